package com.weldator.control;

import android.view.View;

/**
 * Interface for the buttons in the control panel
 */
public interface ButtonControls {
    void reset();

    void setActive(boolean active);

    void setAnchor(View anchor);

    void setBackgroundColor2(int color);

    void setButtonListener(ButtonListener listener);

    void setChecked(boolean checked);

    void setDataOn(boolean on);

    void setEnabledState(boolean canClick);

    void setVibrateOn(boolean on);

    void setHighlighted(boolean highlighted);

    void setIconResource(int resId);

    void setMuteOn(boolean on);

    void setGpsOn(boolean on);

    void setTitleResource(int resId);

    void setVisible(boolean visible);
}
