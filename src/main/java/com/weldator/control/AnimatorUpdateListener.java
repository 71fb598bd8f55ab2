package com.weldator.control;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	final AnimateRunnable owner;
    
    AnimatorUpdateListener(AnimateRunnable owner) {
        this.owner = owner;
    }

    @TargetApi(11)
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.panel.panelListener != null) {
        	owner.panel.panelListener.onPanelSlide(owner.panel, ((Float) animation.getAnimatedValue("translationY"))/owner.panel.travel);
        }
    }
}
