/*
 * Runs on a delay from SystemStateReceiver so QuickToggles switches its radios for the given
 * airplane state; it does nothing while no view is attached.
 */
package com.weldator.control;

class AirplaneModeRunnable implements Runnable {
	final boolean airplaneOn;
	final SystemStateReceiver receiver;

	AirplaneModeRunnable(SystemStateReceiver receiver, boolean airplaneOn) {
		this.receiver = receiver;
		this.airplaneOn = airplaneOn;
	}

	@Override
	public void run() {
		if (receiver.controller.view != null) {
			receiver.controller.applyAirplaneRadios(airplaneOn);
		}
	}
}
