/*
 * Drives WidgetsActivity through its list of installed widget providers, the bind and configure
 * round trip, cancelling and the clear row, then checks what it stores through saveWidgetName and
 * loadWidgetName and which widget ids it gives back to the host. RecordingHost shadows
 * AppWidgetHost and records every deleteAppWidgetId call in a static list. setUp puts a fresh host
 * into the activity's static widgetHost field, makes that host hand out id 7, and saves widget 3,
 * bound to Clock, as the current choice. Each test opens the activity with open(), taps rows with
 * tap() and answers the intents the activity started for a result.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.control.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsActivityTest.RecordingHost.class)
public class WidgetsActivityTest {
	/** The system side of AppWidgetHost: keeps the ids given back. */
	@Implements(AppWidgetHost.class)
	public static class RecordingHost extends ShadowAppWidgetHost {
		/**
		 * Static so that the shadow instance and the test share one list; setUp clears it because
		 * it would otherwise still hold ids from an earlier test.
		 */
		static final List<Integer> deleted = new ArrayList<Integer>();

		@Implementation
		protected void deleteAppWidgetId(int id) {
			// Records the id without calling through, so a test can assert exactly which ids were
			// freed and in what order.
			deleted.add(id);
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
	/**
	 * Fields start in declaration order, so widgets must come before these lines, since provider()
	 * registers each info with it; Clock has no configure activity, Notes has one.
	 */
	private final AppWidgetProviderInfo clock = provider("Clock", 100, null);
	private final AppWidgetProviderInfo notes = provider("Notes", 60,
			new ComponentName("com.example", "com.example.NotesSetup"));

	private AppWidgetProviderInfo provider(String label, int height, ComponentName configure) {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName("com.example", "com.example." + label);
		info.label = label;
		info.minWidth = 200;
		info.minHeight = height;
		info.configure = configure;
		widgets.addInstalledProvider(info);
		return info;
	}

	@Before
	public void setUp() {
		RecordingHost.deleted.clear();
		WidgetsActivity.widgetHost = new AppWidgetHost(app, 168);
		((RecordingHost) Shadow.extract(WidgetsActivity.widgetHost)).setAppWidgetIdToAllocate(7);
		// Poster (minHeight 2000) and a provider with an empty label are installed too, but the
		// list test expects only Clock and Notes, so the activity must leave both of these out.
		provider("Poster", 2000, null);
		provider("", 60, null);
		// Binding id 3 to Clock and saving it makes Clock the current widget: row 0 shows as
		// selected, and replacing it must free id 3.
		widgets.bindAppWidgetId(3, clock.provider);
		WidgetsActivity.saveWidgetName(app, "3@Clock@200@100@com.example");
	}

	private WidgetsActivity open() {
		return Robolectric.buildActivity(WidgetsActivity.class, new Intent(app, WidgetsActivity.class))
				.setup().get();
	}

	private Intent tap(WidgetsActivity activity, int position) {
		ListView list = activity.findViewById(R.id.widgets_list);
		// getChildAt only works after setup() has laid out the list; the position is passed as the
		// row id too.
		list.performItemClick(list.getChildAt(position), position, position);
		// Fails with a null pointer if the tap started nothing for a result.
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	@Test
	public void listsFittingWidgetsAndBindsConfiguresAndStoresTheChosenOne() {
		WidgetsActivity activity = open();
		ListView list = activity.findViewById(R.id.widgets_list);
		assertEquals(2, list.getChildCount());
		assertEquals("Clock", ((TextView) list.getChildAt(0).findViewById(R.id.widget_label)).getText());
		assertTrue(list.getChildAt(0).findViewById(R.id.widget_selected).isShown());
		assertFalse(list.getChildAt(1).findViewById(R.id.widget_selected).isShown());

		Intent bind = tap(activity, 1);
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
		assertEquals(notes.provider, bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));
		assertEquals(7, bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		// The shadow does not act on the bind intent, so the test binds id 7 to Notes itself
		// before it reports success.
		widgets.bindAppWidgetId(7, notes.provider);
		ShadowActivity shadow = shadowOf(activity);
		Intent bound = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
		// A RESULT_OK carrying id 7 makes the activity go on to Notes' configure activity, because
		// Notes declares one.
		shadow.receiveResult(bind, Activity.RESULT_OK, bound);
		ShadowActivity.IntentForResult configure = shadow.getNextStartedActivityForResult();
		assertEquals(notes.configure, configure.intent.getComponent());
		// Finishing the configure step is what makes the activity store the new widget, free the
		// old one, broadcast and finish.
		shadow.receiveResult(configure.intent, Activity.RESULT_OK, bound);

		assertEquals("7@Notes@200@60@com.example", WidgetsActivity.loadWidgetName(app));
		// Only the replaced id 3 is freed; the newly bound id 7 stays allocated.
		assertEquals(List.of(3), RecordingHost.deleted);
		assertEquals("com.weldator.control.WIDGET_CHANGED",
				shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aCancelledBindFreesItsWidgetIdAndKeepsTheStoredOne() {
		WidgetsActivity activity = open();
		Intent bind = tap(activity, 0);
		// Cancelling the bind frees the id 7 that had been allocated for it, while the stored
		// Clock widget stays as it was.
		shadowOf(activity).receiveResult(bind, Activity.RESULT_CANCELED, null);
		assertEquals(List.of(7), RecordingHost.deleted);
		assertEquals("3@Clock@200@100@com.example", WidgetsActivity.loadWidgetName(app));
		assertTrue(activity.isFinishing());

		// Where the system's picker is used, cancelling it keeps the stored widget too.
		ShadowBuild.setManufacturer("Xiaomi");
		// With the manufacturer changed, opening the activity starts the system's
		// ACTION_APPWIDGET_PICK at once instead of waiting for a row tap.
		activity = open();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// The list is not cleared within a test, so it holds 7 twice: once from the cancelled bind
		// and once from the cancelled pick, since the host always hands out 7.
		assertEquals(List.of(7, 7), RecordingHost.deleted);
		assertEquals("3@Clock@200@100@com.example", WidgetsActivity.loadWidgetName(app));
	}

	@Test
	public void theStoredWidgetGoesIntoAParentUntilTheClearRowRemovesIt() {
		FrameLayout parent = new FrameLayout(app);
		// attachWidgetView adds a host view for the stored id 3 to the given parent and reports
		// true.
		assertTrue(WidgetsActivity.attachWidgetView(app, parent));
		AppWidgetHostView view = (AppWidgetHostView) parent.getChildAt(0);
		assertEquals(3, view.getAppWidgetId());

		WidgetsActivity activity = open();
		activity.findViewById(R.id.clear_widget).performClick();
		// The clear row stores an empty name, frees id 3 and finishes; after that attachWidgetView
		// has nothing to attach and returns false.
		assertEquals("", WidgetsActivity.loadWidgetName(app));
		assertEquals(List.of(3), RecordingHost.deleted);
		assertTrue(activity.isFinishing());
		assertFalse(WidgetsActivity.attachWidgetView(app, new FrameLayout(app)));

		WidgetsActivity other = open();
		// The back control finishes a freshly opened activity without changing the stored widget.
		other.findViewById(R.id.controls_center_back).performClick();
		assertTrue(other.isFinishing());
	}
}
