package com.weldator.activity;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: it acts as the back key.
 */
class ItemClickListener implements View.OnClickListener {
	private final Activity activity;

	ItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
