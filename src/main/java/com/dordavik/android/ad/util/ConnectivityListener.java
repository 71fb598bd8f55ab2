/*
 * A pair of callbacks, one for each direction of a network change.
 */
package com.dordavik.android.ad.util;

/**
 * Told by NetworkStateReceiver when the network comes or goes.
 */
public interface ConnectivityListener {

	void onConnected();

	void onDisconnected();

}
