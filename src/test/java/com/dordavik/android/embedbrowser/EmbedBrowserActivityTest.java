/*
 * Drives EmbedBrowserActivity from an ACTION_VIEW intent. It checks that the activity loads only
 * web URLs and shows progress between page start and finish. It checks that the back and forward
 * buttons follow the history at each page finish, and that external opens and downloads go out as
 * ACTION_VIEW intents.
 */
package com.dordavik.android.embedbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView loads nothing: ShadowWebView keeps the loaded URL and a history, and the
 * tests play the page events through the clients the activity set.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbedBrowserActivityTest {

	private static final String ONE = "http://pages.example/one";
	private static final String TWO = "https://pages.example/two";

	private static EmbedBrowserActivity start(String url) {
		// setup runs create, start and resume, so the first load has already happened when this
		// returns.
		return Robolectric.buildActivity(EmbedBrowserActivity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
	}

	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void back(EmbedBrowserActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void browsesFollowsHistoryAndHandsLinksOn() {
		EmbedBrowserActivity activity = start(ONE);
		WebView web = activity.getWebView();
		ShadowWebView shadow = shadowOf(web);
		WebViewClient client = shadow.getWebViewClient();
		assertEquals(ONE, shadow.getLastLoadedUrl());

		// The history has one entry, so at onPageFinished back has nothing to go to and is
		// disabled.
		shadow.pushEntryToHistory(ONE);
		client.onPageStarted(web, ONE, null);
		assertEquals(View.VISIBLE, activity.getProgressContainer().getVisibility());
		shadow.getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, activity.getProgressBar().getProgress());
		client.onPageFinished(web, ONE);
		assertEquals(View.GONE, activity.getProgressContainer().getVisibility());
		assertFalse(activity.getBackButton().isEnabled());

		shadow.pushEntryToHistory(TWO);
		client.onPageFinished(web, TWO);
		assertTrue(activity.getBackButton().isEnabled());
		assertFalse(activity.getForwardButton().isEnabled());
		activity.getBackButton().performClick();
		// goBack fires no page event here, so the finish is played by hand to refresh the buttons.
		client.onPageFinished(web, ONE);
		assertEquals(ONE, web.getUrl());
		assertFalse(activity.getBackButton().isEnabled());
		assertTrue(activity.getForwardButton().isEnabled());
		activity.getForwardButton().performClick();
		assertEquals(TWO, web.getUrl());

		// The view with id 5 must load the current page, TWO, again.
		activity.findViewById(5).performClick();
		assertEquals(TWO, shadow.getLastLoadedUrl());
		// The view with id 6 must open the current URL outside the app.
		activity.findViewById(6).performClick();
		Intent open = nextStarted();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.parse(TWO), open.getData());
		// Downloads are not fetched in the WebView; the URL goes out in an ACTION_VIEW intent
		// instead.
		shadow.getDownloadListener().onDownloadStart("http://pages.example/f.apk", "ua", "", "application/octet-stream", 10);
		assertEquals(Uri.parse("http://pages.example/f.apk"), nextStarted().getData());

		// The history is ONE then TWO with TWO current. The first back returns to ONE, and the
		// second, with nothing left, finishes the activity.
		back(activity);
		assertEquals(ONE, web.getUrl());
		assertFalse(activity.isFinishing());
		back(activity);
		assertTrue(activity.isFinishing());

		EmbedBrowserActivity other = start(ONE);
		// In a fresh activity, the view with id 7 must finish it.
		other.findViewById(7).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void loadsOnlyHttpUrls() {
		// Neither a file URL nor a javascript URL is loaded, while ONE and TWO above show that
		// both http and https are.
		assertNull(shadowOf(start("file:///sdcard/page.html").getWebView()).getLastLoadedUrl());
		assertNull(shadowOf(start("javascript:alert(1)").getWebView()).getLastLoadedUrl());
	}
}
