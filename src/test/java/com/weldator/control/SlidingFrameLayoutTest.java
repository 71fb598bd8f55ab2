/*
 * Runs the panel through its own views and checks the effects on the system. showPanel seeds
 * manual brightness at 100, rotation off, Bluetooth off and one camera, then inflates the panel,
 * adds it as an overlay and opens it. Every helper that acts (tap, system, key, drag, open) then
 * runs the main looper, so posted work and broadcast receivers finish before anything is checked.
 * The results are read back from Settings.System, shadow services, the icons' source resources and
 * insideHandleText. QuickToggles behind panel.buttonListener, with its torch and ringtone, is
 * reached directly where no view shows the state.
 */
package com.weldator.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.weldator.activity.MusicWebView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The panel as ControlService shows it: inflated from its layout, added to the window manager as
 * an overlay and opened; the user works it through its own views.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingFrameLayoutTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver cr = app.getContentResolver();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	private final BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
	private SlidingFrameLayout panel;

	@Before
	public void showPanel() {
		// Each setting the toggles later flip is fixed first, so every assertion starts from a
		// known value.
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 100);
		Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, 0);
		shadowOf(bt).setState(BluetoothAdapter.STATE_OFF);
		// Camera 0 is registered so the torch has a camera to open.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		// Inflated with no parent; the window manager becomes its parent below.
		panel = (SlidingFrameLayout) LayoutInflater.from(app).inflate(LayoutIds.sliding_control_panel, null);
		((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(panel,
				new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, 0, PixelFormat.TRANSLUCENT));
		open();
	}

	@Test
	public void eachToggleChangesTheSystemAndItsIconShowingTheUsersLabel() {
		// A single tap switches Wi-Fi off, so the shadow starts with it on.
		tap(ResourceIds.cp_wifi);
		assertFalse(wifi.isWifiEnabled());
		// The icon follows only after the state-changed broadcast, as the system would send it;
		// the label names the change because the user made it.
		system(WifiManager.WIFI_STATE_CHANGED_ACTION);
		assertToggle(ResourceIds.cp_wifi, DrawableResources.cp_btn_wifi_off, "Wi-Fi off");

		tap(ResourceIds.cp_bt);
		system(BluetoothAdapter.ACTION_STATE_CHANGED);
		assertToggle(ResourceIds.cp_bt, DrawableResources.cp_btn_bt_on, "Bluetooth on");

		tap(ResourceIds.cp_data);
		// Mobile data needs no broadcast: its icon and label change right after the tap.
		assertToggle(ResourceIds.cp_data, DrawableResources.cp_btn_data_on, "Mobile data on");

		tap(ResourceIds.cp_rotate);
		assertEquals(1, Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION, 0));
		assertToggle(ResourceIds.cp_rotate, DrawableResources.cp_btn_rotate_on, "Auto-rotate on");

		tap(ResourceIds.cp_mute);
		system(AudioManager.RINGER_MODE_CHANGED_ACTION);
		assertToggle(ResourceIds.cp_mute, DrawableResources.cp_btn_mute_on, "Silent on");
		tap(ResourceIds.cp_vibrate);
		system(AudioManager.RINGER_MODE_CHANGED_ACTION);
		assertToggle(ResourceIds.cp_vibrate, DrawableResources.cp_btn_vibrate_on, "Vibrate on");
		// The ringer has a single mode, so switching to vibrate turns the silent icon back off.
		assertIcon(ResourceIds.cp_mute, DrawableResources.cp_btn_mute_off);

		tap(ResourceIds.cp_torch);
		// The torch's camera is private and is read by reflection to see the flash mode it set.
		Camera camera = ReflectionHelpers.getField(((QuickToggles) panel.buttonListener).torch, "camera");
		assertEquals("torch", camera.getParameters().getFlashMode());
		assertToggle(ResourceIds.cp_torch, DrawableResources.cp_btn_light_on, "Torch on");

		tap(ResourceIds.cp_autolight);
		assertEquals(1, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 0));
		assertToggle(ResourceIds.cp_autolight, DrawableResources.cp_btn_autolight_on, "Auto brightness on");

		// From Android 4.2 on only the system's own screen may switch airplane mode.
		tap(ResourceIds.cp_airmode);
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		// Instead of switching the mode, the tap opens the airplane-mode settings and closes the
		// panel.
		assertFalse(panel.isActive());

		// The panel was closed by the last shortcut, so it is reopened before the long click.
		open();
		panel.findViewById(ResourceIds.cp_wifi).performLongClick();
		// The looper is run before checking, so a start posted by the long click is seen too.
		idle();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		assertFalse(panel.isActive());
	}

	@Test
	public void aLabelOnlyForAUsersToggleAndOnlyWhileOpen() {
		wifi.setWifiEnabled(false);
		system(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// A change made outside the panel updates the icon but leaves the label empty.
		assertToggle(ResourceIds.cp_wifi, DrawableResources.cp_btn_wifi_off, "");

		// The user toggles, then closes the panel by its handle before the system answers.
		tap(ResourceIds.cp_bt);
		// Closing by the handle before the broadcast arrives means the later state change shows
		// only on the icon.
		tap(ResourceIds.insideHandle);
		assertFalse(panel.isActive());
		system(BluetoothAdapter.ACTION_STATE_CHANGED);
		open();
		assertToggle(ResourceIds.cp_bt, DrawableResources.cp_btn_bt_on, "");

		// That toggle is used up: a later outside change still shows none.
		wifi.setWifiEnabled(true);
		system(WifiManager.WIFI_STATE_CHANGED_ACTION);
		assertToggle(ResourceIds.cp_wifi, DrawableResources.cp_btn_wifi_on, "");
	}

	@Test
	public void airplaneModeSwitchesTheRadiosOffAndBackOn() {
		shadowOf(bt).setState(BluetoothAdapter.STATE_ON);
		// The airplane setting is written to Settings.System, which is where the panel reads it
		// after the broadcast.
		Settings.System.putInt(cr, Settings.System.AIRPLANE_MODE_ON, 1);
		system(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		assertToggle(ResourceIds.cp_airmode, DrawableResources.cp_btn_airmode_on, "");
		// The radios change only after 600 ms of looper time, so switching them is posted work and
		// not done inside the receiver.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertFalse(wifi.isWifiEnabled());
		assertEquals(BluetoothAdapter.STATE_OFF, bt.getState());

		Settings.System.putInt(cr, Settings.System.AIRPLANE_MODE_ON, 0);
		system(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		// Leaving airplane mode turns both radios back on, matching the state they had before it.
		assertTrue(wifi.isWifiEnabled());
		assertEquals(BluetoothAdapter.STATE_ON, bt.getState());
	}

	@Test
	public void silentAndVibrateCycleTheRinger() {
		// Starting from normal: mute gives silent, mute again gives normal, vibrate gives vibrate,
		// mute from vibrate goes straight to silent, vibrate from silent goes straight to vibrate,
		// and vibrate again returns to normal; each button sets its mode or returns to normal if
		// that mode already holds.
		int[][] steps = { { ResourceIds.cp_mute, AudioManager.RINGER_MODE_SILENT },
				{ ResourceIds.cp_mute, AudioManager.RINGER_MODE_NORMAL },
				{ ResourceIds.cp_vibrate, AudioManager.RINGER_MODE_VIBRATE },
				{ ResourceIds.cp_mute, AudioManager.RINGER_MODE_SILENT },
				{ ResourceIds.cp_vibrate, AudioManager.RINGER_MODE_VIBRATE },
				{ ResourceIds.cp_vibrate, AudioManager.RINGER_MODE_NORMAL } };
		for (int[] step : steps) {
			tap(step[0]);
			assertEquals(step[1], audio.getRingerMode());
		}
	}

	/** A phone without a back camera: Camera.open() gives null. */
	@Implements(Camera.class)
	public static class NoBackCamera extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			return null;
		}
	}

	@Test
	@Config(shadows = NoBackCamera.class)
	public void withoutACameraTheTorchLetsItsWakeLockGoWhenOff() {
		tap(ResourceIds.cp_torch);
		// Even with no camera, pressing the torch takes a wake lock, and dismiss(true) has to
		// release it.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		((QuickToggles) panel.buttonListener).torch.dismiss(true);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void theTorchIgnoresASecondPressWithinASecond() throws InterruptedException {
		FlashlightView torch = ((QuickToggles) panel.buttonListener).torch;
		tap(ResourceIds.cp_torch);
		tap(ResourceIds.cp_torch);
		// The second tap comes within a second of the first and is ignored, so the torch stays on.
		assertTrue(torch.isTorchOn());
		// The torch times presses by the wall clock.
		Thread.sleep(1100);
		tap(ResourceIds.cp_torch);
		// After 1.1 s a tap counts again and turns the torch off.
		assertFalse(torch.isTorchOn());
		assertIcon(ResourceIds.cp_torch, DrawableResources.cp_btn_light_off);
	}

	@Test
	public void slidersAndTheirIconsSetBrightnessAndVolume() {
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 40);
		// With auto brightness on, refreshing the states leaves auto mode on.
		panel.buttonListener.refreshStates();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 0));
		Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 100);
		// While auto mode is on, setBrightness(30) does not touch the stored level, which stays at
		// 100.
		panel.buttonListener.setBrightness(30);
		assertEquals(100, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 0));
		tap(ResourceIds.opacity_high);
		// The high icon switches to manual mode and sets the maximum level, 255; the low icon sets
		// 0.
		assertEquals(0, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, 1));
		assertEquals(255, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 0));
		tap(ResourceIds.opacity_low);
		assertEquals(0, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, -1));
		// A drag to the slider's middle gives a level above 0, and that same level is written to
		// the setting.
		int level = drag(ResourceIds.opacity_seekbar);
		assertTrue(level > 0);
		assertEquals(level, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 0));

		tap(ResourceIds.volume_high);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		tap(ResourceIds.volume_low);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The system plays the preview; here a ringtone that only keeps whether it plays.
		boolean[] playing = { false };
		((QuickToggles) panel.buttonListener).ringtone = new Ringtone(app, false) {
			@Override
			public void play() {
				playing[0] = true;
			}

			@Override
			public void stop() {
				playing[0] = false;
			}
		};
		level = drag(ResourceIds.volumn_seekbar);
		assertTrue(level > 0);
		assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The preview plays while the volume changes and stops by itself after a second of looper
		// time.
		assertTrue(playing[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(playing[0]);
	}

	@Test
	public void shortcutsStartTheirActivitiesAndCloseThePanel() {
		assertStarts(ResourceIds.cp_gps, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// No calculator installed: nothing starts and the panel stays.
		tap(ResourceIds.cp_calculator);
		// Without a matching activity the tap starts nothing and the panel stays open.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(panel.isActive());
		// Adding the activity to the package manager lets the calculator shortcut resolve to it.
		install("com.sec.android.app.popupcalculator", "com.sec.android.app.popupcalculator.Calculator");
		assertStarts(ResourceIds.cp_calculator, "com.sec.android.app.popupcalculator.Calculator");
		install("com.android.deskclock", "com.android.deskclock.AlarmClock");
		assertStarts(ResourceIds.cp_clock, "com.android.deskclock.AlarmClock");
		assertStarts(ResourceIds.cp_camera, MediaStore.ACTION_IMAGE_CAPTURE);
		assertStarts(ResourceIds.cp_setting, Settings.ACTION_SETTINGS);
		assertStarts(ResourceIds.cp_music, MusicWebView.class.getName());
		// The home indicator starts GuideActivity by class name.
		assertStarts(ResourceIds.home_indicator, "com.weldator.control.app.GuideActivity");
	}

	@Test
	public void keysRefreshTheVolumeOrCloseThePanel() {
		// Set directly, not through the panel, so the volume-up key only makes the slider show 7
		// and does not raise the volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(7, ((SeekBar) panel.findViewById(ResourceIds.volumn_seekbar)).getProgress());
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(panel.isActive());
		open();
		key(KeyEvent.KEYCODE_HOME);
		assertFalse(panel.isActive());
		open();
		// Tapping the background closes the panel, which is seen after a second of looper time.
		tap(ResourceIds.panel_background);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(panel.isActive());
	}

	@Test
	public void theIosStyleRedrawsEveryIconAndColour() {
		panel.setIosStyle(true);
		// The looper runs so that the redraw posted by the style switch finishes before checking.
		idle();
		assertIcon(ResourceIds.cp_wifi, DrawableResources.cp_btn_wifi_on_ios);
		assertIcon(ResourceIds.cp_bt, DrawableResources.cp_btn_bt_off_ios);
		assertIcon(ResourceIds.cp_clock, DrawableResources.cp_btn_clock_ios);
		assertIcon(ResourceIds.volume_low, DrawableResources.cp_volumn_low_ios);
		assertIcon(ResourceIds.cc_music_play, DrawableResources.cc_music_play_ios);
		// The background and the track name colour change with the style, and switching back
		// restores the plain colour.
		assertEquals(0x80000000, ((ColorDrawable) panel.findViewById(ResourceIds.panel_background).getBackground()).getColor());
		assertEquals(0xff404040, ((TextView) panel.findViewById(ResourceIds.cc_music_player_name)).getCurrentTextColor());

		panel.setIosStyle(false);
		idle();
		assertIcon(ResourceIds.cp_wifi, DrawableResources.cp_btn_wifi_on);
		assertIcon(ResourceIds.cp_clock, DrawableResources.cp_btn_clock);
		assertEquals(0x30000000, ((ColorDrawable) panel.findViewById(ResourceIds.panel_background).getBackground()).getColor());
	}

	@Test
	public void theScrollDemoShowsTheGestureAndPagesTheFirstRowToItsEndAndBack() {
		// The broadcast starts the demo, which shows the gesture image and pages the first row.
		system("com.weldator.control.SCROLL_DEMO");
		assertEquals(View.VISIBLE, panel.gestureImage.getVisibility());
		assertIcon(ResourceIds.gesture_image, DrawableResources.cp_gesture);
		int farthest = 0;
		// Drawing each frame is what moves the scroll animation on, since View.draw calls
		// computeScroll.
		Canvas canvas = new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888));
		// 300 frames of 16 ms give about 4.8 s, enough for the demo to go out and come back.
		for (int frame = 0; frame < 300; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			panel.draw(canvas);
			farthest = Math.max(farthest, panel.scrollPanel.getScrollX());
		}
		// The farthest scroll equals the first child's width minus the viewport width, which is
		// the end of the row.
		assertEquals(panel.scrollPanel.getChildAt(0).getWidth() - panel.scrollPanel.getWidth(), farthest);
		assertEquals(0, panel.scrollPanel.getScrollX());
		assertEquals(View.GONE, panel.gestureImage.getVisibility());
	}

	@Test
	public void theMusicRowShowsTheTrackAndItsPlayButtonFollowsPlayback() {
		// The controller is private and is reached by reflection to feed it track and playback
		// events.
		MusicControlView music = ReflectionHelpers.getField(panel, "musicController");
		music.onTrackChanged(true, "Song", "Album", 0, 60000);
		assertEquals("Song", ((TextView) panel.findViewById(ResourceIds.cc_music_player_name)).getText().toString());
		assertEquals("Album", ((TextView) panel.findViewById(ResourceIds.cc_music_music_name)).getText().toString());
		music.onStateChanged(true, 500);
		assertIcon(ResourceIds.cc_music_play, DrawableResources.cc_music_pause);
		music.onStateChanged(false, 500);
		assertIcon(ResourceIds.cc_music_play, DrawableResources.cc_music_play);
		// 65 seconds is 1 min 5 s, giving "1:05"; 3725 is 3600 + 120 + 5, one hour two minutes
		// five seconds, giving "1:02:05".
		assertEquals("1:05", music.formatTime(app, 65));
		assertEquals("1:02:05", music.formatTime(app, 3725));
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void open() {
		// Expands the panel through its slidingPanel and runs the looper so the open state
		// settles.
		panel.slidingPanel.setExpanded(true, false);
		idle();
	}

	private void tap(int id) {
		panel.findViewById(id).performClick();
		idle();
	}

	/**
	 * The broadcast goes through the application, so only receivers the panel has registered
	 * react; idle() delivers it.
	 */
	private void system(String action) {
		app.sendBroadcast(new Intent(action));
		idle();
	}

	private void key(int code) {
		panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		// A full second of looper time lets key handling that closes the panel with a delay
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Drags the slider's thumb to its middle and lets go; returns the level it shows. */
	private int drag(int id) {
		SeekBar bar = (SeekBar) panel.findViewById(id);
		float x = bar.getWidth() / 2f;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			// Every event uses the same time and the middle point, so the seekbar sets its
			// progress from a single x position.
			bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
		}
		idle();
		return bar.getProgress();
	}

	private void install(String packageName, String activity) {
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(packageName, activity));
	}

	private void assertStarts(int id, String actionOrClass) {
		tap(id);
		Intent started = shadowOf(app).getNextStartedActivity();
		// Explicit intents are compared by class name and the others by action.
		assertEquals(actionOrClass, started.getComponent() != null ? started.getComponent().getClassName() : started.getAction());
		// Every shortcut closes the panel; open() then reopens it for the next check.
		assertFalse(panel.isActive());
		open();
	}

	private void assertIcon(int id, int drawable) {
		// getCreatedFromResId names the resource the drawable was loaded from, which tells which
		// icon is shown.
		assertEquals(drawable, shadowOf(((ImageView) panel.findViewById(id)).getDrawable()).getCreatedFromResId());
	}

	private void assertToggle(int id, int drawable, String label) {
		assertIcon(id, drawable);
		// The label is the text on the inside handle, which is empty unless the user made the
		// change.
		assertEquals(label, panel.insideHandleText.getText().toString());
	}
}
