/*
 * Bridges player broadcasts to a controller: attach builds one receiver for every action of
 * getActions() and registers it on the given context, and detach unregisters it before the base
 * class detaches. Subclasses supply the action list and decode each intent in handleBroadcast.
 */
package com.weldator.control.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Controller for a player that reports its state by broadcasts: while attached, every broadcast of
 * getActions() goes to handleBroadcast.
 */
public abstract class BroadcastController extends MusicController {

	private BroadcastReceiver receiver;

	public abstract String[] getActions();

	public abstract void handleBroadcast(Intent intent);

	@Override
	public void attach(Context context, PlaybackListener listener, String packageName) {
		super.attach(context, listener, packageName);
		IntentFilter filter = new IntentFilter();
		for (String action : getActions()) {
			filter.addAction(action);
		}
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				handleBroadcast(intent);
			}
		};
		// The receiver is kept so detach can unregister this same instance.
		context.registerReceiver(receiver, filter);
	}

	@Override
	public void detach() {
		// The null check makes a second detach, or a detach without attach, skip unregistering.
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
		super.detach();
	}
}
