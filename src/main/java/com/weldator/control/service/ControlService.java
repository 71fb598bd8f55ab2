/*
 * onCreate builds both windows, the touch window according to the floating-window setting and then
 * the panel window sized by fitPanelWindow, and registers ControlReceiver so setting broadcasts
 * reach onAction. Touches on the lower window go through onTouch, either forwarded to the panel's
 * handle or moving the floating image, and the SlidingPanel callbacks resize the upper window as
 * the panel opens and closes. The mode is read once in onCreate and fixed for the service's life.
 */
package com.weldator.control.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldator.control.LayoutIds;
import com.weldator.control.PanelListener;
import com.weldator.control.ResourceIds;
import com.weldator.control.SlidingFrameLayout;
import com.weldator.control.SlidingPanel;
import com.weldator.control.app.AppSettings;
import com.weldator.control.app.PersonalizedActivity;

/**
 * Keeps the control panel over other apps in two windows. Below: where a touch starts, the
 * touchable area (arrow mode) or the floating image (floating window mode). Above: the panel, only
 * as large as its handle (the arrow) and untouchable while closed, so touches reach the window
 * below; full screen, touchable and focusable (for the back key) while open.
 */
public class ControlService extends Service implements PanelListener, View.OnTouchListener {

	/**
	 * Every broadcast the service hears or sends is this prefix plus a short name; ControlReceiver
	 * strips it by length.
	 */
	static final String ACTION_PREFIX = "com.weldator.control.";
	/** Tint of the touchable area while TouchableAreaActivity adjusts it. */
	static final int AREA_ADJUST_COLOR = 0x6633b5e5;
	/** The windows take no keys; the closed panel takes no touches either. */
	private static final int TOUCH_FLAGS = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
			| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
	private static final int CLOSED_FLAGS = TOUCH_FLAGS | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

	WindowManager windowManager;
	SlidingFrameLayout panel;
	SlidingPanel slidingPanel;
	WindowManager.LayoutParams panelParams;
	/** The touchable area's view, or the floating image in floating window mode. */
	View touchView;
	WindowManager.LayoutParams touchParams;
	boolean floating;
	private final BroadcastReceiver receiver = new ControlReceiver(this);

	/**
	 * Raw screen coordinates of the last ACTION_DOWN and the touch window's position then; onTouch
	 * measures every later event against them.
	 */
	private float downX, downY;
	private int downPosX, downPosY;
	/**
	 * Set once a floating-image move exceeds the touch slop and kept until the next down, so the
	 * image keeps following the finger; at ACTION_UP it decides between saving the position and
	 * opening the panel.
	 */
	private boolean dragging;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		floating = AppSettings.isFloatWndShow(this);
		panel = (SlidingFrameLayout) LayoutInflater.from(this).inflate(LayoutIds.sliding_control_panel, null);
		slidingPanel = (SlidingPanel) panel.findViewById(ResourceIds.sliding_panel);
		slidingPanel.setOnPanelListener(this);
		slidingPanel.setHandleClickable(AppSettings.isArrowClick(this));

		touchParams = overlayParams(TOUCH_FLAGS);
		DisplayMetrics screen = getResources().getDisplayMetrics();
		if (floating) {
			ImageView image = new ImageView(this);
			image.setImageResource(floatingImage());
			// With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner, which
			// is what dragging changes and what gets saved.
			touchParams.gravity = Gravity.TOP | Gravity.LEFT;
			touchParams.width = touchParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			// The default x sets the image flush with the right edge and the default y centres it
			// vertically: on a 1080 by 1920 screen with a 120-pixel square image, x is 960 and y
			// is 900.
			touchParams.x = floatPosition(AppSettings.getFloatWndPosX(this),
					screen.widthPixels - image.getDrawable().getIntrinsicWidth());
			touchParams.y = floatPosition(AppSettings.getFloatWndPosY(this),
					(screen.heightPixels - image.getDrawable().getIntrinsicHeight()) / 2);
			touchView = image;
			slidingPanel.hideHandle();
		} else {
			touchView = new View(this);
			placeTouchArea();
			showArrowAsSet();
		}
		touchView.setOnTouchListener(this);
		windowManager.addView(touchView, touchParams);

		panelParams = overlayParams(CLOSED_FLAGS);
		// Sized for the closed state before adding, so the panel never appears full screen at
		// start.
		fitPanelWindow(false);
		windowManager.addView(panel, panelParams);
		panel.setIosStyle(AppSettings.isIosStyle(this));
		panel.setBackgroundAlpha(0);

