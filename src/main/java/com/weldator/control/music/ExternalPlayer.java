package com.weldator.control.music;

// SKELETON: issue 3 writes this class.
public final class ExternalPlayer {

	public static MusicController forPackage(String packageName) {
		return new MusicController();
	}
}
