/*
 * Catches drops elsewhere on the app screen so the dragged item still reappears.
 */
package com.weldator.activity;

/**
 * The rest of the app screen: a drop there leaves the app where it was.
 */
class AppLayoutDragListener extends ItemDragListener {
	AppLayoutDragListener(AppSettingsActivity activity) {
	}
}
