/*
 * Drives AppSettingsActivity with two extra launcher apps in the shadow package manager. All
 * launchable apps start hidden in the grid, and dragging moves them between the grid and the row.
 * Each move is saved as the comma-joined shown keys and announced by broadcast, and the back
 * button finishes with a relayout broadcast.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
	/**
	 * Keys are the package and the activity joined by @. This is the form install splits, and it
	 * is the form the items' keys are compared with.
	 */
	private static final String MAIL = "com.example.mail@com.example.mail.Main";
	private static final String MAPS = "com.example.maps@com.example.maps.Main";
	/**
	 * SELF is never installed by the test; it is the app's own launcher activity, listed from its
	 * manifest.
	 */
	private static final String SELF = "com.weldator.control.app@com.weldator.control.app.GuideActivity";
	private final Application app = RuntimeEnvironment.getApplication();

	private void install(String app) {
		String[] name = app.split("@");
		ComponentName cn = new ComponentName(name[0], name[1]);
		ShadowPackageManager pm = shadowOf(this.app.getPackageManager());
		// The MAIN filter with the launcher category is what gets the activity listed as
		// launchable.
		pm.addActivityIfNotPresent(cn);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(cn, filter);
	}

	private static View item(ViewGroup group, String key) {
		// Items are found by key because positions shift after every drop.
		return group.getChildAt(Drag.shown(group).indexOf(key));
	}

	@Test
	public void draggingShowsAndHidesLaunchableAppsSavesAndAnnouncesEachChange() {
		install(MAIL);
		install(MAPS);
		AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class,
				new Intent(app, AppSettingsActivity.class)).setup().get();
		// Runs posted work so the lists are filled before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		View guide = activity.findViewById(R.id.app_setting_guide);
		assertTrue(guide.isShown());
		guide.performClick();
		assertEquals(View.GONE, guide.getVisibility());
		ViewGroup row = activity.findViewById(R.id.scrollview_content);
		ViewGroup grid = activity.findViewById(R.id.hide_app_gridview);
		View prompt = activity.findViewById(R.id.prompt_text);
		assertEquals(Collections.emptyList(), Drag.shown(row));
		List<Object> hidden = Drag.shown(grid);
		assertTrue(hidden.containsAll(Arrays.asList(MAIL, MAPS, SELF)));
		assertEquals(3, hidden.size());

		Drag.drop(activity, item(grid, MAPS), activity.findViewById(R.id.show_app_scrollview));
		Drag.drop(activity, item(grid, MAIL), activity.findViewById(R.id.show_app_scrollview));
		Drag.drop(activity, item(grid, SELF), activity.findViewById(R.id.show_app_scrollview));
		// Each dropped app is appended to the end, so the row keeps drop order.
		assertEquals(Arrays.asList(MAPS, MAIL, SELF), Drag.shown(row));
		// The prompt shows while the grid is empty and hides once something is hidden again.
		assertEquals(View.VISIBLE, prompt.getVisibility());

		Drag.drop(activity, item(row, MAIL), activity.findViewById(R.id.hide_app_frame));
		assertEquals(Arrays.asList(MAPS, SELF), Drag.shown(row));
		assertEquals(Arrays.asList(MAIL), Drag.shown(grid));
		assertEquals(View.GONE, prompt.getVisibility());
		// The saved value keeps row order: MAPS, then SELF.
		assertEquals(MAPS + "," + SELF, app.getSharedPreferences("shortcut_settings", 0)
				.getString("shown", null));
		// The first broadcast sent is the change announcement. The last one, checked after back,
		// is the relayout.
		assertEquals("com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED",
				shadowOf(app).getBroadcastIntents().get(0).getAction());

		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS",
				sent.get(sent.size() - 1).getAction());
	}
}
