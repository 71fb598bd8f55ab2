/*
 * Resets the widget choice: the host releases the stored id, an empty name is saved, and a
 * WIDGET_CHANGED broadcast goes out before the list closes.
 */
package com.weldator.activity;

import android.content.Intent;
import android.view.View;

/**
 * The "no widget" row: frees the stored widget, forgets it and closes the list.
 */
class ClearWidgetClickListener implements View.OnClickListener {
	private final WidgetsActivity activity;

	ClearWidgetClickListener(WidgetsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WidgetsActivity.widgetHost.deleteAppWidgetId(activity.savedWidgetId);
		WidgetsActivity.saveWidgetName(activity, "");
		activity.sendBroadcast(new Intent("com.weldator.control.WIDGET_CHANGED"));
		activity.finish();
	}
}
