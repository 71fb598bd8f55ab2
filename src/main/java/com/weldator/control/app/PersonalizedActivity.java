/*
 * Screen for personalizing the control, with toggles for the arrow, the iOS-style look and the
 * floating window, a preview snapshot and a grid of floating images. onCreate restores the toggles
 * from AppSettings and wires up the clicks. Toggle clicks are posted as messages to
 * PersonalizedHandler, which reads the toggles, saves the settings and broadcasts changes.
 * Changing the preview runs as fade out, swap image, fade in, because the end of the fade-out
 * posts MSG_FADE_IN. Fields are package-visible because the handler and the grid listener reach
 * into them.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class PersonalizedActivity extends Activity implements View.OnClickListener, Animation.AnimationListener {
	ToggleButton mArrowBtn;
	private Button mCancelBtn;
	ToggleButton mIosBtn;
	ToggleButton mFloatingBtn;
	ImageView mSnapShot;
	LinearLayout mArrowLayout;
	LinearLayout mFloatingLayout;
	/**
	 * ImageItemClickListener calls notifyDataSetChanged on this adapter after a selection.
	 */
	ImageAdapter mImageAdapter;
	
	AlphaAnimation mFadeIn;
	AlphaAnimation mFadeOut;
	
	Handler mHandler;

	static final int MSG_FADE_OUT = 200;
	static final int MSG_FADE_IN = 201;
	static final int MSG_CLICK_ARROW_BTN = 203;
	static final int MSG_CLICK_IOS_BTN = 205;
	static final int MSG_SHOW_FLOAT_WND_BTN = 207;
	
	/**
	 * The order of this table defines the index saved as the selected float image, so reordering
	 * it changes what a stored index means. It needs at least one entry because onCreate measures
	 * entry 0 to lay out the grid.
	 */
	public final static int[] mFloatingImagesRes = new int[] {
	    R.drawable.clean_ball,
	    R.drawable.clean_ball_anim_bk,
	    R.drawable.clean_trash_clean1,
	    R.drawable.clean_trash_clean5,
	    R.drawable.clean_clean_complete,
	    R.drawable.clean_trash_fail
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		
		mCancelBtn = (Button)findViewById(R.id.img_cancel);
		mCancelBtn.setOnClickListener(this);
		
		mArrowBtn = (ToggleButton)findViewById(R.id.triangle_btn);
		mArrowBtn.setOnClickListener(this);
		
		mIosBtn = (ToggleButton)findViewById(R.id.ios_btn);
		mIosBtn.setOnClickListener(this);
		
		mFloatingBtn = (ToggleButton)findViewById(R.id.img_floating);
		mFloatingBtn.setOnClickListener(this);
		
		mFloatingLayout = (LinearLayout)findViewById(R.id.selectFloatingView);
		mArrowLayout = (LinearLayout)findViewById(R.id.selectArrowView);
		
		mSnapShot = (ImageView)findViewById(R.id.imgSnapshot);
		mSnapShot.setOnClickListener(this);
		
		mArrowBtn.setChecked(AppSettings.isArrowShow(this));
		mIosBtn.setChecked(AppSettings.isIosStyle(this));
		mFloatingBtn.setChecked(AppSettings.isFloatWndShow(this));
		
		if(mIosBtn.isChecked()) {
			mSnapShot.setImageResource(R.drawable.img_demo_ios);
		} else {
			mSnapShot.setImageResource(R.drawable.img_demo_normal);
		}
		
		// Floating-window mode shows the image grid in place of the arrow options, and the two
		// layouts are switched as a pair.
		if(mFloatingBtn.isChecked()) {
			mFloatingLayout.setVisibility(View.VISIBLE);
			mArrowLayout.setVisibility(View.GONE);
		} else {
			mFloatingLayout.setVisibility(View.GONE);
			mArrowLayout.setVisibility(View.VISIBLE);
		}
		
		mFadeOut = new AlphaAnimation(1.0f, 0.05f);
		mFadeOut.setDuration(200);
		// Only the fade-out has a listener, and its end is what starts the fade-in.
		mFadeOut.setAnimationListener(this);
		
		mFadeIn = new AlphaAnimation(0.05f, 1.0f);
		mFadeIn.setDuration(300);
		
		mHandler = new PersonalizedHandler(this);
		AppSettings.setShowGuide(this, true);
		
		GridView gridview = (GridView)findViewById(R.id.floating_image);
		gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		// spread three image columns evenly across the screen width
		int gap = (getResources().getDisplayMetrics().widthPixels - 3 * getResources().getDrawable(mFloatingImagesRes[0]).getIntrinsicWidth()) / 6;
		// Example: a 1080 px screen with 120 px images gives gap = (1080 - 360) / 6 = 120. That
		// makes 120 px side padding, 80 px top and bottom padding, 240 px column spacing and 80 px
		// row spacing, and the widths add up to exactly 1080. If three images are wider than the
		// screen, the gap goes negative.
		gridview.setPadding(gap, gap * 2 / 3, gap, gap * 2 / 3);
		gridview.setHorizontalSpacing(gap * 2);
		gridview.setVerticalSpacing(gap * 2 / 3);
		
		mImageAdapter = new ImageAdapter(this);
		gridview.setAdapter(mImageAdapter);
		
		gridview.setOnItemClickListener(new ImageItemClickListener(this));
	}
	
	/**
	 * Any queued copy of the same message is dropped before posting, so rapid repeated taps
	 * collapse into one pending handling.
	 */
	private void sendMessage(int msg) {
		mHandler.removeMessages(msg);
		mHandler.sendEmptyMessage(msg);
	}

	@Override
	public void onClick(View v) {
		if(v == mCancelBtn) {
			onBackPressed();
		} else if(v == mArrowBtn) {
			sendMessage(MSG_CLICK_ARROW_BTN);
		} else if(v == mIosBtn) {
			sendMessage(MSG_CLICK_IOS_BTN);
		} else if(v == mFloatingBtn) {
			sendMessage(MSG_SHOW_FLOAT_WND_BTN);
		} else if(v == mSnapShot) {
			// Tapping the preview only broadcasts PANEL_SHOW and changes no state on this screen.
			Intent intent = new Intent("com.weldator.control.PANEL_SHOW");
			sendBroadcast(intent);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// This posts directly rather than through sendMessage, so an already-queued fade-in is not
		// removed.
		mHandler.sendEmptyMessage(MSG_FADE_IN);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	
}
