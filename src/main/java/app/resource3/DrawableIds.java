/*
 * Holds drawable resource identifiers as public static final int constants, one per drawable name,
 * with no methods or other state. Each value is a compile-time constant, so the Java compiler
 * copies the number into every class that reads it, and a changed number reaches a caller only
 * after that caller is recompiled. Fields are declared in alphabetical order of name, and their
 * values rise strictly in that same order, so no two fields share a value and a table built from
 * them in declaration order is already sorted.
 */
package app.resource3;

/**
 * @formatter:off
 * Drawable IDs Definition
 * @formatter:on
 */
public final class DrawableIds {
    /**
     * The first 84 fields, down to abc_vector_test, form one unbroken run: each value is exactly
     * one more than the one above, from 2131230726 up to 2131230809, a difference of 83.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * Numeric suffixes such as 000 and 015 are part of the field name, not parameters; the values
     * still step by one, 2131230730 then 2131230731.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The same holds for these five-digit suffixes: 00001 and 00012 are fixed name parts with
     * neighbouring values 2131230737 and 2131230738.
     */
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
    /**
     * Dark and light variants sit on neighbouring values, with dark first because it sorts first
     * alphabetically: 2131230764 then 2131230765. The other _dark and _light pairs in this block
     * follow the same pattern.
     */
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
    /**
     * This is the last field of the unbroken run. The next value jumps by 8, from 2131230809 to
     * 2131230817, so code must not assume that every integer between two ids here names a field.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * From this field on, values are sparse. Only short runs are consecutive, and most neighbours
     * differ by more than one.
     */
    public static final int arrow_right = 2131230817;
    /**
     * Hide and show share a prefix and sit on adjacent values, 2131230828 and 2131230829.
     */
    public static final int avd_hide_password = 2131230828;
    public static final int avd_show_password = 2131230829;
    public static final int bg_slide_hint = 2131230887;
    public static final int btn_bg_mark_c4 = 2131230908;
    public static final int button_gray = 2131230913;
    /**
     * These six design_ fields run without a gap from 2131230956 to 2131230961.
     */
    public static final int design_bottom_navigation_item_background = 2131230956;
    public static final int design_fab_background = 2131230957;
    public static final int design_ic_visibility = 2131230958;
    public static final int design_ic_visibility_off = 2131230959;
    public static final int design_password_eye = 2131230960;
    public static final int design_snackbar_background = 2131230961;
    public static final int divider_simple_list = 2131230969;
    public static final int drawable_red_dot = 2131230970;
    public static final int feed_shadow = 2131230976;
    public static final int h5_progress_bar_background = 2131230986;
    /**
     * This value is 52 above the field before it (2131230986 to 2131231038), one of the wider gaps
     * in the list.
     */
    public static final int ic_launcher = 2131231038;
    /**
     * Three consecutive values, 2131231050 to 2131231052, one per chip variant named here.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231050;
    public static final int ic_mtrl_chip_checked_circle = 2131231051;
    public static final int ic_mtrl_chip_close_circle = 2131231052;
    /**
     * These five icon fields run from 2131231092 to 2131231096 with no gap, and then the values
     * jump by 8 to the next field.
     */
    public static final int icon_back_28 = 2131231092;
    public static final int icon_black_back = 2131231093;
    public static final int icon_black_close = 2131231094;
    public static final int icon_black_forward = 2131231095;
    public static final int icon_black_refresh = 2131231096;
    public static final int icon_chinaunicom = 2131231104;
    public static final int icon_close_gray = 2131231109;
    public static final int icon_collect_unable = 2131231110;
    public static final int icon_collected_gray = 2131231111;
    public static final int icon_complaint_black = 2131231112;
    public static final int icon_corner_tag_app = 2131231113;
    public static final int icon_default_avatar = 2131231119;
    /**
     * These two are adjacent, 2131231124 and 2131231125, and the next value skips to 2131231128.
     */
    public static final int icon_empty = 2131231124;
    public static final int icon_error = 2131231125;
    public static final int icon_game_default = 2131231128;
    public static final int icon_grey_back = 2131231129;
    public static final int icon_grey_forward = 2131231130;
    public static final int icon_item_sexangle_select = 2131231132;
    public static final int icon_more_c1 = 2131231138;
    /**
     * After icon_more_c1 at 2131231138 the values jump by 24 to reach this field at 2131231162.
     */
    public static final int icon_nonetwork = 2131231162;
    public static final int icon_noselect = 2131231163;
    public static final int icon_play_again = 2131231173;
    public static final int icon_play_video = 2131231174;
    public static final int icon_qq_24 = 2131231177;
    public static final int icon_select = 2131231187;
    public static final int icon_setting_more = 2131231188;
    public static final int icon_settings_more_grey = 2131231190;
    /**
     * These four share fields run from 2131231191 to 2131231194 with no gap.
     */
    public static final int icon_share_c1 = 2131231191;
    public static final int icon_share_c2 = 2131231192;
    public static final int icon_share_c6 = 2131231193;
    public static final int icon_share_wechat_28 = 2131231194;
    public static final int icon_uncollect_gray = 2131231201;
    public static final int icon_wechat_24 = 2131231203;
    public static final int launch_login_qq_bg = 2131231222;
    public static final int launch_login_wx_bg = 2131231223;
    /**
     * Not adjacent to the next field: loading_circle is 3 higher, at 2131231247.
     */
    public static final int loading = 2131231244;
    public static final int loading_circle = 2131231247;
    public static final int logo_gray = 2131231251;
    public static final int mask_main_banner = 2131231257;
    public static final int mask_poster_landscape = 2131231258;
    public static final int mtrl_snackbar_background = 2131231263;
    public static final int mtrl_tabs_default_indicator = 2131231264;
    public static final int navigation_empty_icon = 2131231271;
    /**
     * Seven notification fields run from 2131231290 to 2131231296. The value 2131231297 is
     * skipped, and the next one used is 2131231298.
     */
    public static final int notification_action_background = 2131231290;
    public static final int notification_bg = 2131231291;
    public static final int notification_bg_low = 2131231292;
    public static final int notification_bg_low_normal = 2131231293;
    public static final int notification_bg_low_pressed = 2131231294;
    public static final int notification_bg_normal = 2131231295;
    public static final int notification_bg_normal_pressed = 2131231296;
    public static final int notification_icon_background = 2131231298;
    /**
     * This run of four goes from 2131231300 to 2131231303 and includes
     * notify_panel_notification_icon_bg, after skipping 2131231299.
     */
    public static final int notification_template_icon_bg = 2131231300;
    public static final int notification_template_icon_low_bg = 2131231301;
    public static final int notification_tile_bg = 2131231302;
    public static final int notify_panel_notification_icon_bg = 2131231303;
    /**
     * This value is 85 above the field before it (2131231303 to 2131231388), the widest gap in the
     * list.
     */
    public static final int retry_circle = 2131231388;
    public static final int selector_webview_navigation_bar_back = 2131231418;
    public static final int selector_webview_navigation_bar_forward = 2131231419;
    public static final int share_copy_link = 2131231425;
    public static final int share_qq = 2131231429;
    public static final int share_qzone = 2131231431;
    public static final int share_wx = 2131231433;
    public static final int share_wx_timeline = 2131231436;
    public static final int start_live_btn = 2131231449;
    /**
     * This light and dark tooltip pair are adjacent, 2131231465 and 2131231466. Dark comes first
     * here because the name order is alphabetical.
     */
    public static final int tooltip_frame_dark = 2131231465;
    public static final int tooltip_frame_light = 2131231466;
    /**
     * This is the largest value, 2131231476, which is 750 above the smallest one, 2131230726,
     * while the class has 171 fields. All values are positive and far below Integer.MAX_VALUE, so
     * subtracting any two of them cannot overflow an int.
     */
    public static final int transparent = 2131231476;
}
