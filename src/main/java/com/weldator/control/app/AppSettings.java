/*
 * Static accessors over one private SharedPreferences file, each with a typed default used when
 * its key is absent. Every write goes through commit, so the value is stored before the setter
 * returns. Several public names (control enabled, service enabled and auto start; arrow show and
 * arrow enabled; float style and selected float image) forward to one key, so changing one changes
 * all of them.
 */
package com.weldator.control.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

/**
 * The app's settings, kept in one SharedPreferences file. Where two names mean one setting they
 * read and write the same key.
 */
public final class AppSettings {

	private static final String PREFS = "control_settings";

	private static final String KEY_AUTO_START = "auto_start";
	private static final String KEY_ARROW_CLICK = "arrow_click";
	private static final String KEY_SHOW_SCROLL_DEMO = "show_scroll_demo";
	private static final String KEY_NOTIFY_POPUP_WND = "notify_enable_popup_wnd";
	private static final String KEY_SHOW_GUIDE = "show_guide";
	private static final String KEY_FLOAT_WND_SHOW = "float_wnd_show";
	private static final String KEY_FLOAT_IMAGE = "selected_float_image";
	private static final String KEY_ARROW_SHOW = "arrow_show";
	private static final String KEY_IOS_STYLE = "ios_style";
	private static final String KEY_FLOAT_WND_X = "float_wnd_pos_x";
	private static final String KEY_FLOAT_WND_Y = "float_wnd_pos_y";
	private static final String KEY_SETTINGS_GUIDE = "show_settings_guide";
	private static final String KEY_FIRST_GUIDE = "first_guide";
	private static final String KEY_INITIALIZED = "initialized";
	private static final String KEY_PRIMARY_OPTION = "primary_option";
	private static final String KEY_SECONDARY_OPTION = "secondary_option";
	private static final String KEY_PRIMARY_VALUE = "primary_value";
	private static final String KEY_SECONDARY_VALUE = "secondary_value";
	private static final String KEY_REALTIME_DATA_TYPE = "realtime_data_type";
	private static final String KEY_CLEAN_MEMORY_SHOWN = "clean_memory_shown";
	private static final String KEY_TOUCHABLE_WIDTH = "touchable_width";
	private static final String KEY_TOUCHABLE_HEIGHT = "touchable_height";
	private static final String KEY_TOUCHABLE_STYLE = "touchable_style";
	private static final String KEY_PERMISSION_GUIDE = "show_permission_guide";
	private static final String KEY_MUSIC_PLAYER = "music_player";

	private AppSettings() {
	}

	/**
	 * Looked up on each call rather than cached, so any Context works and the class keeps no
	 * state.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private static boolean getBoolean(Context context, String key, boolean def) {
		return prefs(context).getBoolean(key, def);
	}

	private static void putBoolean(Context context, String key, boolean value) {
		// commit writes synchronously on the calling thread, so a read made right after the setter
		// sees the new value.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	/**
	 * A key that holds a value of another type makes getInt throw ClassCastException.
	 */
	private static int getInt(Context context, String key, int def) {
		return prefs(context).getInt(key, def);
	}

	private static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	// Control on: the service runs and comes back after a restart.
	public static boolean isAutoStart(Context context) {
		// Defaults to false, so control is off on a fresh install until it is switched on.
		return getBoolean(context, KEY_AUTO_START, false);
	}

	public static void setAutoStart(Context context, boolean on) {
		putBoolean(context, KEY_AUTO_START, on);
	}

	/**
	 * The readers isControlEnabled and isControlServiceEnabled and the writer setServiceEnabled
	 * all end at KEY_AUTO_START.
	 */
	public static boolean isControlEnabled(Context context) {
		return isAutoStart(context);
	}

	public static boolean isControlServiceEnabled(Context context) {
		return isAutoStart(context);
	}

	public static void setServiceEnabled(Context context, boolean on) {
		setAutoStart(context, on);
	}

	public static boolean isArrowClick(Context context) {
		return getBoolean(context, KEY_ARROW_CLICK, false);
	}

