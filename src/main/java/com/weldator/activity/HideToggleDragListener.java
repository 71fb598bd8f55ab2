/*
 * Hands the index of a toggle dropped on the hidden area to ToggleSettingsActivity.hideToggle.
 */
package com.weldator.activity;

/**
 * The hidden area: a toggle dropped here is hidden.
 */
class HideToggleDragListener extends ItemDragListener {
	private final ToggleSettingsActivity activity;

	HideToggleDragListener(ToggleSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	void dropped(ArrangeItemView item) {
		activity.hideToggle(((ToggleItemView) item).key);
	}
}
