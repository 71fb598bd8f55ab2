package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.weldator.control.service.ControlService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalizedActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final PersonalizedActivity screen =
			Robolectric.buildActivity(PersonalizedActivity.class).setup().visible().get();

	private void tap(int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean sent(String action) {
		return SettingsActivityTest.broadcast(app, "com.weldator.control." + action);
	}

	@Test
	public void theArrowToggleStoresAndBroadcastsTheChoice() {
		tap(R.id.triangle_btn);
		assertFalse(AppSettings.isArrowShow(app));
		assertTrue(sent("ARROW_HIDE"));
		tap(R.id.triangle_btn);
		assertTrue(AppSettings.isArrowShow(app));
		assertTrue(sent("ARROW_SHOW"));
	}

	@Test
	public void theIosToggleStoresTheStyleAndCrossFadesThePreview() {
		assertEquals(R.drawable.img_demo_ios, shadowOf(screen.mSnapShot.getDrawable()).getCreatedFromResId());
		tap(R.id.ios_btn);
		assertFalse(AppSettings.isIosStyle(app));
		assertTrue(sent("IOS_STYLE"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.img_demo_normal, shadowOf(screen.mSnapShot.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void theFloatingToggleSwapsTheGroupsAndRestartsTheService() {
		assertEquals(View.GONE, screen.mFloatingLayout.getVisibility());
		tap(R.id.img_floating);
		assertTrue(AppSettings.isFloatWndShow(app));
		assertEquals(-1, AppSettings.getFloatWndPosX(app));
		assertEquals(View.VISIBLE, screen.mFloatingLayout.getVisibility());
		assertEquals(View.GONE, screen.mArrowLayout.getVisibility());
		assertEquals(ControlService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void tappingAnImageStoresItAndMovesTheCheckMarkWithinTheArray() {
		tap(R.id.img_floating);
		GridView grid = (GridView) screen.findViewById(R.id.floating_image);
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, AppSettings.getSelectedFloatImage(app));
		assertTrue(sent("ACTION_FLOAT_IMAGE_CHANGED"));
		assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.check_view).getVisibility());
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.check_view).getVisibility());

		grid.performItemClick(null, PersonalizedActivity.mFloatingImagesRes.length, 6);
		assertEquals(2, AppSettings.getSelectedFloatImage(app));
	}

	@Test
	public void tappingThePreviewOpensThePanel() {
		tap(R.id.imgSnapshot);
		assertTrue(sent("PANEL_SHOW"));
	}
}
