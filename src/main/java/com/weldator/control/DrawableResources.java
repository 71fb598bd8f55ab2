package com.weldator.control;

/**
* @brief 所有drawable资源的ID定义
*/
public final class DrawableResources {
    //@drawable/about_title_devider
    public static final int about_title_devider = 2130837511;

    //@drawable/settings_back_indicator
    public static final int settings_back_indicator = 2130837777;

    //@drawable/settings_back_indicator_opaque
    public static final int settings_back_indicator_opaque = 2130837778;

    //@drawable/settings_back_indicator_trans
    public static final int settings_back_indicator_trans = 2130837779;

    //@drawable/hi_ctrl_forward_indicator
    public static final int hi_ctrl_forward_indicator = 2130837730;

    //@drawable/titlebar_shadow
    public static final int titlebar_shadow = 2130837789;

    //@drawable/inside_drag_close_bg
    public static final int inside_drag_close_bg = 2130837736;

    //@drawable/inside_drag_up_bg
    public static final int inside_drag_up_bg = 2130837738;

    //@drawable/cc/seekbar_progressdrawable
    public static final int cc_seekbar_progressdrawable = 2130837547;

    //@drawable/cc/seekbar_thumb_normal
    public static final int cc_seekbar_thumb_normal = 2130837549;

    //@drawable/cc/seekbar_progress_base
    public static final int cc_seekbar_progress_base = 2130837545;

    //@drawable/cc/seekbar_progress_second
    public static final int cc_seekbar_progress_second = 2130837546;

    //@drawable/cc/seekbar_music_thumb
    public static final int cc_seekbar_music_thumb = 2130837544;

    //@drawable/cc/music_play
    public static final int cc_music_play = 2130837531;

    //@drawable/cc/music_play_normal
    public static final int cc_music_play_normal = 2130837533;

    //@drawable/cc/music_play_press
    public static final int cc_music_play_press = 2130837535;

    //@drawable/cc/music_pause
    public static final int cc_music_pause = 2130837525;

    //@drawable/cc/music_pause_normal
    public static final int cc_music_pause_normal = 2130837527;

    //@drawable/cc/music_pause_press
    public static final int cc_music_pause_press = 2130837529;

    //@drawable/cc/music_rewind
    public static final int cc_music_rewind = 2130837538;

    //@drawable/cc/music_rewind_normal
    public static final int cc_music_rewind_normal = 2130837540;

    //@drawable/cc/music_rewind_press
    public static final int cc_music_rewind_press = 2130837542;

    //@drawable/cc/music_forward
    public static final int cc_music_forward = 2130837519;

    //@drawable/cc/music_forward_normal
    public static final int cc_music_forward_normal = 2130837521;

    //@drawable/cc/music_forward_press
    public static final int cc_music_forward_press = 2130837523;

    //@drawable/cc/music_player_selected
    public static final int cc_music_player_selected = 2130837537;

    //@drawable/cc/seekbar_thumb
    public static final int cc_seekbar_thumb = 2130837548;

    //cp_bg
    public static final int cp_bg = 2130837565;

    //cp_slider_normal
    public static final int cp_slider_normal = 2130837692;

    //cp_slider_pressed
    public static final int cp_slider_pressed = 2130837696;

    //cp_airmode_checked
    public static final int cp_airmode_checked = 2130837553;

    //cp_airmode_normal
    public static final int cp_airmode_normal = 2130837555;

    //cp_airmode_pressed
    public static final int cp_airmode_pressed = 2130837557;

    //cp_autolight_checked
    public static final int cp_autolight_checked = 2130837559;

    //cp_autolight_pressed
    public static final int cp_autolight_pressed = 2130837563;

    //cp_autolight_normal
    public static final int cp_autolight_normal = 2130837561;

    //cp_bt_checked
    public static final int cp_bt_checked = 2130837566;

    //cp_bt_normal
    public static final int cp_bt_normal = 2130837568;

