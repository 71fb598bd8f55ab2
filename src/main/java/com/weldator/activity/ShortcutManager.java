/*
 * Loads the stored lists, then reconciles them with a launcher query: retainAll drops stale keys
 * from both, and every launchable app in neither list is appended to hidden in display-name order.
 * getInstance caches one manager per application context, and release() makes the next call
 * rebuild and reconcile again.
 */
package com.weldator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shortcut apps ("package@activity" of launchable apps) split into the shown row and the
 * hidden ones. Apps no longer launchable drop out of both lists; newly installed ones join the
 * hidden list. Nothing is shown until the user picks apps.
 */
public class ShortcutManager extends ArrangementStore<String> {
	private static ShortcutManager instance;

	private ShortcutManager(Context context) {
		super(context, "shortcut_settings");
		load();
		// On a first run load() leaves both lists empty, so every launchable app ends up hidden.
		ArrayList<String> launchable = getLaunchableApps();
		shown.retainAll(launchable);
		hidden.retainAll(launchable);
		for (String app : launchable) {
			if (!shown.contains(app) && !hidden.contains(app)) {
				hidden.add(app);
			}
		}
	}

	public static synchronized ShortcutManager getInstance(Context context) {
		// A different application context gets a new manager rather than one holding the old
		// context.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ShortcutManager(context);
		}
		return instance;
	}

	/**
	 * The next getInstance() reads the lists afresh.
	 */
	public void release() {
		synchronized (ShortcutManager.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	private ArrayList<String> getLaunchableApps() {
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
		// Sorted by label, so newly found apps join hidden alphabetically while the stored entries
		// keep their own order.
		Collections.sort(list, new ResolveInfo.DisplayNameComparator(pm));
		ArrayList<String> apps = new ArrayList<String>();
		for (ResolveInfo ri : list) {
			// Keys take the form package@activity, which AppItemView splits on the @.
			apps.add(ri.activityInfo.packageName + "@" + ri.activityInfo.name);
		}
		return apps;
	}

	@Override
	String parse(String key) {
		return key;
	}

	public ArrayList<String> getShownApps() {
		return shown;
	}

	public ArrayList<String> getHiddenApps() {
		return hidden;
	}
}
