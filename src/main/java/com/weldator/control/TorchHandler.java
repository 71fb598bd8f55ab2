/*
 * Handler that dispatches the two torch message codes to FlashlightView's turnOn and turnOff on
 * the handler's thread.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;

class TorchHandler extends Handler {
    static final int TURN_ON_TORCH = 200;
    static final int TURN_OFF_TORCH = 201;
    final FlashlightView owner;

    TorchHandler(FlashlightView flashlightView) {
        owner = flashlightView;
    }

    /**
     * Messages with any other what value are ignored.
     */
    @Override
    public void handleMessage(Message message) {
        if (message.what == TURN_ON_TORCH) {
            owner.turnOn();
        } else if (message.what == TURN_OFF_TORCH) {
        	owner.turnOff();
        }
    }
}
