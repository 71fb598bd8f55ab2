/*
 * Closes the panel instantly, and forces insideSwapped to true so updateBackgrounds puts back the
 * inside handle's closed drawable.
 */
package com.weldator.control;

import android.view.View;

class CloseRunnable implements Runnable {

	final SlidingPanel slidingPanel;

	CloseRunnable(SlidingPanel panel) {
		slidingPanel = panel;
	}

	public void run() {
		slidingPanel.state = PanelState.READY;
		slidingPanel.setContentVisibility(View.GONE);
		slidingPanel.closed = true;
		slidingPanel.insideSwapped=true;
		slidingPanel.updateBackgrounds();
	}

}
