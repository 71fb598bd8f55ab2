/*
 * Each click method stands for one panel button or toggle, and its result tells the caller whether
 * to close the panel. The refresh and set methods work the other way round: they push system state
 * into the view or apply a slider's value.
 */
package com.weldator.control;

/**
 * What the panel's buttons and sliders ask for. QuickToggles carries it out; SlidingFrameLayout
 * calls it. A click returning true has started an activity, and the panel then closes.
 */
public interface ButtonListener {
	boolean onHomeClick();

	boolean onAirmodeClick();

	boolean onBluetoothClick();

	boolean onWifiClick();

	boolean onDataClick();

	boolean onRotateClick();

	boolean onMuteClick();

	boolean onVibrateClick();

	boolean onTorchClick();

	boolean onAutoLightClick();

	boolean onGpsClick();

	boolean onCalculatorClick();

	boolean onClockClick();

	boolean onMusicClick();

	boolean onCameraClick();

	boolean onSettingClick();

	/**
	 * The Wi-Fi button's long press: opens the Wi-Fi settings.
	 */
	boolean openWifiSettings();

	/**
	 * The volume slider was released.
	 */
	void onVolumeAdjusted();

	/**
	 * Pushes every toggle state to the view again.
	 */
	void refreshStates();

	/**
	 * Pushes the media volume to the view again (after a volume key).
	 */
	void refreshVolume();

	void setBrightness(int value);

	void setVolume(int value);
}
