/*
 * Stand-in for Umeng's feedback SDK (com.umeng.fb.FeedbackAgent), whose servers can't be had here.
 * It logs the sync it is asked for and contacts nobody.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
		Log.i("FeedbackAgent", "sync " + context.getPackageName());
	}
}
