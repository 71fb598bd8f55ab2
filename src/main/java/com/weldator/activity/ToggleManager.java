/*
 * Stores toggles as Integer indexes into the icon and label tables, saved as decimal strings and
 * read back with Integer.valueOf. With nothing stored, shown is filled with 0 to 9 in table order.
 * getInstance shares one manager per application context.
 */
package com.weldator.activity;

import android.content.Context;

import com.weldator.control.app.R;

import java.util.ArrayList;

/**
 * The panel's toggles split into the shown row and the hidden ones. A toggle's key is its index in
 * TOGGLE_ICONS. Until the user arranges them, every toggle is shown in table order.
 */
public class ToggleManager extends ArrangementStore<Integer> {
	/**
	 * These indexes are the stored keys, so reordering or removing entries changes what saved
	 * arrangements mean; TOGGLE_LABELS must keep the same length and order.
	 */
	static final int[] TOGGLE_ICONS = { R.drawable.cp_btn_airmode_on, R.drawable.cp_btn_wifi_on,
			R.drawable.cp_btn_bt_on, R.drawable.cp_btn_data_on, R.drawable.cp_btn_rotate_on,
			R.drawable.cp_btn_mute_on, R.drawable.cp_btn_vibrate_on, R.drawable.cp_btn_light_on,
			R.drawable.cp_btn_autolight_on, R.drawable.cp_btn_gps_on };
	/** Each toggle's name, in TOGGLE_ICONS order. */
	static final int[] TOGGLE_LABELS = { R.string.cp_label_airmode, R.string.cp_label_wifi, R.string.cp_label_bt,
			R.string.cp_label_data, R.string.cp_label_rotate, R.string.cp_label_mute, R.string.cp_label_vibrate,
			R.string.cp_label_light, R.string.cp_label_autolight, R.string.cp_label_gps };

	private static ToggleManager instance;

	private ToggleManager(Context context) {
		super(context, "toggle_settings");
		// A failed load leaves hidden empty, so every toggle starts shown: ten entries, 0 through
		// 9.
		if (!load()) {
			for (int i = 0; i < TOGGLE_ICONS.length; i++) {
				shown.add(i);
			}
		}
	}

	/**
	 * One manager per application, so every screen changes the same lists.
	 */
	public static synchronized ToggleManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ToggleManager(context);
		}
		return instance;
	}

	@Override
	Integer parse(String key) {
		// A stored piece that is not a decimal integer throws NumberFormatException.
		return Integer.valueOf(key);
	}

	public ArrayList<Integer> getShownToggles() {
		return shown;
	}

	public ArrayList<Integer> getHiddenToggles() {
		return hidden;
	}
}
