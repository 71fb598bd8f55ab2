/*
 * Checks that a music row bound to a broadcast-driven player follows that player's broadcasts and
 * sends it media keys. The player package is saved in AppSettings and given a launcher activity,
 * and the row's views are handed to MusicControlView before bindPlayer. Track broadcasts are then
 * sent through the main looper and checked against the artist view. Button clicks are read back
 * from the recorded media-button broadcasts and started activities. After release, broadcasts no
 * longer reach the row.
 */
package com.weldator.control.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.control.MusicControlView;
import com.weldator.control.PlayerCallback;
import com.weldator.control.app.AppSettings;
import com.weldator.control.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadcastControllerTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Puts the track name in the "track" extra, then drains the main looper so receivers have
	 * updated the views before the caller asserts.
	 */
	private void broadcast(String action, String track) {
		app.sendBroadcast(new Intent(action).putExtra("track", track));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void musicRowFollowsAndDrivesABroadcastPlayer() throws Exception {
		AppSettings.setMusicPlayer(app, "com.kugou.android");
		// A launcher entry for this component lets each button press start the player's activity,
		// which the loop near the end reads back.
		ComponentName kugou = new ComponentName("com.kugou.android", "com.kugou.android.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(kugou);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(kugou, launcher);
		View row = LayoutInflater.from(app).inflate(R.layout.wk_view_music_layout, null);
		// A no-op callback whose isActive always returns true.
		MusicControlView music = new MusicControlView(app, new PlayerCallback() {
			public void onPlaying(boolean playing) {}
			public void onChanged() {}
			public void onFinished() {}
			public void onUserAction() {}
			public boolean isActive() { return true; }
		});
		// Every view setter runs before bindPlayer, so the player's first broadcast finds all the
		// views.
		music.setIconView((ImageView) row.findViewById(R.id.cc_music_icon));
		music.setPrevButton((ImageView) row.findViewById(R.id.cc_music_rewind));
		music.setPlayButton((ImageView) row.findViewById(R.id.cc_music_play));
		music.setNextButton((ImageView) row.findViewById(R.id.cc_music_forward));
		music.setTitleView((TextView) row.findViewById(R.id.cc_music_player_name));
		TextView track = (TextView) row.findViewById(R.id.cc_music_music_name);
		music.setArtistView(track);
		music.setTimeViews((TextView) row.findViewById(R.id.cc_duration_progress),
				(TextView) row.findViewById(R.id.cc_duration_remain));
		music.setProgressBar((SeekBar) row.findViewById(R.id.cc_music_play_progress));
		music.bindPlayer();

		// Both the metachanged and the playstatechanged actions under the player's package prefix
		// put the track extra into the artist view.
		broadcast("com.kugou.android.music.metachanged", "Song one");
		assertEquals("Song one", track.getText().toString());
		broadcast("com.kugou.android.music.playstatechanged", "Song two");
		assertEquals("Song two", track.getText().toString());
		// Another player's broadcast is not this player's.
		broadcast("com.android.music.metachanged", "Other player's song");
		assertEquals("Song two", track.getText().toString());

		row.findViewById(R.id.cc_music_rewind).performClick();
		row.findViewById(R.id.cc_music_play).performClick();
		row.findViewById(R.id.cc_music_forward).performClick();
		List<String> keys = new ArrayList<String>();
		// Each media-button broadcast becomes "package keycode/action", where action 0 is
		// ACTION_DOWN and 1 is ACTION_UP. Each press therefore sends a down and an up aimed at the
		// player's package, and play uses KEYCODE_HEADSETHOOK.
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if (Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction())) {
				KeyEvent key = sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
				keys.add(sent.getPackage() + " " + key.getKeyCode() + "/" + key.getAction());
			}
		}
		String prev = "com.kugou.android " + KeyEvent.KEYCODE_MEDIA_PREVIOUS;
		String play = "com.kugou.android " + KeyEvent.KEYCODE_HEADSETHOOK;
		String next = "com.kugou.android " + KeyEvent.KEYCODE_MEDIA_NEXT;
		assertEquals("[" + prev + "/0, " + prev + "/1, " + play + "/0, " + play + "/1, " + next + "/0, " + next
				+ "/1]", keys.toString());
		// Each of the three presses also brought the player forward.
		for (int i = 0; i < 3; i++) {
			assertEquals(kugou, shadowOf(app).getNextStartedActivity().getComponent());
		}

		// Once released, the row ignores the player's broadcasts, so the text stays at the last
		// track received.
		music.release();
		broadcast("com.kugou.android.music.metachanged", "After release");
		assertEquals("Song two", track.getText().toString());
	}
}
