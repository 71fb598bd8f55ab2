/*
 * Broadcast receiver that starts the scroll demo. When the SCROLL_DEMO action arrives, it sends
 * message 204 to the layout's handler; in PanelHandler, that message shows the gesture image and
 * starts its slide animation.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScrollDemoReceiver extends BroadcastReceiver {
	final SlidingFrameLayout layout;
	
	ScrollDemoReceiver(SlidingFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the literal means a null action simply fails the match instead of
		// throwing; any other action is ignored.
		if ("com.weldator.control.SCROLL_DEMO".equals(intent.getAction())) {
            if (layout.handler != null) {
            	layout.handler.sendEmptyMessage(204);
            }
        }
	}

}
