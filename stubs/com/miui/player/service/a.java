/*
 * Stand-in for the binder side of MIUI's music player's playback service (com.miui.player.service.a): a service extends it to
 * answer, and a(IBinder) turns the binder bound to into the interface. Only a binder from this
 * process (queryLocalInterface) is understood; any other gives null.
 */
package com.miui.player.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a extends Binder implements IMediaPlaybackService {

	private static final String DESCRIPTOR = "com.miui.player.service.IMediaPlaybackService";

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
