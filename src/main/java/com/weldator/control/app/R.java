package com.weldator.control.app;

public final class R {
    /**
     * Attribute IDs use type 0x01 and run from 0x00 to 0x14 with no gaps, but not in name order.
     * R$styleable repeats these exact values, so any change here must be mirrored in its arrays.
     */
    public static final class attr {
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
        public static final int background=0x7f010015;
        public static final int openedInsideDrawable=0x7f010016;
        public static final int closedInsideDrawable=0x7f010017;
    }

    /**
     * Drawable IDs all have the form 0x7f02EEEE and cover entries 0x000 to 0x15d (0 to 349) with no
     * gaps. These are compile-time constants, so any class that uses one holds the number itself, not
     * a link to this field. Changing a value here without rebuilding every user leaves those users on
     * the old number.
     */
    public static final class drawable {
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
        public static final int clean_ball=0x7f02015e;
        public static final int clean_ball_anim_bk=0x7f02015f;
        public static final int clean_clean_complete=0x7f020160;
        public static final int clean_memory_bg=0x7f020161;
        public static final int clean_trash_clean1=0x7f020162;
        public static final int clean_trash_clean5=0x7f020163;
        public static final int clean_trash_fail=0x7f020164;
        public static final int guide1=0x7f020165;
        public static final int guide2=0x7f020166;
        public static final int guide3=0x7f020167;
        public static final int guide4=0x7f020168;
        public static final int img_demo_ios=0x7f020169;
        public static final int img_demo_normal=0x7f02016a;
        public static final int point=0x7f02016b;
        public static final int realtime_btc=0x7f02016c;
        public static final int realtime_flow=0x7f02016d;
        public static final int realtime_ltc=0x7f02016e;
        public static final int realtime_nodata=0x7f02016f;
        public static final int realtime_stock=0x7f020170;
        public static final int screen_background_dark_transparent=0x7f020171;
        public static final int style_touchable_bottom_center=0x7f020172;
        public static final int style_touchable_bottom_left=0x7f020173;
        public static final int style_touchable_bottom_right=0x7f020174;
        public static final int style_touchable_left_bottom=0x7f020175;
        public static final int style_touchable_left_center=0x7f020176;
        public static final int style_touchable_left_top=0x7f020177;
        public static final int style_touchable_right_bottom=0x7f020178;
        public static final int style_touchable_right_center=0x7f020179;
        public static final int style_touchable_right_top=0x7f02017a;
        public static final int touchable_area_image=0x7f02017b;
        public static final int touchable_area_image_disable=0x7f02017c;
        public static final int arrange_guide=0x7f02021d;
    }

    /**
     * Layout IDs use type 0x03 and run from 0x00 to 0x13 with no gaps. wk_view_music_layout takes 0x13
     * by name order, after the umeng_ block, not because of the grouping comment above it.
     */
    public static final class layout {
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
        public static final int a_recommend_item=0x7f030014;
        public static final int activity_guide=0x7f030015;
        public static final int activity_settings=0x7f030016;
        public static final int app_settings_layout=0x7f030017;
        public static final int clean_memory_activity=0x7f030018;
        public static final int dialog_settings=0x7f030019;
        public static final int grid_item_0=0x7f03001a;
        public static final int guide_activity=0x7f03001b;
        public static final int guide_pager=0x7f03001c;
        public static final int layout_down_pre_progress=0x7f03001d;
        public static final int layout_recommend=0x7f03001e;
        public static final int manage_permissions_layout=0x7f03001f;
        public static final int memory_white_list=0x7f030020;
        public static final int real_time_data_activty=0x7f030021;
        public static final int real_time_data_footer=0x7f030022;
        public static final int running_app_list=0x7f030023;
        public static final int settings_style=0x7f030024;
        public static final int toggle_settings_layout=0x7f030025;
        public static final int touch_settings_layout=0x7f030026;
        public static final int unlock_activity=0x7f030027;
        public static final int widget_selector_activty=0x7f030028;
        public static final int arrange_item=0x7f0300c9;
        public static final int widget_list_item=0x7f0300ca;
    }

