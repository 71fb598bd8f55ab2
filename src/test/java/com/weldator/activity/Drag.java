/*
 * Test helper that plays a full drag and drop onto a chosen view, and lists the keys a row or grid
 * shows in order.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.DragEventBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Drags an item the way the system does: a long press starts the drag, every view of the window
 * hears that it started, the drop reaches the view under the finger, and all hear that it ended.
 */
final class Drag {
	private Drag() {
	}

	static void drop(Activity activity, View item, View target) {
		// The long press must start the drag and hide the item, otherwise the helper fails at
		// once.
		assertTrue(item.performLongClick());
		assertEquals(View.INVISIBLE, item.getVisibility());
		// The item's tag goes in as the local state, and drop listeners learn from it which item
		// moved.
		Object state = item.getTag();
		View root = activity.findViewById(android.R.id.content);
		root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, state));
		target.dispatchDragEvent(event(DragEvent.ACTION_DROP, state));
		root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, state));
		// Lets work posted by the drop run, after which the item must be visible again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, item.getVisibility());
	}

	private static DragEvent event(int action, Object state) {
		return DragEventBuilder.newBuilder().setAction(action).setX(1).setY(1).setLocalState(state)
				.build();
	}

	/** The tags of the items a row or grid shows, in order. */
	static List<Object> shown(ViewGroup group) {
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < group.getChildCount(); i++) {
			Object tag = group.getChildAt(i).getTag();
			// A tag of any other type fails the cast.
			items.add(tag instanceof ToggleItemView ? (Object) ((ToggleItemView) tag).key
					: ((AppItemView) tag).key);
		}
		return items;
	}
}
