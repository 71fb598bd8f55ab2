/*
 * Stand-in for the ShareSDK sharing service (cn.sharesdk.framework.ShareSDK), whose servers can't
 * be had here. It logs start and stop and contacts nobody.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

	public static void initSDK(Context context) {
		Log.i("ShareSDK", "initSDK " + context.getPackageName());
	}

	public static void stopSDK(Context context) {
		Log.i("ShareSDK", "stopSDK " + context.getPackageName());
	}
}
