/*
 * Runs the settings screen's queued actions. It saves the start and click toggles to AppSettings,
 * starts or stops ControlService through the activity, reports events, broadcasts ARROW_CLICK and
 * enables two push receiver components.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.weldator.analytics.EventTracker;

class SettingsHandler extends Handler {

	private final SettingsActivity activity;

	SettingsHandler(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == SettingsActivity.MSG_CLICK_START_BTN) { // start button clicked
			// The state comes from the toggle as it is when the message runs, and a ToggleButton
			// has already flipped by the time its click listener fires.
			if (activity.mStartBtn.isChecked()) {
				AppSettings.setAutoStart(activity, true);
				activity.startControlService();
				// Only switching on sets the scroll-demo flag; switching off leaves it unchanged.
				AppSettings.setShowScrollDemo(activity, true);
				EventTracker.track(activity, "cp_start_control");
			} else {
				AppSettings.setAutoStart(activity, false);
				activity.stopControlService();
				EventTracker.track(activity, "cp_stop_control");
			}
		} else if (msg.what == SettingsActivity.MSG_CLICK_CLICK_BTN) { // click button clicked
			if (activity.mClickBtn.isChecked()) {
				AppSettings.setArrowClick(activity, true);
				EventTracker.track(activity, "cp_enable_click");
			} else {
				AppSettings.setArrowClick(activity, false);
				EventTracker.track(activity, "cp_disable_click");
			}
			// The broadcast goes out for both on and off. It carries no extra, so receivers have
			// to read the setting themselves.
			Intent i = new Intent("com.weldator.control.ARROW_CLICK");
			activity.sendBroadcast(i);
		} else if (msg.what == SettingsActivity.MSG_ENABLE_BAIDUPUSH) { // enable Baidu push receivers
			activity.enableBaiduPush("com.baidu.android.pushservice.PushServiceReceiver");
			activity.enableBaiduPush("com.baidu.android.pushservice.RegistrationReceiver");
		}
	}

}
