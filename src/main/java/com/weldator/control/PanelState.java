/*
 * Phases of a SlidingPanel's drag and animation; the gesture listener sets TRACKING and FLYING.
 */
package com.weldator.control;

enum PanelState {
	ABOUT_TO_ANIMATE, ANIMATING, READY, TRACKING, FLYING
}