	public static void setArrowClick(Context context, boolean on) {
		putBoolean(context, KEY_ARROW_CLICK, on);
	}

	public static boolean shouldShowScrollDemo(Context context) {
		return getBoolean(context, KEY_SHOW_SCROLL_DEMO, false);
	}

	public static void setShowScrollDemo(Context context, boolean show) {
		putBoolean(context, KEY_SHOW_SCROLL_DEMO, show);
	}

	public static boolean needNotifyEnablePopupWnd(Context context) {
		// Defaults to true, so the popup-window notice stays wanted until it is turned off.
		return getBoolean(context, KEY_NOTIFY_POPUP_WND, true);
	}

	public static void setNotifyEnablePopupWnd(Context context, boolean notify) {
		putBoolean(context, KEY_NOTIFY_POPUP_WND, notify);
	}

	public static void setShowGuide(Context context, boolean show) {
		putBoolean(context, KEY_SHOW_GUIDE, show);
	}

	// Floating window instead of the arrow.
	public static boolean isFloatWndShow(Context context) {
		return getBoolean(context, KEY_FLOAT_WND_SHOW, false);
	}

	public static void setFloatWndShow(Context context, boolean show) {
		putBoolean(context, KEY_FLOAT_WND_SHOW, show);
	}

	/**
	 * Same key as isFloatWndShow.
	 */
	public static boolean isFloatingWindowDisplay(Context context) {
		return isFloatWndShow(context);
	}

	/**
	 * Index into PersonalizedActivity.mFloatingImagesRes, 0 to 5.
	 */
	public static int getSelectedFloatImage(Context context) {
		// Default 0 selects the first image.
		return getInt(context, KEY_FLOAT_IMAGE, 0);
	}

	public static void setSelectedFloatImage(Context context, int index) {
		putInt(context, KEY_FLOAT_IMAGE, index);
	}

	/**
	 * Same key as getSelectedFloatImage.
	 */
	public static int getFloatStyle(Context context) {
		return getSelectedFloatImage(context);
	}

	// Handle arrow shown.
	public static boolean isArrowShow(Context context) {
		// Defaults to true, so the arrow is visible until it is turned off.
		return getBoolean(context, KEY_ARROW_SHOW, true);
	}

	public static void setArrowShow(Context context, boolean show) {
		putBoolean(context, KEY_ARROW_SHOW, show);
	}

	public static boolean isArrowEnabled(Context context) {
		return isArrowShow(context);
	}

	public static void setArrowEnabled(Context context, boolean enabled) {
		setArrowShow(context, enabled);
	}

	public static boolean isIosStyle(Context context) {
		return getBoolean(context, KEY_IOS_STYLE, true);
	}

	public static void setIosStyle(Context context, boolean ios) {
		putBoolean(context, KEY_IOS_STYLE, ios);
	}

	/**
	 * -1 places the floating window at its default place.
	 */
	public static int getFloatWndPosX(Context context) {
		return getInt(context, KEY_FLOAT_WND_X, -1);
	}

	public static void setFloatWndPosX(Context context, int x) {
		putInt(context, KEY_FLOAT_WND_X, x);
	}

	public static int getFloatWndPosY(Context context) {
		// Same -1 default as the X coordinate; ToggleHandler writes -1 to both when the floating
		// window is turned on.
		return getInt(context, KEY_FLOAT_WND_Y, -1);
	}

	public static void setFloatWndPosY(Context context, int y) {
		putInt(context, KEY_FLOAT_WND_Y, y);
	}

	public static boolean shouldShowSettingsGuide(Context context) {
		return getBoolean(context, KEY_SETTINGS_GUIDE, true);
	}

	public static void setShowSettingsGuide(Context context, boolean show) {
		putBoolean(context, KEY_SETTINGS_GUIDE, show);
	}

	public static boolean isFirstGuide(Context context) {
		// Defaults to true, so the first guide counts as pending until it is cleared.
		return getBoolean(context, KEY_FIRST_GUIDE, true);
	}

