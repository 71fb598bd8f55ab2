package com.weldator.control.app;

/**
 * Layout IDs use type 0x03 and run from 0x00 to 0x13 with no gaps. wk_view_music_layout takes 0x13
 * by name order, after the umeng_ block, not because of the grouping comment above it.
 */
public final class R$layout {
    public static final int about_layout=0x7f030000;
    public static final int control_bottom_line=0x7f030001;
    public static final int control_first_line=0x7f030002;
    public static final int control_scroll_line=0x7f030003;
    public static final int control_second_line=0x7f030004;
    public static final int float_gridview_item=0x7f030005;
    public static final int music_player_activty=0x7f030006;
    public static final int music_player_list_item=0x7f030007;
    public static final int personalized_settings_layout=0x7f030008;
    public static final int settings_dialog=0x7f030009;
    public static final int settings_layout=0x7f03000a;
    public static final int sliding_control_panel=0x7f03000b;

    // Umeng
    public static final int umeng_common_download_notification=0x7f03000c;
    public static final int umeng_fb_activity_contact=0x7f03000d;
    public static final int umeng_fb_activity_conversation=0x7f03000e;
    public static final int umeng_fb_list_header=0x7f03000f;
    public static final int umeng_fb_list_item=0x7f030010;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f030011;
    public static final int umeng_update_dialog=0x7f030012;

    public static final int wk_view_music_layout=0x7f030013;
}
