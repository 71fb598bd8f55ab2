/*
 * Answers true to every drag event, DRAG_STARTED included, so each target keeps receiving the drop
 * and the end of every drag.
 */
package com.weldator.activity;

import android.view.DragEvent;
import android.view.View;

/**
 * A drop target of an arrangement screen. It takes part in every drag an item of the screen starts
 * (the item is the drag's local state): a drop here hands the item to dropped(), and the end of
 * the drag shows the item again wherever it was dropped.
 */
abstract class ItemDragListener implements View.OnDragListener {

	@Override
	public boolean onDrag(View v, DragEvent event) {
		ArrangeItemView item = (ArrangeItemView) event.getLocalState();
		switch (event.getAction()) {
		case DragEvent.ACTION_DROP:
			dropped(item);
			break;
		case DragEvent.ACTION_DRAG_ENDED:
			// Every listener that took part gets DRAG_ENDED, so the item is shown again even when
			// the drop missed all targets.
			item.getView().setVisibility(View.VISIBLE);
			break;
		}
		return true;
	}

	/**
	 * A drop outside the row and the hidden area changes nothing.
	 */
	void dropped(ArrangeItemView item) {
	}
}
