/*
 * Binds a controller to a player's playback service. On connect it stores the stub proxy on the
 * owner and reports one snapshot of the track to the listener. On disconnect it nulls the proxy,
 * so getState() turns to not attached.
 */
package com.weldator.control.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class HtcServiceConnection implements ServiceConnection{
	final HtcServiceController owner;
	HtcServiceConnection(HtcServiceController controller){
		owner =controller;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.service = com.htc.music.IMediaPlaybackService.Stub.asInterface(service);
		if( owner.listener != null ){
			// Only RemoteException is caught and printed, which skips the snapshot; artist is
			// always passed as null.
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
