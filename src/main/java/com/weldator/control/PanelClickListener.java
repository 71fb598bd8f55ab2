/*
 * Click listener that calls sendPanelState(true) on the shared SlidingFrameLayout for each click;
 * WifiLongClickListener passes false instead.
 */
package com.weldator.control;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
	final SlidingFrameLayout layout;
	
	PanelClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		layout.sendPanelState(true);
	}

}
