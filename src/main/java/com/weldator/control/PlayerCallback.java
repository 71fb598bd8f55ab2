/*
 * Callbacks through which MusicControlView reports playback events and asks whether it should keep
 * updating.
 */
package com.weldator.control;

public interface PlayerCallback {
    
    public void onPlaying(boolean playing);

    public void onChanged();

    public void onFinished();

    public void onUserAction();

    public boolean isActive();
}
