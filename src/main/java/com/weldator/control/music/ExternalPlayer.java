/*
 * Maps a player's package name to the controller class that drives it; PACKAGES lists the same
 * names the switch handles, and any other name falls back to the generic MusicController. Each
 * call returns a new instance, so callers never share a controller's attached state.
 */
package com.weldator.control.music;

/**
 * The controllers for other music players, by package.
 */
public final class ExternalPlayer {

	/**
	 * The players the app has a controller for.
	 */
	public static final String[] PACKAGES = {
		"com.android.music",
		"com.google.android.music",
		"com.htc.music",
		"com.hmct.music",
		"com.miui.player",
		"com.meizu.media.music",
		"com.kugou.android",
		"cn.kuwo.player",
		"cmccwm.mobilemusic",
		"com.easyandroid.free.music"
	};

	private ExternalPlayer() {
	}

	/**
	 * The controller for that player; a plain MusicController, which sends media keys, for any
	 * other.
	 */
	public static MusicController forPackage(String packageName) {
		// A switch on a String calls packageName.hashCode(), so a null name throws
		// NullPointerException instead of reaching default.
		switch (packageName) {
		case "com.android.music":
			return new AndroidBroadcastController();
		case "com.google.android.music":
			return new AndroidServiceController();
		case "com.htc.music":
			return new HtcServiceController();
		case "com.hmct.music":
			return new HmctServiceController();
		case "com.miui.player":
			return new MiuiServiceController();
		case "com.meizu.media.music":
			return new MeizuServiceController();
		case "com.kugou.android":
			return new KugouController();
		case "cn.kuwo.player":
			return new KuwoController();
		case "cmccwm.mobilemusic":
			return new CmccController();
		case "com.easyandroid.free.music":
			return new EasyAndroidController();
		default:
			return new MusicController();
		}
	}
}