    //cp_bt_pressed
    public static final int cp_bt_pressed = 2130837570;

    //cp_setting_normal
    public static final int cp_setting_normal = 2130837688;

    //cp_setting_pressed
    public static final int cp_setting_pressed= 2130837690;

    //cp_calculator_normal
    public static final int cp_calculator_normal = 2130837624;

    //cp_calculator_pressed
    public static final int cp_calculator_pressed = 2130837626;

    //cp_camera_normal
    public static final int cp_camera_normal = 2130837628;

    //cp_camera_pressed
    public static final int cp_camera_pressed = 2130837630;

    //cp_clock_normal
    public static final int cp_clock_normal = 2130837632;

    //cp_clock_pressed
    public static final int cp_clock_pressed = 2130837634;

    //cp_data_checked
    public static final int cp_data_checked = 2130837636;

    //cp_data_normal
    public static final int cp_data_normal = 2130837638;

    //cp_data_pressed
    public static final int cp_data_pressed = 2130837640;

    //cp_gps_checked
    public static final int cp_gps_checked = 2130837647;

    //cp_gps_normal
    public static final int cp_gps_normal = 2130837649;

    //cp_gps_pressed
    public static final int cp_gps_pressed = 2130837651;

    //cp_music_normal
    public static final int cp_music_normal =2130837660;

    //cp_music_pressed
    public static final int cp_music_pressed = 2130837662;

    //cp_music_setting_normal
    public static final int cp_music_setting_normal = 2130837664;

    //cp_music_setting_pressed
    public static final int cp_music_setting_pressed = 2130837666;

    //cp_light_checked
    public static final int cp_light_checked = 2130837654;

    //cp_light_normal
    public static final int cp_light_normal = 2130837656;

    //cp_light_pressed
    public static final int cp_light_pressed = 2130837658;

    //cp_mute_checked
    public static final int cp_mute_checked = 2130837668;

    //cp_mute_normal
    public static final int cp_mute_normal = 2130837670;

    //cp_mute_pressed
    public static final int cp_mute_pressed = 2130837672;

    //cp_rotate_checked
    public static final int cp_rotate_checked = 2130837682;

    //cp_rotate_normal
    public static final int cp_rotate_normal = 2130837684;

    //cp_rotate_pressed
    public static final int cp_rotate_pressed = 2130837686;

    //cp_vibrate_checked
    public static final int cp_vibrate_checked = 2130837698;

    //cp_vibrate_normal
    public static final int cp_vibrate_normal = 2130837700;

    //cp_vibrate_pressed
    public static final int cp_vibrate_pressed = 2130837702;

    //cp_wifi_checked
    public static final int cp_wifi_checked = 2130837712;

    //cp_wifi_normal
    public static final int cp_wifi_normal = 2130837714;

    //cp_wifi_pressed
    public static final int cp_wifi_pressed = 2130837716;

    //cp_dragbar_up
    public static final int cp_dragbar_up = 2130837644;

    //cp_opacity_high
    public static final int cp_opacity_high = 2130837674;

    //cp_opacity_low
    public static final int cp_opacity_low = 2130837678;

    //cp_volumn_high
    public static final int cp_volumn_high = 2130837704;

    //cp_volumn_low
    public static final int cp_volumn_low = 2130837708;

    //cc_music_forward_ios
    public static final int cc_music_forward_ios = 2130837520;

    //cc_music_forward_normal_ios
    public static final int cc_music_forward_normal_ios = 2130837522;

    //cc_music_forward_press_ios
    public static final int cc_music_forward_press_ios = 2130837524;

    //cc_music_pause_ios
    public static final int cc_music_pause_ios = 2130837526;

    //cc_music_pause_normal_ios
    public static final int cc_music_pause_normal_ios = 2130837528;

    //cc_music_pause_press_ios
    public static final int cc_music_pause_press_ios = 2130837530;

    //cc_music_play_ios
    public static final int cc_music_play_ios = 2130837532;

