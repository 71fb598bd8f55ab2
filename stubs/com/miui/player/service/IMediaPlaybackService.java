/*
 * Stand-in for MIUI's music player's playback service interface (com.miui.player.service.IMediaPlaybackService), which ships
 * inside that player. Only the members the app's controller calls.
 */
package com.miui.player.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaPlaybackService extends IInterface {

	boolean isPlaying() throws RemoteException;

	String getTrackName() throws RemoteException;

	long duration() throws RemoteException;

	long position() throws RemoteException;

	long seek(long position) throws RemoteException;
}
