package com.weldator.control.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void aboutShowsTheAppsNameAndVersion() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("Control Center", ((TextView) about.findViewById(R.id.app_name_text)).getText().toString());
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version_text)).getText().toString());
	}
}
