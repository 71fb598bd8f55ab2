package com.weldator.control.app;

/**
 * Dimension IDs use type 0x09. The two control_panel_*_width entries take indices 6 and 7, after
 * settings_item_height at 5.
 */
public final class R$dimen {
    public static final int about_text_app_name_size=0x7f090000;
    public static final int about_version_layout_margin_bottom=0x7f090001;
    public static final int control_panel_content_width=0x7f090006;
    public static final int control_panel_icon_w=0x7f090002;
    public static final int control_panel_music_progress_width=0x7f090007;
    public static final int controlpanel_height=0x7f090003;
    public static final int settings_dialog_top=0x7f090004;
    public static final int settings_item_height=0x7f090005;
}
