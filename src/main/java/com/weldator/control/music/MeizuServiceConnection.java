/*
 * On connect, wraps the binder as the player's playback interface, stores it on the controller and
 * registers the controller's player listener. From then on, duration and position updates reach
 * the controller. On disconnect it only drops the proxy.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class MeizuServiceConnection implements ServiceConnection{
	final MeizuServiceController owner;
	MeizuServiceConnection(MeizuServiceController controller){
		owner =controller;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.playbackService = com.meizu.media.music.player.IPlaybackService.Stub.asInterface(service);
		// Generated asInterface returns null for a null binder, so the listener is added only when
		// a proxy exists.
		if (owner.playbackService != null) {
			try {
				owner.playbackService.addListener(owner.playerListener);
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
		}
	}
	@Override
	public void onServiceDisconnected(ComponentName name) {
		owner.playbackService = null;
	}
}
