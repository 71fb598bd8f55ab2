/*
 * Checks that DataService's stop action turns control off, stops ControlService and disables the
 * app's package. Its start action enables the package again, sets control on and starts
 * ControlService. The start part runs on an AsyncTask, so the test runs that work inline and then
 * drains the main looper before checking.
 */
package com.weldator.control.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.weldator.control.app.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The action alone picks what the service does, and the intent has no extras.
	 */
	private void start(String action) {
		Robolectric.buildService(DataService.class, new Intent(action)).create().startCommand(0, 1);
	}

	@Test
	public void stopTurnsControlOffAndDisablesTheAppThenStartBringsItBack() {
		PackageManager pm = app.getPackageManager();
		AppSettings.setServiceEnabled(app, true);

		start("com.weldator.control.StopService");
		// The stop clears the control setting, stops ControlService and disables the whole
		// application.
		assertFalse(AppSettings.isControlServiceEnabled(app));
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				pm.getApplicationEnabledSetting(app.getPackageName()));

		// AsyncTask background work now runs on the calling thread, so re-enabling is done by the
		// time the looper idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		start("com.weldator.control.SartService");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				pm.getApplicationEnabledSetting(app.getPackageName()));
		assertTrue(AppSettings.isControlServiceEnabled(app));
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
