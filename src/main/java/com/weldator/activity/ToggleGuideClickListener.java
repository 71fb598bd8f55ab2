/*
 * Hides whichever view it is attached to as soon as that view is tapped.
 */
package com.weldator.activity;

import android.app.Activity;
import android.view.View;

/**
 * The one-time guide image: a tap hides it.
 */
class ToggleGuideClickListener implements View.OnClickListener {
	ToggleGuideClickListener(Activity activity) {
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
	}
}
