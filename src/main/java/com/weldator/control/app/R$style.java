package com.weldator.control.app;

/**
 * Style IDs use type 0x0b. Theme_Dialog_Common is entry 0 and Transparent is entry 1.
 */
public final class R$style {
    public static final int Theme_Dialog_Common=0x7f0b0000;
    public static final int Transparent=0x7f0b0001;
}
