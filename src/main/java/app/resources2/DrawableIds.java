/*
 * Maps drawable resource names to fixed int identifiers that callers read as static fields, with
 * no methods or shared mutable state. Most values are written in the declarations, so they are
 * compile-time constants copied into referencing classes and usable as switch case labels. Four
 * fields — history_icon, label_list_title_icon, no_content_img and no_network_img — are blank
 * finals assigned in the trailing static initializer. Reading any of those four initializes this
 * class and returns the value at run time.
 */
package app.resources2;

/**
 * Contains only static final ints whose values rise strictly from top to bottom, so each name maps
 * to a distinct identifier.
 */
public final class DrawableIds {
    /**
     * Opens a run of 84 consecutive values, from 2131230726 here to 2131230809 at abc_vector_test,
     * each one above its predecessor.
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
     * Ends that run with a jump from 2131230809 to 2131230828, so identifiers in between are not
     * named in this class.
     */
    public static final int avd_hide_password = 2131230828;
    public static final int avd_show_password = 2131230829;
    public static final int back_icon = 2131230833;
    public static final int category_list_item_image_bg = 2131230920;
    public static final int category_list_item_mask = 2131230921;
    public static final int design_bottom_navigation_item_background = 2131230956;
    public static final int design_fab_background = 2131230957;
    public static final int design_ic_visibility = 2131230958;
    public static final int design_ic_visibility_off = 2131230959;
    public static final int design_password_eye = 2131230960;
    public static final int design_snackbar_background = 2131230961;
    public static final int edittext_border = 2131230972;
    /**
     * Blank final with no initializer, so it is not a constant expression and cannot serve as a
     * case label. It is set to 2131230992 in the static block, which keeps it between
     * edittext_border at 2131230972 and hot_icon at 2131230994.
     */
    public static final int history_icon;
    public static final int hot_icon = 2131230994;
    public static final int hot_label_item_bg = 2131230995;
    public static final int ic_mtrl_chip_checked_black = 2131231050;
    public static final int ic_mtrl_chip_checked_circle = 2131231051;
    public static final int ic_mtrl_chip_close_circle = 2131231052;
    public static final int label_list_layer_mask = 2131231219;
    /**
     * Blank final set to 2131231220 in the static block, directly after label_list_layer_mask at
     * 2131231219.
     */
    public static final int label_list_title_icon;
    public static final int mtrl_snackbar_background = 2131231263;
    public static final int mtrl_tabs_default_indicator = 2131231264;
    public static final int navigation_empty_icon = 2131231271;
    /**
     * Blank final set to 2131231286 in the static block, placing it between navigation_empty_icon
     * at 2131231271 and no_network_img.
     */
    public static final int no_content_img;
    /**
     * Blank final set to 2131231288 in the static block, leaving 2131231287 unnamed and preceding
     * notification_action_background at 2131231290.
     */
    public static final int no_network_img;
    /**
     * Starts a consecutive block from 2131231290 to 2131231296, followed by a one-value gap before
     * notification_icon_background at 2131231298.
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
    public static final int search_clear_icon = 2131231405;
    public static final int search_icon = 2131231406;
    public static final int tooltip_frame_dark = 2131231465;
    public static final int tooltip_frame_light = 2131231466;
    /**
     * Holds the largest value in the class, 2131231481, as the alphabetically last name.
     */
    public static final int vertical_divider = 2131231481;

    static {
        // Assigns the four blank finals. Each must be definitely assigned exactly once here or
        // compilation fails, and the statements are independent, so their order has no effect.
        // Values edited in this block reach readers at run time without recompiling them.
        history_icon = 2131230992;
        label_list_title_icon = 2131231220;
        no_content_img = 2131231286;
        no_network_img = 2131231288;
    }
}
