/*
 * Keeps the China stock code in the private shared preferences file stock, and answers two
 * configuration checks: locale language and screen size class.
 */
package com.weldator.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The China stock code the user enters for the real-time data line, and the screen size check.
 */
public final class StockUtil {

	private static final String PREFS = "stock";
	private static final String KEY_CHINA_STOCK = "china_stock_value";

	private StockUtil() {
	}

	/**
	 * China stock quotes are offered in the Chinese locale only.
	 */
	public static boolean isChinaStockEnabled(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		// Only the language is compared, so zh_CN, zh_TW and any other zh variant all count.
		return locale != null && "zh".equals(locale.getLanguage());
	}

	public static String getChinaStockValue(Context context) {
		// Returns an empty string until a value is saved.
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CHINA_STOCK, "");
	}

	public static void saveChinaStockValue(Context context, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CHINA_STOCK, value).commit();
	}

	public static boolean isLargeScreen(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// The masked size class counts when it is large or extra large, the only classes above
		// normal.
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
