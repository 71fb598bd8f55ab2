/*
 * Checks that AppSettings offers several getters and setters over the same stored values:
 * setAutoStart, isControlEnabled, isControlServiceEnabled, setServiceEnabled and isAutoStart share
 * one flag; arrow enabled and arrow show share another; setFloatWndShow feeds
 * isFloatingWindowDisplay; and setSelectedFloatImage feeds getFloatStyle.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void aSettingWrittenUnderOneNameIsReadUnderItsOthers() {
		// Control on
		assertFalse(AppSettings.isControlEnabled(context));
		// Control starts off because each test runs against fresh application storage.
		AppSettings.setAutoStart(context, true);
		assertTrue(AppSettings.isControlEnabled(context));
		assertTrue(AppSettings.isControlServiceEnabled(context));
		AppSettings.setServiceEnabled(context, false);
		// Turning the service off through setServiceEnabled also clears the value read as auto
		// start.
		assertFalse(AppSettings.isAutoStart(context));

		// Arrow shown
		AppSettings.setArrowEnabled(context, false);
		assertFalse(AppSettings.isArrowShow(context));
		AppSettings.setArrowShow(context, true);
		assertTrue(AppSettings.isArrowEnabled(context));

		// Floating window
		AppSettings.setFloatWndShow(context, true);
		assertTrue(AppSettings.isFloatingWindowDisplay(context));

		// Floating image
		AppSettings.setSelectedFloatImage(context, 4);
		assertEquals(4, AppSettings.getFloatStyle(context));
	}
}
