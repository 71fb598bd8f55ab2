/*
 * Opens a recommended app from its list row, or falls back to downloading it through the row's
 * download button.
 */
package com.weldator.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.weldator.control.app.R;

/**
 * A tap on a row opens that app when it is installed, and otherwise does what the row's download
 * button does.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	private final RecommendActivity activity;

	ItemClickListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row must bind a package_name text view. Its text is the only key used; the position
		// and id arguments are ignored.
		String pkg = ((TextView) view.findViewById(R.id.package_name)).getText().toString();
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(pkg);
		// A null intent means the package is absent or has no launcher activity, and both cases go
		// to the download.
		if (launch != null) {
			activity.startActivity(launch);
		} else {
			// RecommendAdapter.setViewImage made the adapter this button's click listener, so the
			// click reaches RecommendAdapter.onClick.
			view.findViewById(R.id.recommend_btn).performClick();
		}
	}
}
