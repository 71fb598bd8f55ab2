/*
 * Listens for a single play-state broadcast and reports it to the listener as a track change. The
 * report uses the "track" extra and the cached artist, duration and position.
 */
package com.weldator.control.music;

import android.content.Intent;

public class KuwoController extends BroadcastController{

	private final static String[] actions = {
			"com.kuwo.android.music.playstatechanged"
	};

	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public void handleBroadcast(Intent intent) {
		// The album slot is null when the extra is absent; there is no report without a listener.
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
