/*
 * Runs the personalization screen's queued actions on the handler's thread. Each toggle message
 * reads the activity's current toggle state, saves it to AppSettings and reports an event. Some
 * toggle messages also broadcast an intent. The fade messages drive the preview swap: MSG_FADE_OUT
 * starts mFadeOut, the activity's animation listener then posts MSG_FADE_IN, and the fade-in picks
 * the preview image from the iOS toggle and fades it back.
 */
package com.weldator.control.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldator.analytics.EventTracker;
import com.weldator.control.service.ControlService;

class PersonalizedHandler extends Handler {

	private final PersonalizedActivity activity;
	
	PersonalizedHandler(PersonalizedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == PersonalizedActivity.MSG_FADE_OUT) { // fade out
			activity.mSnapShot.startAnimation(activity.mFadeOut);
		} else if(msg.what == PersonalizedActivity.MSG_FADE_IN) { // fade in
			// The toggle is read when the fade-in runs, not when it was tapped, so the preview
			// matches the latest state.
			if(activity.mIosBtn.isChecked()) {
				activity.mSnapShot.setImageResource(R.drawable.img_demo_ios);
			} else {
				activity.mSnapShot.setImageResource(R.drawable.img_demo_normal);
			}
			activity.mSnapShot.startAnimation(activity.mFadeIn);
		} else if(msg.what == PersonalizedActivity.MSG_CLICK_ARROW_BTN) { // arrow button clicked
			if(activity.mArrowBtn.isChecked()) {
				AppSettings.setArrowShow(activity, true);
				Intent i = new Intent("com.weldator.control.ARROW_SHOW");
				activity.sendBroadcast(i);
				EventTracker.track(activity, "cp_show_arrow");
			} else {
				AppSettings.setArrowShow(activity, false);
				Intent i = new Intent("com.weldator.control.ARROW_HIDE");
				activity.sendBroadcast(i);
				EventTracker.track(activity, "cp_hide_arrow");
			}
		} else if(msg.what == PersonalizedActivity.MSG_CLICK_IOS_BTN) { // iOS style button clicked
			if(activity.mIosBtn.isChecked()) {
				AppSettings.setIosStyle(activity, true);
				EventTracker.track(activity, "cp_ios_style");
			} else {
				AppSettings.setIosStyle(activity, false);
				EventTracker.track(activity, "cp_not_ios_style");
			}
			// Starts the fade-out. Its end posts MSG_FADE_IN, which redraws the preview in the newly
			// chosen style.
			activity.mHandler.sendEmptyMessage(PersonalizedActivity.MSG_FADE_OUT);
			Intent i = new Intent("com.weldator.control.IOS_STYLE");
			activity.sendBroadcast(i);
		} else if(msg.what == PersonalizedActivity.MSG_SHOW_FLOAT_WND_BTN) { // floating window button clicked
			if(activity.mFloatingBtn.isChecked()) {
				// Both coordinates are written as -1 only when the floating window is switched on;
				// switching it off leaves them unchanged.
				AppSettings.setFloatWndPosX(activity, -1);
				AppSettings.setFloatWndPosY(activity, -1);
				activity.mFloatingLayout.setVisibility(View.VISIBLE);
				activity.mArrowLayout.setVisibility(View.GONE);
				AppSettings.setFloatWndShow(activity, true);
				// ControlService is stopped in both branches, and nothing in this handler starts
				// it again.
				activity.stopService(new Intent(activity, ControlService.class));
				EventTracker.track(activity, "cp_show_float_window_ios");
			} else {
				activity.mFloatingLayout.setVisibility(View.GONE);
				activity.mArrowLayout.setVisibility(View.VISIBLE);
				AppSettings.setFloatWndShow(activity, false);
				activity.stopService(new Intent(activity, ControlService.class));
				EventTracker.track(activity, "cp_show_float_window");
			}
		}
	}

}
