/*
 * Binds a controller to a player's playback service. Connecting stores the stub proxy on the owner
 * and sends the listener a single snapshot of the track. Disconnecting nulls the proxy, so the
 * owner reports not attached.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class MiuiServiceConnection implements ServiceConnection{
	final MiuiServiceController owner;
	MiuiServiceConnection(MiuiServiceController controller){
		owner =controller;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.service = com.miui.player.service.IMediaPlaybackService.Stub.asInterface(service);
		if( owner.listener != null ){
			// Any exception skips the snapshot silently; artist is passed as null.
			try {
				owner.listener.onTrackChanged(
					owner.service.isPlaying(),
					null,
					owner.service.getTrackName(),
					owner.service.duration(),
					owner.service.position()
					);
			} catch(Exception e) {
			}
		}
	}
	@Override
	public void onServiceDisconnected(ComponentName name) {
		owner.service = null;
	}
}
