/*
 * Checks that the manifest declares one receiver for connectivity changes, and that
 * NetworkStateReceiver's listener hears only real flips between connected and disconnected.
 */
package com.dordavik.android.ad.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final StringBuilder calls = new StringBuilder();

	private static Intent connectivity(boolean noConnectivity) {
		return new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, noConnectivity);
	}

	private void broadcast(boolean noConnectivity) {
		app.sendBroadcast(connectivity(noConnectivity));
		// Delivery goes through the main looper, so the looper is drained before anything is
		// asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void connectivityBroadcastsReachTheListenerOnlyOnAChange() {
		List<BroadcastReceiver> receivers = shadowOf(app)
				.getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals(1, receivers.size());
		// Sets the known state to disconnected before any listener exists, so the next broadcast
		// of true is no change.
		broadcast(true);
		NetworkStateReceiver.setListener(new ConnectivityListener() {
			public void onConnected() {
				calls.append("up ");
			}

			public void onDisconnected() {
				calls.append("down ");
			}
		});

		broadcast(true);
		broadcast(false);
		broadcast(false);
		broadcast(true);
		broadcast(true);
		broadcast(false);
		// Traced from disconnected: true gives nothing, false gives up, false gives nothing, true
		// gives down, true gives nothing, false gives up.
		assertEquals("up down up ", calls.toString());
		// The system makes a new receiver for each broadcast; it knows the state and the listener.
		new NetworkStateReceiver().onReceive(app, connectivity(true));
		assertEquals("up down up down ", calls.toString());
	}
}