    /**
     * Animation IDs all have the form 0x7f04EEEE: package 0x7f, type 0x04, then the entry index. For
     * example, translate_fade_out is entry 4.
     */
    public static final class anim {
        public static final int alpha_fade_in=0x7f040000;
        public static final int alpha_fade_out=0x7f040001;
        public static final int guide_translate_fade_in=0x7f040002;
        public static final int translate_fade_in=0x7f040003;
        public static final int translate_fade_out=0x7f040004;
        public static final int umeng_fb_slide_in_from_left=0x7f040005;
        public static final int umeng_fb_slide_in_from_right=0x7f040006;
        public static final int umeng_fb_slide_out_from_left=0x7f040007;
        public static final int umeng_fb_slide_out_from_right=0x7f040008;
        public static final int slide_in_from_bottom=0x7f040009;
    }

    /**
     * XML resource IDs use type 0x05. lock_screen_admin is the only entry.
     */
    public static final class xml {
        public static final int lock_screen_admin=0x7f050000;
    }

    /**
     * Array IDs use type byte 0x06. config_Email is the only entry, at index 0.
     */
    public static final class array {
        public static final int config_Email=0x7f060000;
    }

    /**
     * Color IDs use type 0x07. Entries 0x0c to 0x10 are numbered after the rest even though their
     * names sort among them, so an ID cannot be inferred from its neighbours.
     */
    public static final class color {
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
        public static final int text_normal=0x7f070011;
        public static final int text_selected=0x7f070012;
    }

