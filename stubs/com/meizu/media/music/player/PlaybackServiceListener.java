/*
 * Stand-in for the listener Meizu's playback service calls back, which ships inside that player.
 * The callbacks the app's listener overrides.
 */
package com.meizu.media.music.player;

import com.meizu.media.common.utils.DlnaDevice;

import java.util.List;

public abstract class PlaybackServiceListener {

	public abstract void onAudioSessionIdChanged(int id);

	public abstract void onBufferStateChanged(int percent);

	public abstract void onDeviceChanged(String device);

	public abstract void onDeviceListChanged(List<DlnaDevice> devices);

	public abstract void onID3InfoChanged(String title, String artist, String album, String path, long id);

	public abstract void onMetaDataChanged(String title, int id, int duration);

	public abstract void onPlayStateChanged(int state, String path);

	public abstract void onPlaylistChanged(int size);

	public abstract void onPlaylistPositionChanged(int position);

	public abstract void onPositionChanged(int position);

	public abstract void onRadioIdChanged(int id);

	public abstract void onSeekStateChanged(int state);

	public abstract void onTimerStateChanged(int state, int remaining);

	public abstract void onVolumeChanged(float volume);
}
