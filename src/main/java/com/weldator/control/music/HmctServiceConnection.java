/*
 * Binds a controller to a player's playback service. Connecting stores the stub proxy on the owner
 * and pushes one track snapshot to the listener. Disconnecting nulls the proxy, so the owner's
 * getState() reports not attached.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class HmctServiceConnection implements ServiceConnection{
	final HmctServiceController owner;
	HmctServiceConnection(HmctServiceController controller){
		owner =controller;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.service = com.hmct.music.IMediaPlaybackService.Stub.asInterface(service);
		if( owner.listener != null ){
			// Only RemoteException is caught and printed, and the snapshot is skipped on that
			// failure; artist is always null here.
			try{
				owner.listener.onTrackChanged(
					owner.service.isPlaying(),
					null,
					owner.service.getTrackName(),
					owner.service.duration(),
					owner.service.position()
					);
			}catch(RemoteException e1){
				e1.printStackTrace();
			}
		}
	}
	@Override
	public void onServiceDisconnected(ComponentName name) {
		owner.service = null;
	}
}
