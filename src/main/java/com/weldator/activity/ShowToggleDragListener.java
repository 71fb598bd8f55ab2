/*
 * Hands the index of a toggle dropped on the shown row to ToggleSettingsActivity.showToggle.
 */
package com.weldator.activity;

/**
 * The shown row: a toggle dropped here is shown at the row's end.
 */
class ShowToggleDragListener extends ItemDragListener {
	private final ToggleSettingsActivity activity;

	ShowToggleDragListener(ToggleSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	void dropped(ArrangeItemView item) {
		activity.showToggle(((ToggleItemView) item).key);
	}
}
