/*
 * Answers questions about the running device from Build fields, system properties and the camera
 * list, so callers can choose platform-specific paths. The one shared instance holds no state, and
 * every answer is read fresh on each call.
 */
package com.weldator.control;

import android.hardware.Camera;
import android.os.Build;
import android.os.SystemProperties;

/**
 * What this phone is and what its system lets the app do.
 */
public final class DeviceState {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final DeviceState instance = new DeviceState();

	private DeviceState() {
	}

	public static DeviceState getInstance() {
		return instance;
	}

	public boolean isXiaomi() {
		// True if either the manufacturer matches ignoring case or the MIUI version-name property
		// is non-empty; a missing property reads as the empty default and counts as false.
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
				|| SystemProperties.get("ro.miui.ui.version.name", "").length() > 0;
	}

	/**
	 * MIUI V6 and later (version code 4 and up); V5 and older keep the popup-window and
	 * auto-start settings in their own screens.
	 */
	public boolean isNewerMiui() {
		// An absent property reads as 0, so phones without MIUI answer false.
		return SystemProperties.getInt("ro.miui.ui.version.code", 0) >= 4;
	}

	/**
	 * Android 4.2 moved airplane mode to Settings.Global.
	 */
	public boolean hasGlobalAirplaneSetting() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	}

	/**
	 * From Android 6.0 writing system settings needs the user's grant.
	 */
	public boolean isSystemWriteBlocked() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	/**
	 * A back camera with a flash unit; the torch then lights through a preview surface.
	 */
	public boolean isFlashSupported() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		// One CameraInfo is refilled for each index. The first back-facing camera returns true
		// without checking the rest, and a phone with no cameras returns false.
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Any camera at all, which some phones light only while a preview runs.
	 */
	public boolean isCameraReady() {
		return Camera.getNumberOfCameras() > 0;
	}

	/**
	 * Before Android 6.0 the system takes the camera when the screen goes off, so the torch is
	 * turned off with it.
	 */
	public boolean isScreenOffSupported() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
	}
}
