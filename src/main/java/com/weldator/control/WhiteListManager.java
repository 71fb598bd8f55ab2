/*
 * Lazy singleton that, on the first getInstance, reads every installed package and sorts it into
 * system or user lists by FLAG_SYSTEM. Each entry carries its stored flag from the
 * memory_white_list preferences. setEnabled writes only to preferences, so existing entries keep
 * their built value until release and a later getInstance rebuild them.
 */
package com.weldator.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.LinkedList;

/**
 * The memory white list: the installed apps, split into user and system apps, each with its stored
 * white-list state. getInstance reads them; release drops them until the next getInstance.
 */
public final class WhiteListManager {

	private static final String PREFS = "memory_white_list";

	private static WhiteListManager instance;

	private LinkedList<WhiteListEntry> userApps = new LinkedList<WhiteListEntry>();
	private LinkedList<WhiteListEntry> systemApps = new LinkedList<WhiteListEntry>();
	private boolean ready;

	private WhiteListManager(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
			// A package with no stored key defaults to not being in the white list.
			WhiteListEntry entry = new WhiteListEntry(info, prefs.getBoolean(info.packageName, false));
			if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				systemApps.add(entry);
			} else {
				userApps.add(entry);
			}
		}
		ready = true;
	}

	/**
	 * Uses the same class lock as release, so release cannot clear the field between this check
	 * and the return.
	 */
	public static synchronized WhiteListManager getInstance(Context context) {
		if (instance == null) {
			instance = new WhiteListManager(context);
		}
		return instance;
	}

	/**
	 * Stores whether an app is in the white list.
	 */
	public static void setEnabled(Context context, String packageName, boolean enabled) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(packageName, enabled).commit();
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Returns the live list, so release empties what callers already hold.
	 */
	public LinkedList<WhiteListEntry> getUserApps() {
		return userApps;
	}

	public LinkedList<WhiteListEntry> getSystemApps() {
		return systemApps;
	}

	public void release() {
		synchronized (WhiteListManager.class) {
			// Only the current singleton clears the field, so releasing an older instance leaves a
			// newer one in place.
			if (instance == this) {
				instance = null;
			}
		}
		ready = false;
		userApps.clear();
		systemApps.clear();
	}
}
