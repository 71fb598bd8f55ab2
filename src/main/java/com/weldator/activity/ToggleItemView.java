/*
 * Takes the icon and the label from the two parallel ToggleManager tables at the same index, which
 * must lie within them.
 */
package com.weldator.activity;

import android.content.Context;

/**
 * A toggle shown by its panel icon and name; key is its index in ToggleManager.TOGGLE_ICONS.
 */
class ToggleItemView extends ArrangeItemView {
	final int key;

	ToggleItemView(Context context, int key, boolean showDragHint) {
		super(context, showDragHint);
		this.key = key;
		icon.setImageResource(ToggleManager.TOGGLE_ICONS[key]);
		label.setText(ToggleManager.TOGGLE_LABELS[key]);
	}
}
