/*
 * Stand-in for Hisense's music player's playback service interface (com.hmct.music.IMediaPlaybackService), which ships
 * inside that player. Only the members the app's controller calls. A service extends Stub to
 * answer, and Stub.asInterface turns the binder bound to into the interface. Only a binder from
 * this process (queryLocalInterface) is understood; any other gives null.
 */
package com.hmct.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaPlaybackService extends IInterface {

	boolean isPlaying() throws RemoteException;

	String getTrackName() throws RemoteException;

	long duration() throws RemoteException;

	long position() throws RemoteException;

	long seek(long position) throws RemoteException;

	abstract class Stub extends Binder implements IMediaPlaybackService {

		private static final String DESCRIPTOR = "com.hmct.music.IMediaPlaybackService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Unlike AIDL-generated code, a remote binder gives null here rather than a proxy, and no
		 * onTransact serves remote calls.
		 */
		public static IMediaPlaybackService asInterface(IBinder binder) {
			IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IMediaPlaybackService ? (IMediaPlaybackService) local : null;
		}
	}
}
