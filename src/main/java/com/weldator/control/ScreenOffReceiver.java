/*
 * Listens for screen-off broadcasts. If the torch is lit, it turns it off immediately and queues
 * it back on 1 ms later, restarting the camera torch.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {
	final FlashlightView owner;

	ScreenOffReceiver(FlashlightView flashlightView) {
		this.owner = flashlightView;
	}

	public void onReceive(Context context, Intent intent) {
		// The action is compared with endsWith, so it matches when the received action is a suffix
		// of ACTION_SCREEN_OFF.
		if (Intent.ACTION_SCREEN_OFF.endsWith(intent.getAction())) {
			if (owner.isTorchOn()) {
				owner.sendMessage(TorchHandler.TURN_OFF_TORCH, 0L);
				owner.sendMessage(TorchHandler.TURN_ON_TORCH, 1L);
			}
		}
	}
}
