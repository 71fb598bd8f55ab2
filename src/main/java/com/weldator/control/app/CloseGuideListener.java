/*
 * Click listener that hands every click to GuideActivity.openSettingsAndFinish, whatever view was
 * clicked.
 */
package com.weldator.control.app;

import android.view.View;

/**
 * The guide's close button: opens the settings and ends the guide.
 */
class CloseGuideListener implements View.OnClickListener {

    private final GuideActivity activity;

    CloseGuideListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettingsAndFinish();
    }
}
