package com.weldator.control.music;

// SKELETON: issue 3 writes this class.
public final class BuiltInPlayer {

	public static String getPackageName() {
		return "com.android.music";
	}

	public static MusicController getInstance() {
		return new MusicController();
	}
}
