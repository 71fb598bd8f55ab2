/*
 * Stand-in for Meizu's music player playback service interface
 * (com.meizu.media.music.player.IPlaybackService), which ships inside that player. Only the
 * members the app's controller calls. A service extends Stub to answer, and Stub.asInterface
 * turns the binder bound to into the interface. Only a binder from this process
 * (queryLocalInterface) is understood; any other gives null.
 */
package com.meizu.media.music.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPlaybackService extends IInterface {

	void addListener(PlaybackServiceListener listener) throws RemoteException;

	void removeListener(PlaybackServiceListener listener) throws RemoteException;

	boolean isPlaying() throws RemoteException;

	void play(int position) throws RemoteException;

	void pause() throws RemoteException;

	void prev() throws RemoteException;

	void next() throws RemoteException;

	void seek(int position) throws RemoteException;

	abstract class Stub extends Binder implements IPlaybackService {

		private static final String DESCRIPTOR = "com.meizu.media.music.player.IPlaybackService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Unlike AIDL-generated code, a remote binder gives null here rather than a proxy, and no
		 * onTransact dispatches listener or playback calls from another process.
		 */
		public static IPlaybackService asInterface(IBinder binder) {
			IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IPlaybackService ? (IPlaybackService) local : null;
		}
	}
}
