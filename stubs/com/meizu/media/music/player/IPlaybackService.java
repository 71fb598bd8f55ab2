/*
 * Stand-in for Meizu's music player playback service interface
 * (com.meizu.media.music.player.IPlaybackService), which ships inside that player. Only the
 * members the app's controller calls.
 */
package com.meizu.media.music.player;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPlaybackService extends IInterface {

	void addListener(a listener) throws RemoteException;

	void removeListener(a listener) throws RemoteException;

	boolean isPlaying() throws RemoteException;

	void play(int position) throws RemoteException;

	void pause() throws RemoteException;

	void prev() throws RemoteException;

	void next() throws RemoteException;

	void seek(int position) throws RemoteException;
}
