/*
 * Binds a ButtonControls view to device settings. Each button callback either reads and flips a
 * system setting (radios, ringer, rotation, brightness, volume, torch) or launches an activity,
 * and refreshState pushes every current value to the view. The expected order is construct,
 * attachView, then startMonitoring, which registers SystemStateReceiver and RotationObserver so
 * later changes reach the view; stopMonitoring unregisters both and resets the view. The
 * wifiWasOn, mobileDataWasOn and bluetoothWasOn flags are shared with SystemStateReceiver.
 * applyAirplaneRadios records the radios it switches off when entering airplane mode and restores
 * them on leaving, and the receiver clears a flag when that radio comes back on by other means.
 * Toggle callbacks return false, while most launcher callbacks return true once an activity was
 * started.
 */
package com.weldator.control;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.weldator.activity.MusicWebView;
import com.weldator.analytics.EventTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Connects a ButtonControls view to system toggles.
 */
public class QuickToggles implements ButtonListener {
	/**
	 * Built anew on each startMonitoring call with the actions that SystemStateReceiver matches.
	 */
	private IntentFilter intentFilter;
	private BluetoothAdapter bluetoothAdapter;
	private AudioManager audioManager;
	WifiManager wifiManager;
	Context context;
	private ConnectivityManager connectivityManager;
	/**
	 * Restore flags for airplane mode. They are set only for radios that applyAirplaneRadios
	 * itself turned off, and are cleared when those radios are restored or when
	 * SystemStateReceiver sees the radio come back on.
	 */
	boolean wifiWasOn, mobileDataWasOn, bluetoothWasOn;

	private SystemStateReceiver stateReceiver;
	private RotationObserver rotationObserver;
	/**
	 * Last value given to setVolume; onVolumeAdjusted and playRingtoneBriefly reapply it to the
	 * music stream by casting it back to int.
	 */
	float volume = 0;
	/**
	 * Manual brightness captured by switchBrightnessMode when it switches to automatic; -1 means
	 * nothing is saved.
	 */
	private int savedBrightness = -1;
	/**
	 * Default notification sound used as a volume preview; it may be null, so callers check it
	 * before use.
	 */
	Ringtone ringtone;
	/**
	 * Updated on every torch press, including presses that are ignored. See onTorchClick.
	 */
	private long lastToggleTime;
	/**
	 * Receives message 3, which playRingtoneBriefly schedules to stop the preview.
	 */
	private Handler ringtoneHandler = new RingtoneStopHandler(this);
	/**
	 * Created on the constructing thread's looper; SystemStateReceiver posts the delayed
	 * AirplaneModeRunnable to it.
	 */
	Handler handler = new Handler();
	FlashlightView torch;

	/**
	 * May be null, either before attachView or after attachView(null); some paths check it, but
	 * refreshState, onDataClick and onAutoLightClick do not.
	 */
	ButtonControls view;

	public QuickToggles(Context context) {
		// All setup sits in one try block, so an exception stops the remaining steps and leaves
		// later fields null; for example, a throw from getRingtone leaves torch null, which is why
		// torch is null-checked elsewhere.
		try {
			this.context = context;
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
			connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			rotationObserver = new RotationObserver(this, new Handler());
			audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

			ringtone = RingtoneManager.getRingtone(this.context, Settings.System.DEFAULT_NOTIFICATION_URI);
			// Routes the preview to the music stream, the stream that setVolume and
			// onVolumeAdjusted control.
			if (ringtone != null)
				ringtone.setStreamType(AudioManager.STREAM_MUSIC);

			torch = new FlashlightView(context);
		} catch (Exception ex) {
			Log.e("kuhome", "exception " + ex.toString());
			ex.printStackTrace();
		}
	}

	/**
	 * Registers this object as the listener and hands the view the torch. A null view only
	 * clears the reference.
	 */
	public void attachView(ButtonControls view) {
		this.view = view;
		if (this.view != null) {
			this.view.setButtonListener(this);
			this.view.addTorchView(torch);
		}
	}

