/*
 * Stand-in for Hisense's music player's playback service interface (com.hmct.music.IMediaPlaybackService), which ships
 * inside that player. Only the members the app's controller calls.
 */
package com.hmct.music;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaPlaybackService extends IInterface {

	boolean isPlaying() throws RemoteException;

	String getTrackName() throws RemoteException;

	long duration() throws RemoteException;

	long position() throws RemoteException;

	long seek(long position) throws RemoteException;
}
