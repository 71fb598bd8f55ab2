/*
 * Sends every message to logcat at debug level under the single fixed tag AdLogger.
 */
package com.dordavik.android.ad.util;

import android.util.Log;

public final class AdLogger {

	private static final String TAG = "AdLogger";

	private AdLogger() {
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