    //cc_music_play_normal_ios
    public static final int cc_music_play_normal_ios = 2130837534;

    //cc_music_play_press_ios
    public static final int cc_music_play_press_ios = 2130837536;

    //cc_music_rewind_ios
    public static final int cc_music_rewind_ios = 2130837539;

    //cc_music_rewind_normal_ios
    public static final int cc_music_rewind_normal_ios = 2130837541;

    //cc_music_rewind_press_ios
    public static final int cc_music_rewind_press_ios = 2130837543;

    //cp_airmode_checked_ios
    public static final int cp_airmode_checked_ios = 2130837554;

    //cp_airmode_normal_ios
    public static final int cp_airmode_normal_ios = 2130837556;

    //cp_airmode_pressed_ios
    public static final int cp_airmode_pressed_ios = 2130837558;

    //cp_autolight_checked_ios
    public static final int cp_autolight_checked_ios = 2130837560;

    //cp_autolight_pressed_ios
    public static final int cp_autolight_pressed_ios = 2130837564;

    //cp_autolight_normal_ios
    public static final int cp_autolight_normal_ios = 2130837562;

    //cp_bt_checked_ios
    public static final int cp_bt_checked_ios = 2130837567;

    //cp_bt_normal_ios
    public static final int cp_bt_normal_ios = 2130837569;

    //cp_bt_pressed_ios
    public static final int cp_bt_pressed_ios = 2130837571;

    //cp_setting_normal_ios
    public static final int cp_setting_normal_ios = 2130837689;

    //cp_setting_pressed_ios
    public static final int cp_setting_pressed_ios= 2130837691;

    //cp_calculator_normal_ios
    public static final int cp_calculator_normal_ios = 2130837625;

    //cp_calculator_pressed_ios
    public static final int cp_calculator_pressed_ios = 2130837627;

    //cp_camera_normal_ios
    public static final int cp_camera_normal_ios = 2130837629;

    //cp_camera_pressed_ios
    public static final int cp_camera_pressed_ios = 2130837631;

    //cp_clock_normal_ios
    public static final int cp_clock_normal_ios = 2130837633;

    //cp_clock_pressed_ios
    public static final int cp_clock_pressed_ios = 2130837635;

    //cp_data_checked_ios
    public static final int cp_data_checked_ios = 2130837637;

    //cp_data_normal_ios
    public static final int cp_data_normal_ios = 2130837639;

    //cp_data_pressed_ios
    public static final int cp_data_pressed_ios = 2130837641;

    //cp_gps_checked_ios
    public static final int cp_gps_checked_ios = 2130837648;

    //cp_gps_normal_ios
    public static final int cp_gps_normal_ios = 2130837650;

    //cp_gps_pressed_ios
    public static final int cp_gps_pressed_ios = 2130837652;

    //cp_music_normal_ios
    public static final int cp_music_normal_ios = 2130837661;

    //cp_music_pressed_ios
    public static final int cp_music_pressed_ios = 2130837663;

    //cp_music_setting_normal_ios
    public static final int cp_music_setting_normal_ios = 2130837665;

    //cp_music_setting_pressed_ios
    public static final int cp_music_setting_pressed_ios = 2130837667;

    //cp_light_checked_ios
    public static final int cp_light_checked_ios = 2130837655;

    //cp_light_normal_ios
    public static final int cp_light_normal_ios = 2130837657;

    //cp_light_pressed_ios
    public static final int cp_light_pressed_ios = 2130837659;

    //cp_mute_checked_ios
    public static final int cp_mute_checked_ios = 2130837669;

    //cp_mute_normal_ios
    public static final int cp_mute_normal_ios = 2130837671;

    //cp_mute_pressed_ios
    public static final int cp_mute_pressed_ios = 2130837673;

    //cp_rotate_checked_ios
    public static final int cp_rotate_checked_ios = 2130837683;

