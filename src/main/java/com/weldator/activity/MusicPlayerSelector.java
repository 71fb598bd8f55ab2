package com.weldator.activity;

import android.app.Activity;
import android.content.Context;

import com.weldator.control.music.BuiltInPlayer;

// SKELETON: issue 3 writes this screen.
public class MusicPlayerSelector extends Activity {

	public static String getSelectedPackage(Context context) {
		return BuiltInPlayer.getPackageName();
	}
}
