/*
 * Runs RecommendActivity.loadRecommendList on a new thread, so any view work it does must be
 * posted to the main thread.
 */
package com.weldator.recommend;

/**
 * Fetches and shows the recommended list off the main thread.
 */
class ListLoaderThread extends Thread {

	private final RecommendActivity activity;

	ListLoaderThread(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadRecommendList();
	}
}