	/**
	 * Pair each call with stopMonitoring, which unregisters only the receiver created by the most
	 * recent call.
	 */
	public void startMonitoring() {
		stateReceiver = new SystemStateReceiver(this);
		intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// Actions given as raw strings are compared by SystemStateReceiver against the same
		// literals.
		intentFilter.addAction("android.intent.action.ANY_DATA_STATE");
		intentFilter.addAction("android.intent.action.SYSTEM_VOLUME_CHANGED");
		intentFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
		intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
		intentFilter.addAction("com.weldator.control.TORCH_STATE_CHANGED");
		if (context != null) {
			context.registerReceiver(stateReceiver, intentFilter);
		}
		rotationObserver.registerObserver();
	}

	/**
	 * Requires a prior startMonitoring, because stateReceiver is only created there.
	 */
	public void stopMonitoring() {
		if (context != null) {
			context.unregisterReceiver(stateReceiver);
		}
		rotationObserver.unregisterObserver();
		if (view != null)
			view.reset();
	}

	/**
	 * Requires an attached view; it reads each setting afresh and pushes it to the view.
	 */
	public void refreshState() {
		view.setAirplaneModeOn(isAirplaneModeOn());

		// A radio that is turning on is already shown as on.
		if (getBluetoothState() == BluetoothAdapter.STATE_ON || (getBluetoothState() == BluetoothAdapter.STATE_TURNING_ON)) {
			view.setBluetoothOn(true);
		} else {
			view.setBluetoothOn(false);
		}

		view.setWifiState(wifiManager.getWifiState());
		view.setDataOn(isMobileDataEnabled());
		view.setAutoRotateOn(getAutoRotation(context.getApplicationContext()) == 1);
		// The ringer mode is split into two indicators, so normal mode leaves both off.
		view.setMuteOn(getRingerMode() == AudioManager.RINGER_MODE_SILENT);
		view.setVibrateOn(getRingerMode() == AudioManager.RINGER_MODE_VIBRATE);
		if (torch != null)
			view.setTorchOn(torch.isTorchOn());
		view.setGpsOn(isGpsEnabled());
		view.setBrightnessLevel(getScreenBrightness());

		view.setVolumeLevel(getMediaVolume());
		view.setAutoBrightnessOn(isBrightnessAuto());

	}

	final boolean isAirplaneModeOn() {
		// A missing setting reads as 0, meaning airplane mode is off.
		return Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
	}

	/**
	 * Any SIM state other than absent counts as ready, including unknown.
	 */
	private boolean isSimReady() {
		return TelephonyManager.SIM_STATE_ABSENT != ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
	}

