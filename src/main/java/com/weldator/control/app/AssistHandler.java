/*
 * Handler that on what 200 broadcasts PANEL_SHOW and finishes the activity; other messages are
 * ignored.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * AssistActivity's handler. 200: the service has been started, so the panel is shown over whatever
 * the user was doing and the activity, which has no layout of its own, finishes.
 */
class AssistHandler extends Handler {

	private final AssistActivity activity;

	AssistHandler(AssistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			// The broadcast goes out before finish, with the activity as the sending context.
			activity.sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
			activity.finish();
		}
	}
}
