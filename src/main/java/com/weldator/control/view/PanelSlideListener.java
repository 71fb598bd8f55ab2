/*
 * Receives a SlidingUpPanelLayout's continuous slides and its state changes; state changes come
 * only when the state actually differs.
 */
package com.weldator.control.view;

import android.view.View;

/**
 * Callbacks from a SlidingUpPanelLayout. slideOffset runs from 0 (collapsed) to 1 (expanded).
 */
public interface PanelSlideListener {

    void onPanelSlide(View panel, float slideOffset);

    void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
}