		IntentFilter filter = new IntentFilter();
		for (String action : ControlReceiver.ACTIONS) {
			filter.addAction(ACTION_PREFIX + action);
		}
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		// Teardown reverses onCreate; the receiver goes first so no broadcast reaches views
		// already removed.
		unregisterReceiver(receiver);
		windowManager.removeView(panel);
		windowManager.removeView(touchView);
		super.onDestroy();
		// Stopped while control stays on: a new mode was chosen (the floating window switch), so the
		// service comes back in it. Where the caller starts it again itself, that start finds it
		// running and adds nothing.
		if (AppSettings.isControlServiceEnabled(this)) {
			startService(new Intent(this, ControlService.class));
		}
	}

	/** A setting changed or the panel is asked for; action is the broadcast's name after the prefix. */
	void onAction(String action) {
		// Panel-wide actions come first; the area actions below apply in arrow mode only, and in
		// floating mode only the image change does anything.
		if ("ARROW_SHOW".equals(action)) {
			// Screens hiding the arrow for a while show it again; it stays hidden where the user hid it.
			showArrowAsSet();
		} else if ("ARROW_HIDE".equals(action)) {
			slidingPanel.fadeOutHandle();
		} else if ("ARROW_CLICK".equals(action)) {
			slidingPanel.setHandleClickable(AppSettings.isArrowClick(this));
		} else if ("IOS_STYLE".equals(action)) {
			panel.setIosStyle(AppSettings.isIosStyle(this));
		} else if ("PANEL_SHOW".equals(action)) {
			slidingPanel.setExpanded(true, true);
		} else if (floating) {
			// The floating image stands in for the touchable area and the arrow.
			if ("ACTION_FLOAT_IMAGE_CHANGED".equals(action)) {
				((ImageView) touchView).setImageResource(floatingImage());
			}
		} else if ("ACTION_TOUCH_AREA_CHANGED".equals(action)) {
			// Re-reads style and size from the settings into touchParams, then tints the area so
			// the user sees it while adjusting.
			placeTouchArea();
			touchView.setBackgroundColor(AREA_ADJUST_COLOR);
			windowManager.updateViewLayout(touchView, touchParams);
			// The closed panel window copies the area's gravity and width, so it must be refitted
			// after the area moves; an open panel stays full screen.
			fitPanelWindow(slidingPanel.isOpen());
			// Choosing an edge there turns the arrow on (bottom) or off (sides).
			showArrowAsSet();
		} else if ("ACTION_ADJUST_AREA_STOP".equals(action)) {
			touchView.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	/** The arrow is hidden by making it transparent, so its touchable area still opens the panel. */
	private void showArrowAsSet() {
		if (AppSettings.isArrowShow(this)) {
			slidingPanel.fadeInHandle();
		} else {
			slidingPanel.fadeOutHandle();
		}
	}

	private int floatingImage() {
		// The setting is an index into PersonalizedActivity's image table; an index outside it
		// throws ArrayIndexOutOfBoundsException.
		return PersonalizedActivity.mFloatingImagesRes[AppSettings.getSelectedFloatImage(this)];
	}

	/** A kept floating window position, or the default place where none is kept (-1). */
	private static int floatPosition(int kept, int defaultPlace) {
		return kept == -1 ? defaultPlace : kept;
	}

	private void placeTouchArea() {
		DisplayMetrics screen = getResources().getDisplayMetrics();
		placeArea(touchParams, AppSettings.getTouchableStyle(this), AppSettings.getTouchableWidth(this),
				AppSettings.getTouchableHeight(this), screen.widthPixels, screen.heightPixels);
	}

	/**
	 * The touchable area: style / 3 is the edge (0 bottom, 1 left, 2 right), style % 3 the place
	 * along it (left, centre, right on the bottom; top, centre, bottom on a side). The width runs
	 * along the edge and the height across it, each in percent of the screen's extent that way.
	 */
	static void placeArea(WindowManager.LayoutParams lp, int style, int width, int height, int screenWidth,
			int screenHeight) {
		// Example: style 5 gives edge 1 and place 2, the left edge at the bottom; width 30 and
		// height 10 on a 1080 by 1920 screen make a window 108 wide and 576 tall.
		int edge = style / 3;
		int place = style % 3;
		if (edge == 0) {
			lp.width = screenWidth * width / 100;
			lp.height = screenHeight * height / 100;
			lp.gravity = Gravity.BOTTOM | new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[place];
		} else {
			lp.width = screenWidth * height / 100;
			lp.height = screenHeight * width / 100;
			lp.gravity = (edge == 1 ? Gravity.LEFT : Gravity.RIGHT)
					| new int[] { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM }[place];
		}
	}

	private static WindowManager.LayoutParams overlayParams(int flags) {
		// TYPE_PHONE windows draw over other apps; TRANSLUCENT lets the panel's transparent parts
		// show what lies beneath.
		return new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE, flags, PixelFormat.TRANSLUCENT);
	}

	/**
	 * Open: the whole screen. Closed: the handle's height at the touchable area's place and width,
	 * nothing in floating window mode.
	 */
	private void fitPanelWindow(boolean open) {
		if (open) {
			// Assigning the flags outright drops both NOT_FOCUSABLE and NOT_TOUCHABLE from
			// CLOSED_FLAGS at once.
			panelParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
			panelParams.gravity = Gravity.BOTTOM;
			panelParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			panelParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		} else {
			panelParams.flags = CLOSED_FLAGS;
			panelParams.gravity = floating ? Gravity.BOTTOM : touchParams.gravity;
			panelParams.width = floating ? 0 : touchParams.width;
			panelParams.height = floating ? 0 : slidingPanel.getHandle().getLayoutParams().height;
		}
		// Before the first addView the panel has no window token, so onCreate's call only fills
		// panelParams.
		if (panel.getWindowToken() != null) {
			windowManager.updateViewLayout(panel, panelParams);
		}
	}

	/**
	 * Touches on the touchable area go to the panel's handle as if the handle lay under the finger,
	 * at the bottom of the screen: the handle rises on screen by what its panel shows below it.
	 * Touches on the floating image move it or, as a tap, open the panel.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			downX = event.getRawX();
			downY = event.getRawY();
			downPosX = touchParams.x;
			downPosY = touchParams.y;
			dragging = false;
		}
		// Raw coordinates are used because the floating window itself moves during a drag, which
		// would shift view-relative ones.
		int dx = (int) (event.getRawX() - downX);
		int dy = (int) (event.getRawY() - downY);
		if (!floating) {
			View handle = slidingPanel.getHandle();
			// obtain makes a copy so the original event stays untouched; the copy is recycled
			// after dispatch.
			MotionEvent forwarded = MotionEvent.obtain(event);
			// Example: a handle 200 by 40 whose bottom is 470 in a panel 500 high, with the finger
			// moved 10 up and not sideways, maps to (100, 20 - 10 + 30) = (100, 40), the handle's
			// centre shifted by the finger's offset.
			forwarded.setLocation(handle.getWidth() / 2f + dx,
					handle.getHeight() / 2f + dy + slidingPanel.getHeight() - handle.getBottom());
			handle.dispatchTouchEvent(forwarded);
			forwarded.recycle();
		} else if (action == MotionEvent.ACTION_MOVE) {
			// Movement within the slop still counts as a tap; once past it, dragging follows the
			// finger even back inside the slop.
			int slop = ViewConfiguration.get(this).getScaledTouchSlop();
			if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
				dragging = true;
				touchParams.x = downPosX + dx;
				touchParams.y = downPosY + dy;
				windowManager.updateViewLayout(touchView, touchParams);
			}
		} else if (action == MotionEvent.ACTION_UP) {
			if (dragging) {
				AppSettings.setFloatWndPosX(this, touchParams.x);
				AppSettings.setFloatWndPosY(this, touchParams.y);
			} else {
				slidingPanel.setExpanded(true, true);
			}
		}
		// Every event is consumed so the down is kept and the rest of the gesture arrives here.
		return true;
	}

	@Override
	public void onPanelSlide(SlidingPanel sp, float slideOffset) {
		// Alpha is 1 minus the offset, the same range whose ends onPanelOpened (1) and
		// onPanelClosed (0) set.
		panel.setBackgroundAlpha(1 - slideOffset);
	}

	@Override
	public void onPanelVisibilityChanged(SlidingPanel sp, boolean visible) {
		if (visible) {
			// The window grows to full screen as soon as the panel starts to show, so it is not
			// clipped to the handle strip while sliding.
			fitPanelWindow(true);
			panel.hideGestureAndReset();
		}
	}

	@Override
	public void onPanelOpened(SlidingPanel sp) {
		panel.setBackgroundAlpha(1);
		// The first opening after control was turned on shows how the first row scrolls.
		if (AppSettings.shouldShowScrollDemo(this)) {
			AppSettings.setShowScrollDemo(this, false);
			sendBroadcast(new Intent(ACTION_PREFIX + "SCROLL_DEMO"));
		}
	}

	@Override
	public void onPanelClosed(SlidingPanel sp) {
		panel.setBackgroundAlpha(0);
		panel.resetState();
		// Shrinks back to the handle strip only after the panel is fully closed, restoring
		// CLOSED_FLAGS so touches fall through again.
		fitPanelWindow(false);
	}
}
