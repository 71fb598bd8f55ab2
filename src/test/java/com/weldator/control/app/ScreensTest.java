/*
 * Starts each screen through one helper that builds it, makes it visible and drains the main
 * looper, so click handlers and posted work have run before any assertion. Broadcasts are matched
 * by action under the com.weldator.control prefix. Started activities and services are taken from
 * the shadow queues one at a time. Images are compared by the drawable resource they were made
 * from. miui() fakes the manufacturer and the ro.miui.ui.version.code property, which decide
 * whether the auto-start entry and the popup guide appear. AppSettings values written in a test
 * stay for the rest of it, so each test sets what it needs before starting a screen.
 */
package com.weldator.control.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.control.ControlPanelTest;
import com.weldator.control.service.ControlService;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/** The launch, settings and personalisation screens, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The component that every start or stop of the control service is compared with.
	 */
	private final ComponentName SERVICE = new ComponentName(app, ControlService.class);

	private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
		// visible() attaches the window so views are laid out with real sizes; the guide's swipe
		// is measured from pager.getWidth() and would not move with a width of 0.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
		idle();
		return controller;
	}

	/**
	 * Each call builds a new SettingsActivity, which lets a test check that a reopened screen
	 * restores its toggles from AppSettings.
	 */
	private SettingsActivity settings() {
		return start(SettingsActivity.class, null).get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private boolean sent(String action) {
		// Matches any broadcast sent so far in the test, not only the latest one, so an
		// assertFalse on this means the action was never sent.
		return shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> i.getAction().equals("com.weldator.control." + action));
	}

	private static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int shownRes(View image) {
		// Reads the resource id the ImageView's drawable was created from, so assertions name a
		// drawable instead of comparing bitmaps.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	private static void miui(String versionCode) {
		// The tests use version code 3 for the case where the popup guide opens on its own and
		// auto_start is shown, and 4 for the case where auto_start stays hidden.
		ShadowBuild.setManufacturer("Xiaomi");
		ShadowSystemProperties.override("ro.miui.ui.version.code", versionCode);
	}

	@Test
	public void theGuideTurnsPagesByDotOrSwipeAndItsLastPageClosesIntoSettings() {
		GuideActivity guide = start(GuideActivity.class, null).get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.point_layout);
		View close = guide.findViewById(R.id.close_guide);
		// There is one dot per page. The disabled dot marks the current page, and the close button
		// stays hidden until the last page.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		assertFalse(dots.getChildAt(0).isEnabled());
		assertEquals(View.GONE, close.getVisibility());

		dots.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertFalse(dots.getChildAt(2).isEnabled());
		// A drag from 90% to 10% of the width turns from page 2 to page 3, the last page, which
		// reveals the close button.
		ControlPanelTest.swipe(pager, pager.getWidth() * 0.9f, 100, pager.getWidth() * 0.1f, 100);
		idle();
		assertEquals(3, pager.getCurrentItem());
		assertFalse(dots.getChildAt(3).isEnabled());
		assertEquals(View.VISIBLE, close.getVisibility());

		close.performClick();
		assertTrue(guide.isFinishing());
		assertEquals(SettingsActivity.class.getName(), next(guide));

		// With the first-guide flag cleared, the show_guide extra is what keeps the guide open
		// instead of letting it finish.
		AppSettings.setFirstGuide(app, false);
		Intent again = new Intent(app, GuideActivity.class).putExtra("show_guide", true);
		assertFalse(start(GuideActivity.class, again).get().isFinishing());
	}

	@Test
	public void theStartToggleRunsAndStopsTheServiceAndIsRestored() {
		SettingsActivity settings = settings();
		// The first tap turns auto-start on and starts ControlService; the second tap, on a
		// reopened screen, turns it off and stops the service.
		tap(settings, R.id.btn_start);
		assertTrue(AppSettings.isAutoStart(app));
		assertEquals(SERVICE, shadowOf(app).getNextStartedService().getComponent());

		SettingsActivity reopened = settings();
		assertTrue(reopened.mStartBtn.isChecked());
		tap(reopened, R.id.btn_start);
		assertFalse(AppSettings.isAutoStart(app));
		assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent());
		assertFalse(settings().mStartBtn.isChecked());
	}

	@Test
	public void openingSettingsEnablesThePushReceiversTheManifestDeclares() throws Exception {
		settings();
		// With flags 0, getReceiverInfo does not match disabled components, so each lookup returns
		// info only once opening settings has enabled that receiver. Otherwise it throws
		// NameNotFoundException, which fails the test through throws Exception.
		for (String name : new String[] { "PushServiceReceiver", "RegistrationReceiver" }) {
			ComponentName push = new ComponentName(app, "com.baidu.android.pushservice." + name);
			assertEquals(name, push.getClassName(), app.getPackageManager().getReceiverInfo(push, 0).name);
		}
	}

	@Test
	public void theClickToggleStoresArrowClickAndTellsTheService() {
		tap(settings(), R.id.btn_click);
		assertTrue(AppSettings.isArrowClick(app));
		assertTrue(sent("ARROW_CLICK"));
		assertTrue(settings().mClickBtn.isChecked());
	}

	@Test
	public void theEntriesOpenTheirScreensAboutShowsNameAndVersionAndOnlyOlderMiuiKeepsItsOwn() {
		SettingsActivity settings = settings();
		// On a default device nothing is started on open, unlike the older-version case in the
		// next test.
		assertNull(shadowOf(settings).getNextStartedActivity());
		assertEquals(View.GONE, settings.findViewById(R.id.auto_start).getVisibility());
		tap(settings, R.id.about);
		// AboutActivity is built from the intent the About tap queued, so it starts exactly as the
		// tap asked for it.
		AboutActivity about = start(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).get();
		assertEquals("Control Center", text(about.findViewById(R.id.app_name_text)));
		assertEquals("Version 1.0", text(about.findViewById(R.id.app_version_text)));
		tap(settings, R.id.personalized_settings);
		assertEquals(PersonalizedActivity.class.getName(), next(settings));
		tap(settings, R.id.manage_permissions);
		Intent details = shadowOf(settings).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
		// The permissions entry opens the platform app-details page, addressed by a package: URI
		// for this app.
		assertEquals("package:" + app.getPackageName(), details.getDataString());

		// Version code 4 still leaves auto_start hidden, as on a default device.
		miui("4");
		assertEquals(View.GONE, settings().findViewById(R.id.auto_start).getVisibility());
	}

	@Test
	public void onOlderMiuiThePopupGuideOpensByItselfWhileTheNotifyFlagIsSet() {
		// Version 3 with auto-start on is the case where opening settings launches the popup guide
		// (type 0) by itself and hides the arrow while it is up.
		miui("3");
		AppSettings.setAutoStart(app, true);
		ActivityController<SettingsActivity> controller = start(SettingsActivity.class, null);
		SettingsActivity settings = controller.get();
		Intent guide = shadowOf(settings).getNextStartedActivity();
		assertEquals(UserSetGuideActivity.class.getName(), guide.getComponent().getClassName());
		assertEquals(0, guide.getIntExtra("type", -1));
		assertTrue(sent("ARROW_HIDE"));
		assertFalse(sent("ARROW_SHOW"));

		// Feeding back ENTER_POPUP_WND_UI and then pausing and resuming shows the arrow again,
		// clears the notify flag and stops the service; a settings screen built afterwards opens
		// no guide.
		shadowOf(settings).receiveResult(guide, SettingsActivity.ENTER_POPUP_WND_UI, null);
		controller.pause().resume();
		assertTrue(sent("ARROW_SHOW"));
		assertFalse(AppSettings.needNotifyEnablePopupWnd(app));
		assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent());
		assertNull(shadowOf(settings()).getNextStartedActivity());

		// On this version the auto_start entry can be tapped, and it opens the guide with type 1.
		tap(settings, R.id.auto_start);
		assertEquals(1, shadowOf(settings).getNextStartedActivity().getIntExtra("type", -1));
	}

	@Test
	public void withTheFloatingWindowOnTheChosenImageShowsInsteadOfTheTextGuide() {
		// With the floating window on, stored image index 5 is shown in the preview as
		// clean_trash_fail.
		AppSettings.setFloatWndShow(app, true);
		AppSettings.setSelectedFloatImage(app, 5);
		SettingsActivity settings = settings();
		assertEquals(View.GONE, settings.findViewById(R.id.text_guide).getVisibility());
		assertEquals(View.VISIBLE, settings.findViewById(R.id.float_prompt).getVisibility());
		assertEquals(R.drawable.clean_trash_fail, shownRes(settings.findViewById(R.id.img_show_float)));
	}

	@Test
	public void eachGuideTypeShowsItsGuideAndConfirmingReturnsEnterPopupWndUi() {
		Intent intent = new Intent(app, UserSetGuideActivity.class);
		// One intent is reused with its type extra overwritten: 0 for the popup guide and 1 for
		// the auto-start guide. Only type 1 shows the second subtitle.
		UserSetGuideActivity popup = start(UserSetGuideActivity.class, intent.putExtra("type", 0)).get();
		assertEquals(app.getString(R.string.enable_popup_window), text(popup.findViewById(R.id.dialog_title)));
		assertEquals(View.GONE, popup.findViewById(R.id.dialog_subtitle2).getVisibility());
		tap(popup, R.id.confirm);
		assertTrue(popup.isFinishing());
		// ENTER_POPUP_WND_UI is the same result code the older-version test feeds back to
		// SettingsActivity.
		assertEquals(SettingsActivity.ENTER_POPUP_WND_UI, shadowOf(popup).getResultCode());

		UserSetGuideActivity autoStart = start(UserSetGuideActivity.class, intent.putExtra("type", 1)).get();
		assertEquals(app.getString(R.string.enable_autostart), text(autoStart.findViewById(R.id.dialog_title)));
		assertEquals(View.VISIBLE, autoStart.findViewById(R.id.dialog_subtitle2).getVisibility());
		autoStart.onBackPressed();
		// Back without confirming leaves the default RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(autoStart).getResultCode());
	}

	@Test
	public void personalizedTogglesStoreAndBroadcastTheirChoices() {
		PersonalizedActivity screen = start(PersonalizedActivity.class, null).get();
		// Each tap of the triangle toggle flips isArrowShow. Because sent() looks at all
		// broadcasts, the second check only shows that ARROW_SHOW was sent at some point.
		tap(screen, R.id.triangle_btn);
		assertFalse(AppSettings.isArrowShow(app));
		assertTrue(sent("ARROW_HIDE"));
		tap(screen, R.id.triangle_btn);
		assertTrue(sent("ARROW_SHOW"));

		// The ios style is on before the tap, since a single tap turns it off.
		assertEquals(R.drawable.img_demo_ios, shownRes(screen.mSnapShot));
		tap(screen, R.id.ios_btn);
		assertFalse(AppSettings.isIosStyle(app));
		assertTrue(sent("IOS_STYLE"));
		// The new preview comes in when the fade-out has ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.img_demo_normal, shownRes(screen.mSnapShot));

		tap(screen, R.id.imgSnapshot);
		// Tapping the preview image asks the panel to show.
		assertTrue(sent("PANEL_SHOW"));
	}

	@Test
	public void theFloatingToggleSwapsTheGroupsAndAnImageTapMovesTheCheckMark() {
		PersonalizedActivity screen = start(PersonalizedActivity.class, null).get();
		// The floating group starts hidden and the arrow group shown; turning the floating window
		// on swaps them and stops ControlService.
		assertEquals(View.GONE, screen.mFloatingLayout.getVisibility());
		tap(screen, R.id.img_floating);
		assertTrue(AppSettings.isFloatWndShow(app));
		assertEquals(View.VISIBLE, screen.mFloatingLayout.getVisibility());
		assertEquals(View.GONE, screen.mArrowLayout.getVisibility());
		assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent());

		GridView grid = (GridView) screen.findViewById(R.id.floating_image);
		// The clicked child is passed as the view. idle() runs any queued refresh before the check
		// marks are read.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		idle();
		assertEquals(2, AppSettings.getSelectedFloatImage(app));
		assertTrue(sent("ACTION_FLOAT_IMAGE_CHANGED"));
		assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.check_view).getVisibility());
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.check_view).getVisibility());
		// A position past the image array is not stored.
		grid.performItemClick(null, PersonalizedActivity.mFloatingImagesRes.length, 6);
		assertEquals(2, AppSettings.getSelectedFloatImage(app));
	}

	@Test
	public void managePermissionsOpensBothGuidesAndResultOneClearsTheGuideFlag() {
		// A controller is kept so that pause and resume can be driven after the result arrives.
		ActivityController<ManagePermissionsActivity> controller = start(ManagePermissionsActivity.class, null);
		ManagePermissionsActivity manage = controller.get();
		tap(manage, R.id.enableAutoStart);
		assertEquals(1, shadowOf(manage).getNextStartedActivity().getIntExtra("type", -1));
		tap(manage, R.id.enablePopupWindow);
		Intent popup = shadowOf(manage).getNextStartedActivity();
		assertEquals(0, popup.getIntExtra("type", -1));
		assertTrue(sent("ARROW_HIDE"));

		// Result code 1 for the popup guide, followed by a resume, shows the arrow again and
		// writes show_permission_guide as false.
		shadowOf(manage).receiveResult(popup, 1, null);
		controller.pause().resume();
		assertTrue(sent("ARROW_SHOW"));
		// The default of true means the assertion fails if the key was never written.
		assertFalse(app.getSharedPreferences("control_settings", 0).getBoolean("show_permission_guide", true));
	}

	@Test
	public void theDialogShowsItsContentAgreeRunsTheListenerAndBothButtonsClose() {
		// Counts listener calls, showing that disagree closes without calling it and agree calls
		// it exactly once.
		AtomicInteger agreed = new AtomicInteger();
		Activity activity = start(Activity.class, null).get();
		SettingsDialog dialog = new SettingsDialog(activity, R.string.enable_popup_window,
				R.string.enable_popup_window_text, R.drawable.enable_popup_window, v -> agreed.incrementAndGet());
		dialog.show();
		assertEquals(app.getString(R.string.enable_popup_window), text(dialog.findViewById(R.id.title)));
		assertEquals(app.getString(R.string.enable_popup_window_text), text(dialog.findViewById(R.id.content)));
		assertEquals(R.drawable.enable_popup_window, shownRes(dialog.findViewById(R.id.image)));
		dialog.findViewById(R.id.disagree).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, agreed.get());
		dialog.show();
		dialog.findViewById(R.id.agree).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, agreed.get());

		// A null listener must still let agree close the dialog.
		dialog = new SettingsDialog(activity, R.string.agree, R.string.agree, R.drawable.point, null);
		dialog.show();
		dialog.findViewById(R.id.agree).performClick();
		assertFalse(dialog.isShowing());
	}
}
