/*
 * Checks MusicPlayerSelector as opened from MusicControlView's setting button. Only known music
 * players among the installed packages get rows, and the phone's own player heads the list and is
 * marked by default. A tap moves the mark and saves that package.
 */
package com.weldator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.control.MusicControlView;
import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerSelectorTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void install(String packageName, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// nonLocalizedLabel gives the row name without needing a string resource.
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/** Opens the chooser as the music row's setting button does. */
	private MusicPlayerSelector open() {
		View settingButton = new View(app);
		// Null attributes are enough for the view to wire the button. The screen is built from the
		// intent the click starts, so the button's target is checked as well.
		new MusicControlView(app, null).setOpenButton(settingButton);
		settingButton.performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(MusicPlayerSelector.class, intent).setup().get();
	}

	/** Each row's name, with a * where the mark shows. */
	private List<String> rows(MusicPlayerSelector screen) {
		ListView list = (ListView) screen.findViewById(R.id.music_player_list);
		// populateItems makes the list create its row views, so getChildAt finds them.
		shadowOf(list).populateItems();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			boolean marked = row.findViewById(R.id.music_player_item_selected).getVisibility() == View.VISIBLE;
			rows.add(((TextView) row.findViewById(R.id.music_player_item_name)).getText() + (marked ? "*" : ""));
		}
		return rows;
	}

	@Test
	public void choosesAmongTheInstalledPlayersAndGoesBack() {
		install("com.android.music", "Music");
		install("com.kugou.android", "Kugou");
		// This package is not a player and must get no row.
		install("com.example.notes", "Notes");
		install("com.miui.player", "MIUI Music");

		MusicPlayerSelector screen = open();
		// Rows keep the selector's own order, not install order, and com.android.music is shown
		// under a fixed name.
		assertEquals("[Phone's music player*, MIUI Music, Kugou]", rows(screen).toString());

		// Position 2 is the third row, whose package becomes the saved choice.
		shadowOf((ListView) screen.findViewById(R.id.music_player_list)).performItemClick(2);
		assertEquals("[Phone's music player, MIUI Music, Kugou*]", rows(screen).toString());
		assertEquals("com.kugou.android", MusicPlayerSelector.getSelectedPackage(app));
		// A newly opened chooser reads the saved choice and marks the same row.
		assertEquals("[Phone's music player, MIUI Music, Kugou*]", rows(open()).toString());

		screen.findViewById(R.id.music_back_button).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void withNoOtherPlayerOnlyThePhonesOwnIsOffered() {
		MusicPlayerSelector screen = open();
		// The phone's own player is offered and chosen even though no package is installed.
		assertEquals("[Phone's music player*]", rows(screen).toString());
		assertEquals("com.android.music", MusicPlayerSelector.getSelectedPackage(app));
	}
}
