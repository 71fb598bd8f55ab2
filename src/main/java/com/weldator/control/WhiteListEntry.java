/*
 * Immutable pairing of one installed package with the white-list flag read from preferences when
 * the list was built.
 */
package com.weldator.control;

import android.content.pm.PackageInfo;

/**
 * An installed app and whether it is in the memory white list.
 */
public class WhiteListEntry {

	public final PackageInfo packageInfo;
	public final boolean enabled;

	WhiteListEntry(PackageInfo packageInfo, boolean enabled) {
		this.packageInfo = packageInfo;
		this.enabled = enabled;
	}
}
