/*
 * Hands the key of an app dropped on the shown row to AppSettingsActivity.showApp.
 */
package com.weldator.activity;

/**
 * The shown row: an app dropped here is shown at the row's end.
 */
class ShowAppDragListener extends ItemDragListener {
	private final AppSettingsActivity activity;

	ShowAppDragListener(AppSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	void dropped(ArrangeItemView item) {
		activity.showApp(((AppItemView) item).key);
	}
}
