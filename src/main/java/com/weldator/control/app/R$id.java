package com.weldator.control.app;

/**
 * View IDs use type 0x08. A name may appear under several types without clashing because the type
 * byte differs. For example, R$id.content is 0x7f080042 while R$attr.content is 0x7f010006.
 */
public final class R$id {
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
}
