/*
 * Supplies the white list's page views through GuidePagerAdapter and, as the pager's page-change
 * listener, forwards each settled page index to WhiteListTabListener.showTab so the tab styling
 * follows swipes.
 */
package com.weldator.control.app;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * The white list's pages (the embedded lists' windows); a swipe to a page marks its tab.
 */
class WhiteListPagerAdapter extends GuidePagerAdapter implements ViewPager.OnPageChangeListener {

	private final MemoryWhiteListActivity activity;

	WhiteListPagerAdapter(MemoryWhiteListActivity activity, List<View> pages) {
		super(activity, pages);
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// The page position doubles as the tab index: 0 is user apps, anything else system apps.
		WhiteListTabListener.showTab(activity, activity, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
