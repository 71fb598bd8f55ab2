/*
 * Checks the confirm dialogs PowerActivity picks by its flag extra. Flag 1 asks to power off with
 * the command reboot -p, and flag 2 asks to reboot with the command reboot. Any other value
 * finishes without a dialog. Confirming, cancelling and pressing back each end in finish.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PowerActivityTest {

	private PowerActivity start(int flag) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class)
				.putExtra("flag", flag);
		return Robolectric.buildActivity(PowerActivity.class, intent).setup().get();
	}

	/** The command the dialog's confirm button would run, read without pressing it. */
	private static String command(AlertDialog dialog) {
		// Reads the platform's hidden AlertController. The positive button's listener is kept as
		// the obj of a prepared Message, so the command can be checked without running it.
		Object alert = ReflectionHelpers.getField(dialog, "mAlert");
		android.os.Message message = ReflectionHelpers.getField(alert, "mButtonPositiveMessage");
		// The cast fails unless the positive button's listener is a PowerCommandListener.
		return ((PowerCommandListener) message.obj).command;
	}

	@Test
	public void powerOffConfirmFailsQuietlyWithoutThePhonesSuAndFinishes() {
		// This machine is not the phone: the command must never reach a shell here, so the test
		// stops before the confirm where the phone's su exists.
		assertFalse(new File("/system/xbin/su").exists() || new File("/system/bin/su").exists());
		PowerActivity activity = start(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Power off", shadowOf(dialog).getTitle().toString());
		assertEquals("Your phone will shut down.", shadowOf(dialog).getMessage().toString());
		assertEquals("Power off", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals("reboot -p", command(dialog));

		// Without su the command cannot run, and the activity must still finish.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets work posted by the click run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rebootAsksAndCancelOrBackFinishes() {
		PowerActivity activity = start(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Reboot", shadowOf(dialog).getTitle().toString());
		assertEquals("Your phone will restart.", shadowOf(dialog).getMessage().toString());
		assertEquals("Reboot", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("reboot", command(dialog));
		// The open dialog alone keeps the activity alive until it is answered.
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());

		activity = start(2);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Back on the dialog cancels it, which must finish the activity just as the cancel button
		// does.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anyOtherFlagFinishesAtOnce() {
		// 0 and 3 both fall outside the two handled flags.
		for (int flag : new int[] { 0, 3 }) {
			// Clears the latest dialog, so a leftover from an earlier start cannot satisfy the
			// null check.
			ShadowAlertDialog.reset();
			assertTrue(start(flag).isFinishing());
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
