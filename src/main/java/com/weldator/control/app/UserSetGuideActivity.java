/*
 * Fills one dialog layout with either the popup-window or the auto-start instructions, chosen in
 * onCreate from the launching intent, and wires both buttons to onClick, which sets the result
 * before finishing.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tells the user how to allow a permission in the system's settings: extra "type" 0 is the popup
 * window, 1 is auto start (two steps). Confirming returns SettingsActivity.ENTER_POPUP_WND_UI;
 * cancel or back returns RESULT_CANCELED.
 */
public class UserSetGuideActivity extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_dialog);
		TextView title = (TextView) findViewById(R.id.dialog_title);
		TextView subtitle = (TextView) findViewById(R.id.dialog_subtitle);
		ImageView image = (ImageView) findViewById(R.id.dialog_image);
		// A missing extra or any value other than 1 falls to the popup-window branch, so only 1
		// shows the auto-start steps.
		if (getIntent().getIntExtra("type", 0) == 1) {
			title.setText(R.string.enable_autostart);
			subtitle.setText(R.string.enable_autostart_text);
			image.setImageResource(R.drawable.enable_autostart_imgae);
			// The second subtitle and image serve the auto-start case only; the popup branch
			// leaves their visibility untouched.
			findViewById(R.id.dialog_subtitle2).setVisibility(View.VISIBLE);
			findViewById(R.id.dialog_image2).setVisibility(View.VISIBLE);
		} else {
			title.setText(R.string.enable_popup_window);
			subtitle.setText(R.string.enable_popup_window_text);
			image.setImageResource(R.drawable.enable_popup_window);
		}
		findViewById(R.id.confirm).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons finish; the result code is set before finish so the caller receives it.
		if (v.getId() == R.id.confirm) {
			setResult(SettingsActivity.ENTER_POPUP_WND_UI);
		}
		finish();
	}
}
