/*
 * Single-choice list adapter over an int table picked once at construction. Each row holds a text
 * resource at index 0, a kind at index 1 and an icon resource at index 2. The kind serves as the
 * item id and as the value compared with the stored realtime data type to check a row.
 */
package com.weldator.control.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.weldator.util.StockUtil;

/**
 * The data kinds RealTimeDataActivity offers: the basic list (with the China stock entry) where
 * China stock quotes are offered, the index list elsewhere. The stored kind is checked.
 */
class RealTimeDataAdapter extends BaseAdapter {

	private final RealTimeDataActivity activity;
	final int[][] items;

	RealTimeDataAdapter(RealTimeDataActivity activity) {
		this.activity = activity;
		// Decided only here, so a change in StockUtil.isChinaStockEnabled shows only after the
		// adapter is rebuilt.
		items = StockUtil.isChinaStockEnabled(activity) ? RealTimeDataActivity.basicItems
				: RealTimeDataActivity.indexItems;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return items[position][1];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckedTextView view = AreaAdapter.checkedRow(parent, convertView, android.R.layout.simple_list_item_single_choice,
				activity.getText(items[position][0]), activity.getResources().getDrawable(items[position][2]));
		// The stored kind is read on every bind, so notifyDataSetChanged after a store is enough
		// to move the check.
		view.setChecked(AppSettings.getRealtimeDataType(activity) == items[position][1]);
		return view;
	}
}
