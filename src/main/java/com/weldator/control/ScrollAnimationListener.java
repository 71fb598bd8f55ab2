/*
 * Disables panel scrolling while its content animates. At the end it clears the animation, lays
 * the content out at originalBounds, empties those bounds and re-enables scrolling.
 */
package com.weldator.control;

import android.view.animation.Animation;

class ScrollAnimationListener implements Animation.AnimationListener {
	final HorizontalScrollPanel panel;

	ScrollAnimationListener(HorizontalScrollPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		panel.scrollEnabled = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		panel.content.clearAnimation();
		panel.content.layout(panel.originalBounds.left, panel.originalBounds.top,
				panel.originalBounds.right, panel.originalBounds.bottom);
		panel.originalBounds.setEmpty();
		panel.scrollEnabled = true;
	}
}
