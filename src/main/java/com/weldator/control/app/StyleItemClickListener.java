/*
 * Click listener that reads the image index from the clicked view's tag and hides the mark of the
 * previously stored image. It then stores the new index, shows its mark and broadcasts
 * ACTION_FLOAT_IMAGE_CHANGED.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.view.View;

/**
 * A style cell of SettingsStyleActivity was clicked: its index (the cell's tag) becomes the chosen
 * floating image and the mark moves to it.
 */
class StyleItemClickListener implements View.OnClickListener {

	private final SettingsStyleActivity activity;

	StyleItemClickListener(SettingsStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer; a null tag throws when it is unboxed.
		int index = (Integer) v.getTag();
		// The old mark must go before the store, because the old index is known only from
		// settings. Clicking the cell that is already chosen hides its mark and then shows it
		// again.
		activity.setItemUsed(AppSettings.getSelectedFloatImage(activity), View.GONE);
		AppSettings.setSelectedFloatImage(activity, index);
		activity.setItemUsed(index, View.VISIBLE);
		activity.sendBroadcast(new Intent("com.weldator.control.ACTION_FLOAT_IMAGE_CHANGED"));
	}
}
