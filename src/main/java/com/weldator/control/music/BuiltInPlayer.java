/*
 * Names the stock player's package and builds its controller through ExternalPlayer.forPackage,
 * which maps that package to AndroidBroadcastController.
 */
package com.weldator.control.music;

/**
 * The phone's own music player, offered in MusicPlayerSelector as system_player_label.
 */
public final class BuiltInPlayer {

	private static final String PACKAGE_NAME = "com.android.music";

	private BuiltInPlayer() {
	}

	public static String getPackageName() {
		return PACKAGE_NAME;
	}

	/**
	 * A new controller for it, each time: the stock player speaks by broadcasts.
	 */
	public static MusicController getInstance() {
		return ExternalPlayer.forPackage(PACKAGE_NAME);
	}
}
