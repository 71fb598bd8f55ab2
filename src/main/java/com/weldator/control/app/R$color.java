package com.weldator.control.app;

/**
 * Color IDs use type 0x07. Entries 0x0c to 0x10 are numbered after the rest even though their
 * names sort among them, so an ID cannot be inferred from its neighbours.
 */
public final class R$color {
    public static final int black=0x7f070000;
    public static final int color_white=0x7f070001;
    public static final int control_panel_textcolor_off=0x7f07000c;
    public static final int control_panel_textcolor_on=0x7f07000d;
    public static final int darkgrey=0x7f070002;
    public static final int flat_blue=0x7f070003;
    public static final int list_item_color=0x7f07000e;
    public static final int setting_blue_style=0x7f07000f;
    public static final int settings_blue=0x7f070004;
    public static final int settings_blue_trans=0x7f070005;
    public static final int settings_item_color=0x7f070010;
    public static final int settings_item_text_color_disable=0x7f070006;
    public static final int settings_item_text_color_enable=0x7f070007;
    public static final int settings_text_black=0x7f070008;
    public static final int transparent=0x7f070009;
    public static final int umeng_fb_color_btn_normal=0x7f07000a;
    public static final int umeng_fb_color_btn_pressed=0x7f07000b;
}
