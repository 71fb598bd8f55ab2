/*
 * Feeds the WebView's load progress, reported from 0 to 100, straight into the activity's progress
 * bar on every change.
 */
package com.dordavik.android.embedbrowser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the progress bar as the page loads.
 */
class ChromeClient extends WebChromeClient {

	private final EmbedBrowserActivity activity;

	ChromeClient(EmbedBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.getProgressBar().setProgress(newProgress);
	}
}
