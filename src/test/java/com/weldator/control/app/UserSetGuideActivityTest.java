package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class UserSetGuideActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private UserSetGuideActivity open(int type) {
		Intent intent = new Intent(app, UserSetGuideActivity.class).putExtra("type", type);
		return Robolectric.buildActivity(UserSetGuideActivity.class, intent).setup().get();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void eachTypeShowsItsGuideAndConfirmingReturnsEnterPopupWndUi() {
		UserSetGuideActivity popup = open(0);
		assertEquals(app.getString(R.string.enable_popup_window), text(popup, R.id.dialog_title));
		assertEquals(View.GONE, popup.findViewById(R.id.dialog_subtitle2).getVisibility());
		popup.findViewById(R.id.confirm).performClick();
		assertTrue(popup.isFinishing());
		assertEquals(SettingsActivity.ENTER_POPUP_WND_UI, shadowOf(popup).getResultCode());

		UserSetGuideActivity autoStart = open(1);
		assertEquals(app.getString(R.string.enable_autostart), text(autoStart, R.id.dialog_title));
		assertEquals(View.VISIBLE, autoStart.findViewById(R.id.dialog_subtitle2).getVisibility());
		autoStart.onBackPressed();
		assertTrue(autoStart.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(autoStart).getResultCode());
	}

	@Test
	public void theOpenerHidesTheArrowWhileTheGuideIsUpAndActsOnItsResult() {
		ShadowBuild.setManufacturer("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.code", "3");
		AppSettings.setAutoStart(app, true);
		ActivityController<SettingsActivity> controller =
				Robolectric.buildActivity(SettingsActivity.class).setup();
		SettingsActivity settings = controller.get();
		Intent guide = shadowOf(settings).getNextStartedActivity();
		assertTrue(SettingsActivityTest.broadcast(app, "com.weldator.control.ARROW_HIDE"));
		assertFalse(SettingsActivityTest.broadcast(app, "com.weldator.control.ARROW_SHOW"));

		controller.pause();
		shadowOf(settings).receiveResult(guide, SettingsActivity.ENTER_POPUP_WND_UI, null);
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SettingsActivityTest.broadcast(app, "com.weldator.control.ARROW_SHOW"));
		assertFalse(AppSettings.needNotifyEnablePopupWnd(app));
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
}
