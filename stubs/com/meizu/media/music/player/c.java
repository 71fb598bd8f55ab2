/*
 * Stand-in for the binder side of Meizu's playback service (com.meizu.media.music.player.c): a
 * service extends it to answer, and a(IBinder) turns the binder bound to into the interface. Only
 * a binder from this process (queryLocalInterface) is understood; any other gives null.
 */
package com.meizu.media.music.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class c extends Binder implements IPlaybackService {

	private static final String DESCRIPTOR = "com.meizu.media.music.player.IPlaybackService";

	public c() {
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	public static IPlaybackService a(IBinder binder) {
		IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
		return local instanceof IPlaybackService ? (IPlaybackService) local : null;
	}
}
