/*
 * A stateless singleton: every answer is worked out on each call from a system property, the SDK
 * level, DeviceState or the system display metrics, so nothing is cached. The two screen-flag
 * answers derive from the keyguard and device checks.
 */
package com.weldator.control;

import android.content.res.Resources;
import android.os.Build;
import android.os.SystemProperties;
import android.util.DisplayMetrics;

/**
 * Facts about this device and its lock screen that decide how the app's screens set their window
 * flags and which widget picker they use.
 */
public final class ControlSettings {

	private static final ControlSettings instance = new ControlSettings();

	private ControlSettings() {
	}

	public static ControlSettings getInstance() {
		return instance;
	}

	/**
	 * The lock screen is on unless the build turns it off by default.
	 */
	public boolean isKeyguardLockEnabled() {
		// A missing property counts as false, so the lock screen is taken as on.
		return !SystemProperties.getBoolean("ro.lockscreen.disable.default", false);
	}

	/**
	 * FLAG_DISMISS_KEYGUARD works before Android 8.0; later systems ignore it for a secure lock.
	 */
	public boolean isDismissKeyguardAllowed() {
		// True only on SDK levels below 26.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
	}

	/**
	 * MIUI does not let an app bind widgets itself, so its own picker is used there.
	 */
	public boolean useSystemWidgetPicker() {
		return DeviceState.getInstance().isXiaomi();
	}

	/**
	 * Screens skip the keyguard and screen-on flags where there is no lock screen to pass.
	 */
	public boolean isScreenFlagsSkipped() {
		return !isKeyguardLockEnabled();
	}

	/**
	 * MIUI shows the screens behind its lock screen unless the flags are set.
	 */
	public boolean isScreenFlagsForced() {
		return DeviceState.getInstance().isXiaomi();
	}

	/**
	 * Screens of 16:9 and taller give the side areas the bottom area's height.
	 */
	public boolean isTallSideArea() {
		// Resources.getSystem() gives the whole display's metrics, not any one window's.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		// Cross-multiplying compares aspect ratios without division: 1920x1080 gives 17280 >=
		// 17280, so it counts as tall; 1280x800 gives 11520 < 12800, so it does not.
		return longSide * 9 >= shortSide * 16;
	}
}
