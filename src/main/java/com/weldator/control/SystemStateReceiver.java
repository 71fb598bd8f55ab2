/*
 * Handles the broadcasts registered in QuickToggles.startMonitoring, refreshing the matching
 * indicator from fresh controller reads, and ignores everything while no view is attached. It also
 * maintains the airplane restore flags. An airplane change schedules AirplaneModeRunnable 600 ms
 * later on the controller's handler. A radio seen on or turning on clears its flag, so
 * applyAirplaneRadios will not restore it again.
 */
package com.weldator.control;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;

public class SystemStateReceiver extends BroadcastReceiver {
	final QuickToggles controller;

	public SystemStateReceiver(QuickToggles controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (controller.view == null)
			return;
		final String action = intent.getAction();
		if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(action)) {
			// The state is read from the settings rather than from the intent extra.
			final boolean airplaneMode = controller.isAirplaneModeOn();
			controller.view.setAirplaneModeOn(airplaneMode);
			// Switch the radios a moment after the airplane state changed
			controller.handler.postDelayed(new AirplaneModeRunnable(this, airplaneMode), 600);
		} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
				|| BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
			// Both adapter state changes and A2DP connection changes rerun this check.
			if ((controller.getBluetoothState() == BluetoothAdapter.STATE_ON) || (controller.getBluetoothState() == BluetoothAdapter.STATE_TURNING_ON)) {
				controller.view.setBluetoothOn(true);
				controller.bluetoothWasOn = false;
			} else {
				controller.view.setBluetoothOn(false);
			}
		} else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
			controller
					.view.setWifiState(controller.wifiManager.getWifiState());
			// if Wi-Fi is on or turning on, no longer want it to come back on
			// after airplane mode.
			if (controller.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED
					|| controller.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
				controller.wifiWasOn = false;
			}
		} else if ("android.intent.action.ANY_DATA_STATE".equals(action)) {
			boolean state = controller.isMobileDataEnabled();
			controller.view.setDataOn(state);
			// The flag is cleared only when data is on outside airplane mode, so data changes
			// during airplane mode keep it set.
			if (controller.mobileDataWasOn && state && !controller.isAirplaneModeOn()) {
				controller.mobileDataWasOn = false;
			}
		} else if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action)) {
			controller.view.setMuteOn((controller.getRingerMode() == AudioManager.RINGER_MODE_SILENT));
			controller.view.setVibrateOn((controller.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE));

			// Vibrates for 500 ms whenever the new mode is vibrate.
			if (controller.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
				Vibrator vibrator = (Vibrator) controller.context
						.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(500);
			}

		} else if ("android.intent.action.SYSTEM_VOLUME_CHANGED".equals(action)) {
			controller.refreshVolume();
		} else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
			controller.view.setGpsOn(controller.isGpsEnabled());
		} else if ("com.weldator.control.TORCH_STATE_CHANGED".equals(action)) {
			if (controller.torch != null)
				controller.view.setTorchOn(controller.torch.isTorchOn());
		}

	}

}
