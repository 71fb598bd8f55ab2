/*
 * Turns message 200 into a long-click broadcast when one is pending and offsetY is 0 or near
 * travel; the pending flag is always cleared.
 */
package com.weldator.control;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class LongClickHandler extends Handler{
	
	final SlidingPanel panel;
	
	LongClickHandler(SlidingPanel panel){
		this.panel = panel;
	}
		
	public void handleMessage(Message msg) {
		// With travel 400, offsetY must be 0 or above 350 for the broadcast.
		if(msg.what == 200 && panel.longClickPending && ((panel.offsetY == 0.0F) || (panel.offsetY + 50.0F > panel.travel))){
			panel.getContext().sendBroadcast(new Intent("com.weldator.control.panle.LONG_CLICK"));
		}
		panel.longClickPending = false;
		removeMessages(200);
	}

}
