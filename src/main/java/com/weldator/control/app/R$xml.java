package com.weldator.control.app;

/**
 * XML resource IDs use type 0x05. lock_screen_admin is the only entry.
 */
public final class R$xml {
    public static final int lock_screen_admin=0x7f050000;
}
