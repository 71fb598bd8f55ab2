/*
 * Looks up a finished download by the id in the broadcast and, only when DownloadManager reports
 * it successful, starts the system viewer for its local file as an Android package, in a new task.
 */
package com.weldator.recommend;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Hears DownloadManager's ACTION_DOWNLOAD_COMPLETE and opens the package installer on the file
 * when that download succeeded.
 */
class DownloadCompleteReceiver extends BroadcastReceiver {

	private final RecommendActivity activity;

	DownloadCompleteReceiver(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
		// moveToFirst is false for an empty result, so an unknown id ends here without opening
		// anything.
		if (cursor.moveToFirst()
				&& cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
			Intent install = new Intent(Intent.ACTION_VIEW);
			// The local URI column holds the downloaded file's location as a URI string.
			install.setDataAndType(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))),
					"application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(install);
		}
		// The cursor is closed after either outcome of the status check.
		cursor.close();
	}
}
