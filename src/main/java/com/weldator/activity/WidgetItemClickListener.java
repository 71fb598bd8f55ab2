/*
 * Uses the tapped row's position directly as an index into activity.providers, so the list must
 * show providers in that order, as WidgetListAdapter does.
 */
package com.weldator.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a provider of the widget list binds it.
 */
class WidgetItemClickListener implements AdapterView.OnItemClickListener {
	private final WidgetsActivity activity;

	WidgetItemClickListener(WidgetsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.bindWidget(activity.providers.get(position));
	}
}
