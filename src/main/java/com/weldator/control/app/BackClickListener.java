/*
 * Click listener that forwards any click to the activity's onBackPressed, so title-bar back
 * buttons follow the same path as the back key.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen's title bar acts as the back key.
 */
public class BackClickListener implements View.OnClickListener {

	private final Activity activity;

	public BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
