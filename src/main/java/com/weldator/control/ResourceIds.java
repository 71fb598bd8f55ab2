/*
 * Named int constants, one public static final field each, which other code refers to by name
 * rather than by value. Because they are compile-time constants, the compiler copies each value
 * into every class that uses it, so an edited value takes effect there only after those classes
 * are rebuilt. Values lie between 2131230720 and 2131230836, and no value repeats within the
 * class.
 */
package com.weldator.control;

public final class ResourceIds {
	/**
	 * Fields are declared in name order, not value order. For example, bottom is 2131230721 while
	 * top, further down, is 2131230720, and the largest value, 2131230836, belongs to
	 * cc_duration_remain near the top.
	 */
	public static final int bottom = 2131230721;
	/**
	 * The cc_music and cc_duration names together fill the block 2131230825 to 2131230836.
	 */
	public static final int cc_duration_progress = 2131230834;
	public static final int cc_duration_remain = 2131230836;
	public static final int cc_music_forward = 2131230832;
	public static final int cc_music_icon = 2131230826;
	public static final int cc_music_layout = 2131230825;
	public static final int cc_music_layout_progress = 2131230833;
	public static final int cc_music_music_name = 2131230829;
	public static final int cc_music_play = 2131230831;
	public static final int cc_music_play_progress = 2131230835;
	public static final int cc_music_player_name = 2131230827;
	public static final int cc_music_rewind = 2131230830;
	public static final int cc_music_setting = 2131230828;
	public static final int content = 2131230786;
	/**
	 * The cp names take 2131230735 to 2131230750, and scroll_panel's 2131230745 falls inside that
	 * block.
	 */
	public static final int cp_airmode = 2131230741;
	public static final int cp_autolight = 2131230748;
	public static final int cp_bt = 2131230743;
	public static final int cp_calculator = 2131230737;
	public static final int cp_camera = 2131230739;
	public static final int cp_clock = 2131230735;
	public static final int cp_data = 2131230744;
	public static final int cp_gps = 2131230750;
	public static final int cp_music = 2131230738;
	public static final int cp_mute = 2131230747;
	public static final int cp_rotate = 2131230749;
	public static final int cp_setting = 2131230740;
	public static final int cp_torch = 2131230736;
	public static final int cp_vibrate = 2131230746;
	public static final int cp_wifi = 2131230742;
	public static final int gesture_image = 2131230795;
	public static final int handle = 2131230785;
	public static final int home_indicator = 2131230788;
	public static final int insideHandle = 2131230787;
	public static final int left = 2131230722;
	public static final int music_back_button = 2131230753;
	public static final int music_player_item_icon = 2131230755;
	public static final int music_player_item_name = 2131230756;
	public static final int music_player_item_selected = 2131230757;
	public static final int music_player_list = 2131230754;
	/**
	 * Each low, seekbar and high trio uses three consecutive values: opacity_low, opacity_seekbar
	 * and opacity_high are 2131230789 to 2131230791, and volume_low, volumn_seekbar and
	 * volume_high follow at 2131230792 to 2131230794.
	 */
	public static final int opacity_high = 2131230791;
	public static final int opacity_low = 2131230789;
	public static final int opacity_seekbar = 2131230790;
	public static final int panel_background = 2131230783;
	public static final int right = 2131230723;
	public static final int scroll_panel = 2131230745;
	public static final int sliding_panel = 2131230784;
	public static final int title_shadow_image = 2131230806;
	/**
	 * top, bottom, left and right hold the four lowest values in the class, 2131230720 to
	 * 2131230723.
	 */
	public static final int top = 2131230720;
	public static final int umeng_common_notification = 2131230800;
	public static final int umeng_common_notification_controller = 2131230797;
	public static final int umeng_common_progress_bar = 2131230802;
	public static final int umeng_common_progress_text = 2131230796;
	public static final int umeng_common_rich_notification_cancel = 2131230799;
	public static final int umeng_common_rich_notification_continue = 2131230798;
	public static final int umeng_common_title = 2131230801;
	/**
	 * umeng_fb_back, umeng_fb_contact_info, umeng_fb_contact_update_at and umeng_fb_send also
	 * exist in StringIds with other values, so refer to them through the class name to get the
	 * intended one.
	 */
	public static final int umeng_fb_back = 2131230804;
	public static final int umeng_fb_contact_header = 2131230803;
	public static final int umeng_fb_contact_info = 2131230807;
	public static final int umeng_fb_contact_update_at = 2131230808;
	public static final int umeng_fb_conversation_contact_entry = 2131230810;
	public static final int umeng_fb_conversation_header = 2131230809;
	public static final int umeng_fb_conversation_list_wrapper = 2131230811;
	public static final int umeng_fb_conversation_umeng_logo = 2131230816;
	public static final int umeng_fb_list_reply_header = 2131230817;
	public static final int umeng_fb_reply_content = 2131230815;
	public static final int umeng_fb_reply_content_wrapper = 2131230813;
	public static final int umeng_fb_reply_date = 2131230818;
	public static final int umeng_fb_reply_list = 2131230812;
	public static final int umeng_fb_save = 2131230805;
	public static final int umeng_fb_send = 2131230814;
	public static final int umeng_update_content = 2131230821;
	public static final int umeng_update_id_cancel = 2131230823;
	public static final int umeng_update_id_close = 2131230820;
	public static final int umeng_update_id_ignore = 2131230824;
	public static final int umeng_update_id_ok = 2131230822;
	public static final int umeng_update_wifi_indicator = 2131230819;
	public static final int volume_high = 2131230794;
	public static final int volume_low = 2131230792;
	public static final int volumn_seekbar = 2131230793;
}
