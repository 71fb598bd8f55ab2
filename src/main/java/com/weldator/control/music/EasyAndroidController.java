/*
 * Follows a player's play-state and metadata broadcasts on top of the extended broadcast base.
 * Each broadcast is reported to the listener as a track change, built from the "track" extra and
 * the cached fields.
 */
package com.weldator.control.music;

import android.content.Intent;

public class EasyAndroidController extends ExtendedBroadcastController{
	private final static String[] actions = {
			"com.easyandroid.free.music.playstatechanged",
			"com.easyandroid.free.music.metachanged"};
	
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public void handleBroadcast(Intent intent) {
		// A missing extra yields null; without a listener the broadcast is ignored.
		String album = intent.getStringExtra("track");
		if( listener != null ){
			listener.onTrackChanged(isPlaying(), artist, album, duration, position);
		}
	}
}