    //cp_rotate_normal_ios
    public static final int cp_rotate_normal_ios = 2130837685;

    //cp_rotate_pressed_ios
    public static final int cp_rotate_pressed_ios = 2130837687;

    //cp_vibrate_checked_ios
    public static final int cp_vibrate_checked_ios = 2130837699;

    //cp_vibrate_normal_ios
    public static final int cp_vibrate_normal_ios = 2130837701;

    //cp_vibrate_pressed_ios
    public static final int cp_vibrate_pressed_ios = 2130837703;

    //cp_wifi_checked_ios
    public static final int cp_wifi_checked_ios = 2130837713;

    //cp_wifi_normal_ios
    public static final int cp_wifi_normal_ios = 2130837715;

    //cp_wifi_pressed_ios
    public static final int cp_wifi_pressed_ios = 2130837717;

    //cp_dragbar_up_ios
    public static final int cp_dragbar_up_ios = 2130837645;

    //cp_opacity_high_ios
    public static final int cp_opacity_high_ios = 2130837677;

    //cp_opacity_low_ios
    public static final int cp_opacity_low_ios = 2130837681;

    //cp_volumn_high_ios
    public static final int cp_volumn_high_ios = 2130837707;

    //cp_volumn_low_ios
    public static final int cp_volumn_low_ios = 2130837711;

    //cp_opacity_high_disable
    public static final int cp_opacity_high_disable = 2130837675;

    //cp_opacity_high_disable_ios
    public static final int cp_opacity_high_disable_ios = 2130837676;

    //cp_opacity_low_disable
    public static final int cp_opacity_low_disable = 2130837679;

    //cp_opacity_low_disable_ios
    public static final int cp_opacity_low_disable_ios = 2130837680;

    //cp_volumn_high_disable
    public static final int cp_volumn_high_disable = 2130837705;

    //cp_volumn_high_disable_ios
    public static final int cp_volumn_high_disable_ios = 2130837706;

    //cp_volumn_low_disable
    public static final int cp_volumn_low_disable = 2130837709;

    //cp_volumn_low_disable_ios
    public static final int cp_volumn_low_disable_ios = 2130837710;

    //home_indicator
    public static final int home_indicator = 2130837731;

    //home_indicator_ios
    public static final int home_indicator_ios = 2130837732;

    //inside_drag_close_bg_ios
    public static final int inside_drag_close_bg_ios = 2130837737;

    //inside_drag_up_bg_ios
    public static final int inside_drag_up_bg_ios = 2130837739;

    //scrubber_control_disabled_holo
    public static final int scrubber_control_disabled_holo = 2130837759;

    //scrubber_control_focused_holo
    public static final int scrubber_control_focused_holo = 2130837760;

    //scrubber_control_normal_holo
    public static final int scrubber_control_normal_holo = 2130837761;

    //scrubber_control_pressed_holo
    public static final int scrubber_control_pressed_holo = 2130837762;

    //scrubber_control_selector_holo
    public static final int scrubber_control_selector_holo = 2130837763;

    //scrubber_primary_holo
    public static final int scrubber_primary_holo = 2130837764;

    //scrubber_progress_horizontal_holo_dark
    public static final int scrubber_progress_horizontal_holo_dark = 2130837768;

    //scrubber_progress_horizontal_holo_dark_ios
    public static final int scrubber_progress_horizontal_holo_dark_ios = 2130837771;

    //scrubber_progress_horizontal_holo_dark_disable
    public static final int scrubber_progress_horizontal_holo_dark_disable = 2130837769;

    //scrubber_progress_horizontal_holo_dark_disable_ios
    public static final int scrubber_progress_horizontal_holo_dark_disable_ios = 2130837770;

    //scrubber_secondary_holo
    public static final int scrubber_secondary_holo = 2130837772;

    //scrubber_track_holo_dark
    public static final int scrubber_track_holo_dark = 2130837773;

