/*
 * Keeps MemoryWhiteListActivity's two tabs and its pager in step: clicks go through onClick, which
 * styles the tabs and then moves the pager, while swipes reach showTab from WhiteListPagerAdapter.
 * showTab writes the activity's currentTab and the buttons' colours and indicators directly, so
 * both paths leave the same state.
 */
package com.weldator.control.app;

import android.content.Context;
import android.view.View;

/**
 * The tab buttons of MemoryWhiteListActivity: a click turns to that tab's page. showTab marks the
 * current tab (text colour and indicator).
 */
class WhiteListTabListener implements View.OnClickListener {

	private final Context context;
	private final MemoryWhiteListActivity activity;

	WhiteListTabListener(Context context, MemoryWhiteListActivity activity) {
		this.context = context;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any view other than the user-apps button counts as the system tab, index 1.
		int tab = v == activity.userAppsButton ? 0 : 1;
		showTab(context, activity, tab);
		activity.pager.setCurrentItem(tab);
	}

	static void showTab(Context context, MemoryWhiteListActivity activity, int tab) {
		int selected = context.getResources().getColor(R.color.text_selected);
		int normal = context.getResources().getColor(R.color.text_normal);
		activity.currentTab = tab;
		activity.userAppsButton.setTextColor(tab == 0 ? selected : normal);
		activity.sysAppsButton.setTextColor(tab == 0 ? normal : selected);
		activity.userAppIndicator.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
		activity.sysAppIndicator.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
	}
}
