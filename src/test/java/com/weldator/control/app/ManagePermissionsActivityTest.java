package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ManagePermissionsActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private boolean permissionGuideShown() {
		return app.getSharedPreferences("control_settings", 0).getBoolean("show_permission_guide", true);
	}

	@Test
	public void bothEntriesOpenTheirGuideAndResultOneClearsTheGuideFlag() {
		ActivityController<ManagePermissionsActivity> controller =
				Robolectric.buildActivity(ManagePermissionsActivity.class).setup();
		ManagePermissionsActivity manage = controller.get();

		manage.findViewById(R.id.enableAutoStart).performClick();
		Intent autoStart = shadowOf(manage).getNextStartedActivity();
		assertEquals(UserSetGuideActivity.class.getName(), autoStart.getComponent().getClassName());
		assertEquals(1, autoStart.getIntExtra("type", -1));
		controller.pause();
		shadowOf(manage).receiveResult(autoStart, 0, null);
		controller.resume();
		assertTrue(permissionGuideShown());

		manage.findViewById(R.id.enablePopupWindow).performClick();
		Intent popup = shadowOf(manage).getNextStartedActivity();
		assertEquals(0, popup.getIntExtra("type", -1));
		assertTrue(SettingsActivityTest.broadcast(app, "com.weldator.control.ARROW_HIDE"));
		controller.pause();
		shadowOf(manage).receiveResult(popup, 1, null);
		controller.resume();
		assertTrue(SettingsActivityTest.broadcast(app, "com.weldator.control.ARROW_SHOW"));
		assertFalse(permissionGuideShown());
	}
}
