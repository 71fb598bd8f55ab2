/*
 * Drives MusicControlView from the message queue of the thread that creates it. UPDATE_UI
 * refreshes the progress views and reposts itself with the delay that updateProgress returns,
 * which forms the refresh loop. CHECK_STATE, sent once after binding, calls notifyChange when the
 * player is missing or unsupported, or onFinished when it never attached.
 */
package com.weldator.control;

import android.os.Handler;
import android.os.Message;

import com.weldator.control.music.MusicController;

class ProgressHandler extends Handler {
    
    final static int UPDATE_UI = 1;

    final static int CHECK_STATE = 2;
    final MusicControlView owner;
    
    ProgressHandler(MusicControlView owner){
        this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case UPDATE_UI:
            long next = owner.updateProgress();
            // scheduleUpdate may decline to repost, which ends the loop until startUpdates or a
            // seek release restarts it.
            owner.scheduleUpdate(next);
            break;
        case CHECK_STATE:
            if (owner.player == null || !owner.player.isSupported()) {
                owner.notifyChange();
            } else if (owner.player.getState() == MusicController.STATE_NOT_ATTACHED) {
                if(owner.callback != null){
                    owner.callback.onFinished();
                }
            }
            break;
        default:
            break;
        }
    }
}
