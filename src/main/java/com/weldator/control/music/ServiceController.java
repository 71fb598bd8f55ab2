/*
 * Combines a service binding with broadcast listening: attach first registers the receiver through
 * the superclass, then binds the player's service; detach runs stop, unbinds if bound, runs
 * release, then lets the superclass unregister. Commands are one-way broadcasts aimed at the
 * player's package, and every received broadcast becomes one onTrackChanged call that reads the
 * state back through isPlaying, getDuration and getPosition.
 */
package com.weldator.control.music;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Controller for a player whose playback service can be bound: attach binds
 * packageName/getServiceClassName() with getServiceConnection(), which keeps the service for the
 * subclass to read, and detach unbinds. Play, pause, previous and next are sent to the player as its
 * command actions. Broadcasts of getActions() report the service's current state to the listener.
 */
public abstract class ServiceController extends BroadcastController {

	/**
	 * One shared empty array; with it the superclass registers a receiver whose filter has no
	 * actions.
	 */
	private static final String[] NO_ACTIONS = {};

	private boolean bound;

	public abstract String getTogglePauseAction();

	public abstract String getPauseAction();

	public abstract String getPreviousAction();

	public abstract String getNextAction();

	public abstract String getServiceClassName();

	public abstract ServiceConnection getServiceConnection();

	/**
	 * The player's broadcasts to listen for; none unless a subclass names them.
	 */
	@Override
	public String[] getActions() {
		return NO_ACTIONS;
	}

	/**
	 * The one of getActions() whose "track" extra names the track; the others leave the shown
	 * track as it is.
	 */
	public String getTrackAction() {
		return null;
	}

	/**
	 * Called by detach before unbinding, for a player that must be told it is let go of.
	 */
	public void stop() {
	}

	/**
	 * Called by detach after unbinding, for a player that holds more than the binding.
	 */
	public void release() {
	}

	@Override
	public void attach(Context context, PlaybackListener listener, String packageName) {
		super.attach(context, listener, packageName);
		Intent intent = new Intent();
		intent.setClassName(packageName, getServiceClassName());
		// bindService returns false when binding fails; bound records that so detach knows whether
		// to unbind.
		bound = context.bindService(intent, getServiceConnection(), Context.BIND_AUTO_CREATE);
	}

	@Override
	public void detach() {
		stop();
		// Only a binding that was made can be undone; unbinding another throws.
		if (bound) {
			context.unbindService(getServiceConnection());
			bound = false;
		}
		release();
		super.detach();
	}

	@Override
	public void handleBroadcast(Intent intent) {
		// Calling equals on the action tolerates a null getTrackAction(), which gives false, so by
		// default track is always null.
		String track = intent.getAction().equals(getTrackAction()) ? intent.getStringExtra("track") : null;
		if (listener != null) {
			// The second argument is always null here; duration and position are read when the
			// broadcast arrives.
			listener.onTrackChanged(isPlaying(), null, track, getDuration(), getPosition());
		}
	}

	@Override
	public void togglePause() {
		sendCommand(getTogglePauseAction());
	}

	@Override
	public void pause() {
		sendCommand(getPauseAction());
	}

	@Override
	public void previous() {
		sendCommand(getPreviousAction());
	}

	@Override
	public void next() {
		sendCommand(getNextAction());
	}

	private void sendCommand(String action) {
		Intent intent = new Intent(action);
		// setPackage limits delivery to receivers in the player's package.
		intent.setPackage(packageName);
		context.sendBroadcast(intent);
	}
}
