/*
 * Translates GestureDetector callbacks into movement of a SlidingPanel. onDown resets the
 * accumulated offsets and starts the panel's animation. onScroll accumulates drag distance along
 * the panel's orientation and writes the bounded offset into the panel. onFling records a velocity
 * and posts either the panel's animate or close runnable.
 */
package com.weldator.control;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

class PanelGestureListener implements GestureDetector.OnGestureListener {
	final SlidingPanel panel;
	boolean ignoreScroll;
	int maxFlingVelocity;
	float offsetX;
	float offsetY;

	PanelGestureListener(SlidingPanel panel) {
		this.panel = panel;
		this.ignoreScroll = false;
		// The absolute maximum fling velocity is kept so onFling can tell a velocity reported at
		// exactly that cap.
		this.maxFlingVelocity = Math.abs(ViewConfiguration.getMaximumFlingVelocity());
	}

	public void setOffsets(int x, int y) {
		offsetX = x;
		offsetY = y;
	}

	public boolean onDown(MotionEvent e) {
		offsetY = 0;
		offsetX = 0;
		panel.beginAnimation();
		ignoreScroll = false;
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A fling after a scroll that was ignored as too large leaves the panel state and velocity
		// untouched.
		if (!ignoreScroll) {
			panel.state = PanelState.FLYING;
			panel.velocity = (panel.orientation == LinearLayout.VERTICAL) ? velocityY : velocityX;
		}
		// Toggling is enabled unless the vertical speed equals the cap exactly and the horizontal
		// raw travel is at most 6 px. It stays enabled once set.
		if ((!panel.clickToToggle) && (
                (Math.abs(velocityY) != maxFlingVelocity)
                        || (Math.abs(e1.getRawX() - e2.getRawX()) > 6.0F))) {
			panel.clickToToggle = true;
		}
		if (panel.clickToToggle)
			panel.post(panel.animateRunnable);
		else {
			panel.post(panel.closeRunnable);
		}
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
		float targetX = 0.0F;
        float targetY = 0.0F;

		if((panel.insideHandle != null) && (panel.insideSwapped) &&
                (panel.closedInsideDrawable != null)) {
			panel.insideHandle.setBackgroundDrawable(panel.closedInsideDrawable);
			panel.insideSwapped = false;
		}
		// A single scroll step over 368 px on either axis is treated as a jump. It is ignored and
		// also suppresses the next fling's state change.
		if((distanceX > 368.0F) || (distanceX < -368.0F)
			|| (distanceY > 368.0F)|| (distanceY < -368.0F)) {
			ignoreScroll = true;
			return true;
		}else{
			ignoreScroll = false;
			panel.state = PanelState.TRACKING;
			if(panel.orientation == LinearLayout.VERTICAL) {
				offsetY -= distanceY;
				// Position 0 allows negative travel only. For example, with travel 200 and offsetY
				// reaching -250, clamp is asked to bound the value to the range -200..0.
				if (panel.position == 0) {
					targetY = panel.clamp(offsetY, -panel.travel, 0);
				} else {
					targetY = panel.clamp(offsetY, 0, panel.travel);
				}
			}else {
				offsetX -= distanceX;
				if (panel.position == 2) {
					targetX = panel.clamp(offsetX, -panel.contentWidth, 0);
				} else {
					targetX = panel.clamp(offsetX, 0, panel.contentWidth);
				}
			}

			// The panel is redrawn only when the bounded offset actually changed.
			if ((targetX != panel.offsetX) || (targetY != panel.offsetY)) {
				panel.offsetX = targetX;
				panel.offsetY = targetY;
				panel.invalidate();
			}
		}
		return true;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
