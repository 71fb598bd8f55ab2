/*
 * Click listener that reads the tapped row's kind from column 1 of the adapter's items and stores
 * it as the realtime data type. It then redraws the checks and shows the footer only while the
 * stored kind is 15.
 */
package com.weldator.control.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * A data kind of RealTimeDataActivity was tapped: it is stored and checked, and the China stock
 * field shows while that kind is chosen. Taps on the footer are not kinds.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	private final RealTimeDataActivity activity;

	ItemClickListener(RealTimeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past the adapter's count belong to the footer, not to items, so they
		// return before any indexing.
		if (position >= activity.adapter.getCount()) {
			return;
		}
		int type = activity.adapter.items[position][1];
		AppSettings.setRealtimeDataType(activity, type);
		activity.adapter.notifyDataSetChanged();
		activity.footerView.setVisibility(type == 15 ? View.VISIBLE : View.GONE);
	}
}
