/*
 * Follows a player's play-state and metadata broadcasts. Each one is reported to the listener as a
 * track change, built from the "track" extra and the controller's cached artist, duration and
 * position.
 */
package com.weldator.control.music;

import android.content.Intent;

public class KugouController extends BroadcastController{
	private final static String[] actions = {
			"com.kugou.android.music.playstatechanged",
			"com.kugou.android.music.metachanged"
	};

	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public void handleBroadcast(Intent intent) {
		// An absent extra gives null; nothing is reported without a listener.
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
