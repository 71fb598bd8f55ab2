/*
 * Fills the app screen's hidden grid, building each cell fresh through createAppView without the
 * drag hint and never reusing convertView.
 */
package com.weldator.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class HiddenAppAdapter extends HiddenItemAdapter {
	private final AppSettingsActivity activity;

	HiddenAppAdapter(Context context, AppSettingsActivity activity) {
		super(activity.hiddenAppList);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return activity.createAppView(activity.hiddenAppList.get(position), false);
	}
}
