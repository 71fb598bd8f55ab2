/*
 * Checks that the clean-memory screen's toggle starts from the stored setting, that tapping it
 * stores the new value, and that the white-list row starts MemoryWhiteListActivity.
 */
package com.weldator.control.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanMemoryActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void toggleShowsAndStoresTheSettingAndWhiteListRowOpensTheList() {
		// The setting is forced off before the screen is built, so the first assertion does not
		// depend on whatever default AppSettings returns.
		AppSettings.setCleanMemoryShown(app, false);
		CleanMemoryActivity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		assertFalse(activity.cleanToggle.isChecked());

		activity.cleanToggle.performClick();
		// Work queued on the main looper by the toggle's listener has run only after this idle, so
		// the stored value is read after that work is done.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AppSettings.isCleanMemoryShown(app));

		activity.findViewById(R.id.white_list_layout).performClick();
		assertEquals(MemoryWhiteListActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
