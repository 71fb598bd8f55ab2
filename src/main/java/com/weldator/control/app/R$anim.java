package com.weldator.control.app;

/**
 * Animation IDs all have the form 0x7f04EEEE: package 0x7f, type 0x04, then the entry index. For
 * example, translate_fade_out is entry 4.
 */
public final class R$anim {
    public static final int alpha_fade_in=0x7f040000;
    public static final int alpha_fade_out=0x7f040001;
    public static final int guide_translate_fade_in=0x7f040002;
    public static final int translate_fade_in=0x7f040003;
    public static final int translate_fade_out=0x7f040004;
    public static final int umeng_fb_slide_in_from_left=0x7f040005;
    public static final int umeng_fb_slide_in_from_right=0x7f040006;
    public static final int umeng_fb_slide_out_from_left=0x7f040007;
    public static final int umeng_fb_slide_out_from_right=0x7f040008;
}
