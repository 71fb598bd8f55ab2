/*
 * Reads this app's own version code from the package manager.
 */
package com.weldator.recommend;

import android.content.Context;
import android.content.pm.PackageManager;

final class AppVersionHelper {

	private AppVersionHelper() {
	}

	/**
	 * This app's versionCode, or 0 when the package manager does not know it.
	 */
	static int getVersionCode(Context context) {
		try {
			// Flags 0 asks for the basic package info only, which includes versionCode.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
