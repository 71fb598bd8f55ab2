/*
 * Listens for a single player-start broadcast and reports each one to the listener as a track
 * change. The report uses the broadcast's "track" extra and the controller's cached artist,
 * duration and position.
 */
package com.weldator.control.music;

import android.content.Intent;

public class CmccController extends BroadcastController{
	private final static String[] actions = {"cmccwm.mobilemusic.action.PLAYER_START"};
	@Override
	public String[] getActions() {
		return actions;
	}
	@Override
	public void handleBroadcast(Intent intent){
		// A missing extra gives null in the album slot; with no listener nothing is reported.
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
