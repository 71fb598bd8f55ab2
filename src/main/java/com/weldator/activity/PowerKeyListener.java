/*
 * Makes back in the power dialog leave the whole screen, not just the dialog.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

class PowerKeyListener implements DialogInterface.OnKeyListener {

	final Activity activity;

	PowerKeyListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Back closes the dialog and the screen behind it.
	 */
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			activity.finish();
			return true;
		}
		// Other keys return false so the dialog handles them as usual.
		return false;
	}

}
