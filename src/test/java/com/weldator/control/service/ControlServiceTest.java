/*
 * Runs ControlService as the app's screens start it and checks its overlay windows: the touch view
 * that catches the handle gestures and the panel that opens over the screen. Helpers build the
 * service from the intent the app actually sent and list its TYPE_PHONE windows. They send
 * broadcasts with the "com.weldator.control." prefix and dispatch taps and drags. They advance the
 * paused main looper so animations and posted work finish before each assert. Settings changed on
 * the settings screens reach the running service without a restart, or stop it so a fresh start
 * picks them up.
 */
package com.weldator.control.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldator.activity.MusicPlayerSelector;
import com.weldator.control.ResourceIds;
import com.weldator.control.app.AppSettings;
import com.weldator.control.app.AssistActivity;
import com.weldator.control.app.PersonalizedActivity;
import com.weldator.control.app.R;
import com.weldator.control.app.SettingsActivity;
import com.weldator.control.app.TouchableAreaActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The service as the app starts it, worked through its windows, the screens' broadcasts and
 * touches on where the handle is. The screen here is 320 x 470 pixels at density 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ServiceController<ControlService> controller;
	private ControlService service;

	@Test
	public void controlOnShowsTheHandleOffTakesItAwayAndANewModeComesBack() {
		SettingsActivity settings = screen(SettingsActivity.class, null);
		// Turning control on makes the settings screen start the service. The two windows are the
		// touch view, then the panel, which shows only its 24-pixel handle while closed.
		tap(settings, R.id.btn_start);
		started();
		assertEquals(2, windows().size());
		assertSame(service.panel, windows().get(1));
		assertEquals(View.VISIBLE, service.slidingPanel.getHandle().getVisibility());
		assertEquals(24, service.panel.getHeight());

		tap(settings, R.id.btn_start);
		// A second tap stops the service. Destroying it removes both windows, and nothing restarts
		// it.
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		controller.destroy();
		assertTrue(windows().isEmpty());
		assertNull(shadowOf(app).getNextStartedService());

		// Control on, then the floating window is chosen: the service is stopped and comes back in it.
		tap(settings, R.id.btn_start);
		started();
		// Choosing the floating window while the service runs stops it. The service is then
		// rebuilt from the new start intent.
		tap(screen(PersonalizedActivity.class, null), R.id.img_floating);
		assertNotNull(shadowOf(app).getNextStoppedService());
		controller.destroy();
		started();
		// A second start command, with start id 2, keeps floating mode. The touch view is now an
		// ImageView, and the sliding handle is gone.
		controller.startCommand(0, 2);
		assertEquals(2, windows().size());
		assertTrue(windows().get(0) instanceof ImageView);
		assertEquals(View.GONE, service.slidingPanel.getHandle().getVisibility());
	}

	@Test
	public void dragUpOpensThePanelsOwnPathsCloseItAndPanelShowOpensIt() {
		start();
		// Dragging down 200 pixels leaves the panel shut, while dragging up 300 opens it to the
		// full 470-pixel screen height.
		drag(service.touchView, 0, 200);
		assertFalse(service.panel.isActive());
		drag(service.touchView, 0, -300);
		assertTrue(service.panel.isActive());
		assertEquals(470, service.panel.getHeight());
		// An open panel clears both NOT_FOCUSABLE and NOT_TOUCHABLE, so it takes keys and touches.
		assertEquals(0, params(service.panel).flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
		assertEquals(1f, service.panel.findViewById(ResourceIds.panel_background).getAlpha(), 0);

		// Back, home, a click on the background and a click on the settings item each close the
		// panel. The settings item also starts an activity.
		service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed();
		send("PANEL_SHOW");
		assertTrue(service.panel.isActive());
		service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertClosed();
		send("PANEL_SHOW");
		service.panel.findViewById(ResourceIds.panel_background).performClick();
		assertClosed();
		send("PANEL_SHOW");
		service.panel.findViewById(ResourceIds.cp_setting).performClick();
		assertNotNull(shadowOf(app).getNextStartedActivity());
		assertClosed();
	}

	@Test
	public void arrowAndStyleSettingsTakeEffectWithoutARestart() {
		start();
		View handle = service.slidingPanel.getHandle();
		// With default settings, a tap on the handle does not open the panel.
		drag(service.touchView, 0, 0);
		assertFalse(service.panel.isActive());

		// Arrow click on: a tap on the handle opens.
		SettingsActivity settings = screen(SettingsActivity.class, null);
		// Turning on arrow click makes the same tap open it.
		tap(settings, R.id.btn_click);
		drag(service.touchView, 0, 0);
		assertTrue(service.panel.isActive());
		service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed();

		PersonalizedActivity personalized = screen(PersonalizedActivity.class, null);
		// Hiding the arrow sets the handle's alpha to 0. The two styles give the panel background
		// different colours while the arrow stays hidden.
		tap(personalized, R.id.triangle_btn);
		assertEquals(0f, handle.getAlpha(), 0);
		assertEquals(0x80000000, background());
		tap(personalized, R.id.ios_btn);
		assertEquals(0x30000000, background());
		assertEquals(0f, handle.getAlpha(), 0);
		// A screen that hid the arrow for a while shows it again only where the user shows it.
		send("ARROW_SHOW");
		assertEquals(0f, handle.getAlpha(), 0);
		// A second tap on triangle_btn brings the arrow back, so the button toggles it.
		tap(personalized, R.id.triangle_btn);
		assertEquals(1f, handle.getAlpha(), 0);
		send("ARROW_HIDE");
		assertEquals(0f, handle.getAlpha(), 0);
		// The arrow hidden, its area still opens the panel.
		drag(service.touchView, 0, -300);
		assertTrue(service.panel.isActive());
	}

	@Test
	public void theFloatingImageStandsInForTheHandleMovesAndKeepsItsPlace() {
		AppSettings.setFloatWndShow(app, true);
		start();
		ImageView image = (ImageView) service.touchView;
		assertEquals(R.drawable.clean_ball, shadowOf(image.getDrawable()).getCreatedFromResId());
		// -1: the default place, at the right edge half way down.
		assertEquals(320 - 48, params(image).x);
		assertEquals((470 - 48) / 2, params(image).y);
		// The window is the image's own size, so touches beside it reach the app below.
		assertEquals(48, image.getWidth());
		assertEquals(48, image.getHeight());

		drag(image, 0, 0);
		assertTrue(service.panel.isActive());
		service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed();
		// A drag moves the image instead of opening the panel, and the new place is saved: x = 272
		// - 100 = 172 and y = 211 + 50 = 261.
		drag(image, -100, 50);
		assertFalse(service.panel.isActive());
		assertEquals(172, AppSettings.getFloatWndPosX(app));
		assertEquals(261, AppSettings.getFloatWndPosY(app));

		PersonalizedActivity personalized = screen(PersonalizedActivity.class, null);
		((GridView) personalized.findViewById(R.id.floating_image)).performItemClick(null, 3, 3);
		idle(0);
		assertEquals(R.drawable.clean_trash_clean5, shadowOf(image.getDrawable()).getCreatedFromResId());

		// A fresh service reads the saved place back.
		controller.destroy();
		start();
		assertEquals(172, params(service.touchView).x);
		assertEquals(261, params(service.touchView).y);
	}

	@Test
	public void theHandlesWindowTakesTheTouchAreaAndFollowsTheAdjustingScreen() {
		ActivityController<TouchableAreaActivity> area = Robolectric.buildActivity(TouchableAreaActivity.class).setup();
		started();
		// The 600 ms let the area screen's start of the service and the window placement finish.
		idle(600);
		// The bottom's middle, 33% wide and 23% high; the arrow's window at its foot.
		assertWindow(service.touchView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 105, 108);
		assertWindow(service.panel, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 105, 24);
		assertEquals(ControlService.AREA_ADJUST_COLOR, color(service.touchView));

		// The view with id 1 on the area screen picks the left edge. There the area becomes 12 x
		// 310, and the arrow is hidden, yet an upward drag still opens the panel.
		area.get().findViewById(1).performClick();
		idle(0);
		assertWindow(service.touchView, Gravity.LEFT | Gravity.CENTER_VERTICAL, 12, 310);
		assertWindow(service.panel, Gravity.LEFT | Gravity.CENTER_VERTICAL, 12, 24);
		assertEquals(0f, service.slidingPanel.getHandle().getAlpha(), 0);
		drag(service.touchView, 0, -300);
		assertTrue(service.panel.isActive());

		// Leaving the area screen clears the adjusting colour and stops the service.
		area.pause().stop();
		idle(0);
		assertEquals(0, color(service.touchView));
		assertNotNull(shadowOf(app).getNextStoppedService());
	}

	@Test
	public void theTouchAreaSitsOnItsEdgeAtItsPlace() {
		int[] gravity = { Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				Gravity.BOTTOM | Gravity.RIGHT, Gravity.LEFT | Gravity.TOP, Gravity.LEFT | Gravity.CENTER_VERTICAL,
				Gravity.LEFT | Gravity.BOTTOM, Gravity.RIGHT | Gravity.TOP, Gravity.RIGHT | Gravity.CENTER_VERTICAL,
				Gravity.RIGHT | Gravity.BOTTOM };
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		for (int style = 0; style < 9; style++) {
			// Arguments appear as a length percentage, a depth percentage, then the screen size.
			// On the bottom edge the width is 50% of 1000 = 500 and the height 10% of 2000 = 200.
			// On the side edges the width is 10% of 1000 = 100 and the height 50% of 2000 = 1000.
			ControlService.placeArea(lp, style, 50, 10, 1000, 2000);
			assertEquals(gravity[style], lp.gravity);
			// Width along the edge, height across it.
			assertEquals(style < 3 ? 500 : 100, lp.width);
			assertEquals(style < 3 ? 200 : 1000, lp.height);
		}
	}

	@Test
	public void theOpeningPanelShowsWhatChangedWhileClosedAndOnlyTheUserLeavesSilent() {
		AudioManager audio = (AudioManager) app.getSystemService(Application.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		start();
		// Starting the service does not change the silent ringer mode.
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		// Brightness and volume changed while the panel is shut show on its seek bars when it
		// opens.
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 40);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		send("PANEL_SHOW");
		assertEquals(40, ((SeekBar) service.panel.findViewById(ResourceIds.opacity_seekbar)).getProgress());
		SeekBar volume = (SeekBar) service.panel.findViewById(ResourceIds.volumn_seekbar);
		assertEquals(9, volume.getProgress());
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

		// Moving the volume bar by hand takes the phone out of silent mode and sets the music
		// stream to the bar's value.
		drag(volume, -60, 0);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(volume.getProgress(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(volume.getProgress() < 9);
	}

	@Test
	public void aPlayerChosenWhileControlIsOnDrivesThePanelsMusicRow() {
		PackageInfo kugou = new PackageInfo();
		kugou.packageName = "com.kugou.android";
		kugou.applicationInfo = new ApplicationInfo();
		kugou.applicationInfo.packageName = kugou.packageName;
		// The player must be installed to appear in the selector list.
		shadowOf(app.getPackageManager()).installPackage(kugou);
		tap(screen(SettingsActivity.class, null), R.id.btn_start);
		started();

		MusicPlayerSelector selector = screen(MusicPlayerSelector.class, null);
		// Choosing the player stops the running service, and the restarted service binds its music
		// row to that player.
		shadowOf((ListView) selector.findViewById(R.id.music_player_list)).performItemClick(1);
		assertNotNull(shadowOf(app).getNextStoppedService());
		controller.destroy();
		started();
		app.sendBroadcast(new Intent("com.kugou.android.music.metachanged").putExtra("track", "Song"));
		idle(0);
		assertEquals("Song", ((TextView) service.panel.findViewById(ResourceIds.cc_music_music_name)).getText().toString());
	}

	@Test
	public void theFirstOpeningAfterControlIsTurnedOnShowsTheScrollDemoOnce() {
		tap(screen(SettingsActivity.class, null), R.id.btn_start);
		started();
		send("PANEL_SHOW");
		// The first opening after control is turned on broadcasts SCROLL_DEMO and shows the
		// gesture image. The second opening sends no second demo.
		assertEquals(1, sent("com.weldator.control.SCROLL_DEMO"));
		assertEquals(View.VISIBLE, service.panel.findViewById(ResourceIds.gesture_image).getVisibility());
		service.panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertClosed();
		send("PANEL_SHOW");
		assertEquals(1, sent("com.weldator.control.SCROLL_DEMO"));
	}

	@Test
	public void theAssistEntryStartsTheServiceWritesDefaultsOnceAndShowsThePanel() {
		// The service is started first, so the assist screen's panel request has a running service
		// to reach.
		start();
		ActivityController<AssistActivity> assist = Robolectric.buildActivity(AssistActivity.class,
				new Intent(Intent.ACTION_ASSIST)).setup();
		assertEquals(ControlService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		SharedPreferences prefs = app.getSharedPreferences("control_settings", 0);
		// The first launch writes the default primary_value of 16 into "control_settings".
		assertEquals(16, prefs.getInt("primary_value", 0));
		idle(1000);
		// After a second, the panel is open and the assist screen has finished itself.
		assertTrue(service.panel.isActive());
		assertTrue(assist.get().isFinishing());

		prefs.edit().putInt("primary_value", 3).commit();
		// A second launch leaves a value already stored, so the defaults are written only once.
		Robolectric.buildActivity(AssistActivity.class, new Intent(Intent.ACTION_ASSIST)).setup();
		assertEquals(3, prefs.getInt("primary_value", 0));
	}

	private void start() {
		// Builds the service with no intent and runs start id 1, for tests that do not go through
		// a screen.
		controller = Robolectric.buildService(ControlService.class).create().startCommand(0, 1);
		service = controller.get();
	}

	private void started() {
		// Rebuilds the service from the intent a screen sent, so that intent's component and
		// extras are what the service sees.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(ControlService.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildService(ControlService.class, intent).create().startCommand(0, 1);
		service = controller.get();
	}

	private <T extends Activity> T screen(Class<T> type, Intent intent) {
		// setup runs the activity up to resumed, so its click handlers work at once.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private List<View> windows() {
		// Only TYPE_PHONE windows count as the service's own. The touch view comes first and the
		// panel second.
		return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Application.WINDOW_SERVICE))).getViews()
				.stream().filter(v -> params(v).type == WindowManager.LayoutParams.TYPE_PHONE).collect(Collectors.toList());
	}

	private static WindowManager.LayoutParams params(View window) {
		return (WindowManager.LayoutParams) window.getLayoutParams();
	}

	private void assertClosed() {
		// Waits out the closing animation. The panel then shrinks to its 24-pixel handle, or to 0
		// in floating mode, and turns NOT_TOUCHABLE so touches reach the screen below.
		idle(1000);
		assertFalse(service.panel.isActive());
		assertEquals(service.floating ? 0 : 24, service.panel.getHeight());
		assertTrue((params(service.panel).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
	}

	private static void assertWindow(View window, int gravity, int width, int height) {
		assertEquals(gravity, params(window).gravity);
		assertEquals(width, window.getWidth());
		assertEquals(height, window.getHeight());
	}

	private int background() {
		return color(service.panel.findViewById(ResourceIds.panel_background));
	}

	private static int color(View view) {
		// Expects a ColorDrawable background, and any other drawable makes the cast throw.
		return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
	}

	private void send(String action) {
		app.sendBroadcast(new Intent("com.weldator.control." + action));
		// A second is long enough for the opening or closing animation the broadcast starts.
		idle(1000);
	}

	private int sent(String action) {
		return (int) shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
	}

	private static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	/** A finger down on the view, swiped by dx, dy, and lifted; dx = dy = 0 is a tap. */
	private static void drag(View view, int dx, int dy) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
		idle(16);
		// A drag sends ten moves in integer steps, for example dy = -300 puts y at -20 on the
		// first step and -290 on the ninth. A tap sends none.
		for (int step = 1; step <= 10 && (dx != 0 || dy != 0); step++) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
					10 + dx * step / 10, 10 + dy * step / 10, 0));
			// The paused looper advances the clock, so each move's event time is 16 ms after the
			// last and a velocity can be measured.
			idle(16);
		}
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10 + dx,
				10 + dy, 0));
		idle(1000);
	}

	private static void idle(long ms) {
		// idleFor moves the looper clock forward by ms and runs every task that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
