/*
 * Shows a list of recommended apps downloaded as JSON from a server. onCreate builds the request
 * URL from the device's screen size, OS release, app version and package, creates the message
 * handler, starts a loader thread, and registers a receiver for DownloadManager completion
 * broadcasts, which onDestroy unregisters. loadRecommendList fetches the body through
 * fetchUrlContent, turns each JSON object into a string map in parseAppList, and drops this app
 * and the center app. It then binds the remaining entries to list rows through RecommendAdapter.
 * fetchUrlContent and loadRecommendList post their toasts through the handler and report progress
 * to it with the MSG_SHOW_PROGRESS and MSG_HIDE_PROGRESS codes.
 */
package com.weldator.recommend;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.weldator.control.app.R;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendActivity extends Activity {
	ListView listView;
	private ImageView backButton;
	/**
	 * Replaced by initRecommendUrl with query parameters appended, and kept as it stands if that
	 * method throws.
	 */
	private String recommendUrl = " http://apps.example/newapplist/?type=json";
	Handler handler = null;
	RecommendAdapter adapter = null;
	Context context = null;
	private DownloadCompleteReceiver downloadReceiver;
	private File storageDir;
	static final int MSG_HIDE_PROGRESS = 1;
	private final int requestCode = 123;
	static final int MSG_SHOW_PROGRESS = 3;
	private final int modeFour = 4;
	/**
	 * Entries with either of these package names, compared ignoring case, are left out of the
	 * list.
	 */
	private String appPackageName = "com.weldator.control.app";
	private String centerPackageName = "com.weldator.control.center";
	ProgressDialog progressDialog;

	@SuppressWarnings({ "unchecked" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_recommend);
		listView = (ListView) findViewById(R.id.lv);
		context = this;
		backButton = (ImageView) findViewById(R.id.controls_center_back);
		backButton.setOnClickListener(new BackClickListener(this));
		initRecommendUrl();
		storageDir = new File(Environment.getExternalStorageDirectory(),
				"iControl");
		// The handler must exist before the loader thread starts, because fetchUrlContent sends
		// messages to it right away.
		handler = new MessageHandler(this);

		new ListLoaderThread(this).start();
		downloadReceiver = new DownloadCompleteReceiver(this);
		context.registerReceiver(downloadReceiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * Appends, for example, "&pkgname=com.weldator.control.app&w=1080&h=1920&sysv=4.4&av=12" to
	 * the base URL. The base is reassigned first, so a second call doesn't stack parameters. Any
	 * exception is swallowed and leaves the URL unchanged.
	 */
	private void initRecommendUrl() {
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int pixW = dm.widthPixels;
			int pixH = dm.heightPixels;
			String sysv = Build.VERSION.RELEASE;
			int av = AppVersionHelper.getVersionCode(this);
			String pkg = getApplicationContext().getPackageName();

			StringBuffer sb = new StringBuffer();
			sb.append("&pkgname=");
			sb.append(pkg);
			sb.append("&w=");
			sb.append(pixW);
			sb.append("&h=");
			sb.append(pixH);
			sb.append("&sysv=");
			sb.append(sysv);
			sb.append("&av=");
			sb.append(av);
			recommendUrl = " http://apps.example/newapplist/?type=json";
			recommendUrl += sb.toString();
		} catch (Exception e) {

		}
	}

	/**
	 * Sends show-progress 100 ms later, then reads the whole body in 1 KB chunks. On a non-200
	 * status it posts a toast and returns null without sending hide-progress. The connection is
	 * closed in every case.
	 */
	public String fetchUrlContent(String url) throws IOException {
		handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 100);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		URL u = new URL(url);
		HttpURLConnection urlConnection = (HttpURLConnection) u
				.openConnection();
		try {
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = urlConnection.getInputStream();
				try {
					int len = 0;
					while ((len = inputStream.read(buf)) != -1) {
						body.write(buf, 0, len);
					}
				} finally {
					inputStream.close();
				}
				// Decodes with the platform default charset.
				String s = new String(body.toByteArray());
				handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 100);
				return s;
			} else {
				// This runs on the loader thread, which has no looper: the toast is shown on the
				// main thread.
				handler.post(new Runnable() {
					public void run() {
						Toast.makeText(context,
								context.getString(R.string.network_connection_failed),
								Toast.LENGTH_LONG).show();
					}
				});
			}
		} finally {
			urlConnection.disconnect();
		}
		return null;
	}

	/**
	 * Expects a top-level JSON array of objects; an element that isn't an object throws
	 * JSONException to the caller. Each map gets all seven keys, with null for any key the object
	 * lacks.
	 */
	private ArrayList<HashMap<String, Object>> parseAppList(String str)
			throws JSONException {
		ArrayList<HashMap<String, Object>> apps = new ArrayList<HashMap<String, Object>>();
		JSONArray jsonArray = new JSONArray(str);

		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jo = jsonArray.getJSONObject(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("id", optJsonString(jo, "id"));
			map.put("img_url", optJsonString(jo, "img_url"));
			map.put("name", optJsonString(jo, "name"));
			map.put("bin_name", optJsonString(jo, "bin_name"));
			map.put("intro", optJsonString(jo, "intro"));
			map.put("package_name", optJsonString(jo, "package_name"));
			map.put("pkg_size", optJsonString(jo, "pkg_size"));
			apps.add(map);
		}
		return apps;
	}

	/**
	 * Returns null for null arguments or when getString fails, for example when the key is
	 * missing, and prints the stack trace.
	 */
	private String optJsonString(JSONObject jo, String key) {
		if (null == jo || null == key) {
			return null;
		}
		try {
			return jo.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@SuppressWarnings("unused")
	final void loadRecommendList() {
		List<HashMap<String, Object>> appList = null;
		try {
			appList = parseAppList(fetchUrlContent(recommendUrl));
		} catch (Exception e) {
			handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 100);
			// The toast is shown on the main thread, and the thread ends here.
			handler.post(new Runnable() {
				public void run() {
					Toast toast = Toast.makeText(context,
							context.getString(R.string.network_connection_error),
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			});
			e.printStackTrace();
			return;
		}
		List<HashMap<String, Object>> filterList = new ArrayList<HashMap<String, Object>>();
		boolean isNoshow;
		// Only the seven known keys are copied. Package names are matched case-insensitively; an
		// entry without one is shown.
		for (HashMap<String, Object> app : appList) {
			HashMap<String, Object> filterApp = new HashMap<String, Object>();
			isNoshow = centerPackageName.equalsIgnoreCase((String) app.get("package_name"))
					|| appPackageName.equalsIgnoreCase((String) app.get("package_name"));
			if (isNoshow) {
				continue;
			} else {
				filterApp.put("bin_name", app.get("bin_name"));
				filterApp.put("name", app.get("name"));
				filterApp.put("intro", app.get("intro"));
				filterApp.put("id", app.get("id"));
				filterApp.put("package_name", app.get("package_name"));
				filterApp.put("img_url", app.get("img_url"));
				filterApp.put("pkg_size", app.get("pkg_size"));
				filterList.add(filterApp);
			}
		}
		// The two arrays pair by position, for example "bin_name" to R.id.recommend_btn. "id" is
		// kept in each map but bound to no view.
		adapter = new RecommendAdapter(this, filterList,
				R.layout.a_recommend_item, new String[] { "img_url", "name",
						"intro", "bin_name", "package_name", "pkg_size" },
				new int[] { R.id.recom_img_url, R.id.recom_name,
						R.id.recom_intro, R.id.recommend_btn,
						R.id.package_name, R.id.recom_size }, storageDir,
				handler);
		adapter.attach(context);
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (null != adapter) {
			// Makes the list rebind its rows each time the screen returns to the foreground.
			adapter.notifyDataSetInvalidated();
		}
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate.
		context.unregisterReceiver(downloadReceiver);
	}

	// progress dialog layout
	public ProgressDialog createProgressDialog() {
		// show() comes before setContentView because ProgressDialog installs its own layout when
		// first shown; setting the view afterwards replaces it. The local variable hides the
		// progressDialog field, which stays unset here.
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.layout_down_pre_progress, null);
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.show();
		progressDialog.setContentView(v);
		return progressDialog;
	}

}
