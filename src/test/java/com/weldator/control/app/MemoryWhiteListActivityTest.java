/*
 * Drives the memory white-list screen with two fake packages: one user app and one flagged as a
 * system app. The helpers find each tab's ListView by walking the pager's children. A list belongs
 * to a tab when the "id" extra of the activity that owns it matches. They then find a row by its
 * label and rebuild that row through the adapter to read its checked state. The tests cover how
 * apps split across tabs and how a tap flips an app's white-list state. They also cover tab
 * switching, closing, persistence across a new screen instance, and the single-page case when no
 * user app is installed.
 */
package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.weldator.control.WhiteListManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MemoryWhiteListActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void installApps() {
		// LocalActivityManager's launch asks, behind this flag, a system service Robolectric lacks.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS"));
		// Only this flag is set on the fake. The fake is put into the static field before any test
		// builds the screen, which is why this sits in @Before.
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		// Notes has no flags and so belongs on the user tab; Dialer carries FLAG_SYSTEM and
		// belongs on the system tab, which every assertion on tab contents relies on.
		install("com.example.notes", "Notes", 0);
		install("com.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);
	}

	/**
	 * Registers a minimal package with the shadow PackageManager. The label is set as
	 * nonLocalizedLabel so it reads back as given without a string resource, and the flags decide
	 * which tab lists the app.
	 */
	private void install(String packageName, String label, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = flags;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/** The list on the page of a tab (0 user, 1 system). */
	private static ListView list(MemoryWhiteListActivity activity, int tab) {
		// Pages are walked by child index, not pager position, so the tab is read from the intent
		// of the activity whose context the list uses. A page without the extra counts as tab 0.
		// The method returns null when no page matches.
		for (int i = 0; i < activity.pager.getChildCount(); i++) {
			ListView list = activity.pager.getChildAt(i).findViewById(R.id.app_list);
			if (((Activity) list.getContext()).getIntent().getIntExtra("id", 0) == tab) {
				return list;
			}
		}
		return null;
	}

	/**
	 * Scans from the last row down and returns the index of the row whose text equals the label,
	 * or -1 when none does. For example, with rows [Alpha, Notes] it checks index 1, matches, and
	 * returns 1.
	 */
	private static int find(ListView list, String label) {
		int i = list.getAdapter().getCount() - 1;
		while (i >= 0 && !label.equals(row(list, i).getText().toString())) {
			i--;
		}
		return i;
	}

	/**
	 * Builds a fresh row with no recycled view, so the checked state reflects the adapter's
	 * current data rather than what is drawn on screen.
	 */
	private static CheckedTextView row(ListView list, int position) {
		return (CheckedTextView) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void tabsListUserAndSystemAppsAndATapFlipsTheWhiteList() {
		MemoryWhiteListActivity activity = Robolectric.buildActivity(MemoryWhiteListActivity.class).setup().get();
		// Tab 0 is the user list and tab 1 the system list.
		ListView user = list(activity, 0), system = list(activity, 1);
		int notes = find(user, "Notes");
		assertTrue(notes >= 0);
		assertEquals(-1, find(user, "Dialer"));
		assertEquals(-1, find(system, "Notes"));

		// A tap flips the app's white-list state.
		assertFalse(row(user, notes).isChecked());
		// The position is passed as both position and id. performItemClick calls the listener
		// directly, so the rebuilt row shows the new state at once.
		user.performItemClick(null, notes, notes);
		assertTrue(row(user, notes).isChecked());

		// The system tab button turns the page and marks its tab; a swipe back marks the user tab.
		activity.sysAppsButton.performClick();
		assertEquals(1, activity.pager.getCurrentItem());
		assertEquals(app.getResources().getColor(R.color.text_selected), activity.sysAppsButton.getCurrentTextColor());
		assertEquals(View.VISIBLE, activity.sysAppIndicator.getVisibility());
		activity.pager.setCurrentItem(0);
		assertEquals(View.VISIBLE, activity.userAppIndicator.getVisibility());

		// Back closes the screen and its lists.
		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
		// Each tab list lives in its own activity, so finishing the outer screen must also finish
		// the activities that host the lists.
		assertTrue(((Activity) user.getContext()).isFinishing());
		assertTrue(((Activity) system.getContext()).isFinishing());
	}

	@Test
	public void aWhiteListChangeSurvivesARestartOfTheScreen() {
		ActivityController<MemoryWhiteListActivity> controller = Robolectric.buildActivity(MemoryWhiteListActivity.class).setup();
		ListView system = list(controller.get(), 1);
		int dialer = find(system, "Dialer");
		system.performItemClick(null, dialer, dialer);
		// The first screen is fully torn down before the second is built, so the check mark on the
		// new screen comes from stored state, not from the old screen's views.
		controller.pause().stop().destroy();

		MemoryWhiteListActivity restarted = Robolectric.buildActivity(MemoryWhiteListActivity.class).setup().get();
		system = list(restarted, 1);
		assertTrue(row(system, find(system, "Dialer")).isChecked());
	}

	@Test
	public void withNoUserAppsTheSystemAppsStillShow() {
		// The shared manager is released before the package list is changed below, so the screen
		// built next does not start from manager state that predates the change.
		WhiteListManager.getInstance(app).release();
		// The test app's own package is made a system app and Notes is reinstalled as one, leaving
		// no installed package on the user tab.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
		install("com.example.notes", "Notes", ApplicationInfo.FLAG_SYSTEM);
		ActivityController<MemoryWhiteListActivity> controller = Robolectric.buildActivity(MemoryWhiteListActivity.class).setup();
		// With the user list empty only one page is made, yet list() still finds the system list
		// by its id extra of 1 rather than by page position.
		assertEquals(1, controller.get().pager.getAdapter().getCount());
		assertTrue(find(list(controller.get(), 1), "Notes") >= 0);
		controller.pause().stop().destroy();
	}
}
