/*
 * Checks which controller class ExternalPlayer.forPackage builds for each known player package,
 * and that BuiltInPlayer uses the broadcast controller for the "com.android.music" package.
 */
package com.weldator.control.music;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExternalPlayerTest {

	@Test
	public void eachPlayerPackageGetsItsController() {
		// Each row pairs a package with the simple name of its expected controller class. A
		// package missing from the table falls back to plain MusicController.
		String[][] players = {
			{"com.android.music", "AndroidBroadcastController"},
			{"com.google.android.music", "AndroidServiceController"},
			{"com.htc.music", "HtcServiceController"},
			{"com.hmct.music", "HmctServiceController"},
			{"com.miui.player", "MiuiServiceController"},
			{"com.meizu.media.music", "MeizuServiceController"},
			{"com.kugou.android", "KugouController"},
			{"cn.kuwo.player", "KuwoController"},
			{"cmccwm.mobilemusic", "CmccController"},
			{"com.easyandroid.free.music", "EasyAndroidController"},
			{"com.example.unknown.player", "MusicController"}};
		for (String[] player : players) {
			// The package is the assertion message, so a failure names the player that got the
			// wrong class.
			assertEquals(player[0], player[1], ExternalPlayer.forPackage(player[0]).getClass().getSimpleName());
		}
		assertEquals(AndroidBroadcastController.class, BuiltInPlayer.getInstance().getClass());
		assertEquals("com.android.music", BuiltInPlayer.getPackageName());
	}
}
