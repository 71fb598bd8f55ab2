/*
 * Stand-in for the Baidu push service's PushServiceReceiver, whose servers can't be had here. The manifest
 * declares it disabled and SettingsActivity enables it; it logs what it receives and pushes nothing.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("PushServiceReceiver", "onReceive " + intent.getAction());
	}
}
