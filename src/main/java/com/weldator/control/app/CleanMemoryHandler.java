/*
 * Handler that on cleanMessageId stores the clean-memory toggle's checked state as the
 * clean-memory-shown setting; other messages are ignored.
 */
package com.weldator.control.app;

import android.os.Handler;
import android.os.Message;

/**
 * CleanMemoryActivity's handler. cleanMessageId: the "show clean memory" toggle was clicked; its
 * state is read now and stored.
 */
class CleanMemoryHandler extends Handler {

	private final CleanMemoryActivity activity;

	CleanMemoryHandler(CleanMemoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == CleanMemoryActivity.cleanMessageId) {
			AppSettings.setCleanMemoryShown(activity, activity.cleanToggle.isChecked());
		}
	}
}
