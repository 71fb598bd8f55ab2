/*
 * Turns every download the WebView meets into a view intent for its URL; the user agent,
 * disposition, mime type and length are ignored.
 */
package com.dordavik.android.embedbrowser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.dordavik.android.ad.util.AdLogger;

/**
 * Hands a download link to the system (ACTION_VIEW), whose browser or download manager fetches it.
 */
class DownloadHandler implements DownloadListener {

	private final EmbedBrowserActivity activity;

	DownloadHandler(EmbedBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// With no app to take the URL, the download is dropped and only logged, and the page
			// stays as it was.
			AdLogger.log("No app for download: " + url);
		}
	}
}
