/*
 * Inflates the shared arrange_item layout for one item and starts a drag on long press; subclasses
 * fill in icon and label. The item object itself travels as the drag's local state, which
 * ItemDragListener casts back to hand on or to show again.
 */
package com.weldator.activity;

import android.content.ClipData;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.app.R;

/**
 * One toggle or app in an arrangement screen's row or hidden grid. A long press drags it, with
 * this item as the drag's local state; the item stays invisible until the drag ends.
 */
abstract class ArrangeItemView implements View.OnLongClickListener {
	private final View view;
	final ImageView icon;
	final TextView label;

	ArrangeItemView(Context context, boolean showDragHint) {
		view = View.inflate(context, R.layout.arrange_item, null);
		icon = (ImageView) view.findViewById(R.id.item_icon);
		label = (TextView) view.findViewById(R.id.item_label);
		if (showDragHint) {
			view.setBackgroundResource(R.drawable.app_item_bg_press);
		}
		view.setOnLongClickListener(this);
	}

	public View getView() {
		return view;
	}

	@Override
	public boolean onLongClick(View v) {
		// The clip data is empty because targets read only the local state. The view hides only if
		// the drag really started, so a refused drag leaves it visible.
		if (v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), this, 0)) {
			v.setVisibility(View.INVISIBLE);
		}
		// The long press is consumed either way.
		return true;
	}
}
