/*
 * A Runnable that reads targetIntent from its UnlockActivity when it runs, not when it is built.
 */
package com.weldator.activity;

class UnlockLaunchTask implements Runnable {

	final UnlockActivity activity;

	UnlockLaunchTask(UnlockActivity unlockActivity) {
		activity = unlockActivity;
	}

	/**
	 * Starts the intent UnlockActivity was given, now that the keyguard is dismissed, and finishes.
	 */
	public void run() {
		activity.startActivity(activity.targetIntent);
		activity.finish();
	}

}
