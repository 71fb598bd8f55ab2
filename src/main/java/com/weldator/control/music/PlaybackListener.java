/*
 * Two callbacks for controllers: one for a track change with metadata, and one for play state and
 * position only.
 */
package com.weldator.control.music;

public interface PlaybackListener {
	void onTrackChanged(boolean playing, String artist, String album, long duration, long currentPosition);
	void onStateChanged(boolean playing, long currentPosition);
}
