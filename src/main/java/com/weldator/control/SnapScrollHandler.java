/*
 * On message 200, smooth-scrolls the panel to the nearest multiple of pageWidth, keeping the
 * vertical offset; for example, pageWidth 300 and scrollX 460 give 600. A zero pageWidth skips the
 * snap.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;

class SnapScrollHandler extends Handler {
	final HorizontalScrollPanel panel;

	SnapScrollHandler(HorizontalScrollPanel panel) {
		this.panel = panel;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 200:
			if (panel.pageWidth != 0) {
				// Snap to the nearest page boundary
				int newX = ((panel.getScrollX() + (panel.pageWidth / 2)) / panel.pageWidth) * panel.pageWidth;
				int newY = panel.getScrollY();
				panel.smoothScrollTo(newX, newY);
			}
			break;
		}
	}
}
