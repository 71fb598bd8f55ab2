/*
 * Runnable that FlashlightView.sendMessage posts after a delay. When it runs it drops every queued
 * torch on/off message and sends its own, so the latest request replaces pending ones.
 */
package com.weldator.control;

class DelayedMessage implements Runnable {
    final FlashlightView owner;
    final int what;

    DelayedMessage(FlashlightView flashlightView, int message) {
        owner = flashlightView;
        what = message;
    }

    public void run() {
        // The handler may have been cleared by the time the delayed runnable fires.
        if (owner.handler != null) {
        	owner.handler.removeMessages(TorchHandler.TURN_ON_TORCH);
        	owner.handler.removeMessages(TorchHandler.TURN_OFF_TORCH);
        	owner.handler.sendEmptyMessage(what);
        }
    }
}
