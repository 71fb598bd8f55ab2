/*
 * Builds an arrangement item for one shortcut app key, looking its activity up to show the app's
 * icon and label.
 */
package com.weldator.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * A shortcut app ("package@activity") shown by its launcher icon and label.
 */
class AppItemView extends ArrangeItemView {
	final String key;

	AppItemView(Context context, String key, boolean showDragHint) {
		super(context, showDragHint);
		this.key = key;
		// Keys come from ShortcutManager as package@activity, so name[0] is the package and
		// name[1] the activity class.
		String[] name = key.split("@");
		PackageManager pm = context.getPackageManager();
		try {
			ActivityInfo info = pm.getActivityInfo(new ComponentName(name[0], name[1]), 0);
			icon.setImageDrawable(info.loadIcon(pm));
			label.setText(info.loadLabel(pm));
		} catch (PackageManager.NameNotFoundException e) {
			// An activity that can't be found keeps the layout's default icon and shows the bare
			// package name as label.
			label.setText(name[0]);
		}
	}
}
