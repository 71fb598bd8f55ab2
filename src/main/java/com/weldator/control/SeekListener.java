/*
 * Turns seek-bar gestures into seeks for MusicControlView. A touch start sets seeking and stops
 * the refresh loop, and each user move previews the target time through seekPosition. Release
 * seeks the player, clears the preview and restarts the refresh.
 */
package com.weldator.control;

import android.widget.SeekBar;

class SeekListener implements SeekBar.OnSeekBarChangeListener {
    
   final MusicControlView owner;
   
   SeekListener(MusicControlView owner){
       this.owner = owner;
   }
    
    public void onStartTrackingTouch(SeekBar bar) {
        owner.seeking = true;
        owner.handler.removeMessages(ProgressHandler.UPDATE_UI);
    }

    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        if (fromuser && owner.player != null
                && owner.player.isSupported()) {
            
            long duration = owner.player.getDuration();
            // Maps per-mille progress back to milliseconds: 250 in a duration of 200000 gives
            // 50000.
            owner.seekPosition = duration * progress / 1000;
            owner.updateProgress();

            // A user change outside a touch drag is previewed once, and the live position is
            // restored at once.
            if (!owner.seeking){
                owner.updateProgress();
                owner.seekPosition = -1;
            }
        }
    }

    public void onStopTrackingTouch(SeekBar bar) {
        if (owner.player == null || !owner.player.isSupported()) {
            return;
        }
        long duration = owner.player.getDuration();
        long newposition = duration * bar.getProgress() / 1000;
        
        owner.player.seekTo(newposition);
        owner.seekPosition = -1;
        owner.seeking = false;
        // An immediate UPDATE_UI restarts the refresh loop that the touch start stopped.
        owner.handler.sendEmptyMessage(ProgressHandler.UPDATE_UI);
    }
}