	/**
	 * Entering airplane mode clears all three flags, then turns off each radio that is on or
	 * turning on and sets its flag. Leaving re-enables each flagged radio only if it is still off
	 * or turning off, and clears the flag either way. Example: Wi-Fi enabled when airplane mode
	 * turns on sets wifiWasOn and disables it; when airplane mode turns off, a still-disabled
	 * Wi-Fi is re-enabled and wifiWasOn becomes false.
	 */
	void applyAirplaneRadios(final boolean isAirplaneModeOn) {
		if (!isAirplaneModeOn) {
			if (wifiWasOn) {
				if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED
						|| wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
					wifiManager.setWifiEnabled(true);
				}
				wifiWasOn = false;
			}

			if (mobileDataWasOn) {
				mobileDataWasOn = false;
				// The flag is cleared before the check, so data is restored at most once per
				// airplane cycle.
				if (!isMobileDataEnabled()) {
					setMobileDataEnabled(true);
					// The data indicator is set directly right after the reflective write.
					if (view != null)
						view.setDataOn(true);
				}
			}
			if (bluetoothWasOn) {
				bluetoothWasOn = false;
				if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF
						|| bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
					bluetoothAdapter.enable();
				}
			}
		} else {
			wifiWasOn = false;
			mobileDataWasOn = false;
			bluetoothWasOn = false;
			if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED
					|| wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
				wifiWasOn = true;
				wifiManager.setWifiEnabled(false);
			}
			if (isMobileDataEnabled()) {
				mobileDataWasOn = true;
				setMobileDataEnabled(false);
				if (view != null)
					view.setDataOn(false);
			}
			if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON
					|| bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_ON) {
				bluetoothWasOn = true;
				bluetoothAdapter.disable();
			}
		}
	}

	/**
	 * Writes the airplane setting directly only when DeviceState reports no global airplane
	 * setting, system writes are not blocked, and a SIM is present. In that case it broadcasts the
	 * change and returns false. Otherwise, or when the write throws, it opens the airplane
	 * settings screen and falls back to the main settings screen; it returns true if a screen
	 * opened and false if both attempts fail.
	 */
	private boolean setAirplaneMode(Context context, boolean enabling) {
		boolean toRetVal = false;
		if ((!DeviceState.getInstance().hasGlobalAirplaneSetting() && !DeviceState.getInstance().isSystemWriteBlocked() && isSimReady())) {
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabling ? 1 : 0);
				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
				// The "state" extra carries the new value, true for on.
				intent.putExtra("state", enabling);
				context.sendBroadcast(intent);
				return toRetVal;
			} catch (Exception e) {
			}
		}
		try {
			Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
			toRetVal = true;
		} catch (Exception ex) {
			try {
				Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent);
				toRetVal = true;
			} catch (Exception ex2) {

			}
		}
		return toRetVal;
	}

	final int getBluetoothState() {
		return bluetoothAdapter.getState();
	}

	/**
	 * On or turning on leads to disable, and off or turning off leads to enable; any other adapter
	 * state is left alone.
	 */
	private void cycleBluetoothState() {
		switch (getBluetoothState()) {
		case BluetoothAdapter.STATE_OFF:
			bluetoothAdapter.enable();
			break;
		case BluetoothAdapter.STATE_ON:
			bluetoothAdapter.disable();
			break;
		case BluetoothAdapter.STATE_TURNING_ON:
			bluetoothAdapter.disable();
			break;
		case BluetoothAdapter.STATE_TURNING_OFF:
			bluetoothAdapter.enable();
			break;
		default:
			break;
		}
	}

	/**
	 * Calls getMobileDataEnabled on the ConnectivityManager by reflection; any failure reports
	 * data as off.
	 */
	final boolean isMobileDataEnabled() {
		Boolean enabled = false;
		Class clf = connectivityManager.getClass();
		try {
			Method mt = clf.getMethod("getMobileDataEnabled");
			enabled = (Boolean) mt.invoke(connectivityManager);
		} catch (Exception ex) {
		}
		return enabled;
	}

	// Goes through the hidden connectivity service, reached by reflection
	private void setMobileDataEnabled(boolean enabled) {
		// Any reflective failure is swallowed, which leaves the data state unchanged with no
		// signal to the caller.
		try {
			Class conmanClass = Class.forName(connectivityManager.getClass().getName());
			// Reads the private mService field, then looks up setMobileDataEnabled(boolean) on
			// that object's runtime class.
			Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");
			iConnectivityManagerField.setAccessible(true);
			Object iConnectivityManager = iConnectivityManagerField.get(connectivityManager);
			Class iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
			Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled",
					Boolean.TYPE);
			setMobileDataEnabledMethod.setAccessible(true);
			setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
		} catch (Exception ex) {

		}

	}

	/**
	 * Returns 0 when the setting is missing; callers treat only 1 as auto-rotate on.
	 */
	int getAutoRotation(Context context) {
		int autoRotation = 0;
		try {
			autoRotation = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
		return autoRotation;
	}

	private void setAutoRotation(ContentResolver cr, int autoRotation) {
		Uri uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
		Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, autoRotation);
		// Notifies observers of the setting's URI, which includes RotationObserver once it is
		// registered.
		cr.notifyChange(uri, null);

	}

	private int getScreenBrightness() {
		// Used when the brightness setting is missing.
		int ret = 100;
		try {
			ret = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}

	private int getMediaVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	final int getRingerMode() {
		return audioManager.getRingerMode();
	}

	/**
	 * Maps normal to silent, silent to normal, and vibrate to silent; the mute button and
	 * setVolume use it.
	 */
	private void previousRingerMode() {
		switch (getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			break;
		case AudioManager.RINGER_MODE_SILENT:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			break;
		default:
			break;
		}
	}

	/**
	 * Maps normal to vibrate, silent to vibrate, and vibrate to normal.
	 */
	private void nextRingerMode() {
		switch (getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			break;
		case AudioManager.RINGER_MODE_SILENT:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onHomeClick() {
		boolean toRetVal = false;
		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
			toRetVal = true;
		} catch (Exception ex) {
		}
		return toRetVal;
	}

	@Override
	public boolean onAirmodeClick() {
		return setAirplaneMode(context, !isAirplaneModeOn());
	}

	@Override
	public boolean onBluetoothClick() {
		cycleBluetoothState();
		return false;
	}

	@Override
	public boolean openWifiSettings() {
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception ex) {

		}
		return false;
	}

	@Override
	public boolean onWifiClick() {
		int state = wifiManager.getWifiState();
		if (state == WifiManager.WIFI_STATE_ENABLED) {
			wifiManager.setWifiEnabled(false);
		} else if (state == WifiManager.WIFI_STATE_DISABLED) {
			wifiManager.setWifiEnabled(true);
		}
		return false;
	}

	@Override
	public boolean onDataClick() {
		if (!isMobileDataEnabled() && !isAirplaneModeOn()) {
			setMobileDataEnabled(true);
			view.setDataOn(true);
		} else {
			setMobileDataEnabled(false);
			view.setDataOn(false);
		}
		return false;
	}

	@Override
	public boolean onRotateClick() {
		if (getAutoRotation(context) == 1) {
			setAutoRotation(context.getContentResolver(), 0);
		} else {
			setAutoRotation(context.getContentResolver(), 1);
		}
		return false;
	}

	@Override
	public boolean onMuteClick() {
		previousRingerMode();
		return false;
	}

	@Override
	public boolean onVibrateClick() {
		nextRingerMode();
		return false;
	}

	final boolean isGpsEnabled() {
		return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(),
				LocationManager.GPS_PROVIDER);
	}

	@Override
	public boolean onGpsClick() {
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Fall back to the main settings screen
			intent.setAction(android.provider.Settings.ACTION_SETTINGS);
			try {
				context.startActivity(intent);
			} catch (Exception ex) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean onTorchClick() {
		// The timestamp is updated before the check, so any press within 1000 ms of the previous
		// press is dropped, whether that earlier press was accepted or not. Example: with presses
		// at 0, 800 and 1600 ms, both the 800 and 1600 presses are dropped, since each is 800 ms
		// after the one before it. The very first press compares against 0 and passes.
		long previousTime = lastToggleTime;
		lastToggleTime = System.currentTimeMillis();

		if (lastToggleTime - previousTime < 1000) {
			return false;
		}

		if (torch != null) {
			if (torch.isTorchOn()) {
				torch.dismiss(false);
				if (view != null)
					view.setTorchOn(torch.isTorchOn());
			} else {
				torch.activate();
				if (view != null)
					view.setTorchOn(torch.isTorchOn());
			}
		}
		return false;
	}

	@Override
	public void setVolume(int value) {
		this.volume = value;
		try {

			if (getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				previousRingerMode();
			} else if (getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
				nextRingerMode();
			}
			// The value is not clamped.
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.VOLUME_SETTINGS[AudioManager.STREAM_MUSIC], value);
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onVolumeAdjusted() {
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			setVolume((int) volume);
		}
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, AudioManager.FLAG_ALLOW_RINGER_MODES);
		if ((ringtone != null) && !audioManager.isMusicActive()) {
			playRingtoneBriefly();
		}
	}

	/**
	 * Stops any running preview and sets the volume with no flags, so no volume UI is shown, then
	 * plays it. Earlier stop messages are removed before the new one is queued, so repeated
	 * adjustments keep the sound playing until 1000 ms after the last one.
	 */
	private void playRingtoneBriefly() {
		if (ringtone != null) {
			ringtone.stop();
		}
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
		ringtone.play();

		ringtoneHandler.removeMessages(3);
		ringtoneHandler.sendEmptyMessageDelayed(3, 1000);

	}

	@Override
	public void setBrightness(int value) {
		if (!isBrightnessAuto()) {
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
				context.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS"));
			} catch (Exception ex) {

			}
		}

	}

	@Override
	public void refreshStates() {
		refreshState();
	}

	/**
	 * Manual mode switches to automatic after saving the current brightness. Automatic mode
	 * switches to manual and restores any saved brightness, then resets the saved value to -1.
	 * Example: manual at 120 goes to automatic with savedBrightness 120; the next call goes back
	 * to manual at 120 with savedBrightness -1. If the mode setting is missing, nothing is written
	 * and nothing is broadcast.
	 */
	private void switchBrightnessMode() {
		try {
			if (Settings.System.getInt(context.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
				savedBrightness = Settings.System.getInt(context.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS);
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
						Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			} else {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
						Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				if (savedBrightness != -1) {

					Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
							savedBrightness);
					savedBrightness = -1;
				}
			}
			context.sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_SCREEN_BRIGHTNESS"));
		} catch (SettingNotFoundException ex) {

		}
	}

	private boolean isBrightnessAuto() {
		// A missing mode setting counts as manual.
		boolean toRetVal = true;
		try {
			toRetVal = (Settings.System.getInt(context.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			toRetVal = false;
		}
		return toRetVal;
	}

	@Override
	public boolean onAutoLightClick() {
		switchBrightnessMode();
		view.setAutoBrightnessOn(isBrightnessAuto());
		return false;
	}

	/**
	 * Each row holds a label, a package and an activity class; only the package and class are
	 * read, and row order sets priority.
	 */
	private static final String[][] CALCULATOR_ACTIVITIES = new String[][] {{ "Standard Calculator",
			"com" +
					"." +
					"and"
					+"roi" +
					"d" +
					"." +
					"ca"
					+"lcu" +
					"lator2", "com." + "an"+ "droi"+ "d.calculator2.Ca"+"lcula"+"tor" },
			{ "Samsung Galaxy  Calculator", "com.sec.android.app.popupcalculator",
					"com.sec.android.app.popupcalculator.Calculator" } };

	/**
	 * Same row layout as the calculator table; openAlarmApp launches the first row that resolves.
	 */
	private static final String[][] ALARM_CLOCK_ACTIVITIES = new String[][] { { "HTC Alarm Clock",
			"com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl" },
			{ "Standar Alarm Clock", "com.android.deskclock", "com.android.deskclock.AlarmClock" },
			{ "Froyo Nexus Alarm Clock", "com.google.android.deskclock", "com.android.deskclock.DeskClock" },
			{ "Moto Blur Alarm Clock", "com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock" },
			{ "Samsung Galaxy Clock", "com.sec.android.app.clockpackage",
					"com.sec.android.app.clockpackage.ClockPackage" },
			{
					"Android Alarm Clock", "com.android.alarmclock", "com.android.alarmclock.AlarmClock" },
			{ "Sonyericsson Clock", "com.sonyericsson.organizer", "com.sonyericsson.organizer.Organizer" },
			{ "lenovo Clock", "com.lenovomobile.deskclock", "com.lenovomobile.clock.Clock" } };

	@Override
	public boolean onCalculatorClick() {
		PackageManager pm = context.getPackageManager();
		for (String[] triplets : CALCULATOR_ACTIVITIES) {
			String packageName = triplets[1];
			String className = triplets[2];
			try {
				ComponentName cn = new ComponentName(packageName, className);
				pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
				Intent i = new Intent();
				i.setComponent(cn);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(i);
				return true;
			} catch (NameNotFoundException e) {
			}
		}

		return false;

	}

	@Override
	public boolean onClockClick() {
		openAlarmApp(context, null);
		return true;

	}

	@Override
	public boolean onMusicClick() {
		try {
			Intent intent = new Intent(context, MusicWebView.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			EventTracker.logException(context, e);
		}
		return false;

	}

	@Override
	public boolean onCameraClick() {

		if ((torch != null) && torch.isTorchOn()) {
			torch.dismiss(true);
		}

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		if (list.size() > 0) {
			String name = list.get(0).activityInfo.name;
			intent.setClassName(list.get(0).activityInfo.packageName, name);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		context.startActivity(intent);
		return true;

	}

	@Override
	public boolean onSettingClick() {
		try {
			Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
			return true;
		} catch (Exception ex) {

		}
		return false;
	}

	@Override
	public void refreshVolume() {
		if( view != null)
			view.setVolumeLevel(getMediaVolume());
	}

	/**
	 * With a null packageName it picks the first installed row of ALARM_CLOCK_ACTIVITIES;
	 * otherwise it uses that package's launch intent. If no intent is found, nothing starts.
	 */
	public static void openAlarmApp(final Context context, String packageName) {
		Intent intent = null;
		if (packageName == null) {
			PackageManager pm = context.getPackageManager();

			for (String[] triplets : ALARM_CLOCK_ACTIVITIES) {
				String pName = triplets[1];
				String className = triplets[2];
				try {
					ComponentName cn = new ComponentName(pName, className);
					pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
					intent = new Intent();
					intent.setComponent(cn);
					break;
				} catch (NameNotFoundException e) {
				}
			}
		} else {

			intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		}

		if (intent != null) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(intent);
		}

	}

}
