package com.weldator.control.app;

/**
 * Drawable IDs all have the form 0x7f02EEEE and cover entries 0x000 to 0x15d (0 to 349) with no
 * gaps. These are compile-time constants, so any class that uses one holds the number itself, not
 * a link to this field. Changing a value here without rebuilding every user leaves those users on
 * the old number.
 */
public final class R$drawable {
    public static final int about_bg=0x7f020000;
    public static final int about_btn=0x7f020001;
    public static final int about_btn_normal=0x7f020002;
    public static final int about_btn_pressed=0x7f020003;
    public static final int about_share_btn=0x7f020004;
    public static final int about_share_btn_normal=0x7f020005;
    public static final int about_share_btn_pressed=0x7f020006;
    public static final int about_title_devider=0x7f020007;
    /**
     * app_item_bg_normal and app_item_bg_press take 0x151 and 0x152, after white_point at 0x150.
     * The block 0x151 to 0x15d is numbered out of name order, so neighbouring names do not imply
     * neighbouring IDs.
     */
    public static final int app_item_bg_normal=0x7f020151;
    public static final int app_item_bg_press=0x7f020152;
    public static final int auth_follow_cb_chd=0x7f020008;
    public static final int auth_follow_cb_unc=0x7f020009;
    public static final int auth_title_back=0x7f02000a;
    public static final int bg_long_dialog=0x7f02000b;
    public static final int btn_back_nor=0x7f02000c;
    public static final int btn_back_pre=0x7f02000d;
    public static final int btn_cancel_back=0x7f02000e;
    public static final int cc_music_forward=0x7f02000f;
    /**
     * Most icons come in a plain form and an _ios form, usually one ID apart, as with 0x7f02000f
     * and 0x7f020010. They are separate resources, and each must be looked up by its own name.
     */
    public static final int cc_music_forward_ios=0x7f020010;
    public static final int cc_music_forward_normal=0x7f020011;
    public static final int cc_music_forward_normal_ios=0x7f020012;
    public static final int cc_music_forward_press=0x7f020013;
    public static final int cc_music_forward_press_ios=0x7f020014;
    public static final int cc_music_pause=0x7f020015;
    public static final int cc_music_pause_ios=0x7f020016;
    public static final int cc_music_pause_normal=0x7f020017;
    public static final int cc_music_pause_normal_ios=0x7f020018;
    public static final int cc_music_pause_press=0x7f020019;
    public static final int cc_music_pause_press_ios=0x7f02001a;
    public static final int cc_music_play=0x7f02001b;
    public static final int cc_music_play_ios=0x7f02001c;
    public static final int cc_music_play_normal=0x7f02001d;
    public static final int cc_music_play_normal_ios=0x7f02001e;
    public static final int cc_music_play_press=0x7f02001f;
    public static final int cc_music_play_press_ios=0x7f020020;
    public static final int cc_music_player_selected=0x7f020021;
    public static final int cc_music_rewind=0x7f020022;
    public static final int cc_music_rewind_ios=0x7f020023;
    public static final int cc_music_rewind_normal=0x7f020024;
    public static final int cc_music_rewind_normal_ios=0x7f020025;
    public static final int cc_music_rewind_press=0x7f020026;
    public static final int cc_music_rewind_press_ios=0x7f020027;
    public static final int cc_seekbar_music_thumb=0x7f020028;
    public static final int cc_seekbar_progress_base=0x7f020029;
    public static final int cc_seekbar_progress_second=0x7f02002a;
    public static final int cc_seekbar_progressdrawable=0x7f02002b;
    public static final int cc_seekbar_thumb=0x7f02002c;
    public static final int cc_seekbar_thumb_normal=0x7f02002d;
    public static final int center_snapshot=0x7f02002e;
    public static final int center_snapshot_ios=0x7f02002f;
    public static final int company_name_image=0x7f020030;
    /**
     * control_center_bg is 0x153, one of the late block, and has no numeric relation to the cp_
     * entries beside it.
     */
    public static final int control_center_bg=0x7f020153;
    public static final int cp_airmode_checked=0x7f020031;
    public static final int cp_airmode_checked_ios=0x7f020032;
    public static final int cp_airmode_normal=0x7f020033;
    public static final int cp_airmode_normal_ios=0x7f020034;
    public static final int cp_airmode_pressed=0x7f020035;
    public static final int cp_airmode_pressed_ios=0x7f020036;
    public static final int cp_autolight_checked=0x7f020037;
    public static final int cp_autolight_checked_ios=0x7f020038;
    public static final int cp_autolight_normal=0x7f020039;
    public static final int cp_autolight_normal_ios=0x7f02003a;
    public static final int cp_autolight_pressed=0x7f02003b;
    public static final int cp_autolight_pressed_ios=0x7f02003c;
    public static final int cp_bg=0x7f02003d;
    public static final int cp_bt_checked=0x7f02003e;
    public static final int cp_bt_checked_ios=0x7f02003f;
    public static final int cp_bt_normal=0x7f020040;
    public static final int cp_bt_normal_ios=0x7f020041;
    public static final int cp_bt_pressed=0x7f020042;
    public static final int cp_bt_pressed_ios=0x7f020043;
    public static final int cp_btn_airmode_off=0x7f020044;
    public static final int cp_btn_airmode_off_ios=0x7f020045;
    public static final int cp_btn_airmode_on=0x7f020046;
    public static final int cp_btn_airmode_on_ios=0x7f020047;
    public static final int cp_btn_autolight_off=0x7f020048;
    public static final int cp_btn_autolight_off_ios=0x7f020049;
    public static final int cp_btn_autolight_on=0x7f02004a;
    public static final int cp_btn_autolight_on_ios=0x7f02004b;
    public static final int cp_btn_bt_off=0x7f02004c;
    public static final int cp_btn_bt_off_ios=0x7f02004d;
    public static final int cp_btn_bt_on=0x7f02004e;
    public static final int cp_btn_bt_on_ios=0x7f02004f;
    public static final int cp_btn_calculator=0x7f020050;
    public static final int cp_btn_calculator_ios=0x7f020051;
    public static final int cp_btn_camera=0x7f020052;
    public static final int cp_btn_camera_ios=0x7f020053;
    public static final int cp_btn_clock=0x7f020054;
    public static final int cp_btn_clock_ios=0x7f020055;
    public static final int cp_btn_data_off=0x7f020056;
    public static final int cp_btn_data_off_ios=0x7f020057;
    public static final int cp_btn_data_on=0x7f020058;
    public static final int cp_btn_data_on_ios=0x7f020059;
    public static final int cp_btn_gps_off=0x7f02005a;
    public static final int cp_btn_gps_off_ios=0x7f02005b;
    public static final int cp_btn_gps_on=0x7f02005c;
    public static final int cp_btn_gps_on_ios=0x7f02005d;
    public static final int cp_btn_light_off=0x7f02005e;
    public static final int cp_btn_light_off_ios=0x7f02005f;
    public static final int cp_btn_light_on=0x7f020060;
    public static final int cp_btn_light_on_ios=0x7f020061;
    public static final int cp_btn_music=0x7f020062;
    public static final int cp_btn_music_ios=0x7f020063;
    public static final int cp_btn_music_setting=0x7f020064;
    public static final int cp_btn_music_setting_ios=0x7f020065;
    public static final int cp_btn_mute_off=0x7f020066;
    public static final int cp_btn_mute_off_ios=0x7f020067;
    public static final int cp_btn_mute_on=0x7f020068;
    public static final int cp_btn_mute_on_ios=0x7f020069;
    public static final int cp_btn_rotate_off=0x7f02006a;
    public static final int cp_btn_rotate_off_ios=0x7f02006b;
    public static final int cp_btn_rotate_on=0x7f02006c;
    public static final int cp_btn_rotate_on_ios=0x7f02006d;
    public static final int cp_btn_setting=0x7f02006e;
    public static final int cp_btn_setting_ios=0x7f02006f;
    public static final int cp_btn_vibrate_off=0x7f020070;
    public static final int cp_btn_vibrate_off_ios=0x7f020071;
    public static final int cp_btn_vibrate_on=0x7f020072;
    public static final int cp_btn_vibrate_on_ios=0x7f020073;
    public static final int cp_btn_wifi_off=0x7f020074;
    public static final int cp_btn_wifi_off_ios=0x7f020075;
    public static final int cp_btn_wifi_on=0x7f020076;
    public static final int cp_btn_wifi_on_ios=0x7f020077;
    public static final int cp_calculator_normal=0x7f020078;
    public static final int cp_calculator_normal_ios=0x7f020079;
    public static final int cp_calculator_pressed=0x7f02007a;
    public static final int cp_calculator_pressed_ios=0x7f02007b;
    public static final int cp_camera_normal=0x7f02007c;
    public static final int cp_camera_normal_ios=0x7f02007d;
    public static final int cp_camera_pressed=0x7f02007e;
    public static final int cp_camera_pressed_ios=0x7f02007f;
    public static final int cp_clock_normal=0x7f020080;
    public static final int cp_clock_normal_ios=0x7f020081;
    public static final int cp_clock_pressed=0x7f020082;
    public static final int cp_clock_pressed_ios=0x7f020083;
    public static final int cp_data_checked=0x7f020084;
    public static final int cp_data_checked_ios=0x7f020085;
    public static final int cp_data_normal=0x7f020086;
    public static final int cp_data_normal_ios=0x7f020087;
    public static final int cp_data_pressed=0x7f020088;
    public static final int cp_data_pressed_ios=0x7f020089;
    public static final int cp_drag_close=0x7f02008a;
    public static final int cp_drag_close_ios=0x7f02008b;
    public static final int cp_dragbar_up=0x7f02008c;
    public static final int cp_dragbar_up_ios=0x7f02008d;
    /**
     * cp_gesture has no _ios counterpart, unlike the cp_ entries around it. cp_handle is the same.
     */
    public static final int cp_gesture=0x7f02008e;
    public static final int cp_gps_checked=0x7f02008f;
    public static final int cp_gps_checked_ios=0x7f020090;
    public static final int cp_gps_normal=0x7f020091;
    public static final int cp_gps_normal_ios=0x7f020092;
    public static final int cp_gps_pressed=0x7f020093;
    public static final int cp_gps_pressed_ios=0x7f020094;
    public static final int cp_handle=0x7f020095;
    public static final int cp_light_checked=0x7f020096;
    public static final int cp_light_checked_ios=0x7f020097;
    public static final int cp_light_normal=0x7f020098;
    public static final int cp_light_normal_ios=0x7f020099;
    public static final int cp_light_pressed=0x7f02009a;
    public static final int cp_light_pressed_ios=0x7f02009b;
    public static final int cp_music_normal=0x7f02009c;
    public static final int cp_music_normal_ios=0x7f02009d;
    public static final int cp_music_pressed=0x7f02009e;
    public static final int cp_music_pressed_ios=0x7f02009f;
    public static final int cp_music_setting_normal=0x7f0200a0;
    public static final int cp_music_setting_normal_ios=0x7f0200a1;
    public static final int cp_music_setting_pressed=0x7f0200a2;
    public static final int cp_music_setting_pressed_ios=0x7f0200a3;
    public static final int cp_mute_checked=0x7f0200a4;
    public static final int cp_mute_checked_ios=0x7f0200a5;
    public static final int cp_mute_normal=0x7f0200a6;
    public static final int cp_mute_normal_ios=0x7f0200a7;
    public static final int cp_mute_pressed=0x7f0200a8;
    public static final int cp_mute_pressed_ios=0x7f0200a9;
    /**
     * The opacity set has four IDs per level, in this order: plain, _disable, _disable_ios, _ios.
     * For example, cp_opacity_high is 0xaa to 0xad. The cp_volumn and scrubber _dark sets follow
     * the same pattern.
     */
    public static final int cp_opacity_high=0x7f0200aa;
    public static final int cp_opacity_high_disable=0x7f0200ab;
    public static final int cp_opacity_high_disable_ios=0x7f0200ac;
    public static final int cp_opacity_high_ios=0x7f0200ad;
    public static final int cp_opacity_low=0x7f0200ae;
    public static final int cp_opacity_low_disable=0x7f0200af;
    public static final int cp_opacity_low_disable_ios=0x7f0200b0;
    public static final int cp_opacity_low_ios=0x7f0200b1;
    public static final int cp_rotate_checked=0x7f0200b2;
    public static final int cp_rotate_checked_ios=0x7f0200b3;
    public static final int cp_rotate_normal=0x7f0200b4;
    public static final int cp_rotate_normal_ios=0x7f0200b5;
    public static final int cp_rotate_pressed=0x7f0200b6;
    public static final int cp_rotate_pressed_ios=0x7f0200b7;
    public static final int cp_setting_normal=0x7f0200b8;
    public static final int cp_setting_normal_ios=0x7f0200b9;
    public static final int cp_setting_pressed=0x7f0200ba;
    public static final int cp_setting_pressed_ios=0x7f0200bb;
    public static final int cp_slider_normal=0x7f0200bc;
    public static final int cp_slider_normal_disable=0x7f0200bd;
    public static final int cp_slider_normal_disable_ios=0x7f0200be;
    public static final int cp_slider_normal_ios=0x7f0200bf;
    public static final int cp_slider_pressed=0x7f0200c0;
    public static final int cp_slider_pressed_ios=0x7f0200c1;
    public static final int cp_vibrate_checked=0x7f0200c2;
    public static final int cp_vibrate_checked_ios=0x7f0200c3;
    public static final int cp_vibrate_normal=0x7f0200c4;
    public static final int cp_vibrate_normal_ios=0x7f0200c5;
    public static final int cp_vibrate_pressed=0x7f0200c6;
    public static final int cp_vibrate_pressed_ios=0x7f0200c7;
    /**
     * volumn is spelled this way in the resource names themselves, and lookups by name must use it
     * as written.
     */
    public static final int cp_volumn_high=0x7f0200c8;
    public static final int cp_volumn_high_disable=0x7f0200c9;
    public static final int cp_volumn_high_disable_ios=0x7f0200ca;
    public static final int cp_volumn_high_ios=0x7f0200cb;
    public static final int cp_volumn_low=0x7f0200cc;
    public static final int cp_volumn_low_disable=0x7f0200cd;
    public static final int cp_volumn_low_disable_ios=0x7f0200ce;
    public static final int cp_volumn_low_ios=0x7f0200cf;
    public static final int cp_wifi_checked=0x7f0200d0;
    public static final int cp_wifi_checked_ios=0x7f0200d1;
    public static final int cp_wifi_normal=0x7f0200d2;
    public static final int cp_wifi_normal_ios=0x7f0200d3;
    public static final int cp_wifi_pressed=0x7f0200d4;
    public static final int cp_wifi_pressed_ios=0x7f0200d5;
    /**
     * ctrl_disguise_bg and ctrl_hide_bg are 0x154 and 0x155, also in the late block.
     */
    public static final int ctrl_disguise_bg=0x7f020154;
    public static final int ctrl_hide_bg=0x7f020155;
    public static final int edittext_back=0x7f0200d6;
    public static final int enable_autostart_imgae=0x7f0200d7;
    public static final int enable_autostart_imgae2=0x7f0200d8;
    public static final int enable_popup_window=0x7f0200d9;
    public static final int float_image_1=0x7f0200da;
    public static final int float_image_2=0x7f0200db;
    public static final int float_image_3=0x7f0200dc;
    public static final int float_image_4=0x7f0200dd;
    public static final int float_image_5=0x7f0200de;
    public static final int float_image_6=0x7f0200df;
    public static final int float_used_flag=0x7f0200e0;
    public static final int gray_point=0x7f0200e1;
    public static final int hi_ctrl_forward_indicator=0x7f0200e2;
    public static final int home_indicator=0x7f0200e3;
    public static final int home_indicator_ios=0x7f0200e4;
    public static final int ic_about=0x7f0200e5;
    public static final int ic_launcher=0x7f0200e6;
    public static final int img_cancel=0x7f0200e7;
    public static final int inside_drag_close_bg=0x7f0200e8;
    public static final int inside_drag_close_bg_ios=0x7f0200e9;
    public static final int inside_drag_up_bg=0x7f0200ea;
    public static final int inside_drag_up_bg_ios=0x7f0200eb;
    public static final int ios7_switch=0x7f0200ec;
    public static final int ios7_switch_off=0x7f0200ed;
    public static final int ios7_switch_on=0x7f0200ee;
    public static final int logo_email=0x7f0200ef;
    public static final int logo_qq=0x7f0200f0;
    public static final int logo_qzone=0x7f0200f1;
    public static final int logo_shortmessage=0x7f0200f2;
    public static final int logo_sinaweibo=0x7f0200f3;
    public static final int logo_tencentweibo=0x7f0200f4;
    public static final int logo_wechat=0x7f0200f5;
    public static final int logo_wechatmoments=0x7f0200f6;
    public static final int navi_btn_bg=0x7f0200f7;
    public static final int navi_cancel_btn_normal=0x7f0200f8;
    public static final int navi_cancel_btn_pressed=0x7f0200f9;
    public static final int navi_confirm_btn_normal=0x7f0200fa;
    public static final int navi_confirm_btn_pressed=0x7f0200fb;
    /**
     * navil_btn_bg_normal and navil_btn_bg_press are 0x156 and 0x157. They are distinct from the
     * navi_ entries above, which are numbered with the rest.
     */
    public static final int navil_btn_bg_normal=0x7f020156;
    public static final int navil_btn_bg_press=0x7f020157;
    public static final int pin=0x7f0200fc;
    public static final int prompt_arrow=0x7f0200fd;
    public static final int prompt_line=0x7f0200fe;
    public static final int scrubber_control_disabled_holo=0x7f0200ff;
    public static final int scrubber_control_focused_holo=0x7f020100;
    public static final int scrubber_control_normal_holo=0x7f020101;
    public static final int scrubber_control_pressed_holo=0x7f020102;
    public static final int scrubber_control_selector_holo=0x7f020103;
    public static final int scrubber_primary_holo=0x7f020104;
    public static final int scrubber_primary_holo_disable=0x7f020105;
    public static final int scrubber_primary_holo_disable_ios=0x7f020106;
    public static final int scrubber_primary_holo_ios=0x7f020107;
    public static final int scrubber_progress_horizontal_holo_dark=0x7f020108;
    public static final int scrubber_progress_horizontal_holo_dark_disable=0x7f020109;
    public static final int scrubber_progress_horizontal_holo_dark_disable_ios=0x7f02010a;
    public static final int scrubber_progress_horizontal_holo_dark_ios=0x7f02010b;
    public static final int scrubber_secondary_holo=0x7f02010c;
    public static final int scrubber_track_holo_dark=0x7f02010d;
    public static final int scrubber_track_holo_dark_disable=0x7f02010e;
    public static final int scrubber_track_holo_dark_disable_ios=0x7f02010f;
    public static final int scrubber_track_holo_dark_ios=0x7f020110;
    public static final int settings_back_indicator=0x7f020111;
    public static final int settings_back_indicator_opaque=0x7f020112;
    public static final int settings_back_indicator_trans=0x7f020113;
    /**
     * settings_bg, settings_divider, settings_item_bg_normal, settings_item_bg_pressed and
     * settings_nav_bar_bg take late-block numbers 0x158 to 0x15c. settings_item_bg stays in
     * sequence at 0x114.
     */
    public static final int settings_bg=0x7f020158;
    public static final int settings_divider=0x7f020159;
    public static final int settings_item_bg=0x7f020114;
    public static final int settings_item_bg_normal=0x7f02015a;
    public static final int settings_item_bg_pressed=0x7f02015b;
    public static final int settings_nav_bar_bg=0x7f02015c;
    public static final int share_tb_back=0x7f020115;
    public static final int share_vp_back=0x7f020116;
    public static final int ssdk_auth_title_back=0x7f020117;
    public static final int ssdk_back_arr=0x7f020118;
    public static final int ssdk_logo=0x7f020119;
    public static final int ssdk_title_div=0x7f02011a;
    public static final int title_back=0x7f02011b;
    public static final int title_shadow=0x7f02011c;
    public static final int titlebar_shadow=0x7f02011d;
    public static final int trans_bg=0x7f02015d;
    /**
     * The umeng_ entries share the 0x7f02 space with the app's own drawables. Adding or removing
     * any drawable can shift their numbers too.
     */
    public static final int umeng_common_gradient_green=0x7f02011e;
    public static final int umeng_common_gradient_orange=0x7f02011f;
    public static final int umeng_common_gradient_red=0x7f020120;
    public static final int umeng_fb_arrow_right=0x7f020121;
    public static final int umeng_fb_back_normal=0x7f020122;
    public static final int umeng_fb_back_selected=0x7f020123;
    public static final int umeng_fb_back_selector=0x7f020124;
    public static final int umeng_fb_bar_bg=0x7f020125;
    public static final int umeng_fb_btn_bg_selector=0x7f020126;
    public static final int umeng_fb_conversation_bg=0x7f020127;
    public static final int umeng_fb_gradient_green=0x7f020128;
    public static final int umeng_fb_gradient_orange=0x7f020129;
    public static final int umeng_fb_gray_frame=0x7f02012a;
    public static final int umeng_fb_list_item=0x7f02012b;
    public static final int umeng_fb_list_item_pressed=0x7f02012c;
    public static final int umeng_fb_list_item_selector=0x7f02012d;
    public static final int umeng_fb_logo=0x7f02012e;
    public static final int umeng_fb_point_new=0x7f02012f;
    public static final int umeng_fb_point_normal=0x7f020130;
    public static final int umeng_fb_reply_left_bg=0x7f020131;
    public static final int umeng_fb_reply_right_bg=0x7f020132;
    public static final int umeng_fb_see_list_normal=0x7f020133;
    public static final int umeng_fb_see_list_pressed=0x7f020134;
    public static final int umeng_fb_see_list_selector=0x7f020135;
    public static final int umeng_fb_send_btn_normal=0x7f020136;
    public static final int umeng_fb_send_btn_pressed=0x7f020137;
    public static final int umeng_fb_statusbar_icon=0x7f020138;
    public static final int umeng_fb_submit_selector=0x7f020139;
    public static final int umeng_fb_tick_normal=0x7f02013a;
    public static final int umeng_fb_tick_selected=0x7f02013b;
    public static final int umeng_fb_tick_selector=0x7f02013c;
    public static final int umeng_fb_top_banner=0x7f02013d;
    public static final int umeng_fb_user_bubble=0x7f02013e;
    public static final int umeng_fb_write_normal=0x7f02013f;
    public static final int umeng_fb_write_pressed=0x7f020140;
    public static final int umeng_fb_write_selector=0x7f020141;
    public static final int umeng_update_button_cancel_bg_focused=0x7f020142;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020143;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020144;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020145;
    public static final int umeng_update_button_close_bg_selector=0x7f020146;
    public static final int umeng_update_button_ok_bg_focused=0x7f020147;
    public static final int umeng_update_button_ok_bg_normal=0x7f020148;
    public static final int umeng_update_button_ok_bg_selector=0x7f020149;
    public static final int umeng_update_button_ok_bg_tap=0x7f02014a;
    public static final int umeng_update_close_bg_normal=0x7f02014b;
    public static final int umeng_update_close_bg_tap=0x7f02014c;
    public static final int umeng_update_dialog_bg=0x7f02014d;
    public static final int umeng_update_title_bg=0x7f02014e;
    public static final int umeng_update_wifi_disable=0x7f02014f;
    /**
     * white_point is 0x150 (336), the highest entry numbered in name order.
     */
    public static final int white_point=0x7f020150;
}
