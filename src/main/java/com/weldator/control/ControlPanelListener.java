/*
 * Receives a ControlPanel's slide progress while it moves, and a call when it settles collapsed or
 * expanded.
 */
package com.weldator.control;

/**
 * Callbacks from a ControlPanel. changed is true when the previous state was another one.
 */
public interface ControlPanelListener {

    void onPanelSlide(ControlPanel panel, float slideOffset);

    void onPanelCollapsed(ControlPanel panel, boolean changed);

    void onPanelExpanded(ControlPanel panel, boolean changed);
}
