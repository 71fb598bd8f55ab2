/*
 * Controls a music player through its bound playback service. It provides the command action
 * strings and the service class name for binding, and its connection object fills the
 * package-private service field. Queries call the service, store the answer in the inherited field
 * and return it. A null or failing service therefore leaves the last known value in place.
 */
package com.weldator.control.music;

import android.content.ServiceConnection;

import com.miui.player.service.IMediaPlaybackService;

public class MiuiServiceController extends ServiceController {
	private final static String[] actions = new String[]{
		"com.miui.player.playstatechanged",
		"com.miui.player.metachanged"
	};
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public String getTogglePauseAction() {
		return "com.miui.player.musicservicecommand.togglepause";
	}

	@Override
	public String getPauseAction() {
		return "com.miui.player.musicservicecommand.pause";
	}

	@Override
	public String getPreviousAction() {
		return "com.miui.player.musicservicecommand.previous";
	}

	@Override
	public String getNextAction() {
		return "com.miui.player.musicservicecommand.next";
	}

	@Override
	public String getServiceClassName() {
		return "com.miui.player.service.MediaPlaybackService";
	}

	/**
	 * Assigned only by MiuiServiceConnection; it is null while unbound.
	 */
	IMediaPlaybackService service;
	private ServiceConnection connection;

	public MiuiServiceController() {
		connection = new MiuiServiceConnection(this);
	}

	@Override
	public ServiceConnection getServiceConnection() {
		return connection;
	}

	@Override
	public String getTrackAction() {
		// The play-state broadcast, listed first, doubles as the track action.
		return actions[0];
	}

	@Override
	public int getState(){
		// Attached exactly when a proxy is held.
		return (service!=null ? STATE_ATTACHED : STATE_NOT_ATTACHED);
	}

	@Override
	public long getDuration() {
		// When unbound the exception is caught and the cached duration, -1 after attach(), is
		// returned.
		try {
			duration = service.duration();
		} catch (Exception e) {
		}
		return duration;
	}

	@Override
	public long seekTo(long position) {
		// The result is 0 unless seek succeeds.
		long p = 0;
		try {
			p = service.seek(position);
		} catch (Exception e) {
		}
		return p;
	}

	@Override
	public boolean isPlaying() {
		try {
			playing = service.isPlaying();
		} catch (Exception e) {
			// The return value of the fallback is dropped; the field it may set is what gets
			// returned.
			super.isPlaying();
		}
		return playing;
	}

	@Override
	public long getPosition() {
		try {
			position = service.position();
		} catch (Exception e) {
		}
		return position;
	}
}
