/*
 * Watches the auto-rotate setting and mirrors it into the QuickToggles view, showing it on only
 * when the value equals 1 and skipping updates while no view is attached. QuickToggles registers
 * and unregisters it from startMonitoring and stopMonitoring.
 */
package com.weldator.control;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

class RotationObserver extends ContentObserver {
	ContentResolver resolver;

	final QuickToggles controller;

	public RotationObserver(QuickToggles controller, Handler handler) {
		super(handler);
		this.controller = controller;
		// The resolver is captured here, so controller.context must already be set.
		resolver = controller.context.getContentResolver();
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		if (controller.view != null)
			controller.view
					.setAutoRotateOn(controller.getAutoRotation(controller.context.getApplicationContext()) == 1);
	}

	public void registerObserver() {
		resolver.registerContentObserver(
				Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
				this);
	}

	public void unregisterObserver() {
		resolver.unregisterContentObserver(this);
	}
}
