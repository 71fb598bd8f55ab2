/*
 * Sets a drawable as a view's background through View.setBackground, which needs API level 16 or
 * later.
 */
package com.weldator.util;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapUtil {

	private BitmapUtil() {
	}

	/**
	 * A null view is skipped, so callers may pass an optional background view.
	 */
	public static void setBackground(View view, Drawable drawable) {
		if (view != null) {
			view.setBackground(drawable);
		}
	}
}
