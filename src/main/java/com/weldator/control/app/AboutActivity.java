/*
 * Screen that puts the package manager's versionName into the version_text format and sends its
 * back button to onBackPressed.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the app's name and version. The back button closes it.
 */
public class AboutActivity extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
		// The activity itself is the listener, and onClick ignores which view was tapped.
		findViewById(R.id.controls_center_back).setOnClickListener(this);
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.app_version_text)).setText(getString(R.string.version_text, version));
		} catch (PackageManager.NameNotFoundException e) {
			// Our own package is always installed.
		}
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
