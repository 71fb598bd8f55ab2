/*
 * Handler that on startMessageId broadcasts ACTION_TOUCH_AREA_CHANGED. On toggleMessageId it reads
 * the arrow toggle, stores that as the arrow setting and broadcasts ARROW_SHOW or ARROW_HIDE to
 * match. Other what values are ignored.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * TouchableAreaActivity's handler. startMessageId: the service has had time to start, so it is
 * told to show the touchable area. toggleMessageId: the arrow toggle was clicked; its state is read
 * now and stored.
 */
class AreaHandler extends Handler {

	private final TouchableAreaActivity activity;

	AreaHandler(TouchableAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == TouchableAreaActivity.startMessageId) {
			activity.sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
		} else if (msg.what == TouchableAreaActivity.toggleMessageId) {
			boolean shown = activity.arrowEnabled.isChecked();
			AppSettings.setArrowEnabled(activity, shown);
			activity.sendBroadcast(new Intent(shown ? "com.weldator.control.ARROW_SHOW" : "com.weldator.control.ARROW_HIDE"));
		}
	}
}
