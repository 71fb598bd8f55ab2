/*
 * Stand-in for the binder side of Hisense's music player's playback service (com.hmct.music.a): a service extends it to
 * answer, and a(IBinder) turns the binder bound to into the interface. Only a binder from this
 * process (queryLocalInterface) is understood; any other gives null.
 */
package com.hmct.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a extends Binder implements IMediaPlaybackService {

	private static final String DESCRIPTOR = "com.hmct.music.IMediaPlaybackService";

	public a() {
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	public static IMediaPlaybackService a(IBinder binder) {
		IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
		return local instanceof IMediaPlaybackService ? (IMediaPlaybackService) local : null;
	}
}
