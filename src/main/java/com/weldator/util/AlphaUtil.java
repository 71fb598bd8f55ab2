/*
 * Sets a view's alpha, doing nothing when the view is null.
 */
package com.weldator.util;

import android.view.View;

public final class AlphaUtil {

	private AlphaUtil() {
	}

	public static void setAlpha(View view, float alpha) {
		if (view != null) {
			view.setAlpha(alpha);
		}
	}
}
