/*
 * Tests the touch-area screen: it shows the stored edge, place and size, stores each change and
 * announces it with ACTION_TOUCH_AREA_CHANGED. While it is open, ControlService runs. sent()
 * counts matching broadcasts, so a test can compare counts before and after a step. The second
 * test checks three things. Drag updates are stored every time but broadcast at most once per 168
 * ms. Letting go of the seek bar always broadcasts. Leaving keeps the service running while
 * auto-start is on.
 */
package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.SeekBar;

import com.weldator.control.service.ControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TouchableAreaActivityTest {

	/**
	 * Counted before and after each step, so a test can tell how many changes that step sent.
	 */
	private static final String CHANGED = "com.weldator.control.ACTION_TOUCH_AREA_CHANGED";

	private final Application app = RuntimeEnvironment.getApplication();

	private int sent(String action) {
		return (int) shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
	}

	private static CheckedTextView cell(GridView grid, int position) {
		return (CheckedTextView) grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void showsTheStoredAreaAndStoresEachChange() {
		AppSettings.setTouchableStyle(app, 5); // left edge, bottom place
		AppSettings.setTouchableWidth(app, 40);
		ActivityController<TouchableAreaActivity> controller = Robolectric.buildActivity(TouchableAreaActivity.class).setup();
		TouchableAreaActivity activity = controller.get();
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.left_selected).getVisibility());
		GridView grid = activity.findViewById(R.id.touchable_grid_view);
		assertEquals(app.getString(R.string.touchable_left_top), cell(grid, 0).getText().toString());
		// The stored style holds both edge and place: style 5 checks grid cell 2, while choosing
		// the bottom edge alone stores 1.
		assertTrue(cell(grid, 2).isChecked());
		assertEquals(40, ((SeekBar) activity.findViewById(R.id.settings_touchable_width)).getProgress());
		// The looper clock is advanced so that broadcasts posted with a delay have run before the
		// baseline count is taken.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		int changes = sent(CHANGED);
		assertTrue(changes >= 2); // on create, and once the service has started

		// The bottom edge: its default size, the arrow, its middle place.
		activity.findViewById(0).performClick();
		assertEquals(1, AppSettings.getTouchableStyle(app));
		// Choosing an edge replaces the stored width with that edge's default, which is 33 for the
		// bottom edge in place of the earlier 40.
		assertEquals(33, AppSettings.getTouchableWidth(app));
		assertTrue(AppSettings.isArrowEnabled(app));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_selected).getVisibility());
		assertTrue(sent(CHANGED) > changes);
		changes = sent(CHANGED);

		grid.performItemClick(null, 2, 2);
		assertEquals(2, AppSettings.getTouchableStyle(app));
		assertTrue(cell(grid, 2).isChecked());
		// One grid tap sends exactly one change broadcast.
		assertEquals(++changes, sent(CHANGED));

		activity.arrowEnabled.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(AppSettings.isArrowEnabled(app));
		assertEquals(1, sent("com.weldator.control.ARROW_HIDE"));

		// Leaving ends the adjustment and stops the service, since control is off.
		controller.pause().stop();
		assertEquals(1, sent("com.weldator.control.ACTION_ADJUST_AREA_STOP"));
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void dragBroadcastsAtMostEvery168msAndControlOnKeepsTheService() throws InterruptedException {
		AppSettings.setAutoStart(app, true);
		ActivityController<TouchableAreaActivity> controller = Robolectric.buildActivity(TouchableAreaActivity.class).setup();
		TouchableAreaActivity activity = controller.get();
		SeekBar height = activity.findViewById(R.id.settings_touchable_height);
		int before = sent(CHANGED);
		// Three updates inside one window all store their value, so the height reads 12, but only
		// the first one is broadcast.
		activity.onProgressChanged(height, 10, true);
		activity.onProgressChanged(height, 11, true);
		activity.onProgressChanged(height, 12, true);
		assertEquals(before + 1, sent(CHANGED));
		assertEquals(12, AppSettings.getTouchableHeight(app));
		// The wait is a real sleep rather than a looper advance, so the window is measured in
		// elapsed real time; 200 ms is past the 168 ms window, so the next update broadcasts.
		Thread.sleep(200);
		activity.onProgressChanged(height, 13, true);
		assertEquals(before + 2, sent(CHANGED));
		// Letting go always sends the last size.
		activity.onStopTrackingTouch(height);
		assertEquals(before + 3, sent(CHANGED));

		controller.pause().stop();
		// With auto-start on, leaving stops nothing, so the stopped-service queue is empty.
		assertNull(shadowOf(app).getNextStoppedService());
	}
}
