/*
 * Runs the power command the dialog was built with through su once the user confirms, then closes
 * the screen.
 */
package com.weldator.activity;

import java.io.IOException;

import android.app.Activity;
import android.content.DialogInterface;

class PowerCommandListener implements DialogInterface.OnClickListener {

	/**
	 * The phone's su, by its full path only: the command is handed to no other shell.
	 */
	private static final String[] SU_PATHS = { "/system/xbin/su", "/system/bin/su" };

	final Activity activity;
	final String command;

	PowerCommandListener(Activity activity, String command) {
		this.activity = activity;
		this.command = command;
	}

	/**
	 * Hands the command to the first su that starts, then finishes. Without su the command does
	 * not run and the screen still finishes.
	 */
	public void onClick(DialogInterface dialog, int which) {
		for (String su : SU_PATHS) {
			try {
				// exec returns once the process starts; the command's exit status and output are
				// never read. An IOException means only that this su path could not be started, so
				// the next one is tried.
				Runtime.getRuntime().exec(new String[] { su, "-c", command });
				break;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		activity.finish();
	}

}
