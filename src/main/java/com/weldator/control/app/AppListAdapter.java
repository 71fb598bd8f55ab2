/*
 * List adapter over parallel lists of packages and white-list flags. Each row is a multiple-choice
 * CheckedTextView built by AreaAdapter.checkedRow from the app's label and icon and checked from
 * enabled. The click listener shares the flag array and flips it in place.
 */
package com.weldator.control.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/**
 * The apps of one white list tab with their icons and labels; an app in the white list is checked.
 * enabled[i] belongs to apps.get(i).
 */
class AppListAdapter extends BaseAdapter {

	private final AppListActivity activity;
	final ArrayList<PackageInfo> apps;
	final boolean[] enabled;

	AppListAdapter(AppListActivity activity, ArrayList<PackageInfo> apps, boolean[] enabled) {
		this.activity = activity;
		this.apps = apps;
		this.enabled = enabled;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Label and icon are loaded from the package manager on every bind, recycled rows
		// included.
		ApplicationInfo info = apps.get(position).applicationInfo;
		CheckedTextView view = AreaAdapter.checkedRow(parent, convertView, android.R.layout.simple_list_item_multiple_choice,
				info.loadLabel(activity.packageManager), info.loadIcon(activity.packageManager));
		view.setChecked(enabled[position]);
		return view;
	}
}
