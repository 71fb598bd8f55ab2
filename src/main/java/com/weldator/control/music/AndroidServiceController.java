/*
 * Controls the platform music player through its bound playback service. Getters supply the
 * command action strings, the service class name and the connection object that binding code
 * needs, and that connection fills the package-private service field. Each query calls the
 * service, caches the answer in the inherited field and returns the cache. When the service is
 * null or a call fails, the last known value comes back instead.
 */
package com.weldator.control.music;

import android.content.ServiceConnection;

import com.android.music.IMediaPlaybackService;

public class AndroidServiceController extends ServiceController {

	private final static String[] actions = new String[]{
		"com.android.music.playbackcomplete",
		"com.android.music.asyncopencomplete"
	};
	@Override
	public String[] getActions() {
		return actions;
	}

	@Override
	public String getTogglePauseAction() {
		return "com.android.music.musicservicecommand.togglepause";
	}

	@Override
	public String getPauseAction() {
		return "com.android.music.musicservicecommand.pause";
	}

	@Override
	public String getPreviousAction() {
		return "com.android.music.musicservicecommand.previous";
	}

	@Override
	public String getNextAction() {
		return "com.android.music.musicservicecommand.next";
	}

	@Override
	public String getServiceClassName() {
		return "com.google.android.music.playback.MusicPlaybackService";
	}

	/**
	 * Written only by AndroidServiceConnection; it is null while unbound.
	 */
	IMediaPlaybackService service;
	private ServiceConnection connection;

	/**
	 * The connection holds a reference back to this controller so that its callbacks can set
	 * service.
	 */
	public AndroidServiceController() {
		connection = new AndroidServiceConnection(this);
	}

	@Override
	public ServiceConnection getServiceConnection() {
		return connection;
	}

    @Override
    public int getState(){
    	// Attachment depends only on whether the connection currently holds a proxy.
    	return (service!=null ? STATE_ATTACHED : STATE_NOT_ATTACHED);
    }

	@Override
	public long getDuration() {
		// When unbound, the NullPointerException is caught and duration keeps its cached value,
		// which is -1 right after attach().
		try {
			duration = service.duration();
		} catch (Exception e) {
		}
		return duration;
	}

	@Override
	public long seekTo(long position) {
		// Returns 0 when the service is absent or the call throws; otherwise it returns whatever
		// seek reports.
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
			// The inherited result is discarded and the field playing is returned, so the answer
			// is whatever that call left in the field.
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
