package com.weldator.activity;

class WidgetsBackClickListener extends ItemClickListener {
	WidgetsBackClickListener(WidgetsActivity activity) {
		super(activity);
	}
}
