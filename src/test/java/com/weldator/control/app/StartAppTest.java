/*
 * Simulates two launcher taps in a row, following each chain of finishing activities to the one
 * that stays open. launch() resolves the launcher activity from the PackageManager. start() builds
 * whichever class the intent names and drains the main looper. print() writes the visible view
 * tree to standard output. State written during the first launch carries into the second, so the
 * first ends on the guide's pager and the second on the settings screen.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: taps the app's icon twice after a fresh install and prints what each
 * screen shows. The launcher activity is looked up through the PackageManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void theGuideShowsOnceThenTheIconOpensSettings() throws Exception {
		assertNotNull(launch("First launch").findViewById(R.id.viewpager));
		assertNotNull(launch("Second launch").findViewById(R.id.btn_start));
	}

	private Activity launch(String title) throws Exception {
		Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The first match is taken as the launcher activity; its class is then set on the same
		// intent, so the built activity still sees the launcher action and category.
		ActivityInfo info = app.getPackageManager().queryIntentActivities(tap, 0).get(0).activityInfo;
		System.out.println("== " + title + ": " + info.name);
		Activity activity = start(tap.setClassName(info.packageName, info.name));
		// An activity that finishes during setup has handed over to the one it started, so the
		// loop follows the started-activity queue until an activity stays open.
		while (activity.isFinishing()) {
			Intent next = shadowOf(app).getNextStartedActivity();
			System.out.println("   opens " + next.getComponent().getClassName());
			activity = start(next);
		}
		print(activity.getWindow().getDecorView(), "   ");
		return activity;
	}

	private Activity start(Intent intent) throws Exception {
		// The class is loaded by name from the intent's component, so any activity the chain names
		// can be built.
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Prints each shown view that has an id of the app or no children, with its text. */
	private void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// The top 8 bits of an Android resource id hold its package, and 0x7f is the app's own
		// package. Framework ids fail the check, and so does View.NO_ID, since -1 >>> 24 is 0xff.
		boolean ours = view.getId() >>> 24 == 0x7f;
		// Containers without an app id are not printed but are still walked, so only leaves and
		// the app's own views appear in the output.
		if (ours || !(view instanceof ViewGroup)) {
			String id = ours ? " #" + app.getResources().getResourceEntryName(view.getId()) : "";
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(indent + view.getClass().getSimpleName() + id + text);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
