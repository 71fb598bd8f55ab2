/*
 * Attribute ID arrays paired with index constants: each Name_attr int is a position in the array
 * called Name, so SlidingPanel[SlidingPanel_position] reads 2130771972. Within each group, the
 * indices cover every slot exactly once: 0 to 10 for SlidingPanel, and 0 to 3 for SmoothButton and
 * Switcher.
 */
package com.weldator.control;

public final class StyleableAttributes {
	/**
	 * ScrollPanel has a single entry, so its only index, ScrollPanel_showNums, is 0.
	 */
	public static final int[] ScrollPanel = new int[] { 2130771970 };
	public static final int ScrollPanel_showNums = 0;
	public static final int[] SlidingPanel = new int[] { 2130771971,
			2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
			2130771977, 2130771978, 2130771979, 2130771980, 2130771981 };
	public static final int SlidingPanel_animationDuration = 0;
	public static final int SlidingPanel_closedHandle = 7;
	public static final int SlidingPanel_closedInsideHandle = 10;
	public static final int SlidingPanel_content = 3;
	public static final int SlidingPanel_handle = 2;
	public static final int SlidingPanel_insideHandle = 8;
	public static final int SlidingPanel_linearFlying = 4;
	public static final int SlidingPanel_openedHandle = 6;
	public static final int SlidingPanel_openedInsideHandle = 9;
	public static final int SlidingPanel_position = 1;
	public static final int SlidingPanel_weight = 5;
	public static final int[] SmoothButton = new int[] { 2130771982,
			2130771983, 2130771984, 2130771985 };
	public static final int SmoothButton_transitionDrawable = 0;
	public static final int SmoothButton_transitionDrawableLength = 1;
	public static final int SmoothButton_transitionTextColorDown = 3;
	public static final int SmoothButton_transitionTextColorUp = 2;
	/**
	 * Switcher[0] and SlidingPanel[0] hold the same 2130771971, and both groups name index 0
	 * animationDuration, so the two groups share that entry.
	 */
	public static final int[] Switcher = new int[] { 2130771971, 2130771986,
			2130771987, 2130771988 };
	public static final int Switcher_animationDuration = 0;
	public static final int Switcher_decreaseButton = 2;
	public static final int Switcher_idleTimeout = 1;
	public static final int Switcher_increaseButton = 3;
}
