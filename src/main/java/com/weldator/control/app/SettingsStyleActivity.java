/*
 * Settings screen for the floating window: a toggle for showing it, a grid of floating style icons
 * marking the saved style, and an entry into TouchableAreaActivity. The touchable-area entry is
 * usable only while the floating window toggle is off. Both onCreate and the toggle click keep its
 * clickable, enabled and icon state in step with the toggle. Toggle changes are handed to
 * ToggleHandler as a message rather than saved here, and grid taps go to StyleItemClickListener.
 * setItemUsed finds a grid item by its index tag and sets the visibility of its in-use marker.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldator.control.ControlSettings;

public class SettingsStyleActivity extends Activity implements View.OnClickListener {

    private ImageView backButton;
    static final int toggleMessageId = 204;
    private Handler handler;
    ToggleButton floatingWindowToggle;
    LinearLayout floatingWindowSelect;
    private GridLayout otherGrid;
    private int displayWidth;
    private LinearLayout touchableArea;
    private TextView touchableAreaText;
    private ImageView touchableAreaImage;

    /**
     * Shares the icon array of PersonalizedActivity. A grid item's index into this array is both
     * its view tag and the value compared with AppSettings.getFloatStyle.
     */
    public static final int[] styleIcons = PersonalizedActivity.mFloatingImagesRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean immerse = ControlSettings.getInstance().isScreenFlagsSkipped() && !ControlSettings.getInstance().isScreenFlagsForced();
        if(!immerse) getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.settings_style);
        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);
        floatingWindowToggle = (ToggleButton) findViewById(R.id.floating_window_display);
        floatingWindowToggle.setOnClickListener(this);
        floatingWindowSelect = (LinearLayout) findViewById(R.id.floating_window_select);
        // The toggle starts from the saved setting. The branch below derives the initial
        // visibility of the style selector and the touchable-area state from it.
        floatingWindowToggle.setChecked(AppSettings.isFloatingWindowDisplay(this));
        touchableArea = (LinearLayout) findViewById(R.id.touchable_area);
        touchableArea.setOnClickListener(this);
        touchableAreaText = (TextView) findViewById(R.id.touchable_area_text);
        touchableAreaImage = (ImageView) findViewById(R.id.touchable_area_image);

        if(floatingWindowToggle.isChecked()) {
            floatingWindowSelect.setVisibility(View.VISIBLE);
            touchableArea.setClickable(false);
            touchableAreaText.setEnabled(false);
            touchableAreaImage.setImageResource(R.drawable.touchable_area_image_disable);
        } else {
            floatingWindowSelect.setVisibility(View.GONE);
            touchableArea.setClickable(true);
            touchableAreaText.setEnabled(true);
            touchableAreaImage.setImageResource(R.drawable.touchable_area_image);
        }
        handler = new ToggleHandler(this);
        // Screen width in pixels, used to give each grid item a quarter of it; on a
        // 1080-pixel-wide display every item is 270 pixels wide.
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        otherGrid = (GridLayout) findViewById(R.id.grid_layout_other);
        for (int i = 0;i < styleIcons.length;i++) {
            otherGrid.addView(createItemView(i));
        }
    }

    public View createItemView(int index) {
        View view = View.inflate(this, R.layout.float_gridview_item, null);
        // Height wraps its content and width comes from displayWidth, so onCreate must set
        // displayWidth before the loop that calls this method.
        view.setLayoutParams(new ViewGroup.LayoutParams(displayWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ImageView) view.findViewById(R.id.float_image)).setImageResource(styleIcons[index]);
        ((ImageView) view.findViewById(R.id.float_image_used)).setVisibility(index == AppSettings.getFloatStyle(this) ? View.VISIBLE : View.GONE);
        // The tag is an autoboxed Integer index, which setItemUsed later matches through
        // findViewWithTag.
        view.setTag(index);
        view.setOnClickListener(itemClickListener);
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removing pending copies first leaves at most one queued message with this id. A tap that
     * arrives before the previous message is handled replaces it.
     */
    private void postMessage(int message) {
        handler.removeMessages(message);
        handler.sendEmptyMessage(message);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            try {
                onBackPressed();
            } catch (Exception e) {
            }
        } else if(v == floatingWindowToggle) {
            // The toggle has already flipped on click, so isChecked gives the new state. The
            // touchable area is locked while the floating window is on and unlocked when it is
            // off.
            postMessage(toggleMessageId);
            if(floatingWindowToggle.isChecked()) {
                touchableArea.setClickable(false);
                touchableAreaText.setEnabled(false);
                touchableAreaImage.setImageResource(R.drawable.touchable_area_image_disable);
            } else {
                touchableArea.setClickable(true);
                touchableAreaText.setEnabled(true);
                touchableAreaImage.setImageResource(R.drawable.touchable_area_image);
            }
        } else if(v == touchableArea) {
            startActivity(new Intent(this, TouchableAreaActivity.class));
        }
    }

    /**
     * Initialized as a field, so it is set during construction, before onCreate calls
     * createItemView.
     */
    private View.OnClickListener itemClickListener = new StyleItemClickListener(this);

    final void setItemUsed(int position, int visibility) {
        try {
            // Searches the view tree under floatingWindowSelect for the item tagged with position.
            // If nothing matches, the null result throws, and the catch block logs the stack trace
            // so the app does not crash.
            View view = floatingWindowSelect.findViewWithTag(position);
            View image = view.findViewById(R.id.float_image_used);
            image.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
