/*
 * Shows and hides the activity's progress dialog in answer to messages posted from the loading
 * side.
 */
package com.weldator.recommend;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the main thread. Message 3 shows the progress dialog while the list is fetched, message 1
 * hides it again.
 */
class MessageHandler extends Handler {

	private final RecommendActivity activity;

	MessageHandler(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == RecommendActivity.MSG_SHOW_PROGRESS) {
			// A dialog that is still showing is kept, so a repeated show message does not stack a
			// second one.
			if (activity.progressDialog == null || !activity.progressDialog.isShowing()) {
				activity.progressDialog = activity.createProgressDialog();
			}
		} else if (msg.what == RecommendActivity.MSG_HIDE_PROGRESS) {
			// The field is not cleared after dismiss, so the next show finds a dialog that is not
			// showing and creates a fresh one.
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
		}
	}
}
