/*
 * Checks that MusicWebView only forwards. It finishes at once and starts the chosen player's
 * launch activity in a new task, or MusicPlayerSelector when that player has no launch activity.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.weldator.control.app.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MusicWebViewTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the screen as the panel's music button does and returns what it started. */
	private Intent pressMusicButton() {
		Intent intent = new Intent(app, MusicWebView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MusicWebView screen = Robolectric.buildActivity(MusicWebView.class, intent).setup().get();
		// The screen finishes during setup, so what it started is read afterwards.
		assertTrue(screen.isFinishing());
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void musicButtonBringsUpTheChosenPlayerOrElseTheChooser() {
		// The phone's own player is chosen but has nothing to launch here.
		assertEquals(new ComponentName(app, MusicPlayerSelector.class), pressMusicButton().getComponent());

		ComponentName kugou = new ComponentName("com.kugou.android", "com.kugou.android.Main");
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		pm.addActivityIfNotPresent(kugou);
		// A MAIN filter with the launcher category gives the chosen package a launch activity, so
		// that activity is started instead of the chooser.
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(kugou, launcher);
		// The screen must read its choice from the same setting this writes.
		AppSettings.setMusicPlayer(app, "com.kugou.android");

		Intent started = pressMusicButton();
		assertEquals(kugou, started.getComponent());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
