/*
 * Acts as a launcher: it asks MusicController to start the selected package and, when that returns
 * false, opens the selector instead. It finishes either way without showing a layout.
 */
package com.weldator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weldator.control.music.MusicController;

/**
 * Opened by the panel's music button. It has no page of its own to show: it brings up the player
 * chosen in MusicPlayerSelector, or MusicPlayerSelector where that player can't be launched, and
 * finishes.
 */
public class MusicWebView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!MusicController.launchPackage(this, MusicPlayerSelector.getSelectedPackage(this))) {
			startActivity(new Intent(this, MusicPlayerSelector.class));
		}
		finish();
	}
}
