/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), whose servers can't be
 * had here. It logs what the app asks for and contacts nobody.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}

	public static void onEvent(Context context, String event) {
		Log.i(TAG, "onEvent " + event);
	}

	public static void reportError(Context context, Throwable e) {
		Log.w(TAG, "reportError", e);
	}
}
