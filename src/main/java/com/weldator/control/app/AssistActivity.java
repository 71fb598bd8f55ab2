/*
 * Starts ControlService on creation. On first run only, it writes four default settings guarded by
 * the initialized flag, then posts a delayed message to AssistHandler.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.weldator.control.service.ControlService;

public class AssistActivity extends Activity {
    private Handler handler = new AssistHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, ControlService.class));
        // First run: write the default settings once
        if (!AppSettings.isInitialized(this)) {
            AppSettings.setPrimaryOption(this, false);
            AppSettings.setSecondaryOption(this, false);
            AppSettings.setPrimaryValue(this, 16);
            AppSettings.setSecondaryValue(this, 5);
            // Set after the four defaults, so the block is skipped on every later launch.
            AppSettings.setInitialized(this, true);
        }
        // Message code 200 reaches AssistHandler after an 8 ms delay.
        handler.sendEmptyMessageDelayed(200, 8);
    }

}
