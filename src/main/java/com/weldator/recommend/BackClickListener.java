/*
 * Click listener holding its RecommendActivity; a click calls finish on that activity, with no
 * result set.
 */
package com.weldator.recommend;

import android.view.View;

/**
 * The title bar's back button: closes the list.
 */
class BackClickListener implements View.OnClickListener {

	private final RecommendActivity activity;

	BackClickListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
