package com.weldator.activity;

class AppBackClickListener extends ItemClickListener {
	AppBackClickListener(AppSettingsActivity activity) {
		super(activity);
	}
}
