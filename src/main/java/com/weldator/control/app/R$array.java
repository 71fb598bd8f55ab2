package com.weldator.control.app;

/**
 * Array IDs use type byte 0x06. config_Email is the only entry, at index 0.
 */
public final class R$array {
    public static final int config_Email=0x7f060000;
}
