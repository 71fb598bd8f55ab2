/*
 * Controls a player by calling its playback service interface directly: previous, next,
 * togglePause and pause each call the service. Every call is guarded against a null proxy and
 * swallows any failure. Duration and position arrive through a listener that the service pushes
 * to, not by polling, and seekTo returns the cached position. Action strings and the service class
 * name describe the player to the binding code, and detach() unregisters the listener before the
 * superclass detach runs.
 */
package com.weldator.control.music;

import android.content.ServiceConnection;
import android.os.RemoteException;

import com.meizu.media.music.player.IPlaybackService;

public class MeizuServiceController extends ServiceController {

	/**
	 * Set by MeizuServiceConnection; it is null while unbound.
	 */
	IPlaybackService playbackService;
	private ServiceConnection connection;
	/**
	 * Created once and reused for both adding and removing, so removeListener receives the same
	 * object that was added.
	 */
	com.meizu.media.music.player.PlaybackServiceListener playerListener;

	public MeizuServiceController() {
		connection = new MeizuServiceConnection(this);
		playerListener = new MeizuPlayerListener(this);
	}

	@Override
	public String getTogglePauseAction() {
		return "com.meizu.media.music.player.musicservicecommand.togglepause";
	}

	@Override
	public String getPauseAction() {
		return "com.meizu.media.music.player.musicservicecommand.pause";
	}

	@Override
	public String getPreviousAction() {
		return "com.meizu.media.music.player.musicservicecommand.previous";
	}

	@Override
	public String getNextAction() {
		return "com.meizu.media.music.player.musicservicecommand.next";
	}

	@Override
	public String getServiceClassName() {
		return "com.meizu.media.music.player.PlaybackService";
	}

    @Override
    public ServiceConnection getServiceConnection() {
    	return connection;
    }

	@Override
	public void detach() {
		// The listener is unregistered while the proxy is still known, before the superclass
		// detach runs; a RemoteException is ignored.
		if (playbackService != null ){
			try {
				playbackService.removeListener(playerListener);
			} catch (RemoteException e) {
			}
		}
		super.detach();
	}

	@Override
	public int getState() {
    	// An unbound service reports not supported rather than not attached, so isSupported()
    	// returns false until binding succeeds.
    	return (playbackService != null ? STATE_ATTACHED : STATE_NOT_SUPPORT);
	}

	@Override
	public long seekTo(long position) {
		try {
			// The position is narrowed to int; larger values lose their high bits. The returned
			// value is the cached position from onPositionChanged, so it may still show the
			// position from before the seek.
			playbackService.seek((int) position);
		} catch (Exception e) {
		}
		return this.position;
	}

	@Override
	public boolean isPlaying() {
		try {
			playing = playbackService.isPlaying();
		} catch (Exception e) {
			// On failure the inherited isPlaying() runs for its side effect; playing is returned
			// either way.
			super.isPlaying();
		}
		return playing;
	}

    @Override
    public void previous(){
    	// Unlike the base class, this sends no media key; without a proxy the call does nothing.
    	try {
	    	if( playbackService != null ){
	    		playbackService.prev();
	    	}
    	} catch (Exception e) {
    	}
    }

    @Override
    public void next(){
    	try {
	    	if( playbackService != null ){
	    		playbackService.next();
	    	}
    	} catch (Exception e) {}
    }

    @Override
    public void togglePause() {
    	try {
    		if (playbackService != null) {
    			playbackService.play(-1);
    		}
    	} catch (Exception e) {}
    }

    @Override
    public void pause() {
    	try {
    		if (playbackService != null) {
    			playbackService.pause();
    		}
    	} catch (Exception e) {}
    }

}
