/*
 * A Runnable that starts BackService with the relive action each time it runs.
 */
package com.weldator.bg.relive;

import android.content.Context;
import android.content.Intent;

/**
 * Starts BackService with "action.relive", which brings ControlService back when control is on.
 */
class ReliveStarter implements Runnable {

	final Context context;

	ReliveStarter(Context context) {
		this.context = context;
	}

	public void run() {
		context.startService(new Intent(context, BackService.class).setAction("action.relive"));
	}

}
