/*
 * Implements a sliding control panel that wires up quick-toggle icons, brightness and volume
 * sliders, app shortcuts and a music section, and forwards user actions to a ButtonListener. State
 * callbacks such as setBluetoothOn repaint the matching icon in the style chosen by iosStyle and
 * offer a label to showLabel. Clicks on the counted toggle icons raise lockCount through
 * incrementLock, and showLabel consumes one count through releaseLock, so a label inside the
 * handle text appears only while a counted click is pending. Closing goes through sendPanelState,
 * which zeroes the count and posts one of two close message codes to the PanelHandler.
 * onAttachedToWindow starts a QuickToggles monitor and registers a broadcast receiver, and
 * onDetachedFromWindow stops and unregisters them.
 */
package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.weldator.util.AlphaUtil;
import com.weldator.analytics.EventTracker;

/**
 * Acts as its own click, animation and seek-bar listener, so each callback compares its source
 * against the stored fields by identity to choose a branch.
 */
public class SlidingFrameLayout extends FrameLayout implements
		View.OnClickListener, Animation.AnimationListener, SeekBar.OnSeekBarChangeListener,
		ButtonControls, PlayerCallback {
	/**
	 * Receives the user actions; it is null until setButtonListener is called, and onClick and
	 * onProgressChanged skip their listener calls while it is null.
	 */
	ButtonListener buttonListener;

	/**
	 * Chooses between the two drawable and colour sets in every setter; it stays false until
	 * setIosStyle is called.
	 */
	private boolean iosStyle;

	/**
	 * Maximum index of the music stream, read once in onFinishInflate and also used as the volume
	 * slider's max.
	 */
	private int maxVolume;
	private View panelBackground;
	SlidingPanel slidingPanel;
	HorizontalScrollPanel scrollPanel;

	/**
	 * Quick-toggle icons; most of them are repainted only by their matching state setter, not by
	 * setIosStyle.
	 */
	private ImageView airmodeIcon;
	private ImageView btIcon;
	private ImageView wifiIcon;
	private ImageView dataIcon;
	private ImageView rotateIcon;
	private ImageView muteIcon;
	private ImageView vibrateIcon;
	private ImageView autolightIcon;
	private ImageView gpsIcon;
	private ImageView homeIndicator;
	/**
	 * Grayscale copies of the two home-indicator drawables, built once in onFinishInflate so
	 * setIosStyle can swap them in without converting again.
	 */
	private Bitmap homeBitmap;
	private Bitmap homeBitmapIos;

	/**
	 * Shortcut icons; for most of them a true return from the listener's click method closes the
	 * panel.
	 */
	private ImageView calculatorIcon;
	private ImageView clockIcon;
	private ImageView torchIcon;
	private ImageView cpMusicIcon;
	private ImageView cameraIcon;
	private ImageView settingIcon;
	private ImageView opacityLowIcon;
	private ImageView opacityHighIcon;
	private SeekBar opacitySeekBar;

	private SeekBar volumeSeekBar;
	private ImageView volumeLowIcon;
	private ImageView volumeHighIcon;

	/**
	 * Message codes for the handler: sendPanelState posts the close pair, showLabel posts the show
	 * code, and clearTipLabel removes queued show and hide messages.
	 */
	static final int MSG_CLOSE_ON_KEY = 200;
	static final int MSG_CLOSE = 201;
	static final int MSG_HIDE_TIP = 202;
	static final int MSG_SHOW_TIP = 203;
	/**
	 * Set when showLabel puts up a tip and cleared when the fade-out ends or clearTipLabel runs;
	 * clearTipLabel does nothing while it is false.
	 */
	private boolean messageShowing;
	/**
	 * Text last computed by showLabel; a call that builds the same text returns before it consumes
	 * a pending toggle, and nothing in this class resets it.
	 */
	private String lastLabel;
	// Number of pending user toggles whose resulting state change should show a label
	private int lockCount;

	/**
	 * Exists only between onAttachedToWindow and onDetachedFromWindow; a new instance is made on
	 * every attach.
	 */
	private QuickToggles settingsObserver;

	private ImageView musicIcon;
	private ImageView musicSettingIcon;
	private ImageView musicRewindIcon;
	private ImageView musicPlayIcon;
	private ImageView musicForwardIcon;

	private TextView playerNameText;
	private TextView musicNameText;
	private TextView durationProgressText;
	private TextView durationRemainText;
	private SeekBar playProgressBar;
	TextView insideHandleText;
	private MusicControlView musicController;

	/**
	 * Registered for the scroll-demo broadcast action while the view is attached to a window.
	 */
	private BroadcastReceiver scrollDemoReceiver = new ScrollDemoReceiver(this);

	/**
	 * Wall-clock times of the last volume and brightness analytics events; starting at 0 makes the
	 * first release of each slider always log.
	 */
	private long lastVolumeTipTime = 0;
	private long lastBrightnessTipTime = 0;

	/**
	 * Builds the handler and the three animations this class listens to; child views are looked up
	 * later in onFinishInflate.
	 */
	public SlidingFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		handler = new PanelHandler(this);
		// With zero duration the fade-in ends as soon as it starts, and its end callback then
		// schedules the hide step one second later.
		fadeInAnimation = new AlphaAnimation(0.5F, 1.0F);
		fadeInAnimation.setDuration(0L);
		fadeInAnimation.setAnimationListener(this);

		// Half-second fade to fully transparent; its end callback empties the tip text and
		// restores the handle background.
		fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
		fadeOutAnimation.setDuration(500L);
		fadeOutAnimation.setAnimationListener(this);

		// The slide distance is 70 dp converted to pixels, e.g. on a density of 2.0 the view moves
		// 140 pixels left; setFillAfter keeps it at the moved spot once the animation ends.
		slideAnimation = new TranslateAnimation(0.0F, -70.0F
				* getContext().getResources().getDisplayMetrics().density,
				0.0F, 0.0F);
		slideAnimation.setDuration(800L);
		slideAnimation.setFillAfter(true);
		slideAnimation.setAnimationListener(this);

	}

	/**
	 * PanelHandler tied to this view; every message code in this class goes through it.
	 */
	Handler handler;
	AlphaAnimation fadeInAnimation;
	AlphaAnimation fadeOutAnimation;
	TranslateAnimation slideAnimation;

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// The fade-in ends at full alpha, and HideTipRunnable is scheduled one second later.
		if (animation == fadeInAnimation) {
			AlphaUtil.setAlpha(insideHandleText, 1.0F);
			postDelayed(new HideTipRunnable(this), 1000L);
			return;
		}
		if (animation == fadeOutAnimation) {
			// Only a non-empty tip is cleared, and the handle background goes back to the close
			// image of the current style; messageShowing is reset in both cases.
			if (!TextUtils.isEmpty(insideHandleText.getText())) {
				insideHandleText.setText(null);
				AlphaUtil.setAlpha(insideHandleText, 1.0F);

				if(iosStyle){
					insideHandleText.setBackgroundResource(DrawableResources.inside_drag_close_bg_ios);
				}else {
					insideHandleText.setBackgroundResource(DrawableResources.inside_drag_close_bg);
				}
			}

			messageShowing = false;

			return;
		}
		if (animation == slideAnimation) {
			handler.sendEmptyMessage(205);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		slidingPanel = (SlidingPanel) findViewById(ResourceIds.sliding_panel);
		panelBackground = findViewById(ResourceIds.panel_background);
		panelBackground.setOnClickListener(new PanelClickListener(this));

		scrollPanel = (HorizontalScrollPanel) findViewById(ResourceIds.scroll_panel);

		homeIndicator = (ImageView) findViewById(ResourceIds.home_indicator);
		homeIndicator.setOnClickListener(this);
		// The cast requires both home drawables to be bitmap drawables; the originals are only
		// used to make the grayscale copies.
		Bitmap oriBitmap = ((BitmapDrawable) getResources().getDrawable(
				DrawableResources.home_indicator)).getBitmap();
		homeBitmap = MusicControlView.toGrayscale(oriBitmap);
		Bitmap oriBitmapIos = ((BitmapDrawable) getResources().getDrawable(
				DrawableResources.home_indicator_ios)).getBitmap();
		homeBitmapIos = MusicControlView.toGrayscale(oriBitmapIos);

		airmodeIcon = (ImageView) findViewById(ResourceIds.cp_airmode);
		airmodeIcon.setOnClickListener(this);
		btIcon = (ImageView) findViewById(ResourceIds.cp_bt);
		btIcon.setOnClickListener(this);
		wifiIcon = (ImageView) findViewById(ResourceIds.cp_wifi);
		wifiIcon.setOnClickListener(this);
		// Wi-Fi is the only icon with a long-click handler besides its click handler.
		wifiIcon.setOnLongClickListener(new WifiLongClickListener(this));
		dataIcon = (ImageView) findViewById(ResourceIds.cp_data);
		dataIcon.setOnClickListener(this);
		rotateIcon = (ImageView) findViewById(ResourceIds.cp_rotate);
		rotateIcon.setOnClickListener(this);
		muteIcon = (ImageView) findViewById(ResourceIds.cp_mute);
		muteIcon.setOnClickListener(this);
		vibrateIcon = (ImageView) findViewById(ResourceIds.cp_vibrate);
		vibrateIcon.setOnClickListener(this);
		autolightIcon = (ImageView) findViewById(ResourceIds.cp_autolight);
		autolightIcon.setOnClickListener(this);
		gpsIcon = (ImageView) findViewById(ResourceIds.cp_gps);
		gpsIcon.setOnClickListener(this);

		torchIcon = (ImageView) findViewById(ResourceIds.cp_torch);
		torchIcon.setOnClickListener(this);

		opacityLowIcon = (ImageView) findViewById(ResourceIds.opacity_low);
		opacityLowIcon.setOnClickListener(this);
		opacityHighIcon = (ImageView) findViewById(ResourceIds.opacity_high);
		opacityHighIcon.setOnClickListener(this);
		opacitySeekBar = (SeekBar) findViewById(ResourceIds.opacity_seekbar);
		opacitySeekBar.setOnSeekBarChangeListener(this);

		volumeLowIcon = (ImageView) findViewById(ResourceIds.volume_low);
		volumeLowIcon.setOnClickListener(this);
		volumeHighIcon = (ImageView) findViewById(ResourceIds.volume_high);
		volumeHighIcon.setOnClickListener(this);
		volumeSeekBar = (SeekBar) findViewById(ResourceIds.volumn_seekbar);
		volumeSeekBar.setOnSeekBarChangeListener(this);
		// The slider max equals the music stream's max index, so progress maps one-to-one to
		// volume.
		AudioManager audioManager = (AudioManager) getContext()
				.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeSeekBar.setMax(maxVolume);

		calculatorIcon = (ImageView) findViewById(ResourceIds.cp_calculator);
		calculatorIcon.setOnClickListener(this);
		cpMusicIcon = (ImageView) findViewById(ResourceIds.cp_music);
		cpMusicIcon.setOnClickListener(this);
		cameraIcon = (ImageView) findViewById(ResourceIds.cp_camera);
		cameraIcon.setOnClickListener(this);
		clockIcon = (ImageView) findViewById(ResourceIds.cp_clock);
		clockIcon.setOnClickListener(this);
		settingIcon = (ImageView) findViewById(ResourceIds.cp_setting);
		settingIcon.setOnClickListener(this);

		insideHandleText = (TextView) findViewById(ResourceIds.insideHandle);
		// The gesture image starts hidden and empty; hideGestureAndReset returns it to this same
		// state.
		gestureImage = (ImageView) findViewById(ResourceIds.gesture_image);
		gestureImage.setVisibility(View.GONE);
		gestureImage.setImageBitmap(null);

		// The music views are looked up and handed to the controller last, after the toggle rows
		// are wired.
		initMusicPanel();
	}

	/**
	 * Puts the camera shortcut in place of the music shortcut; nothing in this class switches them
	 * back.
	 */
	public void showCameraButton() {
		cameraIcon.setVisibility(View.VISIBLE);
		cpMusicIcon.setVisibility(View.GONE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		settingsObserver = new QuickToggles(getContext());
		settingsObserver.startMonitoring();
		settingsObserver.attachView(this);
		if (buttonListener != null) {
			buttonListener.refreshStates();
		}
		IntentFilter intentFilter = new IntentFilter(
				"com.weldator.control.SCROLL_DEMO");
		// The receiver is registered on the view's context, and the same context unregisters it on
		// detach.
		getContext().registerReceiver(scrollDemoReceiver, intentFilter);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (settingsObserver != null) {
			settingsObserver.stopMonitoring();
			settingsObserver.attachView(null);
			settingsObserver = null;
		}

		if (scrollDemoReceiver != null) {
			getContext().unregisterReceiver(scrollDemoReceiver);
		}
	}

	/**
	 * Clears every pending toggle first, so callbacks arriving after the panel closes show no
	 * label. byKey selects the key-triggered close message rather than the plain one.
	 */
	public void sendPanelState(boolean byKey) {
		lockCount = 0;
		// Message.obtain takes a message from the shared pool instead of allocating a new one.
		Message message = Message.obtain();
		if (byKey) {
			message.what = MSG_CLOSE_ON_KEY;
		} else {
			message.what = MSG_CLOSE;
		}
		handler.sendMessage(message);
	}

	@Override
	public boolean isActive() {
		if (slidingPanel != null) {
			return slidingPanel.isOpen();
		}
		return false;
	}

	@Override
	public void onChanged() {

	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onPlaying(boolean isPlaying) {
		if (!isPlaying) {
			if(iosStyle){
				musicPlayIcon.setImageResource(DrawableResources.cc_music_play_ios);
			}else {
				musicPlayIcon.setImageResource(DrawableResources.cc_music_play);
			}
		} else {
			if(iosStyle){
				musicPlayIcon.setImageResource(DrawableResources.cc_music_pause_ios);
			}else {
				musicPlayIcon.setImageResource(DrawableResources.cc_music_pause);
			}
		}
	}

	@Override
	public void onUserAction() {
		sendPanelState(false);
	}

	private void initMusicPanel() {
		// The controller gets every music view before bindPlayer is called, so it already has its
		// target views when it binds.
		musicController = new MusicControlView(getContext(), this);
		musicIcon = (ImageView) findViewById(ResourceIds.cc_music_icon);
		musicSettingIcon = (ImageView) findViewById(ResourceIds.cc_music_setting);
		musicRewindIcon = (ImageView) findViewById(ResourceIds.cc_music_rewind);
		musicPlayIcon = (ImageView) findViewById(ResourceIds.cc_music_play);
		musicForwardIcon = (ImageView) findViewById(ResourceIds.cc_music_forward);

		playerNameText = (TextView) findViewById(ResourceIds.cc_music_player_name);
		musicNameText = (TextView) findViewById(ResourceIds.cc_music_music_name);
		durationProgressText = (TextView) findViewById(ResourceIds.cc_duration_progress);
		durationRemainText = (TextView) findViewById(ResourceIds.cc_duration_remain);
		playProgressBar = (SeekBar) findViewById(ResourceIds.cc_music_play_progress);

		musicController = new MusicControlView(getContext(), this);
		musicController.setIconView(musicIcon);
		musicController.setOpenButton(musicSettingIcon);
		musicController.setPrevButton(musicRewindIcon);
		musicController.setNextButton(musicForwardIcon);
		musicController.setPlayButton(musicPlayIcon);
		musicController.setTitleView(playerNameText);
		musicController.setArtistView(musicNameText);
		musicController.setTimeViews(durationProgressText, durationRemainText);
		musicController.setProgressBar(playProgressBar);
		musicController.bindPlayer();
	}

	@Override
	public void reset() {
		if (musicController != null) {
			musicController.release();
		}
	}

	@Override
	public void setAirplaneModeOn(boolean on) {

		if (on) {
			if(iosStyle){
				airmodeIcon.setImageResource(DrawableResources.cp_btn_airmode_on_ios);
			}else {
				airmodeIcon.setImageResource(DrawableResources.cp_btn_airmode_on);
			}
		} else {
			if(iosStyle){
				airmodeIcon.setImageResource(DrawableResources.cp_btn_airmode_off_ios);
			}else {
				airmodeIcon.setImageResource(DrawableResources.cp_btn_airmode_off);
			}
		}
		showLabel(StringIds.cp_label_airmode, on);
	}

	@Override
	public void setBluetoothOn(boolean on) {
		if (on) {
			if(iosStyle){
				btIcon.setImageResource(DrawableResources.cp_btn_bt_on_ios);
			}else {
				btIcon.setImageResource(DrawableResources.cp_btn_bt_on);
			}
		} else {
			if(iosStyle){
				btIcon.setImageResource(DrawableResources.cp_btn_bt_off_ios);
			}else {
				btIcon.setImageResource(DrawableResources.cp_btn_bt_off);
			}
		}
		showLabel(StringIds.cp_label_bt, on);
	}

	@Override
	public void setWifiState(int state) {
		// State 1 gets the off image and every other value the on image.
		if (state == 1) {
			if(iosStyle){
				wifiIcon.setImageResource(DrawableResources.cp_btn_wifi_off_ios);
			}else {
				wifiIcon.setImageResource(DrawableResources.cp_btn_wifi_off);
			}
		} else {
			if(iosStyle){
				wifiIcon.setImageResource(DrawableResources.cp_btn_wifi_on_ios);
			}else {
				wifiIcon.setImageResource(DrawableResources.cp_btn_wifi_on);
			}
		}

		// States 0 and 2 are transitional: dim the icon and show no label
		if (state != 0 && state != 2) {
			showLabel(StringIds.cp_label_wifi, state == 3);
			AlphaUtil.setAlpha(wifiIcon, 1f);
		} else {
			AlphaUtil.setAlpha(wifiIcon, 0.5f);
		}
	}

	private boolean isAirplaneModeOn() {
		// A missing airplane setting reads as 0 and so counts as off.
		return Settings.System.getInt(getContext().getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) == 1;
	}

	@Override
	public void setDataOn(boolean on) {
		if (on) {
			if(iosStyle){
				dataIcon.setImageResource(DrawableResources.cp_btn_data_on_ios);
			}else {
				dataIcon.setImageResource(DrawableResources.cp_btn_data_on);
			}
		} else {
			if(iosStyle){
				dataIcon.setImageResource(DrawableResources.cp_btn_data_off_ios);
			}else {
				dataIcon.setImageResource(DrawableResources.cp_btn_data_off);
			}
		}

		// In airplane mode the data icon is dimmed and the pending click is consumed without a
		// label, so that count cannot later label another toggle.
		if (isAirplaneModeOn()) {
			AlphaUtil.setAlpha(dataIcon, 0.5f);
			releaseLock();
		} else {
			AlphaUtil.setAlpha(dataIcon, 1f);
			showLabel(StringIds.cp_label_data, on);
		}
	}

	@Override
	public void setAutoRotateOn(boolean on) {
		if (on) {
			if(iosStyle){
				rotateIcon.setImageResource(DrawableResources.cp_btn_rotate_on_ios);
			}else {
				rotateIcon.setImageResource(DrawableResources.cp_btn_rotate_on);
			}
		} else {
			if(iosStyle){
				rotateIcon.setImageResource(DrawableResources.cp_btn_rotate_off_ios);
			}else {
				rotateIcon.setImageResource(DrawableResources.cp_btn_rotate_off);
			}
		}
		showLabel(StringIds.cp_label_rotate, on);
	}

	@Override
	public void setMuteOn(boolean on) {
		if (on) {
			if(iosStyle){
				muteIcon.setImageResource(DrawableResources.cp_btn_mute_on_ios);
				volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable_ios));
				volumeSeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable_ios));
				volumeSeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_disable_ios));
				volumeLowIcon.setImageResource(DrawableResources.cp_volumn_low_disable_ios);
				volumeHighIcon.setImageResource(DrawableResources.cp_volumn_high_disable_ios);
			}else {
				muteIcon.setImageResource(DrawableResources.cp_btn_mute_on);
				volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable));
				volumeSeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable));
				volumeSeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_disable));
				volumeLowIcon.setImageResource(DrawableResources.cp_volumn_low_disable);
				volumeHighIcon.setImageResource(DrawableResources.cp_volumn_high_disable);
			}
		} else {
			if(iosStyle){
				muteIcon.setImageResource(DrawableResources.cp_btn_mute_off_ios);
				volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
				volumeSeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
				volumeSeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_ios));
				volumeLowIcon.setImageResource(DrawableResources.cp_volumn_low_ios);
				volumeHighIcon.setImageResource(DrawableResources.cp_volumn_high_ios);
			}else {
				muteIcon.setImageResource(DrawableResources.cp_btn_mute_off);
				volumeSeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
				volumeSeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
				volumeSeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal));
				volumeLowIcon.setImageResource(DrawableResources.cp_volumn_low);
				volumeHighIcon.setImageResource(DrawableResources.cp_volumn_high);
			}
		}
		showLabel(StringIds.cp_label_mute, on);
	}

	@Override
	public void setVibrateOn(boolean on) {
		if (on) {
			if(iosStyle){
				vibrateIcon.setImageResource(DrawableResources.cp_btn_vibrate_on_ios);
			}else {
				vibrateIcon.setImageResource(DrawableResources.cp_btn_vibrate_on);
			}
		} else {
			if(iosStyle){
				vibrateIcon.setImageResource(DrawableResources.cp_btn_vibrate_off_ios);
			}else {
				vibrateIcon.setImageResource(DrawableResources.cp_btn_vibrate_off);
			}
		}
		showLabel(StringIds.cp_label_vibrate, on);
	}

	@Override
	public void setTorchOn(boolean on) {
		if (on) {
			if(iosStyle){
				torchIcon.setImageResource(DrawableResources.cp_btn_light_on_ios);
			}else {
				torchIcon.setImageResource(DrawableResources.cp_btn_light_on);
			}
		} else {
			if(iosStyle){
				torchIcon.setImageResource(DrawableResources.cp_btn_light_off_ios);
			}else {
				torchIcon.setImageResource(DrawableResources.cp_btn_light_off);
			}
		}
		showLabel(StringIds.cp_label_light, on);
	}

	@Override
	public void setAutoBrightnessOn(boolean on) {
		if (on) {
			if(iosStyle){
				autolightIcon.setImageResource(DrawableResources.cp_btn_autolight_on_ios);
				opacitySeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable_ios));
				opacitySeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable_ios));
				opacitySeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_disable_ios));
				opacityLowIcon.setImageResource(DrawableResources.cp_opacity_low_disable_ios);
				opacityHighIcon.setImageResource(DrawableResources.cp_opacity_high_disable_ios);
			}else {
				autolightIcon.setImageResource(DrawableResources.cp_btn_autolight_on);
				opacitySeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable));
				opacitySeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_disable));
				opacitySeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_disable));
				opacityLowIcon.setImageResource(DrawableResources.cp_opacity_low_disable);
				opacityHighIcon.setImageResource(DrawableResources.cp_opacity_high_disable);
			}
		} else {
			if(iosStyle){
				autolightIcon.setImageResource(DrawableResources.cp_btn_autolight_off_ios);
				opacitySeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
				opacitySeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
				opacitySeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal_ios));
				opacityLowIcon.setImageResource(DrawableResources.cp_opacity_low_ios);
				opacityHighIcon.setImageResource(DrawableResources.cp_opacity_high_ios);
			}else {
				autolightIcon.setImageResource(DrawableResources.cp_btn_autolight_off);
				opacitySeekBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
				opacitySeekBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
				opacitySeekBar.setThumb(getResources().getDrawable(DrawableResources.cp_slider_normal));
				opacityLowIcon.setImageResource(DrawableResources.cp_opacity_low);
				opacityHighIcon.setImageResource(DrawableResources.cp_opacity_high);
			}
		}
		showLabel(StringIds.cp_label_autolight, on);
	}

	@Override
	public void setGpsOn(boolean on) {
		if (on) {
			if(iosStyle){
				gpsIcon.setImageResource(DrawableResources.cp_btn_gps_on_ios);
			}else {
				gpsIcon.setImageResource(DrawableResources.cp_btn_gps_on);
			}
		} else {
			if(iosStyle){
				gpsIcon.setImageResource(DrawableResources.cp_btn_gps_off_ios);
			}else {
				gpsIcon.setImageResource(DrawableResources.cp_btn_gps_off);
			}
		}
	}

	@Override
	public void setBrightnessLevel(int level) {
		opacitySeekBar.setProgress(level);
	}

	@Override
	public void setVolumeLevel(int level) {
		volumeSeekBar.setProgress(level);
	}

	@Override
	public void setButtonListener(ButtonListener listener) {
		buttonListener = listener;
	}

	@Override
	public void addTorchView(View torchView) {
		if (torchView != null) {
			if (torchView.getParent() == null) {
				addView(torchView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (buttonListener != null) {
			if (v == homeIndicator) {
				if (buttonListener.onHomeClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_home_btn");
			} else if (v == airmodeIcon) {
				incrementLock();
				if (buttonListener.onAirmodeClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_air_btn");
			} else if (v == btIcon) {
				incrementLock();
				if (buttonListener.onBluetoothClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_bt_btn");
			} else if (v == wifiIcon) {
				incrementLock();
				if (buttonListener.onWifiClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_wifi_btn");
			} else if (v == dataIcon) {
				incrementLock();
				if (buttonListener.onDataClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_data_btn");
			} else if (v == rotateIcon) {
				incrementLock();
				if (buttonListener.onRotateClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_rotate_btn");
			} else if (v == muteIcon) {
				incrementLock();
				if (buttonListener.onMuteClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_mute_btn");
			} else if (v == vibrateIcon) {
				incrementLock();
				incrementLock();
				if (buttonListener.onVibrateClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_vibrate_btn");
			} else if (v == torchIcon) {
				incrementLock();
				if (buttonListener.onTorchClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_light_btn");
			} else if (v == autolightIcon) {
				incrementLock();
				if (buttonListener.onAutoLightClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_autolight_btn");
			} else if (v == gpsIcon) {
				if (buttonListener.onGpsClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_gps_btn");
			} else if (v == calculatorIcon) {
				if (buttonListener.onCalculatorClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_calculator_btn");
			} else if (v == clockIcon) {
				if (buttonListener.onClockClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_clock_btn");
			} else if (v == cpMusicIcon) {
				if (buttonListener.onMusicClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_music_btn");
			} else if (v == cameraIcon) {
				if (buttonListener.onCameraClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_camera_btn");
			} else if (v == settingIcon) {
				if (buttonListener.onSettingClick()) {
					sendPanelState(false);
				}
				EventTracker.onEvent(getContext(), "cp_click_setting_btn");
			} else if (v == opacityLowIcon) {
				if (isAutoBrightnessOn()) {
					buttonListener.onAutoLightClick();
				}

				// The low shortcut sends 0 and the high one sends 255; setBrightnessLevel then
				// moves the slider, which sends the same level to setBrightness again through
				// onProgressChanged.
				buttonListener.setBrightness(0);
				setBrightnessLevel(0);
				EventTracker.onEvent(getContext(), "cp_click_opacity_low_btn");
			} else if (v == opacityHighIcon) {
				if (isAutoBrightnessOn()) {
					buttonListener.onAutoLightClick();
				}

				buttonListener.setBrightness(255);
				setBrightnessLevel(255);
				EventTracker.onEvent(getContext(), "cp_click_opacity_high_btn");
			} else if (v == volumeLowIcon) {
				// Sets the stream and the slider to 0; because the slider write is not from the
				// user, onProgressChanged does not resend it.
				buttonListener.setVolume(0);
				setVolumeLevel(0);
				EventTracker.onEvent(getContext(), "cp_click_volume_low_btn");
			} else if (v == volumeHighIcon) {
				buttonListener.setVolume(maxVolume);
				setVolumeLevel(100);
				EventTracker.onEvent(getContext(), "cp_click_volume_high_btn");
			}
		}
	}

	/**
	 * Programmatic setProgress calls, such as setBrightnessLevel, setVolumeLevel and the
	 * onClick shortcuts, also reach setBrightness; only a user's drag turns automatic brightness
	 * off or sets the volume, which leaves silent or vibrate.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (seekBar == opacitySeekBar) {
			if (buttonListener != null) {
				// onAutoLightClick is called only when the user drags while automatic brightness is
				// on. A manual level is then applied after that toggle. The same order applies in
				// the opacity icon handlers.
				if (fromUser && isAutoBrightnessOn()) {
					buttonListener.onAutoLightClick();
				}

				buttonListener.setBrightness(progress);
			}
		} else if (seekBar == volumeSeekBar) {
			if (buttonListener != null && fromUser) {
				buttonListener.setVolume(progress);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (seekBar == opacitySeekBar) {
			if(iosStyle){
				opacitySeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_pressed_ios));
			}else {
				opacitySeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_pressed));
			}
		} else if (seekBar == volumeSeekBar) {
			if(iosStyle){
				volumeSeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_pressed_ios));
			}else {
				volumeSeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_pressed));
			}
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar == volumeSeekBar) {
			// The level the user let go at, also where the thumb was only touched.
			buttonListener.setVolume(seekBar.getProgress());
			// onVolumeAdjusted is called after the final setVolume.
			buttonListener.onVolumeAdjusted();

			if(iosStyle){
				volumeSeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_normal_ios));
			}else {
				volumeSeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_normal));
			}

			long time = System.currentTimeMillis();
			// Analytics is limited to one event per minute per slider, e.g. releases at 10 s, 50 s
			// and 75 s log at 10 s and 75 s only, because 40 000 ms is not above 60 000.
			if (time - lastVolumeTipTime > 60000L) {
				lastVolumeTipTime = time;
				EventTracker.onEvent(getContext(), "cp_update_volume");
			}
		} else if (seekBar == opacitySeekBar) {
			if (iosStyle) {
				opacitySeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_normal_ios));
			} else {
				opacitySeekBar.setThumb(getContext().getResources().getDrawable(DrawableResources.cp_slider_normal));
			}

			long time = System.currentTimeMillis();
			if (time - lastBrightnessTipTime > 60000L) {
				lastBrightnessTipTime = time;
				EventTracker.onEvent(getContext(), "cp_update_brightness");
			}
		}
	}

	private boolean isAutoBrightnessOn() {
		// Reads the brightness mode; a missing setting counts as manual, so the callers then do
		// not toggle automatic brightness.
		boolean autoOn = true;
		try {
			int mode = Settings.System.getInt(getContext()
					.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
			if (mode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				autoOn = false;
			}
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			autoOn = false;
		}
		return autoOn;
	}

	public void setBackgroundAlpha(float alpha) {
		// Changes the alpha of the backdrop view only, not the sliding panel.
		AlphaUtil.setAlpha(panelBackground, alpha);
	}

	/**
	 * The event is always passed on to super and never consumed here.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// No key action is checked, so the down and up events of one key press each trigger their
		// branch.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			handler.sendEmptyMessage(207);
			break;
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_BACK:
			// Home and Back both close the panel with byKey true.
			sendPanelState(true);
			break;
		}
		return super.dispatchKeyEvent(event);
	}

	public void setIosStyle(boolean isIos) {
		// Restyles the static images, colours and panel drawables, then calls refreshStates,
		// because most toggle icons are repainted only by their state setters.
		this.iosStyle = isIos;

		// Clearing the handle text drops any tip that was drawn in the old style.
		insideHandleText.setText(null);

		Resources resources = getResources();
		if(iosStyle){
			// ARGB colours: 0x80000000 is black at alpha 128 of 255, and the other branch uses
			// 0x30000000, black at 48.
			panelBackground.setBackgroundColor(0x80000000);
			slidingPanel.setOpenedInsideDrawable(resources.getDrawable(DrawableResources.inside_drag_close_bg_ios));
			slidingPanel.setClosedInsideDrawable(resources.getDrawable(DrawableResources.inside_drag_up_bg_ios));
			slidingPanel.getContent().setBackgroundColor(0xe8cccccc);
			homeIndicator.setImageBitmap(homeBitmapIos);
			// Drawable alpha runs from 0 to 255, so 88 shows the indicator at about 35 percent.
			homeIndicator.getDrawable().setAlpha(88);
			clockIcon.setImageResource(DrawableResources.cp_btn_clock_ios);
			torchIcon.setImageResource(DrawableResources.cp_btn_light_off_ios);
			calculatorIcon.setImageResource(DrawableResources.cp_btn_calculator_ios);
			cpMusicIcon.setImageResource(DrawableResources.cp_btn_music_ios);
			cameraIcon.setImageResource(DrawableResources.cp_btn_camera_ios);
			settingIcon.setImageResource(DrawableResources.cp_btn_setting_ios);
			musicSettingIcon.setImageResource(DrawableResources.cp_btn_music_setting_ios);
			musicRewindIcon.setImageResource(DrawableResources.cc_music_rewind_ios);
			// The play button's image follows the controller's current playing state in the new
			// style.
			onPlaying(musicController.isPlaying());
			musicForwardIcon.setImageResource(DrawableResources.cc_music_forward_ios);
			playerNameText.setTextColor(0xff404040);
			musicNameText.setTextColor(0xff404040);
			durationProgressText.setTextColor(0xff404040);
			durationRemainText.setTextColor(0xff404040);

			playProgressBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
			playProgressBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark_ios));
			// A transparent system drawable stands in for the thumb, so the progress bar shows no
			// handle.
			playProgressBar.setThumb(getResources().getDrawable(android.R.drawable.screen_background_dark_transparent));
		}else {
			panelBackground.setBackgroundColor(0x30000000);
			slidingPanel.setOpenedInsideDrawable(resources.getDrawable(DrawableResources.inside_drag_close_bg));
			slidingPanel.setClosedInsideDrawable(resources.getDrawable(DrawableResources.inside_drag_up_bg));
			slidingPanel.getContent().setBackgroundColor(0xd0000000);
			homeIndicator.setImageBitmap(homeBitmap);
			homeIndicator.getDrawable().setAlpha(88);
			clockIcon.setImageResource(DrawableResources.cp_btn_clock);
			torchIcon.setImageResource(DrawableResources.cp_btn_light_off);
			calculatorIcon.setImageResource(DrawableResources.cp_btn_calculator);
			cpMusicIcon.setImageResource(DrawableResources.cp_btn_music);
			cameraIcon.setImageResource(DrawableResources.cp_btn_camera);
			settingIcon.setImageResource(DrawableResources.cp_btn_setting);
			musicSettingIcon.setImageResource(DrawableResources.cp_btn_music_setting);
			musicRewindIcon.setImageResource(DrawableResources.cc_music_rewind);
			onPlaying(musicController.isPlaying());
			musicForwardIcon.setImageResource(DrawableResources.cc_music_forward);
			playerNameText.setTextColor(0xffa0a0a0);
			musicNameText.setTextColor(0xffa0a0a0);
			durationProgressText.setTextColor(0xffa0a0a0);
			durationRemainText.setTextColor(0xffa0a0a0);

			playProgressBar.setIndeterminateDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
			playProgressBar.setProgressDrawable(getResources().getDrawable(DrawableResources.scrubber_progress_horizontal_holo_dark));
			playProgressBar.setThumb(getResources().getDrawable(android.R.drawable.screen_background_dark_transparent));
		}

		if(buttonListener != null){
			buttonListener.refreshStates();
		}
	}

	private void incrementLock() {
		// Counts one pending user toggle under the same monitor that releaseLock uses.
		synchronized (this) {
			lockCount++;
		}
	}

	private boolean releaseLock() {
		// Consumes one pending toggle and returns whether one existed; a count of 0 or below is
		// set to 0 and returns false, e.g. a count of 2 gives true, true, then false.
		synchronized (this) {
			if (lockCount <= 0) {
				lockCount = 0;
				return false;
			} else {
				lockCount--;
				return true;
			}
		}
	}

	private void showLabel(int labelResId, boolean onOrOff) {
		// The label is the toggle's name followed by the on or off suffix string.
		String tipLabel;
		if (onOrOff) {
			tipLabel = getResources().getString(labelResId)
					+ getResources().getString(StringIds.cp_label_on);
		} else {
			tipLabel = getResources().getString(labelResId)
					+ getResources().getString(StringIds.cp_label_off);
		}

		// An unchanged label returns before releaseLock, so its pending count stays for a later
		// call.
		if (tipLabel.equals(lastLabel)) {
			return;
		}

		lastLabel = tipLabel;

		// Without a pending click nothing is shown, although lastLabel has already been updated.
		if (!releaseLock()) {
			return;
		}

		// Clears any tip still showing, together with its queued messages, before the new one is
		// shown.
		clearTipLabel();

		// The tip is shown only while the panel is open; when it is closed, the pending count is
		// still consumed.
		if (slidingPanel.isOpen()) {
			messageShowing = true;
			// The handle background is made transparent while text is shown, and the fade-out end
			// restores the image.
			insideHandleText.setBackgroundColor(Color.TRANSPARENT);
			insideHandleText.setText(tipLabel);
			if (iosStyle) {
				insideHandleText.setTextColor(0xff404040);
			} else {
				insideHandleText.setTextColor(0xffa0a0a0);
			}

			fadeInAnimation.cancel();
			fadeOutAnimation.cancel();

			handler.sendEmptyMessage(MSG_SHOW_TIP);
		}
	}

	private void clearTipLabel() {
		// Acts only while a tip is showing; it removes queued show and hide messages so an earlier
		// hide cannot fade the next label, then restores full alpha.
		if (messageShowing) {
			handler.removeMessages(MSG_SHOW_TIP);
			handler.removeMessages(MSG_HIDE_TIP);
			insideHandleText.setText(null);
			fadeInAnimation.cancel();
			fadeOutAnimation.cancel();

			AlphaUtil.setAlpha(insideHandleText, 1);

			messageShowing = false;
		}
	}

	public void resetState() {
		// Clears any tip and forgets pending clicks, as sendPanelState does, but posts no close
		// message.
		clearTipLabel();
		lockCount = 0;
	}

	/**
	 * Found and hidden in onFinishInflate; hideGestureAndReset hides and empties it again.
	 */
	ImageView gestureImage;

	public void hideGestureAndReset() {
		// Hides the gesture image, calls refreshStates when a listener is set, and restarts
		// updates on the music controller that reset released.
		if (gestureImage != null) {
			gestureImage.setVisibility(View.GONE);
			gestureImage.setImageBitmap(null);
		}

		if (buttonListener != null) {
			buttonListener.refreshStates();
		}

		if (musicController != null) {
			musicController.startUpdates();
		}
	}
}
