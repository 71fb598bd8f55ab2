/*
 * PagerAdapter whose page keys are the views themselves: instantiateItem adds the listed view to
 * the container and returns it, and destroyItem removes it again. The views stay in the list, so a
 * page that leaves the pager's range is added back later rather than rebuilt.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per view of the list, shown as it is: the guide's pages and the white list's.
 */
class GuidePagerAdapter extends PagerAdapter {

    private final List<View> pageViews;

    /** The pages are the activity's own views; the list is read as the pager asks for pages. */
    GuidePagerAdapter(Activity activity, List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works as the match because instantiateItem returns the view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pageViews.get(position);
        // A view can have only one parent, so a listed view must not already be attached elsewhere
        // when the pager adds it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
