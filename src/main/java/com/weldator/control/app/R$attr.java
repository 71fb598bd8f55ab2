package com.weldator.control.app;

/**
 * Attribute IDs use type 0x01 and run from 0x00 to 0x14 with no gaps, but not in name order.
 * R$styleable repeats these exact values, so any change here must be mirrored in its arrays.
 */
public final class R$attr {
    /**
     * SlidingPanel and Switcher both hold 0x7f010003 at index 0.
     */
    public static final int animationDuration=0x7f010003;
    public static final int closedHandle=0x7f01000a;
    public static final int closedInsideHandle=0x7f01000d;
    public static final int content=0x7f010006;
    public static final int decreaseButton=0x7f010013;
    public static final int divider=0x7f010000;
    public static final int dividerDrawable=0x7f010001;
    public static final int handle=0x7f010005;
    public static final int idleTimeout=0x7f010012;
    public static final int increaseButton=0x7f010014;
    public static final int insideHandle=0x7f01000b;
    public static final int linearFlying=0x7f010007;
    public static final int openedHandle=0x7f010009;
    public static final int openedInsideHandle=0x7f01000c;
    public static final int position=0x7f010004;
    public static final int showNums=0x7f010002;
    public static final int transitionDrawable=0x7f01000e;
    public static final int transitionDrawableLength=0x7f01000f;
    public static final int transitionTextColorDown=0x7f010011;
    public static final int transitionTextColorUp=0x7f010010;
    public static final int weight=0x7f010008;
}
