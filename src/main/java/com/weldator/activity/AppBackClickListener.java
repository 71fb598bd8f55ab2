/*
 * The app arrangement screen's back button, with all behaviour taken from BackClickListener.
 */
package com.weldator.activity;

import com.weldator.control.app.BackClickListener;

class AppBackClickListener extends BackClickListener {
	AppBackClickListener(AppSettingsActivity activity) {
		super(activity);
	}
}
