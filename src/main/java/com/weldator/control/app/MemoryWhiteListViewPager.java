/*
 * ViewPager whose swipe paging can be switched off. It starts enabled. When disabled, both touch
 * handlers return false without calling the superclass, so drags are neither intercepted nor
 * handled.
 */
package com.weldator.control.app;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MemoryWhiteListViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public MemoryWhiteListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoryWhiteListViewPager(Context context) {
        super(context);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled, the && short-circuits and the superclass handler is never
        // called.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
