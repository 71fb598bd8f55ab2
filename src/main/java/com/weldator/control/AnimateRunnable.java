/*
 * Computes and runs one slide of the panel from the drag offsets, fling velocity, travel and
 * content width that it shares with SlidingPanel. It first settles whether the panel ends open or
 * closed, then scales the duration to the distance left. Below Honeycomb it starts a
 * TranslateAnimation; from Honeycomb on it starts an ObjectAnimator, and the panel's listeners
 * then finish the state.
 */
package com.weldator.control;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

class AnimateRunnable implements Runnable {

	final SlidingPanel panel;

	AnimateRunnable(SlidingPanel panel) {
		this.panel = panel;
	}

	public void run() {
		if(panel.state == PanelState.FLYING){
			// A fling picks the end from its direction: positive velocity closes for positions
			// other than 0 and 2, and the XOR makes it open for 0 and 2.
			panel.closed =  (panel.velocity > 0) ^ (panel.position == 0 || panel.position == 2);
		}
		int duration = panel.duration;
		int dx = 0;
		int dy = 0;
		int fx = 0;
		int fy = 0;
		if (panel.orientation == LinearLayout.VERTICAL) {
			dy = panel.travel;
			// Opening runs from the closed offset (travel, negated for position 0) to 0, and
			// closing runs from 0 to that offset.
			if (!panel.closed) {//open closed
				if(panel.position == 0) dy = -dy;
				fy = dy;
				dy = 0;
			} else {
				if(panel.position == 0) dy = -dy;
				fy = 0;
			}
			if(panel.state == PanelState.TRACKING){
				// A released drag snaps to the nearer end: with travel 400 while closing, offsetY
				// 100 is nearer 0 than 400, so closed flips and the panel returns to 0.
				if (Math.abs(panel.offsetY-fy) < Math.abs(panel.offsetY-dy)) {
					panel.closed = !panel.closed;
					dy = fy;
				}
				fy = (int) panel.offsetY;
			}else if(panel.state == PanelState.FLYING){
				fy = (int) panel.offsetY;
			}
			if (panel.state == PanelState.FLYING && panel.linearFling) {
				float vel = panel.velocity;
				float travel = dy - fy;
				// A linear fling takes its time from the speed, at least 20 ms: 300 pixels at
				// velocity 1300 gives 300 ms.
				duration = Math.max((int) (Math.abs(travel/vel)*1300), 20);
			} else if(panel.travel != 0){
				// Scales the full time by the share still to move: 160 ms with 100 of 400 pixels
				// left gives 40 ms.
				duration = duration * Math.abs(dy - fy) / panel.travel;
			}
		} else {
			dx = panel.contentWidth;
			if (!panel.closed) {
				if(panel.position == 2) dx = -dx;
				fx = dx;
				dx = 0;
			} else {
				if(panel.position == 2) dx = -dx;
				fx = 0;
			}
			if(panel.state == PanelState.TRACKING){
				if (Math.abs(panel.offsetX-fx) < Math.abs(panel.offsetX-dx)) {
					panel.closed = !panel.closed;
					dx = fx;
				}
				fx = (int) panel.offsetX;
			}else if(panel.state == PanelState.FLYING){
				fx = (int) panel.offsetX;
			}
			if (panel.state == PanelState.FLYING && panel.linearFling) {
				float vel = panel.velocity;
				float travel = dx - fx;
				duration = Math.max((int) (Math.abs(travel/vel)*1300), 20);
			} else if(panel.contentWidth != 0){
				duration = duration * Math.abs(dx - fx) / panel.contentWidth;
			}
		}
		// Zeroed because dispatchDraw translates by these offsets while state is still TRACKING or
		// FLYING, and the animation already starts from them.
		panel.offsetX = panel.offsetY = 0;

		// Integer scaling can give 0 (1 pixel of 400 left gives 160*1/400 = 0), and then the end
		// steps run at once.
		if (duration == 0) {
			panel.state = PanelState.READY;
			if (panel.closed) {
				panel.setContentVisibility(View.GONE);
			}
			panel.updateBackgrounds();
		} else {
			panel.ensureLegacyListener();
			panel.ensureAnimatorListener();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				TranslateAnimation tanim = new TranslateAnimation(fx, dx, fy, dy);
				tanim.setDuration(duration);
				tanim.setAnimationListener(panel.legacyAnimationListener);
				
				if (panel.state == PanelState.FLYING && panel.linearFling) {
					tanim.setInterpolator(new LinearInterpolator());
				} else if (panel.interpolator != null) {
					tanim.setInterpolator(panel.interpolator);
				}
				panel.startAnimation(tanim);
			} else {
				// While a long click is still pending, a slide toward larger y is turned around
				// and the panel is kept open.
				if(panel.longClickPending && fy < dy){
					panel.closed = false;
					int swap = fy;
					fy = dy;
					dy = swap;
				}
				ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(panel,
						PropertyValuesHolder.ofFloat("translationX", fx, dx),
						PropertyValuesHolder.ofFloat("translationY", fy, dy));
				anim.setDuration(duration);
				anim.setInterpolator(new DecelerateInterpolator());
				anim.addListener(panel.animatorListener);
				anim.addUpdateListener(new AnimatorUpdateListener(this));
				// This replaces the decelerate interpolator set above; a null panel interpolator
				// makes ValueAnimator run linearly.
				if (panel.state == PanelState.FLYING && panel.linearFling) {
					anim.setInterpolator(new LinearInterpolator());
				} else {
					anim.setInterpolator(panel.interpolator);
				}
				anim.start();
			}
		}
	}

}
