/*
 * Checks ToggleSettingsActivity's drag editor over ten toggles keyed 0 to 9, with its state in the
 * toggle_settings preferences. There, shown and hidden hold comma-joined keys and scroll_x holds
 * the row's scroll. Each drop is saved and announced, back saves the scroll and sends a relayout
 * broadcast, and a key listed in both lists counts as shown.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.weldator.control.app.AppSettings;
import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToggleSettingsActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("toggle_settings", 0);

	private ToggleSettingsActivity open() {
		ToggleSettingsActivity activity = Robolectric.buildActivity(ToggleSettingsActivity.class,
				new Intent(app, ToggleSettingsActivity.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private List<String> broadcasts() {
		// Returns the actions of every broadcast sent so far, in order.
		return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).toList();
	}

	@Test
	public void draggingHidesAndShowsTogglesSavesAndAnnouncesEachChange() {
		ToggleSettingsActivity activity = open();
		View guide = activity.findViewById(R.id.toggle_setting_guide);
		assertEquals(View.VISIBLE, guide.getVisibility());
		guide.performClick();
		assertEquals(View.GONE, guide.getVisibility());
		ViewGroup row = activity.findViewById(R.id.scrollview_content);
		ViewGroup grid = activity.findViewById(R.id.hide_toggle_gridview);
		View prompt = activity.findViewById(R.id.prompt_text);
		// With nothing saved, every toggle is shown in key order, and the empty grid shows the
		// prompt.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), Drag.shown(row));
		assertEquals(View.VISIBLE, prompt.getVisibility());

		// Child 2 is key 2 here because the row is still in key order.
		Drag.drop(activity, row.getChildAt(2), activity.findViewById(R.id.hide_toggles_frame));
		assertEquals(Arrays.asList(0, 1, 3, 4, 5, 6, 7, 8, 9), Drag.shown(row));
		assertEquals(Arrays.asList(2), Drag.shown(grid));
		assertEquals(View.GONE, prompt.getVisibility());
		assertEquals("2", prefs.getString("hidden", null));
		assertTrue(broadcasts().contains("com.weldator.control.ACTION_FIRST_TOGGLES_CHANGED"));

		Drag.drop(activity, grid.getChildAt(0), activity.findViewById(R.id.show_toggles_scrollview));
		// A toggle shown again goes to the end of the row, not back to its old place.
		assertEquals(Arrays.asList(0, 1, 3, 4, 5, 6, 7, 8, 9, 2), Drag.shown(row));
		assertEquals(0, grid.getChildCount());
		assertEquals(View.VISIBLE, prompt.getVisibility());
		assertEquals("0,1,3,4,5,6,7,8,9,2", prefs.getString("shown", null));

		// The scroll is read when back is pressed, which gives scroll_x 100.
		activity.findViewById(R.id.show_toggles_scrollview).scrollTo(100, 0);
		activity.findViewById(R.id.controls_center_back).performClick();
		assertEquals(100, prefs.getInt("scroll_x", 0));
		assertTrue(activity.isFinishing());
		assertTrue(broadcasts().contains("com.weldator.control.ACTION_RELYOUT_FIRST_TOGGLES"));
	}

	@Test
	public void aToggleInBothListsStaysShownAndHidingGoesByKeyNotPosition() {
		// Key 3 is in both lists, 1 is only hidden, and 0 and 2 are in neither.
		prefs.edit().putString("shown", "9,8,7,6,5,4,3").putString("hidden", "3,1").commit();
		// Turning the guide off in AppSettings must keep the guide hidden on open.
		AppSettings.setShowSettingsGuide(app, false);
		ToggleSettingsActivity activity = open();
		assertEquals(View.GONE, activity.findViewById(R.id.toggle_setting_guide).getVisibility());
		ViewGroup row = activity.findViewById(R.id.scrollview_content);
		ViewGroup grid = activity.findViewById(R.id.hide_toggle_gridview);
		assertEquals(Arrays.asList(9, 8, 7, 6, 5, 4, 3), Drag.shown(row));
		// Keys 0 and 2, which are in neither list, appear nowhere.
		assertEquals(Arrays.asList(1), Drag.shown(grid));

		// Child 6 holds key 3, so the key, not the position, decides what is hidden.
		Drag.drop(activity, row.getChildAt(6), activity.findViewById(R.id.hide_toggles_frame));
		assertEquals(Arrays.asList(9, 8, 7, 6, 5, 4), Drag.shown(row));
		// The newly hidden key goes before the one that was already hidden.
		assertEquals(Arrays.asList(3, 1), Drag.shown(grid));
	}
}
