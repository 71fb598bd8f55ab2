/*
 * Adds nothing to BackClickListener except narrowing the constructor to MemoryWhiteListActivity.
 */
package com.weldator.control.app;

/**
 * MemoryWhiteListActivity's back button: its onBackPressed also finishes the embedded lists.
 */
class MemoryBackListener extends BackClickListener {

	MemoryBackListener(MemoryWhiteListActivity activity) {
		super(activity);
	}
}
