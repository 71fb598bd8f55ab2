/*
 * Static pass-throughs to MobclickAgent with no filtering or batching of their own: track is an
 * alias of onEvent, and logException reports a caught throwable.
 */
package com.weldator.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * The app's one analytics tracker: hands events and caught exceptions to MobclickAgent.
 */
public final class EventTracker {

	private EventTracker() {
	}

	public static void track(Context context, String event) {
		onEvent(context, event);
	}

	public static void onEvent(Context context, String event) {
		MobclickAgent.onEvent(context, event);
	}

	public static void logException(Context context, Throwable e) {
		MobclickAgent.reportError(context, e);
	}
}
