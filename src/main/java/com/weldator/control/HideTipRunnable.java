/*
 * Runnable that asks the layout's handler to send MSG_HIDE_TIP, and does nothing while that
 * handler is null.
 */
package com.weldator.control;

/**
 * Sends MSG_HIDE_TIP, which fades the inside-handle text out. The message is dropped unless the
 * panel is open.
 */
class HideTipRunnable implements Runnable {
	final SlidingFrameLayout layout;

	HideTipRunnable(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		// The field is read when the runnable fires, not when it is built.
		if (layout.handler != null) {
			layout.handler
					.sendEmptyMessage(SlidingFrameLayout.MSG_HIDE_TIP);
		}
	}
}
