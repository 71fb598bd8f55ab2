/*
 * Follows the ObjectAnimator slide: ANIMATING at start, then at the end translation back to 0,
 * READY, the content hidden if closed, and the backgrounds updated.
 */
package com.weldator.control;

import android.animation.Animator;
import android.view.View;

class PanelAnimatorListener implements Animator.AnimatorListener {
	
	final SlidingPanel panel;
	
	PanelAnimatorListener(SlidingPanel panel){
		this.panel = panel;
	}
	
	public void onAnimationStart(Animator animation) {
		panel.state = PanelState.ANIMATING;
	}

	public void onAnimationEnd(Animator animation) {
		// The layout already holds the end position, so leftover translation would shift the panel
		// twice.
		panel.setTranslationX(0);
		panel.setTranslationY(0);
		panel.state = PanelState.READY;
		if (panel.closed) {
			panel.setContentVisibility(View.GONE);
		}
		panel.updateBackgrounds();
	}

	public void onAnimationCancel(Animator animation) {}

	public void onAnimationRepeat(Animator animation) {}
	
}
