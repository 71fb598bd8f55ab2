/*
 * Sends message 206 to the layout's handler; PanelHandler posts it one second after message 205,
 * and there 206 hides the gesture image and scrolls the panel back left.
 */
package com.weldator.control;

class HideGestureRunnable implements Runnable {
	final PanelHandler handler;

	HideGestureRunnable(PanelHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		if (handler.layout.handler != null) {
			handler.layout.handler.sendEmptyMessage(206);
		}
	}
}
