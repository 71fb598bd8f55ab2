/*
 * Tests the style settings screen in two parts. First, the floating-window toggle: it is stored,
 * it swaps the touch-area entry for the image picker, and it restarts the control service when
 * auto-start is on. Second, the grid of floating images: a cell tap stores the index, moves the
 * in-use mark, and changes the image of the floating window the running ControlService has added.
 */
package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SettingsStyleActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void floatingWindowToggleIsStoredAndSwitchesTheTouchAreaEntry() {
		// Auto-start is on so that changing the mode is followed by a stop and then a start of the
		// service.
		AppSettings.setAutoStart(app, true);
		SettingsStyleActivity activity = Robolectric.buildActivity(SettingsStyleActivity.class).setup().get();
		View touchableArea = activity.findViewById(R.id.touchable_area);
		assertFalse(activity.floatingWindowToggle.isChecked());
		assertEquals(View.GONE, activity.floatingWindowSelect.getVisibility());

		// Before the toggle, the touch-area row opens TouchableAreaActivity; after the toggle, the
		// row is no longer clickable and its text is disabled.
		touchableArea.performClick();
		assertEquals(TouchableAreaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		activity.floatingWindowToggle.performClick();
		// Idling runs work queued by the toggle's listener before the setting and the views are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AppSettings.isFloatingWindowDisplay(app));
		assertEquals(View.VISIBLE, activity.floatingWindowSelect.getVisibility());
		assertFalse(touchableArea.isClickable());
		assertFalse(activity.findViewById(R.id.touchable_area_text).isEnabled());
		// The service comes back in the new mode because control is on.
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// The stored setting shows when the screen opens again.
		assertTrue(Robolectric.buildActivity(SettingsStyleActivity.class).setup().get().floatingWindowToggle.isChecked());
	}

	@Test
	public void aStyleCellStoresTheFloatingImageAndTheRunningServiceShowsIt() {
		AppSettings.setFloatWndShow(app, true);
		// The service is created directly with the floating window on, so its window views exist
		// in the shadow window manager that the test searches below.
		Robolectric.buildService(ControlService.class).create();
		SettingsStyleActivity activity = Robolectric.buildActivity(SettingsStyleActivity.class).setup().get();
		ViewGroup grid = activity.findViewById(R.id.grid_layout_other);
		// One cell is built per entry of PersonalizedActivity.mFloatingImagesRes, and cell 0 is
		// marked in use before any tap.
		assertEquals(PersonalizedActivity.mFloatingImagesRes.length, grid.getChildCount());
		assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.float_image_used).getVisibility());

		grid.getChildAt(3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, AppSettings.getSelectedFloatImage(app));
		assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.float_image_used).getVisibility());
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.float_image_used).getVisibility());
		// The floating window is taken as the first ImageView among the views the shadow window
		// manager holds; after cell 3 is chosen it shows clean_trash_clean5.
		ImageView floating = (ImageView) ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(
				Application.WINDOW_SERVICE))).getViews().stream().filter(v -> v instanceof ImageView).findFirst().get();
		assertEquals(R.drawable.clean_trash_clean5, shadowOf(floating.getDrawable()).getCreatedFromResId());
	}
}
