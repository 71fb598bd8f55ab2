/*
 * The widget list's back button, behaving entirely as BackClickListener does.
 */
package com.weldator.activity;

import com.weldator.control.app.BackClickListener;

class WidgetsBackClickListener extends BackClickListener {
	WidgetsBackClickListener(WidgetsActivity activity) {
		super(activity);
	}
}
