/*
 * Writes HorizontalScrollLine's scrollEnabled field directly from animator callbacks;
 * AnimatorListenerAdapter's onAnimationEnd also runs after a cancel, so scrolling comes back even
 * when the spring-back is cut short.
 */
package com.weldator.control.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Scrolling is off while the row's content springs back.
 */
class ScrollAnimationListener extends AnimatorListenerAdapter {
    private final HorizontalScrollLine line;

    ScrollAnimationListener(HorizontalScrollLine line) {
        this.line = line;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        line.scrollEnabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        line.scrollEnabled = true;
    }
}
