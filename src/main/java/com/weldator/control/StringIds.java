/*
 * Named int constants, one compile-time constant per name, so the compiler copies each value into
 * the classes that use it and those classes must be recompiled after a change. Values run from
 * 2131361792 to 2131361924 with no repeats and rise in declaration order. That range lies apart
 * from the ResourceIds and LayoutIds ranges, so no int here equals one of theirs.
 */
package com.weldator.control;

public final class StringIds {
	/**
	 * The UM names sort first because uppercase precedes lowercase, and their values, 2131361792
	 * to 2131361804, are consecutive in the same order.
	 */
	public static final int UMAppUpdate = 2131361792;
	public static final int UMBreak_Network = 2131361793;
	public static final int UMDialog_InstallAPK = 2131361794;
	public static final int UMGprsCondition = 2131361795;
	public static final int UMIgnore = 2131361796;
	public static final int UMNewVersion = 2131361797;
	public static final int UMNotNow = 2131361798;
	public static final int UMTargetSize = 2131361799;
	public static final int UMToast_IsUpdating = 2131361800;
	public static final int UMUpdateContent = 2131361801;
	public static final int UMUpdateNow = 2131361802;
	public static final int UMUpdateSize = 2131361803;
	public static final int UMUpdateTitle = 2131361804;
	public static final int cancel = 2131361813;
	/**
	 * The cp_label constants are separate from the ResourceIds cp constants with similar suffixes:
	 * StringIds.cp_label_wifi is 2131361827, while ResourceIds.cp_wifi is 2131230742.
	 */
	public static final int cp_label_airmode = 2131361814;
	public static final int cp_label_autolight = 2131361815;
	public static final int cp_label_bt = 2131361816;
	public static final int cp_label_calculator = 2131361817;
	public static final int cp_label_clock = 2131361818;
	public static final int cp_label_data = 2131361819;
	public static final int cp_label_light = 2131361820;
	public static final int cp_label_mute = 2131361821;
	public static final int cp_label_off = 2131361822;
	public static final int cp_label_on = 2131361823;
	public static final int cp_label_rotate = 2131361824;
	public static final int cp_label_setting = 2131361825;
	public static final int cp_label_vibrate = 2131361826;
	public static final int cp_label_wifi = 2131361827;
	public static final int cp_music_title_text = 2131361828;
	public static final int cs_music_playtime_default = 2131361829;
	public static final int download_finished = 2131361831;
	public static final int download_network_error = 2131361832;
	public static final int download_sdcard_not_exist = 2131361833;
	public static final int download_sdcard_not_space = 2131361834;
	public static final int download_start = 2131361835;
	public static final int durationformatlong = 2131361837;
	public static final int durationformatshort = 2131361838;
	public static final int music_album_name = 2131361860;
	public static final int music_player_name = 2131361861;
	public static final int music_track_name = 2131361862;
	public static final int ok = 2131361864;
	public static final int pree_back_key_return = 2131361867;
	public static final int system_player_label = 2131361884;
	public static final int umeng_common_action_cancel = 2131361899;
	public static final int umeng_common_action_continue = 2131361900;
	public static final int umeng_common_action_info_exist = 2131361901;
	public static final int umeng_common_action_pause = 2131361902;
	public static final int umeng_common_download_failed = 2131361903;
	public static final int umeng_common_download_finish = 2131361904;
	public static final int umeng_common_download_notification_prefix = 2131361905;
	public static final int umeng_common_info_interrupt = 2131361906;
	public static final int umeng_common_network_break_alert = 2131361907;
	public static final int umeng_common_patch_finish = 2131361908;
	public static final int umeng_common_start_download_notification = 2131361909;
	public static final int umeng_common_start_patch_notification = 2131361910;
	/**
	 * This umeng_fb_back is 2131361911, not ResourceIds.umeng_fb_back's 2131230804. The same split
	 * holds for umeng_fb_contact_info, umeng_fb_contact_update_at and umeng_fb_send, so qualify
	 * each use with its class.
	 */
	public static final int umeng_fb_back = 2131361911;
	public static final int umeng_fb_contact_info = 2131361912;
	public static final int umeng_fb_contact_info_hint = 2131361913;
	public static final int umeng_fb_contact_title = 2131361914;
	public static final int umeng_fb_contact_update_at = 2131361915;
	public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131361916;
	public static final int umeng_fb_notification_content_formatter_single_msg = 2131361917;
	public static final int umeng_fb_notification_ticker_text = 2131361918;
	public static final int umeng_fb_powered_by = 2131361919;
	public static final int umeng_fb_reply_content_default = 2131361920;
	public static final int umeng_fb_reply_content_hint = 2131361921;
	public static final int umeng_fb_reply_date_default = 2131361922;
	public static final int umeng_fb_send = 2131361923;
	public static final int umeng_fb_title = 2131361924;
}
