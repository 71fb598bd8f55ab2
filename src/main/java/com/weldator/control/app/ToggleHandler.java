/*
 * Handler that on toggleMessageId reads the floating-window toggle, stores it and shows or hides
 * the style picker. It then always stops ControlService and starts it again only while the
 * auto-start setting is on, so a running service comes back in the new mode.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldator.control.service.ControlService;

/**
 * SettingsStyleActivity's handler. toggleMessageId: the floating window toggle was clicked; its
 * state is read now, stored, and the service comes back in the new mode while control is on.
 */
class ToggleHandler extends Handler {

	private final SettingsStyleActivity activity;

	ToggleHandler(SettingsStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == SettingsStyleActivity.toggleMessageId) {
			boolean floating = activity.floatingWindowToggle.isChecked();
			if (floating) {
				// Turning the window on resets both coordinates to -1, the default place, which
				// drops any earlier position.
				AppSettings.setFloatWndPosX(activity, -1);
				AppSettings.setFloatWndPosY(activity, -1);
			}
			AppSettings.setFloatWndShow(activity, floating);
			activity.floatingWindowSelect.setVisibility(floating ? View.VISIBLE : View.GONE);
			Intent service = new Intent(activity, ControlService.class);
			// Stopping first makes a running service restart rather than keep its old mode.
			activity.stopService(service);
			if (AppSettings.isControlEnabled(activity)) {
				activity.startService(service);
			}
		}
	}
}
