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

    void setButtonListener(ControlButtonListener listener);

    void setChecked(boolean checked);

    /**
     * setClickable, setFocusable, setPressed and setSelected match View's own signatures, so a
     * View subclass gets those from View.
     */
    void setClickable(boolean clickable);

    void setEnabledState(boolean canClick);

    void setFocusable(boolean focusable);

    void setHighlighted(boolean highlighted);

    void setIconResource(int resId);

    void setPressed(boolean pressed);

    void setSelected(boolean selected);

    void setTitleResource(int resId);

    void setVisible(boolean visible);
}
