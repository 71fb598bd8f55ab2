/*
 * Click listener that flips the tapped row's flag in the adapter's enabled array in place. It
 * stores the new value under the package name through WhiteListManager.setEnabled, then redraws
 * the list.
 */
package com.weldator.control.app;

import android.view.View;
import android.widget.AdapterView;

import com.weldator.control.WhiteListManager;

/**
 * An app of a white list tab was tapped: its white-list state flips and is stored.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {

	private final AppListActivity activity;

	AppItemClickListener(AppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppListAdapter adapter = activity.adapter;
		adapter.enabled[position] = !adapter.enabled[position];
		// position indexes both adapter arrays, which must stay aligned.
		WhiteListManager.setEnabled(activity.appContext, adapter.apps.get(position).packageName, adapter.enabled[position]);
		adapter.notifyDataSetChanged();
	}
}
