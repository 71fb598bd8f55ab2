package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.weldator.control.service.ControlService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private SettingsActivity open() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}

	private void tap(SettingsActivity settings, int id) {
		settings.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean broadcast(Application app, String action) {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		for (Intent intent : sent) {
			if (action.equals(intent.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theStartToggleRunsAndStopsTheServiceAndIsRestored() {
		SettingsActivity settings = open();
		assertFalse(settings.mStartBtn.isChecked());
		tap(settings, R.id.btn_start);
		assertTrue(AppSettings.isAutoStart(app));
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		SettingsActivity reopened = open();
		assertTrue(reopened.mStartBtn.isChecked());
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		tap(reopened, R.id.btn_start);
		assertFalse(AppSettings.isAutoStart(app));
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertFalse(open().mStartBtn.isChecked());
	}

	@Test
	public void theClickToggleStoresArrowClickAndTellsTheService() {
		SettingsActivity settings = open();
		tap(settings, R.id.btn_click);
		assertTrue(AppSettings.isArrowClick(app));
		assertTrue(broadcast(app, "com.weldator.control.ARROW_CLICK"));
		assertTrue(open().mClickBtn.isChecked());
	}

	@Test
	public void theEntriesOpenTheirScreensAndOnlyOlderMiuiKeepsItsOwn() {
		SettingsActivity settings = open();
		assertNull(shadowOf(settings).getNextStartedActivity());
		assertEquals(View.GONE, settings.findViewById(R.id.image_popup_window).getVisibility());
		assertEquals(View.GONE, settings.findViewById(R.id.auto_start).getVisibility());

		tap(settings, R.id.about);
		assertEquals(AboutActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		tap(settings, R.id.personalized_settings);
		assertEquals(PersonalizedActivity.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		tap(settings, R.id.manage_permissions);
		Intent details = shadowOf(settings).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
		assertEquals(Uri.fromParts("package", app.getPackageName(), null), details.getData());

		// MIUI V6 and later have no such entries either.
		ShadowBuild.setManufacturer("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.code", "4");
		assertEquals(View.GONE, open().findViewById(R.id.auto_start).getVisibility());
	}

	@Test
	public void onOlderMiuiThePopupGuideOpensByItselfWhileTheNotifyFlagIsSet() {
		ShadowBuild.setManufacturer("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.code", "3");
		SettingsActivity settings = open();
		assertEquals(View.VISIBLE, settings.findViewById(R.id.auto_start).getVisibility());
		assertEquals(View.GONE, settings.findViewById(R.id.manage_permissions).getVisibility());
		Intent guide = shadowOf(settings).getNextStartedActivity();
		assertEquals(UserSetGuideActivity.class.getName(), guide.getComponent().getClassName());
		assertEquals(0, guide.getIntExtra("type", -1));
		assertTrue(broadcast(app, "com.weldator.control.ARROW_HIDE"));

		tap(settings, R.id.auto_start);
		assertEquals(1, shadowOf(settings).getNextStartedActivity().getIntExtra("type", -1));

		AppSettings.setNotifyEnablePopupWnd(app, false);
		assertNull(shadowOf(open()).getNextStartedActivity());
	}

	@Test
	public void withTheFloatingWindowOnTheChosenImageIsShownInsteadOfTheTextGuide() {
		AppSettings.setFloatWndShow(app, true);
		AppSettings.setSelectedFloatImage(app, 5);
		SettingsActivity settings = open();
		assertEquals(View.GONE, settings.findViewById(R.id.text_guide).getVisibility());
		assertEquals(View.VISIBLE, settings.findViewById(R.id.float_prompt).getVisibility());
		ImageView image = (ImageView) settings.findViewById(R.id.img_show_float);
		assertEquals(R.drawable.clean_trash_fail, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
