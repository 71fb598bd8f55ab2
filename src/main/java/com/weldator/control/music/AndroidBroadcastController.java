/*
 * Tracks the platform music player through its play-state, metadata and queue broadcasts. Each
 * broadcast it receives is passed to the attached listener as a track change, built from the
 * controller's stored fields.
 */
package com.weldator.control.music;

import android.content.Intent;

public class AndroidBroadcastController extends BroadcastController {

	/**
	 * The same shared array is returned on every getActions() call, so a caller that changed it
	 * would change it for all later calls.
	 */
	private final static String[] actions = new String[]{
		"com.android.music.playstatechanged",
		"com.android.music.metachanged",
		"com.android.music.queuechanged"
	};

	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public void handleBroadcast(Intent intent) {
		// The "track" extra, or null if it is absent, goes in the album slot; with no listener
		// attached the broadcast is dropped.
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
