/*
 * Receives callbacks from a player's playback service and copies two values onto the controller:
 * duration from metadata changes and position from position changes. Every other callback has an
 * empty body. MeizuServiceConnection registers this object on connect, and
 * MeizuServiceController.detach() removes it. Neither callback notifies the PlaybackListener, so
 * the values are seen only when the controller is read.
 */
package com.weldator.control.music;

import com.meizu.media.common.utils.DlnaDevice;

import java.util.List;

class MeizuPlayerListener extends com.meizu.media.music.player.PlaybackServiceListener{
	final MeizuServiceController controller;
	MeizuPlayerListener(MeizuServiceController controller){
		this.controller = controller;
	}
	@Override
	public void onAudioSessionIdChanged(int id) {
	}
	@Override
	public void onBufferStateChanged(int percent) {
	}
	@Override
	public void onDeviceChanged(String device) {
	}
	@Override
	public void onDeviceListChanged(List<DlnaDevice> devices) {
	}
	@Override
	public void onID3InfoChanged(String title, String artist, String album, String path, long id) {
	}
	@Override
	public void onMetaDataChanged(String title, int id, int duration) {
		// The int duration widens into the controller's long field; title and id are ignored.
		controller.duration = duration;
	}
	@Override
	public void onPlayStateChanged(int state, String path) {
	}
	@Override
	public void onPlaylistChanged(int size) {
	}
	@Override
	public void onPlaylistPositionChanged(int position) {
	}
	@Override
	public void onPositionChanged(int position) {
		// This cached position is what MeizuServiceController.seekTo returns.
		controller.position = position;
	}
	@Override
	public void onRadioIdChanged(int id) {
	}
	@Override
	public void onSeekStateChanged(int state) {
	}
	@Override
	public void onTimerStateChanged(int state, int remaining) {
	}
	@Override
	public void onVolumeChanged(float volume) {
	}
}
