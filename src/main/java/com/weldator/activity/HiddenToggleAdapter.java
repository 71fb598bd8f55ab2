/*
 * Fills the toggle screen's hidden grid with a new view per cell from createToggleView, without
 * the drag hint, ignoring convertView.
 */
package com.weldator.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class HiddenToggleAdapter extends HiddenItemAdapter {
	private final ToggleSettingsActivity activity;

	HiddenToggleAdapter(Context context, ToggleSettingsActivity activity) {
		super(activity.hiddenToggleList);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return activity.createToggleView(activity.hiddenToggleList.get(position), false);
	}
}
