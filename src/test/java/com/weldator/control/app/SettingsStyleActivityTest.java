package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStyleActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void floatingWindowToggleIsStoredAndSwitchesTheTouchAreaEntry() {
		AppSettings.setAutoStart(app, true);
		SettingsStyleActivity activity = Robolectric.buildActivity(SettingsStyleActivity.class).setup().get();
		View touchableArea = activity.findViewById(R.id.touchable_area);
		assertFalse(activity.floatingWindowToggle.isChecked());
		assertEquals(View.GONE, activity.floatingWindowSelect.getVisibility());

		touchableArea.performClick();
		assertEquals(TouchableAreaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		activity.floatingWindowToggle.performClick();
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
	public void aStyleCellMarksTheChosenStyle() {
		SettingsStyleActivity activity = Robolectric.buildActivity(SettingsStyleActivity.class).setup().get();
		ViewGroup grid = activity.findViewById(R.id.grid_layout_other);
		// The code gives no styles; cells are added here as createItemView would.
		assertEquals(0, grid.getChildCount());
		View.OnClickListener listener = new StyleItemClickListener(activity);
		for (int i = 0; i < 2; i++) {
			View cell = View.inflate(activity, R.layout.float_gridview_item, null);
			cell.setTag(i);
			cell.setOnClickListener(listener);
			grid.addView(cell);
		}
		grid.getChildAt(1).performClick();
		assertEquals(1, AppSettings.getSelectedFloatImage(app));
		assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.float_image_used).getVisibility());
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.float_image_used).getVisibility());
	}
}
