/*
 * Declares an empty list of actions. Any intent handed to handleBroadcast is still reported as a
 * track change, using the "track" extra and the cached artist, duration and position.
 */
package com.weldator.control.music;

import android.content.Intent;

public class EmptyActionController extends BroadcastController{
	private final static String[] actions = {};
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public void handleBroadcast(Intent intent) {
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
