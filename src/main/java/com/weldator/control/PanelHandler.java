package com.weldator.control;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PanelHandler extends Handler {
	final SlidingFrameLayout layout;

	PanelHandler(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every code is dropped, not queued, while the panel is missing or closed. This includes
		// 206, which hides the gesture image.
		if (layout.slidingPanel == null) {
			return;
		}
		if (!layout.slidingPanel.isOpen()) {
			return;
		}
		// MSG_CLOSE_ON_KEY and MSG_CLOSE both collapse the panel and differ only in setExpanded's
		// second flag.
		if (msg.what == SlidingFrameLayout.MSG_CLOSE_ON_KEY) {
			layout.slidingPanel.setExpanded(false, true);
		} else if (msg.what == SlidingFrameLayout.MSG_CLOSE) {
			layout.slidingPanel.setExpanded(false, false);
		} else if (msg.what == SlidingFrameLayout.MSG_SHOW_TIP) {
			// MSG_SHOW_TIP fades the inside-handle text in; MSG_HIDE_TIP fades it out.
			layout.insideHandleText.startAnimation(layout.fadeInAnimation);
		} else if (msg.what == SlidingFrameLayout.MSG_HIDE_TIP) {
			layout.insideHandleText.startAnimation(layout.fadeOutAnimation);
		} else if (msg.what == 204) {
			layout.gestureImage.setVisibility(View.VISIBLE);
			layout.gestureImage.setImageResource(DrawableResources.cp_gesture);
			layout.gestureImage.startAnimation(layout.slideAnimation);
		} else if (msg.what == 205) {
			// 205 schedules 206 through HideGestureRunnable 1000 ms after expanding, so the demo
			// runs 204, 205, then 206.
			layout.scrollPanel.scrollToRight(true);
			// wait a moment so the user can see the gesture image
			postDelayed(new HideGestureRunnable(this), 1000L);
		} else if (msg.what == 206) {
			layout.gestureImage.setVisibility(View.GONE);
			// Drops the bitmap reference while the view is gone.
			layout.gestureImage.setImageBitmap(null);
			layout.scrollPanel.scrollToLeft(true);
		} else if (msg.what == 207) {
			if (layout.buttonListener != null) {
				layout.buttonListener.refreshVolume();
			}
		}
	}
}
