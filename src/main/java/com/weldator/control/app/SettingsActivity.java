/*
 * Main settings screen, covering ControlService start and stop, the arrow click toggle, and links
 * to personalization, app permission details, the about page and a guide activity for popup-window
 * and auto-start settings. Toggle clicks are posted to SettingsHandler, which saves each setting
 * and starts or stops the service. onCreate also queues the enabling of two push receiver
 * components. DeviceState decides which entries appear, and a result from the guide activity sets
 * a flag that the next onResume acts on once.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldator.analytics.EventTracker;
import com.weldator.control.DeviceState;
import com.weldator.control.service.ControlService;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class SettingsActivity extends Activity implements View.OnClickListener {
	ToggleButton mStartBtn;
	ToggleButton mClickBtn;
	private Button mCancelBtn;
	private View mPersonalizedSettings;
	private View mManagePermissions;
	private View mPopupWindow;
	private View mAutoStart;
	private View mAbout;
	private TextView mTextGuide;
	private LinearLayout mFloatPrompt;
	private ImageView mShowFloatImage;

	/**
	 * Set when the guide returns ENTER_POPUP_WND_UI. The next onResume clears it, and a tap on the
	 * start button also clears it.
	 */
	private boolean mEnablePopupWnd;
	private boolean isXiaoMiV5;

	static final int MSG_CLICK_START_BTN = 202;
	static final int MSG_CLICK_CLICK_BTN = 204;
	/**
	 * The result code that onActivityResult compares against before setting mEnablePopupWnd.
	 */
	public static final int ENTER_POPUP_WND_UI = 1;
	static final int MSG_ENABLE_BAIDUPUSH = 206;
	private Handler mHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		new FeedbackAgent(this).sync();

		mCancelBtn = (Button) findViewById(R.id.img_cancel);
		mCancelBtn.setOnClickListener(this);

		mStartBtn = (ToggleButton) findViewById(R.id.btn_start);
		mStartBtn.setOnClickListener(this);

		mPersonalizedSettings = findViewById(R.id.personalized_settings);
		mPersonalizedSettings.setOnClickListener(this);

		mManagePermissions = findViewById(R.id.manage_permissions);
		mManagePermissions.setOnClickListener(this);

		mClickBtn = (ToggleButton) findViewById(R.id.btn_click);
		mClickBtn.setOnClickListener(this);

		mPopupWindow = findViewById(R.id.image_popup_window);
		mPopupWindow.setOnClickListener(this);

		mAutoStart = findViewById(R.id.auto_start);
		mAutoStart.setOnClickListener(this);

		mAbout = findViewById(R.id.about);
		mAbout.setOnClickListener(this);

		mTextGuide = (TextView) findViewById(R.id.text_guide);
		mFloatPrompt = (LinearLayout) findViewById(R.id.float_prompt);
		mShowFloatImage = (ImageView) findViewById(R.id.img_show_float);

		// While auto start is saved as on, every creation of this screen starts the service.
		if (AppSettings.isAutoStart(this)) {
			mStartBtn.setChecked(true);
			startControlService();
		} else {
			mStartBtn.setChecked(false);
		}

		mClickBtn.setChecked(AppSettings.isArrowClick(this));
		mHandler = new SettingsHandler(this);
		// This is queued rather than called inline, so the receivers are enabled only after
		// onCreate has returned.
		mHandler.sendEmptyMessage(MSG_ENABLE_BAIDUPUSH);

		isXiaoMiV5 = DeviceState.getInstance().isXiaomi() && !DeviceState.getInstance().isNewerMiui();

		// Xiaomi devices without a newer MIUI show the popup-window and auto-start entries in
		// place of manage permissions.
		if (isXiaoMiV5) {
			mManagePermissions.setVisibility(View.GONE);
			EventTracker.track(this, "cp_is_xiaomi_v5");
		} else {
			mPopupWindow.setVisibility(View.GONE);
			mAutoStart.setVisibility(View.GONE);
			// Other devices never show the popup-window prompt, so its pending flag is cleared.
			AppSettings.setNotifyEnablePopupWnd(this, false);
		}

		// The guide prompt and the update check are mutually exclusive on each creation.
		if (isXiaoMiV5 && AppSettings.needNotifyEnablePopupWnd(this)) {
			notifyUserSetDialog(0);
		} else {
			UmengUpdateAgent.update(this);
		}

		AppSettings.setShowGuide(this, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any exception from the update agent is swallowed so that teardown always completes.
		try {
			UmengUpdateAgent.update(null);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs only after the guide returned ENTER_POPUP_WND_UI on such a device. It clears
		// the prompt flag, stops the service if auto start is on, and resets mEnablePopupWnd so it
		// runs once per return.
		if (mEnablePopupWnd && isXiaoMiV5) {
			AppSettings.setNotifyEnablePopupWnd(this, false);
			if (AppSettings.isAutoStart(this)) {
				stopControlService();
			}
			mEnablePopupWnd = false;
		}

		if (AppSettings.isFloatWndShow(this)) {
			// The saved index goes straight into the table; for example, a stored selection of 2
			// shows mFloatingImagesRes[2].
			int id = PersonalizedActivity.mFloatingImagesRes[AppSettings.getSelectedFloatImage(this)];
			mShowFloatImage.setImageResource(id);
			mFloatPrompt.setVisibility(View.VISIBLE);
			mTextGuide.setVisibility(View.GONE);
		} else {
			mFloatPrompt.setVisibility(View.GONE);
			mTextGuide.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	final void enableBaiduPush(String className) {
		ComponentName cn = new ComponentName(getPackageName(), className);
		// DONT_KILL_APP keeps this app's process running while the component state changes.
		getPackageManager().setComponentEnabledSetting(cn,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	private void sendMessage(int msg) {
		mHandler.removeMessages(msg);
		mHandler.sendEmptyMessage(msg);
	}

	@Override
	public void onClick(View v) {
		if (v == mCancelBtn) {
			onBackPressed();
		} else if (v == mStartBtn) {
			// Clears a pending guide result so that onResume does not stop a service the user has
			// just toggled.
			mEnablePopupWnd = false;
			sendMessage(MSG_CLICK_START_BTN);
		} else if (v == mClickBtn) {
			sendMessage(MSG_CLICK_CLICK_BTN);
		} else if (v == mPopupWindow) {
			notifyUserSetDialog(0);
		} else if (v == mAutoStart) {
			notifyUserSetDialog(1);
		} else if (v == mAbout) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			EventTracker.track(this, "cp_click_about");
		} else if (v == mManagePermissions) {
			Intent manage = new Intent();
			manage.setData(Uri.fromParts("package", getPackageName(), null));
			manage.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			startActivity(manage);
			EventTracker.track(this, "cp_click_manage_permissions");
		} else if (v == mPersonalizedSettings) {
			Intent personalized = new Intent(this, PersonalizedActivity.class);
			startActivity(personalized);
			EventTracker.track(this, "cp_click_personalized_settings");
		}
	}

	final void startControlService() {
		Intent it = new Intent(this, ControlService.class);
		startService(it);
	}

	final void stopControlService() {
		Intent it = new Intent(this, ControlService.class);
		stopService(it);
	}

	/**
	 * Type 0 is used for the popup-window entry and type 1 for auto start. The ARROW_HIDE
	 * broadcast sent here is paired with the ARROW_SHOW sent for request code 0 in
	 * onActivityResult.
	 */
	private void notifyUserSetDialog(int type) {
		Intent it = new Intent(this, UserSetGuideActivity.class);
		it.putExtra("type", type);
		startActivityForResult(it, 0);
		overridePendingTransition(R.anim.slide_in_from_bottom, 0);
		Intent ii = new Intent("com.weldator.control.ARROW_HIDE");
		sendBroadcast(ii);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result for request 0, including a cancel, shows the arrow again.
		if (requestCode == 0) {
			Intent ii = new Intent("com.weldator.control.ARROW_SHOW");
			sendBroadcast(ii);
			if (resultCode == ENTER_POPUP_WND_UI) {
				mEnablePopupWnd = true;
			}
		}
	}

}
