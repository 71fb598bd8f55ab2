/*
 * Catches drops elsewhere on the toggle screen so the dragged toggle reappears.
 */
package com.weldator.activity;

/**
 * The rest of the toggle screen: a drop there leaves the toggle where it was.
 */
class ToggleLayoutDragListener extends ItemDragListener {
	ToggleLayoutDragListener(ToggleSettingsActivity activity) {
	}
}
