/*
 * Drives a music player through its bound playback service. Action strings cover the commands and
 * the service class name covers binding. The connection object writes the package-private service
 * field; each query then calls the service, caches the answer in the inherited field and returns
 * the cache. If the service is null or a call fails, the last known value comes back.
 */
package com.weldator.control.music;

import android.content.ServiceConnection;

import com.hmct.music.IMediaPlaybackService;

public class HmctServiceController extends ServiceController {

	private final static String[] actions = new String[]{
		"com.hmct.music.playstatechanged",
		"com.hmct.music.metachanged"
	};
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public String getTogglePauseAction() {
		return "com.hmct.music.musicservicecommand.togglepause";
	}

	@Override
	public String getPauseAction() {
		return "com.hmct.music.musicservicecommand.pause";
	}

	@Override
	public String getPreviousAction() {
		return "com.hmct.music.musicservicecommand.previous";
	}

	@Override
	public String getNextAction() {
		return "com.hmct.music.musicservicecommand.next";
	}

	@Override
	public String getServiceClassName() {
		return "com.hmct.music.MediaPlaybackService";
	}

	/**
	 * Set and cleared only by HmctServiceConnection; it is null while unbound.
	 */
	IMediaPlaybackService service;
	private ServiceConnection connection;

	public HmctServiceController() {
		connection = new HmctServiceConnection(this);
	}

	@Override
	public ServiceConnection getServiceConnection() {
		return connection;
	}

	@Override
	public String getTrackAction() {
		// The track action is the first listed action, the play-state broadcast.
		return actions[0];
	}

	/**
	 * stop() and release() have empty bodies, so the superclass versions never run for this
	 * controller.
	 */
	@Override
	public void stop() {

	}
	@Override
	public void release() {

	}

    @Override
    public int getState(){
    	// Attached exactly when a service proxy is held.
    	return (service!=null ? STATE_ATTACHED : STATE_NOT_ATTACHED);
    }

	@Override
	public long getDuration() {
		try {
			// When unbound the exception is swallowed and the cached duration is returned.
			duration = service.duration();
		} catch (Exception e) {
		}
		return duration;
	}

	@Override
	public long seekTo(long position) {
		// The result is 0 when unbound or when the call fails.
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
			// The inherited isPlaying() is called only for its effect on the field; its return
			// value is ignored.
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
