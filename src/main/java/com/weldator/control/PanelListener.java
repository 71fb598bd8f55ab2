/*
 * Callbacks a SlidingPanel fires on slide progress, on content visibility changes and when an open
 * or close finishes.
 */
package com.weldator.control;

public interface PanelListener {
	
	void onPanelSlide(SlidingPanel panel, float slideOffset);
	void onPanelVisibilityChanged(SlidingPanel panel, boolean visible);
	void onPanelClosed(SlidingPanel panel);
	void onPanelOpened(SlidingPanel panel);
}
