/*
 * Delays the start of ControlService: doInBackground sleeps on a worker thread, and onPostExecute,
 * on the main thread, calls startService with the stored context.
 */
package com.weldator.control.service;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Waits the given milliseconds off the main thread, then starts ControlService.
 */
class DelayedEnableTask extends AsyncTask<Void, Void, Void> {

	final Context context;
	final long delay;

	DelayedEnableTask(Context context, long delay) {
		this.context = context;
		this.delay = delay;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			// An interrupted sleep ends early and the service is started anyway.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		context.startService(new Intent(context, ControlService.class));
	}

}
