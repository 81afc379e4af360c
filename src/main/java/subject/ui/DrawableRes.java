/*
 * Holds a fixed table of named int constants, one public static final field per name, for other
 * classes to read through the class name. The values are unique and rise strictly in declaration
 * order, from 2131230726 to 2131231499. Most fields have literal initializers, which makes them
 * compile-time constants that Java copies into any class reading them. ic_subject and
 * ic_subject_white are the exception: they are declared blank and filled by the static
 * initializer. Apart from the empty constructor, the class has no methods and no instance state.
 */
package subject.ui;

/**
 * Declared final, so no subclass can add to or shadow the table, and every field is reached as
 * DrawableRes.name.
 */
public final class DrawableRes {
    /**
     * The first 84 fields form one unbroken run in which each value is one above the previous.
     * abc_ab_share_pack_mtrl_alpha is 2131230726 and abc_vector_test, 83 steps later, is
     * 2131230809.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The unbroken run ends here: back is 2131230830, 21 above abc_vector_test. From here the
     * values keep rising but skip numbers, for example back_light is 2131230834.
     */
    public static final int back = 2131230830;
    public static final int back_light = 2131230834;
    public static final int bg_red_point_item = 2131230880;
    public static final int bg_subject = 2131230895;
    public static final int cash_red_packet_history_close = 2131230919;
    public static final int common_dialog_left_btn_press = 2131230935;
    public static final int common_dialog_right_btn_press = 2131230936;
    public static final int customized_dlg_bkg = 2131230946;
    public static final int default_share_cover = 2131230955;
    public static final int dialog_alert_btn_bg = 2131230962;
    public static final int dialog_alert_btn_pressed = 2131230963;
    public static final int dialog_alert_left_btn_bg = 2131230964;
    public static final int dialog_alert_right_btn_bg = 2131230965;
    /**
     * The three floating_close entries are adjacent, 2131230980 to 2131230982, and the same holds
     * for the three pm_close entries further down.
     */
    public static final int floating_close = 2131230980;
    public static final int floating_close_normal = 2131230981;
    public static final int floating_close_press = 2131230982;
    public static final int green_cursor = 2131230985;
    public static final int half_webview_dialog_bg = 2131230987;
    /**
     * The six ic_half entries are consecutive, 2131231030 through 2131231035, in name order.
     */
    public static final int ic_half_back = 2131231030;
    public static final int ic_half_back_black = 2131231031;
    public static final int ic_half_back_white = 2131231032;
    public static final int ic_half_close = 2131231033;
    public static final int ic_half_close_black = 2131231034;
    public static final int ic_half_close_white = 2131231035;
    /**
     * This is a blank final, so it is not a constant variable. Java requires the static
     * initializer to assign it exactly once. Another class that reads it compiles a real field
     * access, which first initializes DrawableRes, rather than an inlined literal. The field also
     * cannot be used as a switch case label or an annotation value.
     */
    public static final int ic_subject;
    /**
     * Gets the same blank-final treatment as ic_subject; its value is set in the static
     * initializer, one above ic_subject.
     */
    public static final int ic_subject_white;
    /**
     * Numeric order still matches declaration order around the two blank finals.
     * ic_half_close_white is 2131231035, ic_subject and ic_subject_white take 2131231067 and
     * 2131231068, and icon_close_black resumes at 2131231108.
     */
    public static final int icon_close_black = 2131231108;
    public static final int ilive_bg_toast = 2131231206;
    public static final int ilive_ic_toast_info = 2131231210;
    public static final int ilive_ic_toast_loading = 2131231211;
    public static final int ilive_ic_toast_success = 2131231212;
    public static final int ilive_ic_toast_warning = 2131231213;
    public static final int loading_cancel = 2131231246;
    public static final int lyricsline = 2131231255;
    public static final int nav_info = 2131231270;
    public static final int new_brand_logo = 2131231279;
    /**
     * The notification entries step by one from 2131231290 to 2131231296, then skip 2131231297
     * before notification_icon_background at 2131231298.
     */
    public static final int notification_action_background = 2131231290;
    public static final int notification_bg = 2131231291;
    public static final int notification_bg_low = 2131231292;
    public static final int notification_bg_low_normal = 2131231293;
    public static final int notification_bg_low_pressed = 2131231294;
    public static final int notification_bg_normal = 2131231295;
    public static final int notification_bg_normal_pressed = 2131231296;
    public static final int notification_icon_background = 2131231298;
    public static final int notification_template_icon_bg = 2131231300;
    public static final int notification_template_icon_low_bg = 2131231301;
    public static final int notification_tile_bg = 2131231302;
    public static final int notify_panel_notification_icon_bg = 2131231303;
    public static final int pm_close = 2131231348;
    public static final int pm_close_normal = 2131231349;
    public static final int pm_close_press = 2131231350;
    public static final int prompt_error = 2131231359;
    public static final int red_dot_img = 2131231382;
    public static final int retry_btn_default = 2131231385;
    public static final int retry_btn_press = 2131231386;
    public static final int retry_btn_selector = 2131231387;
    public static final int startup_page = 2131231450;
    public static final int tooltip_frame_dark = 2131231465;
    public static final int tooltip_frame_light = 2131231466;
    public static final int transparent_web_default_bkg = 2131231477;
    public static final int web_help = 2131231493;
    public static final int web_help_normal = 2131231494;
    public static final int web_share = 2131231495;
    public static final int web_share_normal = 2131231496;
    public static final int web_share_pressed = 2131231497;
    public static final int weibosdk_common_shadow_top = 2131231498;
    /**
     * This is the last field and the largest value, 2131231499. The 151 fields spread over 774
     * numbers, so the values are not contiguous.
     */
    public static final int weibosdk_empty_failed = 2131231499;

    static {
        // This block runs once, when the class is initialized. Removing either assignment would
        // fail compilation, because a blank static final must be definitely assigned here, and a
        // second assignment would fail compilation as well.
        ic_subject = 2131231067;
        // 2131231068 is one above ic_subject, which keeps the pair adjacent and in the same order
        // as their declarations.
        ic_subject_white = 2131231068;
    }

    /**
     * Public no-argument constructor with an empty body. An instance has no fields of its own, so
     * creating one gives nothing beyond the static fields.
     */
    public DrawableRes() {
    }
}
