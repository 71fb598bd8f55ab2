/*
 * Runs RecommendActivity against a local HttpServer that serves the app list and the icon. Each
 * test sets the status and body that the list path returns, then starts the activity. It waits
 * with waitFor, which lets the real loader threads run while advancing the main looper's fake
 * clock. The tests then check the rows built from the JSON, the download and install flow through
 * Robolectric's DownloadManager shadow, and the toasts and dialog state after a failed fetch.
 */
package com.weldator.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.weldator.control.app.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The list's host (apps.example, port-less http) resolves to 127.0.0.1 through the JVM's hosts
 * file (src/test/resources/hosts, see the pom's argLine), so the server here listens on
 * 127.0.0.1:80, where the code's URL points.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

	/**
	 * One entry that has every key a row shows. Its img_url reaches the /icon.png handler, and the
	 * last path segment of bin_name, notes.apk, becomes the download's file name.
	 */
	private static final String NOTES = "{\"id\":\"1\",\"name\":\"Notes\",\"intro\":\"Keeps notes\","
			+ "\"pkg_size\":\"1.2M\",\"package_name\":\"org.example.notes\","
			+ "\"img_url\":\"http://apps.example/icon.png\",\"bin_name\":\"http://apps.example/apk/notes.apk\"}";

	private HttpServer server;
	/**
	 * The tests write these fields on the JUnit thread and the server reads them on its own
	 * thread, so they are volatile.
	 */
	private volatile int status = 200;
	/**
	 * Every test must set body before starting the activity, because the list handler reads it on
	 * each request.
	 */
	private volatile String body;
	/**
	 * Holds the query string of the latest list request, so a test can check the parameters the
	 * activity sent.
	 */
	private volatile String query;

	@Before
	public void startServer() throws Exception {
		// Listens on loopback port 80 with backlog 0, which means the system default. This matches
		// the port-less URL the activity uses.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
		server.createContext("/newapplist/", exchange -> {
			query = exchange.getRequestURI().getQuery();
			byte[] out = body.getBytes(StandardCharsets.UTF_8);
			// An empty body gives length 0, which HttpServer treats as chunked with no data. The
			// 500 reply in the failure test is therefore still well formed once the exchange is
			// closed.
			exchange.sendResponseHeaders(status, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.createContext("/icon.png", exchange -> {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			// Encodes an 8 × 8 PNG in memory on each request, so the row's image loader gets bytes
			// it can decode into a drawable.
			ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
			exchange.sendResponseHeaders(200, png.size());
			try (OutputStream os = exchange.getResponseBody()) {
				png.writeTo(os);
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		// Stopping with no grace period frees port 80 before the next test's @Before binds it
		// again.
		server.stop(0);
	}

	/**
	 * Polls up to 250 times. Each round sleeps 20 ms of real time so background threads can work,
	 * then advances the main looper by 100 ms so posted messages run. The assert fails after about
	 * 5 s of real time.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(done.getAsBoolean());
	}

	private static RecommendActivity startLoaded() throws InterruptedException {
		// setup() takes the activity through create, start and resume, which starts the list
		// fetch.
		RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
		// Once the adapter is set, the list has been fetched and parsed.
		waitFor(() -> activity.listView.getAdapter() != null);
		// The progress messages are posted 100 ms late, so they may still be queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheAppsAndInstallsADownloadedOne() throws Exception {
		body = "[" + NOTES + "]";
		RecommendActivity activity = startLoaded();
		// The message argument shows the query that was actually sent if the prefix does not
		// match.
		assertTrue(query, query.startsWith("type=json&pkgname=com.weldator.control.app&w="));
		// Expects the progress dialog to be shown but already dismissed once loading ends.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// A null convertView makes the adapter inflate a new row for position 0.
		View row = activity.listView.getAdapter().getView(0, null, activity.listView);
		assertEquals("Notes", text(row, R.id.recom_name));
		assertEquals("Keeps notes", text(row, R.id.recom_intro));
		assertEquals("1.2M", text(row, R.id.recom_size));
		ImageView icon = row.findViewById(R.id.recom_img_url);
		// The icon loads in the background from /icon.png, so the test waits until it is set.
		waitFor(() -> icon.getDrawable() != null);

		row.findViewById(R.id.recommend_btn).performClick();
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		// Robolectric's shadow gives the first enqueued download id 0, and the completion
		// broadcast below carries the same id.
		DownloadManager.Request request = shadowOf(manager).getRequest(0);
		// Expects the target file to be the last segment of bin_name, placed in the iControl
		// folder of external storage.
		File apk = new File(new File(Environment.getExternalStorageDirectory(), "iControl"), "notes.apk");
		assertEquals(Uri.parse("http://apps.example/apk/notes.apk"), shadowOf(request).getUri());
		assertEquals(Uri.fromFile(apk), shadowOf(request).getDestination());

		// Marks the download successful before the broadcast, so the receiver finds a finished
		// download when it queries the manager.
		shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
		// Idling runs the receiver on the main looper. The receiver should then start an install
		// activity for the downloaded file.
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());

		activity.findViewById(R.id.controls_center_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavesOutOwnPackagesAndKeepsEntriesMissingKeys() throws Exception {
		// The list has five entries. Self uses the app's own package, and Center uses
		// com.weldator.control.center in capitals. Clock has no package_name at all.
		body = "[" + NOTES + ",{\"name\":\"Self\",\"package_name\":\"com.weldator.control.app\"},"
				+ "{\"name\":\"Center\",\"package_name\":\"COM.WELDATOR.CONTROL.CENTER\"},"
				+ "{\"name\":\"Timer\",\"package_name\":\"org.example.timer\"},{\"name\":\"Clock\"}]";
		RecommendActivity activity = startLoaded();
		ListAdapter adapter = activity.listView.getAdapter();
		// Only Notes, Timer and Clock remain, so the own-package match ignores case, and an entry
		// with no package is kept.
		assertEquals(3, adapter.getCount());
		assertEquals("Notes", text(adapter.getView(0, null, activity.listView), R.id.recom_name));
		View timer = adapter.getView(1, null, activity.listView);
		assertEquals("Timer", text(timer, R.id.recom_name));
		// Timer has no intro, and its row shows an empty string.
		assertEquals("", text(timer, R.id.recom_intro));
	}

	@Test
	public void aFailedFetchShowsTheNetworkError() throws Exception {
		// A 500 reply with an empty body makes the list fetch fail.
		status = 500;
		body = "";
		RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
		String error = activity.getString(R.string.network_connection_error);
		// network_connection_error must be the latest toast, while network_connection_failed only
		// has to have been shown at some point.
		waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.network_connection_failed)));
		// The loader thread has ended.
		waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof ListLoaderThread));
		// Runs the progress messages that were posted late, so the dialog state is final before
		// the checks: it exists but is closed, and the activity stays open.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNotNull(ShadowDialog.getLatestDialog());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
	}
}
