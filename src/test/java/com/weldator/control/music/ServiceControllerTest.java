/*
 * Drives the service-bound music controllers from ExternalPlayer against fake playback binders
 * that Robolectric returns from bindService. Each test binds a stub to the player's
 * playback-service component, attaches the controller, and drains the main looper so the
 * connection arrives. It then checks the controller's reports, queries and commands against the
 * stub's state. The reports list is shared, and the listener adds one entry per onTrackChanged
 * call.
 */
package com.weldator.control.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceControllerTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);
	private final List<String> reports = new ArrayList<String>();

	/**
	 * Records only onTrackChanged calls, as "playing album duration position". onStateChanged
	 * calls leave no trace.
	 */
	private final PlaybackListener listener = new PlaybackListener() {
		public void onTrackChanged(boolean playing, String artist, String album, long duration, long position) {
			reports.add(playing + " " + album + " " + duration + " " + position);
		}

		public void onStateChanged(boolean playing, long position) {
		}
	};

	/** Google Music's playback service: answers through a local binder and obeys its command actions. */
	static class GoogleMusicService extends com.android.music.IMediaPlaybackService.Stub {
		boolean playing;
		long position = 30000;
		String track = "First";

		/**
		 * The command is the action text after its last dot. Besides togglepause and pause, any
		 * other command, such as previous or next, is stored as the track name, so the test can
		 * see which skip arrived.
		 */
		final BroadcastReceiver commands = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String command = intent.getAction().substring(intent.getAction().lastIndexOf('.') + 1);
				if (command.equals("togglepause")) {
					playing = !playing;
				} else if (command.equals("pause")) {
					playing = false;
				} else {
					track = command;
				}
			}
		};

		public boolean isPlaying() { return playing; }
		public String getTrackName() { return track; }
		public long duration() { return 180000; }
		public long position() { return position; }
		/**
		 * Stores the new position and returns it, so the controller's seekTo can answer with what
		 * the service holds.
		 */
		public long seek(long to) { position = to; return position; }
	}

	/**
	 * Makes bindService with an intent naming exactly this component connect to the given binder.
	 * The controller must therefore bind with that explicit component.
	 */
	private void bindAnswers(String packageName, String className, IBinder binder) {
		ComponentName component = new ComponentName(packageName, className);
		shadowApp.setComponentNameAndServiceForBindServiceForIntent(
				new Intent().setComponent(component), component, binder);
	}

	@Test
	public void boundPlayerReportsFromItsServiceAndObeysCommands() {
		GoogleMusicService player = new GoogleMusicService();
		IntentFilter filter = new IntentFilter();
		// The four command actions all share the "com.android.music.musicservicecommand." prefix
		// that the stub strips off.
		for (String command : new String[] {"togglepause", "pause", "previous", "next"}) {
			filter.addAction("com.android.music.musicservicecommand." + command);
		}
		app.registerReceiver(player.commands, filter);
		bindAnswers("com.google.android.music", "com.google.android.music.playback.MusicPlaybackService", player);

		// Attaching only starts the bind. The looper idle that follows delivers the connection and
		// the first report.
		MusicController controller = ExternalPlayer.forPackage("com.google.android.music");
		controller.attach(app, listener, "com.google.android.music");
		shadowOf(Looper.getMainLooper()).idle();

		// The first report is read from the service: not playing, track name "First" in the album
		// slot, duration 180000 and position 30000.
		assertEquals("[false First 180000 30000]", reports.toString());
		assertEquals(MusicController.STATE_ATTACHED, controller.getState());
		assertEquals(90000, controller.seekTo(90000));
		assertEquals(90000, controller.getPosition());
		assertEquals(180000, controller.getDuration());
		// The player's broadcasts report the service's state again.
		app.sendBroadcast(new Intent("com.android.music.asyncopencomplete"));
		shadowOf(Looper.getMainLooper()).idle();
		// The second report, made after the broadcast, has null in the album slot and the position
		// 90000 left by the seek.
		assertEquals("false null 180000 90000", reports.get(1));

		// togglePause travels as a broadcast, so the looper must run before isPlaying asks the
		// service.
		controller.togglePause();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.isPlaying());
		controller.next();
		// The pause is sent after next, so after the idle the stub holds track "next" and is not
		// playing.
		controller.pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("next", player.track);
		assertFalse(controller.isPlaying());
		List<Intent> sent = shadowApp.getBroadcastIntents();
		// The last command broadcast is aimed at the player's package.
		assertEquals("com.google.android.music", sent.get(sent.size() - 1).getPackage());

		// The cast is to the app's own ServiceController. Detaching unbinds the same connection it
		// bound with.
		controller.detach();
		assertTrue(shadowApp.getUnboundServiceConnections().contains(
				((ServiceController) controller).getServiceConnection()));
	}

	/** Meizu's playback service: calls its listeners back and obeys play, pause and skips. */
	static class MeizuService extends com.meizu.media.music.player.IPlaybackService.Stub {
		/**
		 * addListener at once calls onMetaDataChanged with a 200000 duration, so the controller
		 * knows the duration as soon as it registers.
		 */
		final List<com.meizu.media.music.player.PlaybackServiceListener> listeners = new ArrayList<com.meizu.media.music.player.PlaybackServiceListener>();
		boolean playing;
		int skips;

		public void addListener(com.meizu.media.music.player.PlaybackServiceListener l) { listeners.add(l); l.onMetaDataChanged("Song", 1, 200000); }
		public void removeListener(com.meizu.media.music.player.PlaybackServiceListener l) { listeners.remove(l); }
		public boolean isPlaying() { return playing; }
		public void play(int position) { playing = true; }
		public void pause() { playing = false; }
		public void prev() { skips--; }
		public void next() { skips++; }
		/**
		 * Seeking only echoes the position back through the listeners, and seekTo is expected to
		 * return 50000 after it.
		 */
		public void seek(int position) {
			for (com.meizu.media.music.player.PlaybackServiceListener l : listeners) {
				l.onPositionChanged(position);
			}
		}
	}

	@Test
	public void meizuPlayerIsDrivenThroughItsServiceAndListener() {
		MeizuService player = new MeizuService();
		bindAnswers("com.meizu.media.music", "com.meizu.media.music.player.PlaybackService", player);
		MusicController controller = ExternalPlayer.forPackage("com.meizu.media.music");
		controller.attach(app, listener, "com.meizu.media.music");
		// Before the looper delivers the connection, this controller reports itself unsupported.
		assertFalse(controller.isSupported());
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(controller.isSupported());
		assertEquals(200000, controller.getDuration());
		assertEquals(50000, controller.seekTo(50000));
		controller.togglePause();
		assertTrue(controller.isPlaying());
		controller.next();
		controller.next();
		controller.previous();
		// Two nexts and one previous leave the stub's skips counter at 1.
		assertEquals(1, player.skips);
		controller.detach();
		// Detaching removes the listener that attaching added.
		assertTrue(player.listeners.isEmpty());
	}

	@Test
	public void controllersNotYetBoundReportTheirState() {
		// unbindService now throws IllegalArgumentException, so the loop only finishes if
		// detaching an unconnected controller keeps it from escaping.
		shadowApp.setUnbindServiceShouldThrowIllegalArgument(true);
		String[][] players = {
			{"com.google.android.music", "com.google.android.music.playback.MusicPlaybackService"},
			{"com.htc.music", "com.htc.music.MediaPlaybackService"},
			{"com.hmct.music", "com.hmct.music.MediaPlaybackService"},
			{"com.miui.player", "com.miui.player.service.MediaPlaybackService"},
			{"com.meizu.media.music", "com.meizu.media.music.player.PlaybackService"}};
		for (String[] player : players) {
			// Binding to this component fails, so the controller never connects.
			shadowApp.declareComponentUnbindable(new ComponentName(player[0], player[1]));
			MusicController controller = ExternalPlayer.forPackage(player[0]);
			controller.attach(app, listener, player[0]);
			shadowOf(Looper.getMainLooper()).idle();
			// Meizu's is not supported until bound; the others are attachable but not attached.
			boolean meizu = player[0].equals("com.meizu.media.music");
			assertEquals(player[0], meizu ? MusicController.STATE_NOT_SUPPORT : MusicController.STATE_NOT_ATTACHED,
					controller.getState());
			// Without a connection, the duration reads -1, seekTo returns 0, and no track report
			// is ever made.
			assertEquals(-1, controller.getDuration());
			assertEquals(0, controller.seekTo(1000));
			controller.detach();
		}
		assertTrue(reports.isEmpty());
	}
}
