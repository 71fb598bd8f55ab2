/*
 * Binds a controller to the platform player's playback service. On connect it wraps the binder in
 * the stub interface, stores the proxy on the owning controller and sends the listener one
 * snapshot of the track. On disconnect it clears the proxy, so the owner's getState() reports not
 * attached.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AndroidServiceConnection implements ServiceConnection{
	final AndroidServiceController owner;
	AndroidServiceConnection(AndroidServiceController controller){
		owner =controller;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The proxy is stored before the listener check, so the owner's getters work even when no
		// listener is attached.
		owner.service = com.android.music.IMediaPlaybackService.Stub.asInterface(service);
		if( owner.listener != null ){
			// Any exception from the remote calls skips the snapshot silently; artist is null
			// because the service is not asked for it.
			try{
				owner.listener.onTrackChanged(
					owner.service.isPlaying(),
					null,
					owner.service.getTrackName(),
					owner.service.duration(),
					owner.service.position()
					);
			}catch(Exception e){}
		}
	}
	@Override
	public void onServiceDisconnected(ComponentName name) {
		owner.service = null;
	}
}
