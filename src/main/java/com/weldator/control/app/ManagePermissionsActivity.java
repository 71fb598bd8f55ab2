/*
 * Lists two permission rows. Each opens UserSetGuideActivity for a result, with type 0 for the
 * popup-window row and type 1 for the auto-start row. It broadcasts ARROW_HIDE when leaving and
 * ARROW_SHOW when the result returns. A result equal to SettingsActivity.ENTER_POPUP_WND_UI sets
 * pendingRefresh, and the next onResume then turns the permission guide setting off once.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class ManagePermissionsActivity extends Activity implements View.OnClickListener {

    private ImageView backButton;
    private View popupPermissionView;
    private View autoStartView;
    private boolean pendingRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_permissions_layout);
        backButton = (ImageView) findViewById(R.id.controls_center_back);
        backButton.setOnClickListener(this);

        popupPermissionView = findViewById(R.id.enablePopupWindow);
        popupPermissionView.setOnClickListener(this);

        autoStartView = findViewById(R.id.enableAutoStart);
        autoStartView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume on return, so a flag set there is handled in the
        // same resume.
        if (pendingRefresh) {

            AppSettings.setShowPermissionGuide(this, false);
            pendingRefresh = false;
        }
    }

    @Override
    public void onClick(View v) {

        if (v == backButton) {
            onBackPressed();
        } else if (v == popupPermissionView) {
            openGuide(0);
        } else if (v == autoStartView) {
            openGuide(1);
        }
    }

    private void openGuide(int type) {
        Intent intent = new Intent(this, UserSetGuideActivity.class);
        intent.putExtra("type", type);
        // Request code 0 is the one onActivityResult matches.
        startActivityForResult(intent, 0);

        // Fade-in animation for the entering screen, and none for the exit.
        overridePendingTransition(R.anim.alpha_fade_in, 0);
        sendBroadcast(new Intent("com.weldator.control.ARROW_HIDE"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            // ARROW_SHOW is sent for every result of request 0, including a cancel.
            sendBroadcast(new Intent("com.weldator.control.ARROW_SHOW"));
            if (resultCode == SettingsActivity.ENTER_POPUP_WND_UI) {
                pendingRefresh = true;
            }
        }
    }
}
