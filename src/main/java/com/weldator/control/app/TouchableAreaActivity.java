/*
 * Lets the user choose where the touchable area sits (bottom, left or right edge, with three
 * positions each), set its width and height with seek bars, and switch the arrow on or off.
 * Changes are written to AppSettings and announced with an ACTION_TOUCH_AREA_CHANGED broadcast;
 * seek bar broadcasts are throttled while dragging. onStart starts ControlService and posts a
 * delayed start message to AreaHandler. onStop cancels that message, broadcasts
 * ACTION_ADJUST_AREA_STOP and stops the service unless control is enabled. The saved style is an
 * index into styleTable, and areaOffset holds the first row of the chosen area.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.weldator.control.ControlSettings;
import com.weldator.control.service.ControlService;

public class TouchableAreaActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView backButton;
    private SeekBar widthSeekBar, heightSeekBar;
    ToggleButton arrowEnabled;
    /**
     * Message ids for AreaHandler: onStart posts the start message with a delay, and arrow clicks
     * post the toggle message.
     */
    static final int startMessageId = 201, toggleMessageId = 202;
    private Handler handler;
    /**
     * Time of the last throttled broadcast in epoch milliseconds. Because it starts at 0, the
     * first progress change always broadcasts.
     */
    private long lastBroadcastTime;
    private View leftArea, bottomArea, rightArea;
    private ImageView leftSelected, bottomSelected, rightSelected;
    /**
     * First styleTable row of the selected area, so 0, 3 or 6. Because it is static, it outlives
     * this instance.
     */
    static int areaOffset;
    AreaAdapter adapter;

    /**
     * Rows are grouped by area, three per area in the order bottom, left, right, so style index =
     * 3 * area + position. For example, style 5 is area 1 (left) at the left_bottom row.
     */
    public final static int[][] styleTable = {
            {R.string.touchable_bottom_left, R.drawable.style_touchable_bottom_left},
            {R.string.touchable_bottom_center, R.drawable.style_touchable_bottom_center},
            {R.string.touchable_bottom_right, R.drawable.style_touchable_bottom_right},
            {R.string.touchable_left_top, R.drawable.style_touchable_left_top},
            {R.string.touchable_left_center, R.drawable.style_touchable_left_center},
            {R.string.touchable_left_bottom, R.drawable.style_touchable_left_bottom},
            {R.string.touchable_right_top, R.drawable.style_touchable_right_top},
            {R.string.touchable_right_center, R.drawable.style_touchable_right_center},
            {R.string.touchable_right_bottom, R.drawable.style_touchable_right_bottom}
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touch_settings_layout);
        handler = new AreaHandler(this);
        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);
        arrowEnabled = (ToggleButton) findViewById(R.id.arrow_enabled);
        arrowEnabled.setOnClickListener(this);
        arrowEnabled.setChecked(AppSettings.isArrowEnabled(this));

        // area views use their area index (bottom 0, left 1, right 2) as id
        leftArea = findViewById(R.id.touchable_left);
        leftArea.setId(1);
        leftSelected = (ImageView) findViewById(R.id.left_selected);
        leftArea.setOnClickListener(this);
        bottomArea = findViewById(R.id.touchable_bottom);
        bottomArea.setId(0);
        bottomSelected = (ImageView) findViewById(R.id.bottom_selected);
        bottomArea.setOnClickListener(this);
        rightArea = findViewById(R.id.touchable_right);
        rightArea.setId(2);
        rightSelected = (ImageView) findViewById(R.id.right_selected);
        rightArea.setOnClickListener(this);

        widthSeekBar = (SeekBar) findViewById(R.id.settings_touchable_width);
        // Progress is set before the listener is attached, so loading the saved values writes
        // nothing back and sends no broadcast.
        widthSeekBar.setProgress(AppSettings.getTouchableWidth(this));
        widthSeekBar.setOnSeekBarChangeListener(this);
        heightSeekBar = (SeekBar) findViewById(R.id.settings_touchable_height);
        heightSeekBar.setProgress(AppSettings.getTouchableHeight(this));
        heightSeekBar.setOnSeekBarChangeListener(this);

        int area = AppSettings.getTouchableStyle(this);
        // Integer division drops the position within the area: a saved style of 7 gives area 2
        // (right) and areaOffset 6.
        area = area/3;
        areaOffset = 3 * area;
        showSelectedArea(area);

        GridView gridView = (GridView) findViewById(R.id.touchable_grid_view);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new AreaAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AreaItemClickListener(this));
        // Announces the current settings once when the screen opens, before any change has been
        // made.
        sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        startService(new Intent(this, ControlService.class));
        // Delivered after 600 ms unless onStop removes it first.
        handler.sendEmptyMessageDelayed(startMessageId, 600);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending start message keeps a quick open and close from handling it after
        // the screen has stopped.
        handler.removeMessages(startMessageId);
        sendBroadcast(new Intent("com.weldator.control.ACTION_ADJUST_AREA_STOP"));
        // The service started in onStart keeps running only when control is enabled in
        // AppSettings.
        if(!AppSettings.isControlEnabled(this))stopService(new Intent(this, ControlService.class));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic setProgress calls from onClick also save the value
        // and may broadcast.
        if (seekBar == widthSeekBar) {
            AppSettings.setTouchableWidth(this, progress);
        } else if (seekBar == heightSeekBar) {
            AppSettings.setTouchableHeight(this, progress);
        }
        long now = System.currentTimeMillis();
        // throttle change broadcasts while dragging
        if (now - lastBroadcastTime > 168) {
            lastBroadcastTime = now;
            sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sent unconditionally, so the final value of a drag is announced even when its last
        // change fell inside the throttle window.
        sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
    }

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
        } else if (v == arrowEnabled) {
            // The toggle's state is not saved here. AreaHandler handles the message, and a pending
            // copy is replaced rather than queued twice.
            postMessage(toggleMessageId);
        } else {
            // Any other clicked view is an area view whose id onCreate set to its area index. The
            // saved style divided by 3 gives the current area.
            int oldArea = AppSettings.getTouchableStyle(this) / 3;
            int newId = v.getId();
            // Clicking the area that is already selected does nothing, so the user's size and
            // position stay untouched.
            if (oldArea != newId) {
                areaOffset = newId * 3;
                showSelectedArea(newId);
                // Switching area resets size and arrow to defaults. Bottom gets width 33, height
                // 23 and the arrow on. Left or right gets width 66, height 23 when ControlSettings
                // reports a tall side area or 4 otherwise, and the arrow off. The arrow setting is
                // saved directly here, not through the toggle message.
                if (newId == 0) {
                    AppSettings.setTouchableWidth(this, 33);
                    AppSettings.setTouchableHeight(this, 23);
                    arrowEnabled.setChecked(true);
                    AppSettings.setArrowEnabled(this, true);
                } else {
                    AppSettings.setTouchableWidth(this, 66);
                    if(ControlSettings.getInstance().isTallSideArea()) {
                        AppSettings.setTouchableHeight(this, 23);
                    } else {
                        AppSettings.setTouchableHeight(this, 4);
                    }
                    arrowEnabled.setChecked(false);
                    AppSettings.setArrowEnabled(this, false);
                }
                // Selects the middle position of the new area: bottom_center 1, left_center 4 or
                // right_center 7.
                AppSettings.setTouchableStyle(this, areaOffset + 1);
                // Moves the seek bars to the new defaults. With the listener attached, these calls
                // can re-save the same values and send a throttled broadcast before the
                // unconditional one below.
                widthSeekBar.setProgress(AppSettings.getTouchableWidth(this));
                heightSeekBar.setProgress(AppSettings.getTouchableHeight(this));
                adapter.notifyDataSetChanged();
                sendBroadcast(new Intent("com.weldator.control.ACTION_TOUCH_AREA_CHANGED"));
            }
        }
    }

    /**
     * Hides all three markers, then shows the one for the given area. A value outside 0 to 2
     * leaves all three hidden.
     */
    private void showSelectedArea(int newId) {
        leftSelected.setVisibility(View.INVISIBLE);
        bottomSelected.setVisibility(View.INVISIBLE);
        rightSelected.setVisibility(View.INVISIBLE);
        switch (newId) {
            case 1:
                leftSelected.setVisibility(View.VISIBLE);
                break;
            case 0:
                bottomSelected.setVisibility(View.VISIBLE);
                break;
            case 2:
                rightSelected.setVisibility(View.VISIBLE);
                break;
        }
    }
}
