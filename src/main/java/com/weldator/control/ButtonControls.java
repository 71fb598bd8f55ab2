/*
 * Declares the setters a control panel's buttons expose, taking an on/off flag, an integer level
 * or state, a listener or a torch view, plus reset.
 */
package com.weldator.control;

import android.view.View;

/**
 * Interface for the buttons in the control panel
 */
public interface ButtonControls {
    void reset();

    void setAirplaneModeOn(boolean on);

    void addTorchView(View torchView);

    void setVolumeLevel(int level);

    void setButtonListener(ButtonListener listener);

    void setAutoRotateOn(boolean on);

    void setDataOn(boolean on);

    void setTorchOn(boolean on);

    void setVibrateOn(boolean on);

    void setAutoBrightnessOn(boolean on);

    void setWifiState(int state);

    void setMuteOn(boolean on);

    void setGpsOn(boolean on);

    void setBrightnessLevel(int level);

    void setBluetoothOn(boolean on);
}
