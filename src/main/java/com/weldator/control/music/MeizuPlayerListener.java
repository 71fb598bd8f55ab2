package com.weldator.control.music;

import com.meizu.media.common.utils.DlnaDevice;

import java.util.List;

/**
 * Only the metadata duration and position callbacks update the controller; every other callback is
 * ignored.
 */
class MeizuPlayerListener extends com.meizu.media.music.player.a{
	final MeizuServiceController controller;
	MeizuPlayerListener(MeizuServiceController controller){
		this.controller = controller;
	}
	@Override
	public void onAudioSessionIdChanged(int id) {
	}
	@Override
	public void onBufferStateChanged(int p0) {
	}
	@Override
	public void onDeviceChanged(String p0) {
	}
	@Override
	public void onDeviceListChanged(List<DlnaDevice> p0) {
	}
	@Override
	public void onID3InfoChanged(String p0, String p1, String p2, String p3, long p4) {
	}
	@Override
	public void onMetaDataChanged(String p0, int p1, int duration) {
		// The int duration is widened into the controller's long field.
		controller.duration = duration;
	}
	@Override
	public void onPlayStateChanged(int p0, String p1) {
	}
	@Override
	public void onPlaylistChanged(int p0) {
	}
	@Override
	public void onPlaylistPositionChanged(int p0) {
	}
	@Override
	public void onPositionChanged(int p0) {
		// This cached value is what the controller's seekTo and getPosition return.
		controller.position = p0;
	}
	@Override
	public void onRadioIdChanged(int p0) {
	}
	@Override
	public void onSeekStateChanged(int p0) {
	}
	@Override
	public void onTimerStateChanged(int p0, int p1) {
	}
	@Override
	public void onVolumeChanged(float p0) {
	}
}
