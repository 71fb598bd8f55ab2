/*
 * Binds recommended apps to list rows, fetching each icon once on its own thread and starting
 * package downloads. setViewImage is the entry point for every image view. Icon URLs go through
 * the icons map and loadIcon, whose result comes back through handler. The download button only
 * gets its URL tag and this adapter as its listener.
 */
package com.weldator.recommend;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.weldator.control.app.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SimpleAdapter over the app maps. The icon view (img_url) is loaded from its URL off the main
 * thread; the download button (bin_name, the package's URL) downloads it into storageDir through
 * DownloadManager, whose completion DownloadCompleteReceiver hears.
 */
class RecommendAdapter extends SimpleAdapter implements View.OnClickListener {

	private final Context context;
	private final File storageDir;
	private final Handler handler;
	/** Icons by URL, touched on the main thread only; null while one is loading or failed. */
	private final Map<String, Bitmap> icons = new HashMap<String, Bitmap>();

	RecommendAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to, File storageDir, Handler handler) {
		super(context, data, resource, from, to);
		this.context = context;
		this.storageDir = storageDir;
		this.handler = handler;
	}

	/** Called from the loader thread: shows this adapter in the activity's list. */
	void attach(final Context context) {
		// The cast means context must be a RecommendActivity. setAdapter goes through handler
		// because views may only be touched on the main thread.
		handler.post(new Runnable() {
			public void run() {
				((RecommendActivity) context).listView.setAdapter(RecommendAdapter.this);
			}
		});
	}

	@Override
	public void setViewImage(ImageView v, String value) {
		// The tag is set first so that a finished icon fetch can tell whether this view, possibly
		// recycled for another row, still shows the same URL.
		v.setTag(value);
		if (v.getId() == R.id.recommend_btn) {
			v.setOnClickListener(this);
			return;
		}
		// Until its icon arrives, a recycled view is cleared to null rather than keeping the
		// previous row's picture.
		v.setImageBitmap(icons.get(value));
		// A URL already in the map, even mapped to null after a failure, is never fetched again,
		// and an empty URL is never fetched.
		if (!icons.containsKey(value) && value.length() > 0) {
			icons.put(value, null);
			loadIcon(v, value);
		}
	}

	private void loadIcon(final ImageView v, final String url) {
		new Thread() {
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(url).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					// A failed fetch leaves bitmap null, which is still posted and stored, so that
					// URL is not tried again.
					e.printStackTrace();
				}
				final Bitmap icon = bitmap;
				handler.post(new Runnable() {
					public void run() {
						// The map is written only here, on the main thread through handler, so
						// setViewImage and this callback never race.
						icons.put(url, icon);
						if (url.equals(v.getTag())) {
							v.setImageBitmap(icon);
						}
					}
				});
			}
		}.start();
	}

	/** The download button, tagged with the package's URL. */
	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse((String) v.getTag());
		// The folder is created if it is missing; the result of mkdirs is not checked.
		storageDir.mkdirs();
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setDestinationUri(Uri.fromFile(new File(storageDir, uri.getLastPathSegment())));
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
