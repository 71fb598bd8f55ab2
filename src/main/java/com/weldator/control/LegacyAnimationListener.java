/*
 * Follows a pre-Honeycomb slide: ANIMATING while it runs, then READY, with the content hidden if
 * the target was closed and the backgrounds and listener updated.
 */
package com.weldator.control;

import android.view.View;
import android.view.animation.Animation;

class LegacyAnimationListener implements Animation.AnimationListener {
	
	final SlidingPanel panel;
	
	LegacyAnimationListener(SlidingPanel panel){
		this.panel = panel;
	}
	
	public void onAnimationEnd(Animation animation) {
		panel.state = PanelState.READY;
		if (panel.closed) {
			panel.setContentVisibility(View.GONE);
		}
		panel.updateBackgrounds();
	}

	public void onAnimationRepeat(Animation animation) {}

	public void onAnimationStart(Animation animation) {
		panel.state = PanelState.ANIMATING;
	}
	
}
