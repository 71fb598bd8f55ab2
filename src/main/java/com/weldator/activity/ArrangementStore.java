/*
 * Persists an arrangement as two comma-joined strings plus an int, and turns each stored piece
 * back into a key through the subclass's parse(). load() appends and never clears, so it runs
 * once, on empty lists, from the subclass constructors.
 */
package com.weldator.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Keeps one arrangement screen's shown and hidden keys and the shown row's scroll offset in a
 * preferences file of its own. The lists are handed out as they are: the screen changes them in
 * place and save() writes them back.
 */
abstract class ArrangementStore<K> {
	private static final String KEY_SHOWN = "shown";
	private static final String KEY_HIDDEN = "hidden";
	private static final String KEY_SCROLL_X = "scroll_x";

	final Context context;
	private final SharedPreferences prefs;
	final ArrayList<K> shown = new ArrayList<K>();
	final ArrayList<K> hidden = new ArrayList<K>();

	ArrangementStore(Context context, String name) {
		// The application context is kept, and the subclasses' getInstance() compares it to decide
		// whether to build a new store.
		this.context = context.getApplicationContext();
		prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	abstract K parse(String key);

	/**
	 * Fills both lists from the stored ones. Returns false when nothing was stored yet.
	 */
	final boolean load() {
		// The shown key alone marks a stored arrangement; hidden is then read even if it was never
		// written.
		if (!prefs.contains(KEY_SHOWN)) {
			return false;
		}
		read(KEY_SHOWN, shown);
		read(KEY_HIDDEN, hidden);
		return true;
	}

	private void read(String key, ArrayList<K> list) {
		// TextUtils.split gives no pieces for an empty string, so a missing or empty value leaves
		// the list empty; "3,0,7" gives three keys. Keys therefore must not contain commas.
		for (String s : TextUtils.split(prefs.getString(key, ""), ",")) {
			list.add(parse(s));
		}
	}

	public int getScrollX() {
		return prefs.getInt(KEY_SCROLL_X, 0);
	}

	public void saveScrollX(int x) {
		// commit() writes synchronously and returns whether it succeeded; that result is not
		// checked.
		prefs.edit().putInt(KEY_SCROLL_X, x).commit();
	}

	public void save() {
		// Each element's toString() is joined, so Integer keys are stored in decimal form and come
		// back through parse().
		prefs.edit().putString(KEY_SHOWN, TextUtils.join(",", shown))
				.putString(KEY_HIDDEN, TextUtils.join(",", hidden)).commit();
	}
}