    /**
     * View IDs use type 0x08. A name may appear under several types without clashing because the type
     * byte differs. For example, R$id.content is 0x7f080042 while R$attr.content is 0x7f010006.
     */
    public static final class id {
        public static final int about=0x7f08003b;
        public static final int app_name_text=0x7f08000d;
        public static final int app_version_text=0x7f08000c;
        public static final int arrow_clicked=0x7f080036;
        public static final int arrow_enabled=0x7f080029;
        public static final int arrow_indicator_layout=0x7f080028;
        /**
         * top, bottom, left and right hold entries 0 to 3, ahead of every name-ordered entry.
         */
        public static final int bottom=0x7f080001;
        public static final int button_feedback=0x7f08000a;
        public static final int button_share=0x7f08000b;
        public static final int button_update=0x7f080009;
        public static final int button_we=0x7f080007;
        public static final int button_weibo=0x7f080008;
        /**
         * R$id.cancel (0x7f080034) and R$string.cancel (0x7f0a0015) are unrelated resources with
         * different values.
         */
        public static final int cancel=0x7f080034;
        public static final int cc_duration_progress=0x7f080072;
        public static final int cc_duration_remain=0x7f080074;
        public static final int cc_music_forward=0x7f080070;
        public static final int cc_music_icon=0x7f08006a;
        public static final int cc_music_layout=0x7f080069;
        public static final int cc_music_layout_progress=0x7f080071;
        public static final int cc_music_music_name=0x7f08006d;
        public static final int cc_music_play=0x7f08006f;
        public static final int cc_music_play_progress=0x7f080073;
        public static final int cc_music_player_name=0x7f08006b;
        public static final int cc_music_rewind=0x7f08006e;
        public static final int cc_music_setting=0x7f08006c;
        public static final int company_name_text=0x7f080006;
        public static final int confirm=0x7f080033;
        public static final int content=0x7f080042;
        public static final int controls_center=0x7f080035;
        public static final int controls_center_back=0x7f080005;
        public static final int cp_airmode=0x7f080015;
        public static final int cp_autolight=0x7f08001c;
        public static final int cp_bt=0x7f080017;
        public static final int cp_calculator=0x7f080011;
        public static final int cp_camera=0x7f080013;
        public static final int cp_clock=0x7f08000f;
        public static final int cp_data=0x7f080018;
        public static final int cp_gps=0x7f08001e;
        public static final int cp_music=0x7f080012;
        public static final int cp_mute=0x7f08001b;
        public static final int cp_rotate=0x7f08001d;
        public static final int cp_setting=0x7f080014;
        public static final int cp_torch=0x7f080010;
        public static final int cp_vibrate=0x7f08001a;
        public static final int cp_wifi=0x7f080016;
        public static final int dialog_image=0x7f080030;
        public static final int dialog_image2=0x7f080032;
        public static final int dialog_subtitle=0x7f08002f;
        public static final int dialog_subtitle2=0x7f080031;
        public static final int dialog_title=0x7f08002e;
        public static final int enableAutoStart=0x7f08003a;
        public static final int enablePopupWindow=0x7f080039;
        public static final int float_image=0x7f08001f;
        public static final int float_image_used=0x7f080020;
        public static final int float_prompt=0x7f08003d;
        public static final int floating_window_display=0x7f080027;
        public static final int floating_window_select=0x7f08002a;
        public static final int gesture_image=0x7f08004b;
        public static final int grid_view=0x7f08002b;
        /**
         * handle and insideHandle are view IDs. The attributes with the same names are 0x7f010005 and
         * 0x7f01000b.
         */
        public static final int handle=0x7f080041;
        public static final int home_indicator=0x7f080044;
        public static final int icon_image=0x7f08000e;
        public static final int imageview_snapshot=0x7f08002c;
        public static final int insideHandle=0x7f080043;
        public static final int ios_style=0x7f080026;
        public static final int left=0x7f080002;
        public static final int manage_permissions=0x7f080038;
        public static final int music_back_button=0x7f080021;
        public static final int music_player_item_icon=0x7f080023;
        public static final int music_player_item_name=0x7f080024;
        public static final int music_player_item_selected=0x7f080025;
        public static final int music_player_list=0x7f080022;
        /**
         * The seekbar ID 0x46 lies between opacity_low (0x45) and opacity_high (0x47). The volume
         * group repeats this layout at 0x48 to 0x4a.
         */
        public static final int opacity_high=0x7f080047;
        public static final int opacity_low=0x7f080045;
        public static final int opacity_seekbar=0x7f080046;
        public static final int panel_background=0x7f08003f;
        public static final int personalized_settings=0x7f080037;
        public static final int pop_win_layout=0x7f08002d;
        public static final int right=0x7f080003;
        public static final int scroll_panel=0x7f080019;
        public static final int show_float_image=0x7f08003e;
        public static final int sliding_panel=0x7f080040;
        public static final int test_layout=0x7f080004;
        public static final int textview_guide=0x7f08003c;
        public static final int title_shadow_image=0x7f080056;
        public static final int top=0x7f080000;
        // Umeng
        public static final int umeng_common_notification=0x7f080050;
        public static final int umeng_common_notification_controller=0x7f08004d;
        public static final int umeng_common_progress_bar=0x7f080052;
        public static final int umeng_common_progress_text=0x7f08004c;
        public static final int umeng_common_rich_notification_cancel=0x7f08004f;
        public static final int umeng_common_rich_notification_continue=0x7f08004e;
        public static final int umeng_common_title=0x7f080051;
        /**
         * umeng_fb_back, umeng_fb_contact_info, umeng_fb_contact_update_at and umeng_fb_send also
         * exist in R$string. For example, umeng_fb_back is 0x7f080054 here and 0x7f0a0077 there.
         */
        public static final int umeng_fb_back=0x7f080054;
        public static final int umeng_fb_contact_header=0x7f080053;
        public static final int umeng_fb_contact_info=0x7f080057;
        public static final int umeng_fb_contact_update_at=0x7f080058;
        public static final int umeng_fb_conversation_contact_entry=0x7f08005a;
        public static final int umeng_fb_conversation_header=0x7f080059;
        public static final int umeng_fb_conversation_list_wrapper=0x7f08005b;
        public static final int umeng_fb_conversation_umeng_logo=0x7f080060;
        public static final int umeng_fb_list_reply_header=0x7f080061;
        public static final int umeng_fb_reply_content=0x7f08005f;
        public static final int umeng_fb_reply_content_wrapper=0x7f08005d;
        public static final int umeng_fb_reply_date=0x7f080062;
        public static final int umeng_fb_reply_list=0x7f08005c;
        public static final int umeng_fb_save=0x7f080055;
        public static final int umeng_fb_send=0x7f08005e;
        public static final int umeng_update_content=0x7f080065;
        public static final int umeng_update_id_cancel=0x7f080067;
        public static final int umeng_update_id_close=0x7f080064;
        public static final int umeng_update_id_ignore=0x7f080068;
        public static final int umeng_update_id_ok=0x7f080066;
        public static final int umeng_update_wifi_indicator=0x7f080063;

