package com.dordavik.android.ad.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 监听网络变化
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static final String TAG = BroadcastReceiver.class.getSimpleName();

	// Static: the system makes a new receiver for each broadcast, so the state and the listener
	// outlive the instance.
	private static boolean connected = false;

	private static ConnectivityListener listener;

	public static void setListener(ConnectivityListener l) {
		listener = l;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only state changes reach the listener, and a repeated broadcast with the same state is
		// ignored. It starts disconnected, so the first connected broadcast fires onConnected.
		if (connected && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			connected = false;
			if (listener != null) {
				listener.onDisconnected();
			}
		} else if (!connected && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			connected = true;
			if (listener != null) {
				listener.onConnected();
			}
		}
	}

}
