/*
 * Stops QuickToggles' preview ringtone on message 3, which playRingtoneBriefly schedules one
 * second after playback starts.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;

class RingtoneStopHandler extends Handler {
	final QuickToggles controller;

	RingtoneStopHandler(QuickToggles controller) {
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			if (controller.ringtone != null) {
				controller.ringtone.stop();
			}
			break;
		}
	}
}
