/*
 * Settings screen with a back button, a toggle for showing clean memory, and a row that opens
 * MemoryWhiteListActivity. The toggle starts from the stored setting. Clicks on it post
 * cleanMessageId to CleanMemoryHandler, which handles the message.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.weldator.analytics.EventTracker;

public class CleanMemoryActivity extends Activity implements View.OnClickListener {

    private ImageView backButton;
    private LinearLayout whiteListLayout;
    private Handler handler;
    /**
     * Message code shared with CleanMemoryHandler.
     */
    static final int cleanMessageId = 201;

    ToggleButton cleanToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_memory_activity);
        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);

        cleanToggle = (ToggleButton) findViewById(R.id.show_clean_memory);
        cleanToggle.setOnClickListener(this);
        // The toggle reflects the stored setting each time the activity is created. This activity
        // does not write the setting itself.
        cleanToggle.setChecked(AppSettings.isCleanMemoryShown(this));

        whiteListLayout = (LinearLayout) findViewById(R.id.white_list_layout);
        whiteListLayout.setOnClickListener(this);

        handler = new CleanMemoryHandler(this);
    }

    private void resendMessage(int what) {
        // Removing pending copies first means rapid taps leave at most one queued message with
        // this code.
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    @Override
    public void onClick(View v) {

        if (v == backButton) {
            onBackPressed();
        } else if (v == cleanToggle) {
            // The message goes to CleanMemoryHandler.
            resendMessage(cleanMessageId);
        } else if (v == whiteListLayout) {
            startActivity(new Intent(this, MemoryWhiteListActivity.class));
            // The event is recorded after the white-list screen is launched.
            EventTracker.onEvent(this, "cp_memory_white_list");
        }
    }
}
