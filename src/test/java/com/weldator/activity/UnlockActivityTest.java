/*
 * Checks that UnlockActivity asks its window to dismiss the keyguard and, 200 ms later, starts the
 * intent passed in its intent extra and finishes.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {

	@Test
	public void dismissesKeyguardThenStartsTheIntent200msLater() {
		Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:123"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class)
				.putExtra("intent", target);
		ActivityController<UnlockActivity> controller = Robolectric.buildActivity(UnlockActivity.class,
				intent).create();
		// Robolectric's clock moves only when the test idles the looper, so this reading matches
		// the moment the delay is posted.
		long posted = SystemClock.uptimeMillis();
		UnlockActivity activity = controller.start().resume().visible().get();
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0);

		// Advances the clock to 199 ms after that point, one short of the delay, so nothing may
		// start yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(posted + 199 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// The last millisecond reaches 200, and the posted start runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("tel:123"), started.getData());
		assertTrue(activity.isFinishing());
	}
}