	public static void setFirstGuide(Context context, boolean first) {
		putBoolean(context, KEY_FIRST_GUIDE, first);
	}

	/**
	 * The guide's dots sit higher on screens taller than 16:9.
	 */
	public static boolean needsGuidePointMargin(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Compares height to width against 16:9 by cross-multiplying integers. For example,
		// 1080x2160 gives 19440 > 17280 and is true, while 1080x1920 gives 17280 = 17280 and is
		// false because the test is strict. In landscape the height is the shorter side, so the
		// result is false.
		return metrics.heightPixels * 9 > metrics.widthPixels * 16;
	}

	public static boolean isInitialized(Context context) {
		// Defaults to false until setInitialized stores true.
		return getBoolean(context, KEY_INITIALIZED, false);
	}

	public static void setInitialized(Context context, boolean initialized) {
		putBoolean(context, KEY_INITIALIZED, initialized);
	}

	public static void setPrimaryOption(Context context, boolean on) {
		putBoolean(context, KEY_PRIMARY_OPTION, on);
	}

	public static void setSecondaryOption(Context context, boolean on) {
		putBoolean(context, KEY_SECONDARY_OPTION, on);
	}

	public static void setPrimaryValue(Context context, int value) {
		putInt(context, KEY_PRIMARY_VALUE, value);
	}

	public static void setSecondaryValue(Context context, int value) {
		putInt(context, KEY_SECONDARY_VALUE, value);
	}

	/**
	 * A data type of RealTimeDataActivity's lists; 0 is no data.
	 */
	public static int getRealtimeDataType(Context context) {
		return getInt(context, KEY_REALTIME_DATA_TYPE, 0);
	}

	public static void setRealtimeDataType(Context context, int type) {
		putInt(context, KEY_REALTIME_DATA_TYPE, type);
	}

	public static boolean isCleanMemoryShown(Context context) {
		// Defaults to true.
		return getBoolean(context, KEY_CLEAN_MEMORY_SHOWN, true);
	}

	public static void setCleanMemoryShown(Context context, boolean shown) {
		putBoolean(context, KEY_CLEAN_MEMORY_SHOWN, shown);
	}

	// Touchable area: width and height in percent of the screen.
	public static int getTouchableWidth(Context context) {
		// Default widths are 33 percent and default heights 23 percent.
		return getInt(context, KEY_TOUCHABLE_WIDTH, 33);
	}

	public static void setTouchableWidth(Context context, int percent) {
		putInt(context, KEY_TOUCHABLE_WIDTH, percent);
	}

	public static int getTouchableHeight(Context context) {
		return getInt(context, KEY_TOUCHABLE_HEIGHT, 23);
	}

	public static void setTouchableHeight(Context context, int percent) {
		putInt(context, KEY_TOUCHABLE_HEIGHT, percent);
	}

	/**
	 * style / 3 is the edge (0 bottom, 1 left, 2 right), style % 3 the place along it.
	 */
	public static int getTouchableStyle(Context context) {
		// The default 1 gives 1 / 3 = 0 and 1 % 3 = 1, which is place 1 on the bottom edge. Style
		// 5 would give 5 / 3 = 1, the left edge, with place 2.
		return getInt(context, KEY_TOUCHABLE_STYLE, 1);
	}

	public static void setTouchableStyle(Context context, int style) {
		putInt(context, KEY_TOUCHABLE_STYLE, style);
	}

	public static void setShowPermissionGuide(Context context, boolean show) {
		putBoolean(context, KEY_PERMISSION_GUIDE, show);
	}

	// The music player's package chosen in MusicPlayerSelector; null until one is chosen.
	public static String getMusicPlayer(Context context) {
		return prefs(context).getString(KEY_MUSIC_PLAYER, null);
	}

	public static void setMusicPlayer(Context context, String packageName) {
		// Passing null to putString removes the key, so getMusicPlayer returns null again.
		prefs(context).edit().putString(KEY_MUSIC_PLAYER, packageName).commit();
	}
}
