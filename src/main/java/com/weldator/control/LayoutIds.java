/*
 * Named int constants, one per name, with values rising along with the names from 2130903041 to
 * 2130903059. They are compile-time constants, so the compiler copies each value into the classes
 * that use it, and a changed value reaches those classes only when they are recompiled. No value
 * here equals one in ResourceIds or StringIds.
 */
package com.weldator.control;

public final class LayoutIds {
	public static final int control_bottom_line = 2130903041;
	public static final int control_first_line = 2130903042;
	public static final int control_scroll_line = 2130903043;
	public static final int control_second_line = 2130903044;
	public static final int music_player_activty = 2130903046;
	public static final int music_player_list_item = 2130903047;
	public static final int sliding_control_panel = 2130903051;
	public static final int umeng_common_download_notification = 2130903052;
	public static final int umeng_fb_activity_contact = 2130903053;
	public static final int umeng_fb_activity_conversation = 2130903054;
	public static final int umeng_fb_list_header = 2130903055;
	public static final int umeng_fb_list_item = 2130903056;
	public static final int umeng_fb_new_reply_alert_dialog = 2130903057;
	public static final int umeng_update_dialog = 2130903058;
	public static final int wk_view_music_layout = 2130903059;
}
