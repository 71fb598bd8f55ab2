/*
 * Sends handle touches to the panel's gesture detector, ignores them while a slide animates, and
 * arms a long-click message on each press.
 */
package com.weldator.control;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class HandleTouchListener implements View.OnTouchListener{
	
	final SlidingPanel panel;
	int offsetX;
	int offsetY;
	boolean touching;
	
	HandleTouchListener(SlidingPanel panel){
		this.panel = panel;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (panel.state == PanelState.ANIMATING) {
			return false;
		}

		final int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN){
			if (panel.attachedInFrame) {
				panel.bringToFront();
			}

			offsetX = 0;
			offsetY = 0;
			// For hidden content a unit direction is stored; the first later event scales it,
			// hands it to the gesture listener, and shifts the following events by its opposite.
			if(panel.content.getVisibility() == View.GONE){
				if(panel.orientation == LinearLayout.VERTICAL){
					offsetY = (panel.position == 0 ? -1 : 1);
				}else{
					offsetX = (panel.position == 2 ? -1 : 1);
				}
			}
			touching = true;
			panel.handler.removeMessages(200);
			// Message 200 reaches LongClickHandler 1200 ms after the press unless it is removed
			// first.
			panel.handler.sendEmptyMessageAtTime(200,
					event.getDownTime()+1200L);
		}else{
			if (touching) {
				offsetX *= panel.contentWidth;
				offsetY *= panel.travel;
				panel.gestureListener.setOffsets(offsetX, offsetY);
				touching = false;
				offsetX = -offsetX;
				offsetY = -offsetY;
			}
			event.offsetLocation(offsetX, offsetY);
		}
		// An UP the detector did not consume posts the slide or the instant close; returning false
		// lets the handle still run its click listener.
		if (!panel.gestureDetector.onTouchEvent(event) && 
				action == MotionEvent.ACTION_UP) {
			if(panel.clickToToggle){
				panel.post(panel.animateRunnable);
			}else{
				panel.post(panel.closeRunnable);
			}
		}
		
		return false;
	}
	
}
