package com.weldator.control.app;

/**
 * Each int[] lists R$attr IDs in ascending order. Each Name_attr constant is a position in that
 * array, not an ID.
 */
public final class R$styleable {
    public static final int[] ScrollPanel={0x7f010002};
    public static final int ScrollPanel_showNums=0;
    /**
     * Worked check: SlidingPanel_closedInsideHandle is 10, and SlidingPanel[10] is 0x7f01000d,
     * which is R$attr.closedInsideHandle. Adding or removing an attribute shifts every later
     * position, so the array and its indices must change together.
     */
    public static final int[] SlidingPanel={0x7f010003,0x7f010004,0x7f010005,0x7f010006,0x7f010007,0x7f010008,0x7f010009,0x7f01000a,0x7f01000b,0x7f01000c,0x7f01000d};
    public static final int SlidingPanel_animationDuration=0;
    public static final int SlidingPanel_closedHandle=7;
    public static final int SlidingPanel_closedInsideHandle=10;
    public static final int SlidingPanel_content=3;
    public static final int SlidingPanel_handle=2;
    public static final int SlidingPanel_insideHandle=8;
    public static final int SlidingPanel_linearFlying=4;
    public static final int SlidingPanel_openedHandle=6;
    public static final int SlidingPanel_openedInsideHandle=9;
    public static final int SlidingPanel_position=1;
    public static final int SlidingPanel_weight=5;
    public static final int[] SmoothButton={0x7f01000e,0x7f01000f,0x7f010010,0x7f010011};
    public static final int SmoothButton_transitionDrawable=0;
    public static final int SmoothButton_transitionDrawableLength=1;
    public static final int SmoothButton_transitionTextColorDown=3;
    public static final int SmoothButton_transitionTextColorUp=2;
    /**
     * Switcher holds the same animationDuration ID (0x7f010003) at index 0 as SlidingPanel.
     */
    public static final int[] Switcher={0x7f010003,0x7f010012,0x7f010013,0x7f010014};
    public static final int Switcher_animationDuration=0;
    public static final int Switcher_decreaseButton=2;
    public static final int Switcher_idleTimeout=1;
    public static final int Switcher_increaseButton=3;
}
