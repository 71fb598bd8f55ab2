/*
 * Controls a music player through its bound playback service. It supplies the command action
 * strings and the service class name for binding, and its connection object fills the
 * package-private service field. Queries call the service, cache the answer in the inherited field
 * and return the cache. An unbound or failing service therefore yields the last known value.
 */
package com.weldator.control.music;

import android.content.ServiceConnection;

import com.htc.music.IMediaPlaybackService;

public class HtcServiceController extends ServiceController {

	private final static String[] actions = new String[]{
		"com.htc.music.playstatechanged",
		"com.htc.music.metachanged"
	};
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public String getTogglePauseAction() {
		return "com.htc.music.musicservicecommand.togglepause";
	}

	@Override
	public String getPauseAction() {
		return "com.htc.music.musicservicecommand.pause";
	}

	@Override
	public String getPreviousAction() {
		return "com.htc.music.musicservicecommand.previous";
	}

	@Override
	public String getNextAction() {
		return "com.htc.music.musicservicecommand.next";
	}

	@Override
	public String getServiceClassName() {
		return "com.htc.music.MediaPlaybackService";
	}

	/**
	 * Written only by HtcServiceConnection; it is null while unbound.
	 */
	IMediaPlaybackService service;
	private ServiceConnection connection;

	public HtcServiceController() {
		connection = new HtcServiceConnection(this);
	}

	@Override
	public ServiceConnection getServiceConnection() {
		return connection;
	}

	@Override
	public String getTrackAction() {
		// The first listed action, the play-state broadcast, doubles as the track action.
		return actions[0];
	}

	@Override
	public int getState(){
		// Attached exactly when a proxy is held.
		return (service!=null ? STATE_ATTACHED : STATE_NOT_ATTACHED);
	}

	@Override
	public long getDuration() {
		// The NullPointerException raised when unbound is caught, leaving the cached duration in
		// place.
		try {
			duration = service.duration();
		} catch (Exception e) {
		}
		return duration;
	}

	@Override
	public long seekTo(long position) {
		// The result is 0 unless the service call succeeds.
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
			// The fallback's return value is discarded; the field it may have updated is what gets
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
