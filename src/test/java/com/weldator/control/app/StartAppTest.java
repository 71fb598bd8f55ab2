package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: taps the app's icon twice, as a user after a fresh install would,
 * and prints what each screen shows. The launcher activity is found through the PackageManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void theGuideShowsOnceThenTheIconOpensSettings() throws Exception {
		assertEquals(R.id.viewpager, launch("First launch").findViewById(R.id.viewpager).getId());
		assertNotNull(launch("Second launch").findViewById(R.id.btn_start));
	}

	/** Starts the launcher activity, follows any activity it hands over to, prints the screen. */
	private Activity launch(String title) throws Exception {
		Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(tap, 0);
		assertEquals(1, found.size());
		ActivityInfo info = found.get(0).activityInfo;
		tap.setClassName(info.packageName, info.name);
		Activity activity = start(tap);
		System.out.println("== " + title + ": " + info.name);
		while (activity.isFinishing()) {
			Intent next = shadowOf(app).getNextStartedActivity();
			activity = start(next);
			System.out.println("   hands over to " + next.getComponent().getClassName());
		}
		print(activity.getWindow().getDecorView(), "   ");
		return activity;
	}

	private Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Prints each shown view that has an id or no children, with its text, indented by depth. */
	private void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
			line.append(" #").append(app.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		if (view.getId() >>> 24 == 0x7f || !(view instanceof ViewGroup)) {
			System.out.println(indent + line);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