    //cp_slider_normal_ios
    public static final int cp_slider_normal_ios = 2130837695;

    //cp_slider_pressed_ios
    public static final int cp_slider_pressed_ios = 2130837697;

    //cp_slider_normal_disable_ios
    public static final int cp_slider_normal_disable_ios = 2130837694;

    //cp_slider_normal_disable
    public static final int cp_slider_normal_disable = 2130837693;

    //scrubber_primary_holo_ios
    public static final int scrubber_primary_holo_ios = 2130837767;

    //scrubber_primary_holo_disable
    public static final int scrubber_primary_holo_disable = 2130837765;

    //scrubber_primary_holo_disable_ios
    public static final int scrubber_primary_holo_disable_ios = 2130837766;

    //scrubber_track_holo_dark_disable_ios
    public static final int scrubber_track_holo_dark_disable_ios = 2130837775;

    //scrubber_track_holo_dark_disable
    public static final int scrubber_track_holo_dark_disable = 2130837774;

    //scrubber_track_holo_dark_ios
    public static final int scrubber_track_holo_dark_ios = 2130837776;

    //cp_gesture
    public static final int cp_gesture = 2130837646;

    //cp_drag_close
    public static final int cp_drag_close = 2130837642;

    //cp_drag_close_ios
    public static final int cp_drag_close_ios = 2130837643;

    //cp_handle
    public static final int cp_handle = 2130837653;

    //cp_btn_airmode_on
    public static final int cp_btn_airmode_on = 2130837574;

    //cp_btn_airmode_on_ios
    public static final int cp_btn_airmode_on_ios = 2130837575;

    //cp_btn_airmode_off
    public static final int cp_btn_airmode_off = 2130837572;

    //cp_btn_airmode_off_ios
    public static final int cp_btn_airmode_off_ios = 2130837573;

    //cp_btn_autolight_on
    public static final int cp_btn_autolight_on = 2130837578;

    //cp_btn_autolight_on_ios
    public static final int cp_btn_autolight_on_ios = 2130837579;

    //cp_btn_autolight_off
    public static final int cp_btn_autolight_off = 2130837576;

    //cp_btn_autolight_off_ios
    public static final int cp_btn_autolight_off_ios = 2130837577;

    //cp_btn_bt_on
    public static final int cp_btn_bt_on = 2130837582;

    //cp_btn_bt_on_ios
    public static final int cp_btn_bt_on_ios = 2130837583;

    //cp_btn_bt_off
    public static final int cp_btn_bt_off = 2130837580;

    //cp_btn_bt_off_ios
    public static final int cp_btn_bt_off_ios = 2130837581;

    //cp_btn_calculator
    public static final int cp_btn_calculator = 2130837584;

    //cp_btn_calculator_ios
    public static final int cp_btn_calculator_ios = 2130837585;

    //cp_btn_camera
    public static final int cp_btn_camera = 2130837586;

    //cp_btn_camera_ios
    public static final int cp_btn_camera_ios = 2130837587;

    //cp_btn_clock
    public static final int cp_btn_clock = 2130837588;

    //cp_btn_clock_ios
    public static final int cp_btn_clock_ios = 2130837589;

    //cp_btn_data_on
    public static final int cp_btn_data_on = 2130837592;

    //cp_btn_data_on_ios
    public static final int cp_btn_data_on_ios = 2130837593;

    //cp_btn_data_off
    public static final int cp_btn_data_off = 2130837590;

    //cp_btn_data_off_ios
    public static final int cp_btn_data_off_ios = 2130837591;

    //cp_btn_gps_on
    public static final int cp_btn_gps_on = 2130837596;

    //cp_btn_gps_on_ios
    public static final int cp_btn_gps_on_ios = 2130837597;

    //cp_btn_gps_off
    public static final int cp_btn_gps_off = 2130837594;

    //cp_btn_gps_off_ios
    public static final int cp_btn_gps_off_ios = 2130837595;

