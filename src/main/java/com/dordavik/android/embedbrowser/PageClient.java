/*
 * Drives the browser activity's controls from page events: the progress overlay shows on start and
 * goes on finish, and both times the back and forward buttons are enabled from the WebView's
 * history.
 */
package com.dordavik.android.embedbrowser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress overlay while a page loads and enables back and forward as the history
 * allows.
 */
class PageClient extends WebViewClient {

	private final EmbedBrowserActivity activity;

	PageClient(EmbedBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.getProgressContainer().setVisibility(View.VISIBLE);
		updateButtons(view);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.getProgressContainer().setVisibility(View.GONE);
		updateButtons(view);
	}

	/**
	 * Called from both events, so the buttons are set again whenever a load begins or ends.
	 */
	private void updateButtons(WebView view) {
		activity.getBackButton().setEnabled(view.canGoBack());
		activity.getForwardButton().setEnabled(view.canGoForward());
	}
}
