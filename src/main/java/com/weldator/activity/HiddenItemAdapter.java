/*
 * Serves count and items straight from the list it wraps, so changes to that list show after
 * notifyDataSetChanged; each id is just the position.
 */
package com.weldator.activity;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * The hidden grid of an arrangement screen, over the screen's hidden list itself.
 */
abstract class HiddenItemAdapter extends BaseAdapter {
	private final List<?> items;

	HiddenItemAdapter(List<?> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
