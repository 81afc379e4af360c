/*
 * Defines the animation resource ids as int constants in one holder class that cannot be
 * instantiated. Each constant is a compile-time constant, so Java copies its value into any class
 * that reads it, and a changed number here only takes effect in a caller once that caller is
 * recompiled. The names are kept in alphabetical order, and the values rise with that order.
 */
package app.res4;

/**
 * 动画资源表
 */
public final class AnimRes {

    /**
     * Values start here and rise by one per constant, so abc_fade_in through abc_tooltip_enter
     * cover 2130771968 to 2130771978.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;

    /**
     * The run continues without a gap: abc_tooltip_exit is 2130771979, one past abc_tooltip_enter.
     */
    public static final int abc_tooltip_exit = 2130771979;
    public static final int accelerate_quint = 2130771980;
    public static final int actionsheet_in = 2130771981;
    public static final int actionsheet_out = 2130771982;
    public static final int activity_enter_from_left = 2130771983;
    public static final int activity_enter_in_from_bottom = 2130771984;
    public static final int activity_enter_out_from_bottom = 2130771985;
    public static final int activity_exit_in_from_bottom = 2130771986;
    public static final int activity_exit_out_from_bottom = 2130771987;
    public static final int activity_exit_to_left = 2130771988;
    public static final int activity_slide_in = 2130771989;

    public static final int activity_slide_out = 2130771990;
    public static final int activity_stay = 2130771991;
    public static final int anchor_more_dialog_enter = 2130771992;
    public static final int anchor_more_dialog_enter_land = 2130771993;
    public static final int anchor_more_dialog_exit = 2130771994;
    public static final int anchor_more_dialog_exit_land = 2130771995;
    public static final int anim_bottom_dialog_sheet_in = 2130771996;
    public static final int anim_bottom_dialog_sheet_out = 2130771997;
    public static final int anim_top_dialog_sheet_in = 2130771998;

    public static final int anim_top_dialog_sheet_out = 2130771999;
    /**
     * decelerate_cubic, at 2130772000, is the 33rd constant in the unbroken run that began at
     * abc_fade_in, each one apart from the last.
     */
    public static final int decelerate_cubic = 2130772000;
    public static final int design_bottom_sheet_slide_in = 2130772001;
    public static final int design_bottom_sheet_slide_out = 2130772002;
    public static final int design_snackbar_in = 2130772003;
    public static final int design_snackbar_out = 2130772004;





    /**
     * dialog_enter is 2130772007, three past design_snackbar_out at 2130772004, so the values are
     * not all consecutive and no id can be worked out from another by counting positions.
     */
    public static final int dialog_enter = 2130772007;

    public static final int dialog_enter_in_from_bottom = 2130772008;
    public static final int dialog_enter_land = 2130772009;
    public static final int dialog_enter_qui = 2130772010;
    public static final int dialog_exit = 2130772011;
    public static final int dialog_exit_land = 2130772012;
    public static final int dialog_exit_out_from_bottom = 2130772013;
    public static final int dialog_exit_qui = 2130772014;
    public static final int dialog_in_from_right = 2130772015;
    public static final int dialog_out_from_right = 2130772016;
    public static final int dialog_push_bottom_in = 2130772017;
    public static final int dialog_push_bottom_out = 2130772018;
    public static final int enter = 2130772019;
    public static final int exit = 2130772020;
    public static final int fade_in = 2130772021;
    public static final int fade_in_from_bottom = 2130772022;
    public static final int fade_out = 2130772023;
    public static final int fade_out_from_top = 2130772024;

    public static final int flipper_in = 2130772025;
    public static final int flipper_out = 2130772026;
    public static final int hafl_web_dialog_enter = 2130772027;
    public static final int hafl_web_dialog_enter_land = 2130772028;
    public static final int hafl_web_dialog_exit = 2130772029;
    public static final int hafl_web_dialog_exit_land = 2130772030;
    public static final int half_dialog_in_from_bottom = 2130772031;
    public static final int half_dialog_in_from_right = 2130772032;
    public static final int half_dialog_out_from_bottom = 2130772033;
    public static final int half_dialog_out_from_right = 2130772034;
    public static final int hour_rank_come_in = 2130772035;
    public static final int hour_rank_get_out = 2130772036;
    public static final int ilive_loading_animation = 2130772037;
    public static final int link_mic_operate_dialog_enter = 2130772038;
    public static final int link_mic_operate_dialog_enter_land = 2130772039;
    public static final int link_mic_operate_dialog_exit = 2130772040;
    public static final int link_mic_operate_dialog_exit_land = 2130772041;
    public static final int music_setting_dialog_enter = 2130772042;
    public static final int music_setting_dialog_enter_land = 2130772043;
    public static final int music_setting_dialog_exit = 2130772044;
    public static final int music_setting_dialog_exit_land = 2130772045;
    public static final int translate_in_from_bottom = 2130772046;
    /**
     * translate_out_from_top holds the highest value in the table, 2130772047.
     */
    public static final int translate_out_from_top = 2130772047;

    /**
     * The private constructor stops the class from being instantiated, so the constants are only
     * read through the class name.
     */
    private AnimRes() {
    }
}
