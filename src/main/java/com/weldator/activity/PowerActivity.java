/*
 * Shows a confirmation dialog for powering off or rebooting, chosen by the integer "flag" extra,
 * and hands the matching command string to the confirm button's listener.
 */
package com.weldator.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.weldator.control.ControlSettings;
import com.weldator.control.app.R;

public class PowerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The keyguard-dismiss, keep-on and turn-on flags are added unless the keyguard lock is
		// enabled and dismissing it is not allowed.
		if (!(ControlSettings.getInstance().isKeyguardLockEnabled() && !ControlSettings.getInstance()
				.isDismissKeyguardAllowed()) ){
			getWindow()
					.addFlags(
							WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
									| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
									| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		}

		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}
		// A missing extra reads as 0. Like any value other than 1 (power off) or 2 (reboot), it
		// just finishes.
		int flag = intent.getIntExtra("flag", 0);
		if (flag == 1) {
			showConfirmDialog(getResources().getString(R.string.poweroff_title),
					getResources().getString(R.string.poweroff_msg),
					getResources().getString(R.string.poweroff_comfirm), "reboot -p",
					getResources().getString(R.string.poweroff_cancel));
		} else if (flag == 2) {
			showConfirmDialog(getResources().getString(R.string.reboot_title),
					getResources().getString(R.string.reboot_msg),
					getResources().getString(R.string.reboot_comfirm), "reboot",
					getResources().getString(R.string.reboot_cancel));
		} else
			finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * The activity sets no layout of its own, so this dialog is its only visible content.
	 */
	private void showConfirmDialog(String title, String message, String yes,
			String cmd, String no) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(yes, new PowerCommandListener(this, cmd));
		builder.setNegativeButton(no, new PowerCancelListener(this));
		builder.setOnKeyListener(new PowerKeyListener(this));
		builder.show();
	}

}
