/*
 * The values SlidingUpPanelLayout stores and reports; DRAGGING is set when a move becomes a drag.
 */
package com.weldator.control.view;

/**
 * States of a SlidingUpPanelLayout's panel: settled down or up, or following a finger.
 */
public enum PanelState {
    COLLAPSED, EXPANDED, DRAGGING
}