        /**
         * volume_high and volume_low use "volume" but the seekbar uses "volumn". Both spellings are
         * distinct names and must be kept as written.
         */
        public static final int volume_high=0x7f08004a;
        public static final int volume_low=0x7f080048;
        public static final int volumn_seekbar=0x7f080049;
        public static final int agree=0x7f080075;
        public static final int app_list=0x7f080076;
        public static final int app_setting_guide=0x7f080077;
        public static final int auto_start=0x7f080078;
        public static final int bottom_selected=0x7f080079;
        public static final int btn_click=0x7f08007a;
        public static final int btn_start=0x7f08007b;
        public static final int check_view=0x7f08007c;
        public static final int china_stock_value=0x7f08007d;
        public static final int clear_widget=0x7f08007e;
        public static final int close_guide=0x7f08007f;
        public static final int disagree=0x7f080080;
        public static final int floating_image=0x7f080081;
        public static final int grid_layout_other=0x7f080082;
        public static final int guide_image=0x7f080083;
        public static final int hide_app_frame=0x7f080084;
        public static final int hide_app_gridview=0x7f080085;
        public static final int hide_toggle_gridview=0x7f080086;
        public static final int hide_toggles_frame=0x7f080087;
        public static final int image=0x7f080088;
        public static final int image_popup_window=0x7f080089;
        public static final int image_view=0x7f08008a;
        public static final int imgSnapshot=0x7f08008b;
        public static final int img_cancel=0x7f08008c;
        public static final int img_floating=0x7f08008d;
        public static final int img_show_float=0x7f08008e;
        public static final int ios_btn=0x7f08008f;
        public static final int left_selected=0x7f080090;
        public static final int lv=0x7f080091;
        public static final int main_layout=0x7f080092;
        public static final int package_name=0x7f080093;
        public static final int pager=0x7f080094;
        public static final int point_layout=0x7f080095;
        public static final int prompt_text=0x7f080096;
        public static final int real_time_data_list=0x7f080097;
        public static final int recom_img_url=0x7f080098;
        public static final int recom_intro=0x7f080099;
        public static final int recom_name=0x7f08009a;
        public static final int recom_size=0x7f08009b;
        public static final int recommend_btn=0x7f08009c;
        public static final int right_selected=0x7f08009d;
        public static final int scrollview_content=0x7f08009e;
        public static final int selectArrowView=0x7f08009f;
        public static final int selectFloatingView=0x7f0800a0;
        public static final int settings_touchable_height=0x7f0800a1;
        public static final int settings_touchable_width=0x7f0800a2;
        public static final int show_app_scrollview=0x7f0800a3;
        public static final int show_clean_memory=0x7f0800a4;
        public static final int show_toggles_scrollview=0x7f0800a5;
        public static final int sys_app_indicator=0x7f0800a6;
        public static final int sys_apps_btn=0x7f0800a7;
        public static final int text_guide=0x7f0800a8;
        public static final int title=0x7f0800a9;
        public static final int toggle_setting_guide=0x7f0800aa;
        public static final int touchable_area=0x7f0800ab;
        public static final int touchable_area_image=0x7f0800ac;
        public static final int touchable_area_text=0x7f0800ad;
        public static final int touchable_bottom=0x7f0800ae;
        public static final int touchable_grid_view=0x7f0800af;
        public static final int touchable_left=0x7f0800b0;
        public static final int touchable_right=0x7f0800b1;
        public static final int triangle_btn=0x7f0800b2;
        public static final int user_app_indicator=0x7f0800b3;
        public static final int user_apps_btn=0x7f0800b4;
        public static final int viewpager=0x7f0800b5;
        public static final int white_list_layout=0x7f0800b6;
        public static final int widgets_list=0x7f0800b7;
        public static final int item_icon=0x7f080158;
        public static final int item_label=0x7f080159;
        public static final int widget_label=0x7f08015a;
        public static final int widget_size=0x7f08015b;
        public static final int widget_selected=0x7f08015c;
    }

