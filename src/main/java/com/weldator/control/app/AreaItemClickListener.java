/*
 * Click listener that stores areaOffset plus the tapped row as the touchable style, redraws the
 * list so the check moves, and broadcasts ACTION_TOUCH_AREA_CHANGED.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A place of the selected edge was chosen: it becomes the touchable style and the service is told.
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {

	private final TouchableAreaActivity activity;

	AreaItemClickListener(TouchableAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// For example, areaOffset 3 with row 1 stores style 4, which is the left edge, place 1.
		AppSettings.setTouchableStyle(activity, TouchableAreaActivity.areaOffset + position);
		activity.adapter.notifyDataSetChanged();
		activity.sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
	}
}
