/*
 * Reads activity.providers on every call, so the rows follow that list after notifyDataSetChanged.
 * It marks the row whose position equals activity.selectedIndex.
 */
package com.weldator.activity;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldator.control.app.R;

/**
 * The widget list: one row per provider that fits, with its label and smallest size; the stored
 * widget's row is marked.
 */
class WidgetListAdapter extends BaseAdapter {
	private final WidgetsActivity activity;

	WidgetListAdapter(WidgetsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.providers.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.providers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows have every field set again, the mark's visibility included, so no old mark
		// lingers.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.widget_list_item, null);
		}
		// The size is the provider's declared minWidth and minHeight: minWidth 110 and minHeight
		// 40 show as "110 x 40".
		AppWidgetProviderInfo info = activity.providers.get(position);
		((TextView) convertView.findViewById(R.id.widget_label)).setText(info.label);
		((TextView) convertView.findViewById(R.id.widget_size)).setText(info.minWidth + " x "
				+ info.minHeight);
		convertView.findViewById(R.id.widget_selected).setVisibility(
				position == activity.selectedIndex ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
