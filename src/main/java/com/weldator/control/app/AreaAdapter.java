/*
 * List adapter showing three consecutive styleTable rows starting at
 * TouchableAreaActivity.areaOffset, so moving the offset changes which edge is listed without a
 * new adapter. Each row takes its text and icon resources from item[0] and item[1]. The row whose
 * absolute style index equals the stored touchable style is checked. Its static checkedRow also
 * builds the rows of the other list adapters.
 */
package com.weldator.control.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The three places along the selected edge: TouchableAreaActivity.styleTable rows areaOffset to
 * areaOffset + 2. The stored touchable style is checked.
 */
class AreaAdapter extends BaseAdapter {

	private final Context context;

	AreaAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return TouchableAreaActivity.styleTable[TouchableAreaActivity.areaOffset + position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the absolute style index, not the row position.
		return TouchableAreaActivity.areaOffset + position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int style = TouchableAreaActivity.areaOffset + position;
		int[] item = TouchableAreaActivity.styleTable[style];
		CheckedTextView view = checkedRow(parent, convertView, android.R.layout.simple_list_item_single_choice,
				context.getText(item[0]), context.getResources().getDrawable(item[1]));
		// Compares against the absolute index, so a stored style on another edge leaves all three
		// rows unchecked.
		view.setChecked(AppSettings.getTouchableStyle(context) == style);
		return view;
	}

	/**
	 * A row of a platform choice layout (a CheckedTextView) showing a text with a 40dp icon on its
	 * left.
	 */
	static CheckedTextView checkedRow(ViewGroup parent, View convertView, int layout, CharSequence text, Drawable icon) {
		// A recycled row is reused as it is and only its text and icon are reset; the layout
		// argument matters only when a new row is inflated.
		CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
				: LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
		// 40dp converted to pixels and truncated: 80px at density 2.0, 60px at density 1.5.
		int size = (int) (40 * view.getResources().getDisplayMetrics().density);
		icon.setBounds(0, 0, size, size);
		view.setCompoundDrawables(icon, null, null, null);
		view.setText(text);
		return view;
	}
}
