/*
 * Hands the key of an app dropped on the hidden area to AppSettingsActivity.hideApp.
 */
package com.weldator.activity;

/**
 * The hidden area: an app dropped here is hidden.
 */
class HideAppDragListener extends ItemDragListener {
	private final AppSettingsActivity activity;

	HideAppDragListener(AppSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	void dropped(ArrangeItemView item) {
		activity.hideApp(((AppItemView) item).key);
	}
}
