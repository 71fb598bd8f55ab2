/*
 * The app screen's guide image; a tap hides it, as on the toggle screen.
 */
package com.weldator.activity;

class AppGuideClickListener extends ToggleGuideClickListener {
	AppGuideClickListener(AppSettingsActivity activity) {
		super(activity);
	}
}