    //cp_btn_light_on
    public static final int cp_btn_light_on = 2130837600;

    //cp_btn_light_on_ios
    public static final int cp_btn_light_on_ios = 2130837601;

    //cp_btn_light_off
    public static final int cp_btn_light_off = 2130837598;

    //cp_btn_light_off_ios
    public static final int cp_btn_light_off_ios = 2130837599;

    //cp_btn_music
    public static final int cp_btn_music = 2130837602;

    //cp_btn_music_ios
    public static final int cp_btn_music_ios = 2130837603;

    //cp_btn_music_setting
    public static final int cp_btn_music_setting = 2130837604;

    //cp_btn_music_setting_ios
    public static final int cp_btn_music_setting_ios = 2130837605;

    //cp_btn_mute_on
    public static final int cp_btn_mute_on = 2130837608;

    //cp_btn_mute_on_ios
    public static final int cp_btn_mute_on_ios = 2130837609;

    //cp_btn_mute_off
    public static final int cp_btn_mute_off = 2130837606;

    //cp_btn_mute_off_ios
    public static final int cp_btn_mute_off_ios = 2130837607;

    //cp_btn_rotate_on
    public static final int cp_btn_rotate_on = 2130837612;

    //cp_btn_rotate_on_ios
    public static final int cp_btn_rotate_on_ios = 2130837613;

    //cp_btn_rotate_off
    public static final int cp_btn_rotate_off = 2130837610;

    //cp_btn_rotate_off_ios
    public static final int cp_btn_rotate_off_ios = 2130837611;

    //cp_btn_setting
    public static final int cp_btn_setting = 2130837614;

    //cp_btn_setting_ios
    public static final int cp_btn_setting_ios = 2130837615;

    //cp_btn_vibrate_on
    public static final int cp_btn_vibrate_on = 2130837618;

    //cp_btn_vibrate_on_ios
    public static final int cp_btn_vibrate_on_ios = 2130837619;

    //cp_btn_vibrate_off
    public static final int cp_btn_vibrate_off = 2130837616;

    //cp_btn_vibrate_off_ios
    public static final int cp_btn_vibrate_off_ios = 2130837617;

    //cp_btn_wifi_on
    public static final int cp_btn_wifi_on = 2130837622;

    //cp_btn_wifi_on_ios
    public static final int cp_btn_wifi_on_ios = 2130837623;

    //cp_btn_wifi_off
    public static final int cp_btn_wifi_off = 2130837620;

    //cp_btn_wifi_off_ios
    public static final int cp_btn_wifi_off_ios = 2130837621;

    //umeng_common_gradient_green
    public static final int umeng_common_gradient_green = 2130837790;

    //umeng_common_gradient_orange
    public static final int umeng_common_gradient_orange = 2130837791;

    //umeng_common_gradient_red
    public static final int umeng_common_gradient_red = 2130837792;

    //umeng_fb_arrow_right
    public static final int umeng_fb_arrow_right = 2130837793;

    //umeng_fb_back_normal
    public static final int umeng_fb_back_normal = 2130837794;

    //umeng_fb_back_selected
    public static final int umeng_fb_back_selected = 2130837795;

    //umeng_fb_back_selector
    public static final int umeng_fb_back_selector = 2130837796;

    //umeng_fb_bar_bg
    public static final int umeng_fb_bar_bg = 2130837797;

    //umeng_fb_btn_bg_selector
    public static final int umeng_fb_btn_bg_selector = 2130837798;

    //umeng_fb_conversation_bg
    public static final int umeng_fb_conversation_bg = 2130837799;

    //umeng_fb_gradient_green
    public static final int umeng_fb_gradient_green= 2130837800;

    //umeng_fb_gradient_orange
    public static final int umeng_fb_gradient_orange = 2130837801;

    //umeng_fb_gray_frame
    public static final int umeng_fb_gray_frame = 2130837802;

    //umeng_fb_list_item
    public static final int umeng_fb_list_item = 2130837803;