    /**
     * Dimension IDs use type 0x09. The two control_panel_*_width entries take indices 6 and 7, after
     * settings_item_height at 5.
     */
    public static final class dimen {
        public static final int about_text_app_name_size=0x7f090000;
        public static final int about_version_layout_margin_bottom=0x7f090001;
        public static final int control_panel_content_width=0x7f090006;
        public static final int control_panel_icon_w=0x7f090002;
        public static final int control_panel_music_progress_width=0x7f090007;
        public static final int controlpanel_height=0x7f090003;
        public static final int settings_dialog_top=0x7f090004;
        public static final int settings_item_height=0x7f090005;
        public static final int guide_point_bottom_margin=0x7f090008;
    }

    /**
     * String IDs use type 0x0a and run from 0x00 to 0x90 (0 to 144) with no gaps. They follow name
     * order with uppercase before lowercase, which is why the UM entries come first. An ID only
     * indexes the resource table; the text is resolved at run time for the current locale, so adding
     * translations changes nothing here.
     */
    public static final class string {
        public static final int UMAppUpdate=0x7f0a0000;
        public static final int UMBreak_Network=0x7f0a0001;
        public static final int UMDialog_InstallAPK=0x7f0a0002;
        public static final int UMGprsCondition=0x7f0a0003;
        public static final int UMIgnore=0x7f0a0004;
        public static final int UMNewVersion=0x7f0a0005;
        public static final int UMNotNow=0x7f0a0006;
        public static final int UMTargetSize=0x7f0a0007;
        public static final int UMToast_IsUpdating=0x7f0a0008;
        public static final int UMUpdateContent=0x7f0a0009;
        public static final int UMUpdateNow=0x7f0a000a;
        public static final int UMUpdateSize=0x7f0a000b;
        public static final int UMUpdateTitle=0x7f0a000c;
        public static final int about_text_app_name=0x7f0a000d;
        public static final int about_text_feedback=0x7f0a000e;
        public static final int about_text_update=0x7f0a000f;
        public static final int about_text_we=0x7f0a0010;
        public static final int about_text_weibo=0x7f0a0011;
        public static final int about_text_weibo_url=0x7f0a0012;
        public static final int agree=0x7f0a0013;
        public static final int app_name=0x7f0a0014;
        public static final int cancel=0x7f0a0015;
        public static final int cp_label_airmode=0x7f0a0016;
        public static final int cp_label_autolight=0x7f0a0017;
        public static final int cp_label_bt=0x7f0a0018;
        public static final int cp_label_calculator=0x7f0a0019;
        public static final int cp_label_clock=0x7f0a001a;
        public static final int cp_label_data=0x7f0a001b;
        public static final int cp_label_light=0x7f0a001c;
        public static final int cp_label_mute=0x7f0a001d;
        public static final int cp_label_off=0x7f0a001e;
        public static final int cp_label_on=0x7f0a001f;
        public static final int cp_label_rotate=0x7f0a0020;
        public static final int cp_label_setting=0x7f0a0021;
        public static final int cp_label_vibrate=0x7f0a0022;
        public static final int cp_label_wifi=0x7f0a0023;
        public static final int cp_music_title_text=0x7f0a0024;
        public static final int cs_music_playtime_default=0x7f0a0025;
        public static final int douban=0x7f0a0026;
        public static final int download_finished=0x7f0a0027;
        public static final int download_network_error=0x7f0a0028;
        public static final int download_sdcard_not_exist=0x7f0a0029;
        public static final int download_sdcard_not_space=0x7f0a002a;
        public static final int download_start=0x7f0a002b;
        public static final int dropbox=0x7f0a002c;
        public static final int durationformatlong=0x7f0a002d;
        public static final int durationformatshort=0x7f0a002e;
        public static final int email=0x7f0a002f;
        public static final int enable_autostart=0x7f0a0030;
        public static final int enable_autostart_text=0x7f0a0031;
        public static final int enable_autostart_text2=0x7f0a0032;
        public static final int enable_popup_window=0x7f0a0033;
        public static final int enable_popup_window_text=0x7f0a0034;
        public static final int evernote=0x7f0a0035;
        public static final int facebook=0x7f0a0036;
        public static final int finish=0x7f0a0037;
        public static final int flickr=0x7f0a0038;
        public static final int float_guide_text1=0x7f0a0039;
        public static final int float_guide_text2=0x7f0a003a;
        public static final int foursquare=0x7f0a003b;
        public static final int google_plus_client_inavailable=0x7f0a003c;
        public static final int googleplus=0x7f0a003d;
        public static final int instagram=0x7f0a003e;
        public static final int instagram_client_inavailable=0x7f0a003f;
        public static final int kaixin=0x7f0a0040;
        public static final int linkedin=0x7f0a0041;
        public static final int list_friends=0x7f0a0042;
        public static final int multi_share=0x7f0a0043;
        public static final int music_album_name=0x7f0a0044;
        public static final int music_player_name=0x7f0a0045;
        public static final int music_track_name=0x7f0a0046;
        public static final int neteasemicroblog=0x7f0a0047;
        public static final int ok=0x7f0a0048;
        public static final int pinterest=0x7f0a0049;
        public static final int pinterest_client_inavailable=0x7f0a004a;
        public static final int pree_back_key_return=0x7f0a004b;
        public static final int qq=0x7f0a004c;
        public static final int qq_client_inavailable=0x7f0a004d;
        public static final int qzone=0x7f0a004e;
        public static final int renren=0x7f0a004f;
        public static final int select_one_plat_at_least=0x7f0a0050;
        public static final int share=0x7f0a0051;
        public static final int share_canceled=0x7f0a0052;
        public static final int share_completed=0x7f0a0053;
        public static final int share_failed=0x7f0a0054;
        public static final int share_text=0x7f0a0055;
        public static final int share_to=0x7f0a0056;
        public static final int sharing=0x7f0a0057;
        public static final int shortmessage=0x7f0a0058;
        public static final int sinaweibo=0x7f0a0059;
        public static final int sohumicroblog=0x7f0a005a;
        public static final int sohusuishenkan=0x7f0a005b;
        public static final int system_player_label=0x7f0a005c;
        public static final int tencentweibo=0x7f0a005d;
        public static final int title_about=0x7f0a005e;
        public static final int title_arrow_click_to_expand=0x7f0a005f;
        public static final int title_autostart=0x7f0a0060;
        public static final int title_controls_center=0x7f0a0061;
        public static final int title_controls_center_settings=0x7f0a0062;
        public static final int title_controls_indicator=0x7f0a0063;
        public static final int title_floating_window_display=0x7f0a0064;
        public static final int title_ios_style=0x7f0a0065;
        public static final int title_manage_permissions=0x7f0a0066;
        public static final int title_personalized_settings=0x7f0a0067;
        public static final int title_popup_window=0x7f0a0068;
        public static final int tumblr=0x7f0a0069;
        public static final int twitter=0x7f0a006a;
        public static final int umeng_common_action_cancel=0x7f0a006b;
        public static final int umeng_common_action_continue=0x7f0a006c;
        public static final int umeng_common_action_info_exist=0x7f0a006d;
        public static final int umeng_common_action_pause=0x7f0a006e;
        public static final int umeng_common_download_failed=0x7f0a006f;
        public static final int umeng_common_download_finish=0x7f0a0070;
        public static final int umeng_common_download_notification_prefix=0x7f0a0071;
        public static final int umeng_common_info_interrupt=0x7f0a0072;
        public static final int umeng_common_network_break_alert=0x7f0a0073;
        public static final int umeng_common_patch_finish=0x7f0a0074;
        public static final int umeng_common_start_download_notification=0x7f0a0075;
        public static final int umeng_common_start_patch_notification=0x7f0a0076;
        /**
         * umeng_fb_back, umeng_fb_contact_info, umeng_fb_contact_update_at and umeng_fb_send also
         * exist in R$id as separate resources. For example, this umeng_fb_back is 0x7f0a0077, while
         * the view ID is 0x7f080054.
         */
        public static final int umeng_fb_back=0x7f0a0077;
        public static final int umeng_fb_contact_info=0x7f0a0078;
        public static final int umeng_fb_contact_info_hint=0x7f0a0079;
        public static final int umeng_fb_contact_title=0x7f0a007a;
        public static final int umeng_fb_contact_update_at=0x7f0a007b;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0a007c;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0a007d;
        public static final int umeng_fb_notification_ticker_text=0x7f0a007e;
        public static final int umeng_fb_powered_by=0x7f0a007f;
        public static final int umeng_fb_reply_content_default=0x7f0a0080;
        public static final int umeng_fb_reply_content_hint=0x7f0a0081;
        public static final int umeng_fb_reply_date_default=0x7f0a0082;
        public static final int umeng_fb_send=0x7f0a0083;
        public static final int umeng_fb_title=0x7f0a0084;
        public static final int update_newest=0x7f0a0085;
        public static final int update_timeout=0x7f0a0086;
        public static final int use_guide=0x7f0a0087;
        public static final int version_text=0x7f0a0088;
        public static final int vkontakte=0x7f0a0089;
        public static final int website=0x7f0a008a;
        public static final int wechat=0x7f0a008b;
        public static final int wechat_client_inavailable=0x7f0a008c;
        public static final int wechatmoments=0x7f0a008d;
        public static final int weibo_oauth_regiseter=0x7f0a008e;
        public static final int weibo_upload_content=0x7f0a008f;
        public static final int youdao=0x7f0a0090;
        public static final int click_speedup=0x7f0a0091;
        public static final int network_connection_error=0x7f0a0092;
        public static final int network_connection_failed=0x7f0a0093;
        public static final int poweroff_cancel=0x7f0a0094;
        public static final int poweroff_comfirm=0x7f0a0095;
        public static final int poweroff_msg=0x7f0a0096;
        public static final int poweroff_title=0x7f0a0097;
        public static final int reboot_cancel=0x7f0a0098;
        public static final int reboot_comfirm=0x7f0a0099;
        public static final int reboot_msg=0x7f0a009a;
        public static final int reboot_title=0x7f0a009b;
        public static final int title_btc=0x7f0a009c;
        public static final int title_china_stock=0x7f0a009d;
        public static final int title_dji_index=0x7f0a009e;
        public static final int title_fchi_index=0x7f0a009f;
        public static final int title_flow=0x7f0a00a0;
        public static final int title_ftse_index=0x7f0a00a1;
        public static final int title_gdaxi_index=0x7f0a00a2;
        public static final int title_gspc_index=0x7f0a00a3;
        public static final int title_hsi_index=0x7f0a00a4;
        public static final int title_ixic_index=0x7f0a00a5;
        public static final int title_ltc=0x7f0a00a6;
        public static final int title_n225_index=0x7f0a00a7;
        public static final int title_no_data=0x7f0a00a8;
        public static final int title_sh_index=0x7f0a00a9;
        public static final int title_sz_index=0x7f0a00aa;
        public static final int title_twii_index=0x7f0a00ab;
        public static final int touchable_bottom_center=0x7f0a00ac;
        public static final int touchable_bottom_left=0x7f0a00ad;
        public static final int touchable_bottom_right=0x7f0a00ae;
        public static final int touchable_left_bottom=0x7f0a00af;
        public static final int touchable_left_center=0x7f0a00b0;
        public static final int touchable_left_top=0x7f0a00b1;
        public static final int touchable_right_bottom=0x7f0a00b2;
        public static final int touchable_right_center=0x7f0a00b3;
        public static final int touchable_right_top=0x7f0a00b4;
        public static final int arrange_toggles_title=0x7f0a0155;
        public static final int arrange_apps_title=0x7f0a0156;
        public static final int arrange_drag_hint=0x7f0a0157;
        public static final int arrange_hide_prompt=0x7f0a0158;
        public static final int widget_title=0x7f0a0159;
        public static final int widget_clear=0x7f0a015a;
        public static final int cp_label_gps=0x7f0a015b;
    }

    /**
     * Style IDs use type 0x0b. Theme_Dialog_Common is entry 0 and Transparent is entry 1.
     */
    public static final class style {
        public static final int Theme_Dialog_Common=0x7f0b0000;
        public static final int Transparent=0x7f0b0001;
        public static final int alert_dialog=0x7f0b0002;
    }

    /**
     * Each int[] lists R$attr IDs in ascending order. Each Name_attr constant is a position in that
     * array, not an ID.
     */
    public static final class styleable {
        public static final int[] ControlPanel={0x7f010006,0x7f010015,0x7f010016,0x7f010017};
        public static final int ControlPanel_background=1;
        public static final int ControlPanel_closedInsideDrawable=3;
        public static final int ControlPanel_content=0;
        public static final int ControlPanel_openedInsideDrawable=2;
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
}
