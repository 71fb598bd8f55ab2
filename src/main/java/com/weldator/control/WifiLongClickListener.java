/*
 * Long-click handler that calls openWifiSettings on the layout's button listener and sends panel
 * state false only when that call returns true. It then records the event and returns false, so
 * the long click is not reported as consumed.
 */
package com.weldator.control;

import android.view.View;
import com.weldator.analytics.EventTracker;

class WifiLongClickListener implements View.OnLongClickListener {
	final SlidingFrameLayout layout;
	
	WifiLongClickListener(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onLongClick(View v) {
		// Exceptions from the listener or from sendPanelState are dropped, so the tracking call
		// below still runs.
		try {
			if (layout.buttonListener != null) {
				// Panel state is sent only when openWifiSettings returns true.
				if (layout.buttonListener.openWifiSettings()) {
					layout.sendPanelState(false);
				}
			}
		} catch (Exception e) {
		}

		// 数据统计：wifi按钮的长按次数
		EventTracker.track(layout.getContext(), "cp_long_click_wifi_btn");
		return false;
	}

}
