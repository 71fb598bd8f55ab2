/*
 * Stand-in for Umeng's update SDK (com.umeng.update.UmengUpdateAgent), whose servers can't be had
 * here. It logs the update check it is asked for and finds no update.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update " + (context == null ? "released" : context.getPackageName()));
	}
}
