/*
 * A WebView subclass whose only change is turning JavaScript on as it is built.
 */
package com.dordavik.android.embedbrowser;

import android.content.Context;
import android.webkit.WebView;

/**
 * The browser's web view, with JavaScript on as pages expect.
 */
class BrowserWebView extends WebView {

	BrowserWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
	}
}
