/*
 * Holds a grid cell's image view and check-mark view so ImageAdapter can reuse them without
 * looking them up again.
 */
package com.weldator.control.app;

import android.widget.ImageView;

class ViewHolder {
	ImageView mFloat;
	ImageView mUsed;
}