    //umeng_fb_list_item_pressed
    public static final int umeng_fb_list_item_pressed = 2130837804;

    //umeng_fb_list_item_selector
    public static final int umeng_fb_list_item_selector = 2130837805;

    //umeng_fb_logo
    public static final int umeng_fb_logo = 2130837806;

    //umeng_fb_point_new
    public static final int umeng_fb_point_new = 2130837807;

    //umeng_fb_point_normal
    public static final int umeng_fb_point_normal = 2130837808;

    //umeng_fb_reply_left_bg
    public static final int umeng_fb_reply_left_bg = 2130837809;

    //umeng_fb_reply_right_bg
    public static final int umeng_fb_reply_right_bg= 2130837810;

    //umeng_fb_see_list_normal
    public static final int umeng_fb_see_list_normal = 2130837811;

    //umeng_fb_see_list_pressed
    public static final int umeng_fb_see_list_pressed = 2130837812;

    //umeng_fb_see_list_selector
    public static final int umeng_fb_see_list_selector = 2130837813;

    //umeng_fb_send_btn_normal
    public static final int umeng_fb_send_btn_normal = 2130837814;

    //umeng_fb_send_btn_pressed
    public static final int umeng_fb_send_btn_pressed = 2130837815;

    //umeng_fb_statusbar_icon
    public static final int umeng_fb_statusbar_icon = 2130837816;

    //umeng_fb_submit_selector
    public static final int umeng_fb_submit_selector = 2130837817;

    //umeng_fb_tick_normal
    public static final int umeng_fb_tick_normal = 2130837818;

    //umeng_fb_tick_selected
    public static final int umeng_fb_tick_selected = 2130837819;

    //umeng_fb_tick_selector
    public static final int umeng_fb_tick_selector = 2130837820;

    //umeng_fb_top_banner
    public static final int umeng_fb_top_banner = 2130837821;

    //umeng_fb_user_bubble
    public static final int umeng_fb_user_bubble = 2130837822;

    //umeng_fb_write_normal
    public static final int umeng_fb_write_normal = 2130837823;

    //umeng_fb_write_pressed
    public static final int umeng_fb_write_pressed = 2130837824;

    //umeng_fb_write_selector
    public static final int umeng_fb_write_selector = 2130837825;

    //umeng_update_button_cancel_bg_focused
    public static final int umeng_update_button_cancel_bg_focused = 2130837826;

    //umeng_update_button_cancel_bg_normal
    public static final int umeng_update_button_cancel_bg_normal = 2130837827;

    //umeng_update_button_cancel_bg_selector
    public static final int umeng_update_button_cancel_bg_selector = 2130837828;

    //umeng_update_button_cancel_bg_tap
    public static final int umeng_update_button_cancel_bg_tap = 2130837829;

    //umeng_update_button_close_bg_selector
    public static final int umeng_update_button_close_bg_selector = 2130837830;

    //umeng_update_button_ok_bg_focused
    public static final int umeng_update_button_ok_bg_focused = 2130837831;

    //umeng_update_button_ok_bg_normal
    public static final int umeng_update_button_ok_bg_normal = 2130837832;

    //umeng_update_button_ok_bg_selector
    public static final int umeng_update_button_ok_bg_selector = 2130837833;

    //umeng_update_button_ok_bg_tap
    public static final int umeng_update_button_ok_bg_tap = 2130837834;

    //umeng_update_close_bg_normal
    public static final int umeng_update_close_bg_normal = 2130837835;

    //umeng_update_close_bg_tap
    public static final int umeng_update_close_bg_tap = 2130837836;

    //umeng_update_dialog_bg
    public static final int umeng_update_dialog_bg = 2130837837;

    //umeng_update_title_bg
    public static final int umeng_update_title_bg = 2130837838;

    //umeng_update_wifi_disable
    public static final int umeng_update_wifi_disable = 2130837839;
}
