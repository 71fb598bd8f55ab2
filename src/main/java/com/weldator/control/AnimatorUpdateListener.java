/*
 * Reports progress on each animator frame as translationY divided by the panel's travel, so
 * translationY 200 with travel 400 reports 0.5.
 */
package com.weldator.control;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	final AnimateRunnable owner;
    
    AnimatorUpdateListener(AnimateRunnable owner) {
        this.owner = owner;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.panel.panelListener != null) {
        	owner.panel.panelListener.onPanelSlide(owner.panel, ((Float) animation.getAnimatedValue("translationY"))/owner.panel.travel);
        }
    }
}
