/*
 * Declares named int constants listed alphabetically, with values that rise in the same order.
 * Values written in their declarations are compile-time constants that Java copies into classes
 * compiled against them, so changing one here needs those classes rebuilt. The three
 * new_photo_list_ entries are instead blank finals assigned by the static initializer. Other
 * classes therefore read them at run time, and the first such read initializes this class.
 */
package e.n.f.res;

/**
 * All members are static; final blocks subclassing.
 */
public final class DimenRes2 {
    /**
     * The 75 abc_ entries run without a gap from 2131165222 to 2131165296, one value per name.
     */
    public static final int abc_action_bar_content_inset_material = 2131165222;
    public static final int abc_action_bar_content_inset_with_nav = 2131165223;
    /**
     * abc_action_bar_ entries fill 2131165222 to 2131165232, eleven names in all.
     */
    public static final int abc_action_bar_default_height_material = 2131165224;
    public static final int abc_action_bar_default_padding_end_material = 2131165225;
    public static final int abc_action_bar_default_padding_start_material = 2131165226;
    public static final int abc_action_bar_elevation_material = 2131165227;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165228;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165229;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165230;
    public static final int abc_action_bar_stacked_max_height = 2131165231;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165232;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165233;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165234;
    /**
     * abc_action_button_ entries 2131165235 to 2131165237 sort min_width before
     * min_width_overflow.
     */
    public static final int abc_action_button_min_height_material = 2131165235;
    public static final int abc_action_button_min_width_material = 2131165236;
    public static final int abc_action_button_min_width_overflow_material = 2131165237;
    public static final int abc_alert_dialog_button_bar_height = 2131165238;
    public static final int abc_alert_dialog_button_dimen = 2131165239;
    public static final int abc_button_inset_horizontal_material = 2131165240;
    public static final int abc_button_inset_vertical_material = 2131165241;
    public static final int abc_button_padding_horizontal_material = 2131165242;
    public static final int abc_button_padding_vertical_material = 2131165243;
    public static final int abc_cascading_menus_min_smallest_width = 2131165244;
    public static final int abc_config_prefDialogWidth = 2131165245;
    public static final int abc_control_corner_material = 2131165246;
    public static final int abc_control_inset_material = 2131165247;
    public static final int abc_control_padding_material = 2131165248;
    public static final int abc_dialog_corner_radius_material = 2131165249;
    /**
     * Each _major/_minor pair is adjacent with _minor one higher, e.g.
     * abc_dialog_fixed_height_major 2131165250 and abc_dialog_fixed_height_minor 2131165251.
     */
    public static final int abc_dialog_fixed_height_major = 2131165250;
    public static final int abc_dialog_fixed_height_minor = 2131165251;
    public static final int abc_dialog_fixed_width_major = 2131165252;
    public static final int abc_dialog_fixed_width_minor = 2131165253;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165254;
    public static final int abc_dialog_list_padding_top_no_title = 2131165255;
    public static final int abc_dialog_min_width_major = 2131165256;
    public static final int abc_dialog_min_width_minor = 2131165257;
    public static final int abc_dialog_padding_material = 2131165258;
    public static final int abc_dialog_padding_top_material = 2131165259;
    public static final int abc_dialog_title_divider_material = 2131165260;
    /**
     * Every _dark/_light pair here follows the same pattern, e.g. abc_disabled_alpha_material_dark
     * 2131165261 and its _light partner 2131165262.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165261;
    public static final int abc_disabled_alpha_material_light = 2131165262;
    /**
     * abc_dropdownitem_ entries 2131165263 to 2131165265 put padding_left before padding_right.
     */
    public static final int abc_dropdownitem_icon_width = 2131165263;
    public static final int abc_dropdownitem_text_padding_left = 2131165264;
    public static final int abc_dropdownitem_text_padding_right = 2131165265;
    public static final int abc_edit_text_inset_bottom_material = 2131165266;
    public static final int abc_edit_text_inset_horizontal_material = 2131165267;
    public static final int abc_edit_text_inset_top_material = 2131165268;
    public static final int abc_floating_window_z = 2131165269;
    public static final int abc_list_item_padding_horizontal_material = 2131165270;
    public static final int abc_panel_menu_list_width = 2131165271;
    public static final int abc_progress_bar_height_material = 2131165272;
    public static final int abc_search_view_preferred_height = 2131165273;
    public static final int abc_search_view_preferred_width = 2131165274;
    public static final int abc_seekbar_track_background_height_material = 2131165275;
    public static final int abc_seekbar_track_progress_height_material = 2131165276;
    public static final int abc_select_dialog_padding_start_material = 2131165277;
    public static final int abc_switch_padding = 2131165278;
    /**
     * The 18 abc_text_size_ entries hold 2131165279 to 2131165296 in name order, so
     * title_material_toolbar at 2131165296 directly follows title_material at 2131165295.
     */
    public static final int abc_text_size_body_1_material = 2131165279;
    public static final int abc_text_size_body_2_material = 2131165280;
    public static final int abc_text_size_button_material = 2131165281;
    public static final int abc_text_size_caption_material = 2131165282;
    public static final int abc_text_size_display_1_material = 2131165283;
    public static final int abc_text_size_display_2_material = 2131165284;
    public static final int abc_text_size_display_3_material = 2131165285;
    public static final int abc_text_size_display_4_material = 2131165286;
    public static final int abc_text_size_headline_material = 2131165287;
    public static final int abc_text_size_large_material = 2131165288;
    public static final int abc_text_size_medium_material = 2131165289;
    public static final int abc_text_size_menu_header_material = 2131165290;
    public static final int abc_text_size_menu_material = 2131165291;
    public static final int abc_text_size_small_material = 2131165292;
    public static final int abc_text_size_subhead_material = 2131165293;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165294;
    public static final int abc_text_size_title_material = 2131165295;
    public static final int abc_text_size_title_material_toolbar = 2131165296;
    /**
     * After the abc_ run the values jump from 2131165296 to 2131165307: they rise with the names,
     * though not always by one.
     */
    public static final int camera_focus_area_size = 2131165307;
    /**
     * compat_ entries 2131165315 to 2131165321 and the two customized_dialog_ entries after them
     * make one unbroken run ending at 2131165323.
     */
    public static final int compat_button_inset_horizontal_material = 2131165315;
    public static final int compat_button_inset_vertical_material = 2131165316;
    public static final int compat_button_padding_horizontal_material = 2131165317;
    public static final int compat_button_padding_vertical_material = 2131165318;
    public static final int compat_control_corner_material = 2131165319;
    /**
     * The compat_notification_large_icon_ pair puts max_height 2131165320 before max_width
     * 2131165321.
     */
    public static final int compat_notification_large_icon_max_height = 2131165320;
    public static final int compat_notification_large_icon_max_width = 2131165321;
    public static final int customized_dialog_content_text_size = 2131165322;
    public static final int customized_dialog_content_width = 2131165323;
    /**
     * The disabled_alpha_material_ pair takes 2131165501 and 2131165502, a large jump from the
     * 2131165323 before it.
     */
    public static final int disabled_alpha_material_dark = 2131165501;
    public static final int disabled_alpha_material_light = 2131165502;
    /**
     * highlight_ and hint_ entries run from 2131165542 to 2131165548.
     * highlight_alpha_material_colored sorts before _dark and _light, so it gets the lowest of
     * those three.
     */
    public static final int highlight_alpha_material_colored = 2131165542;
    public static final int highlight_alpha_material_dark = 2131165543;
    public static final int highlight_alpha_material_light = 2131165544;
    public static final int hint_alpha_material_dark = 2131165545;
    public static final int hint_alpha_material_light = 2131165546;
    public static final int hint_pressed_alpha_material_dark = 2131165547;
    public static final int hint_pressed_alpha_material_light = 2131165548;
    /**
     * These are blank finals, and Java requires each to be assigned exactly once before class
     * initialization ends; the static block does that. Because they are not constants, they cannot
     * be used as switch case labels.
     */
    public static final int new_photo_list_cell_edge_padding;
    public static final int new_photo_list_cell_horizontal_spacing;
    public static final int new_photo_list_cell_vertical_spacing;
    /**
     * The 15 notification_ entries run from 2131165632 to 2131165646 with no gap, directly after
     * the static block's last value, 2131165631.
     */
    public static final int notification_action_icon_size = 2131165632;
    public static final int notification_action_text_size = 2131165633;
    public static final int notification_big_circle_margin = 2131165634;
    public static final int notification_content_margin_start = 2131165635;
    public static final int notification_large_icon_height = 2131165636;
    public static final int notification_large_icon_width = 2131165637;
    public static final int notification_main_column_padding_top = 2131165638;
    public static final int notification_media_narrow_margin = 2131165639;
    /**
     * notification_right_icon_size 2131165640 and notification_right_side_padding_top 2131165641
     * follow text order, with icon before side.
     */
    public static final int notification_right_icon_size = 2131165640;
    public static final int notification_right_side_padding_top = 2131165641;
    public static final int notification_small_icon_background_padding = 2131165642;
    public static final int notification_small_icon_size_as_large = 2131165643;
    public static final int notification_subtext_size = 2131165644;
    public static final int notification_top_pad = 2131165645;
    public static final int notification_top_pad_large_text = 2131165646;
    /**
     * skin_font_t1 to skin_font_t5 hold 2131165743 to 2131165747, so suffix n maps to 2131165742 +
     * n.
     */
    public static final int skin_font_t1 = 2131165743;
    public static final int skin_font_t2 = 2131165744;
    public static final int skin_font_t3 = 2131165745;
    public static final int skin_font_t4 = 2131165746;
    public static final int skin_font_t5 = 2131165747;
    /**
     * subtitle_ entries take 2131165750 to 2131165753 in name order.
     */
    public static final int subtitle_corner_radius = 2131165750;
    public static final int subtitle_outline_width = 2131165751;
    public static final int subtitle_shadow_offset = 2131165752;
    public static final int subtitle_shadow_radius = 2131165753;
    /**
     * title_bar_height at 2131165770 sits alone between the subtitle_ and tooltip_ runs.
     */
    public static final int title_bar_height = 2131165770;
    /**
     * The eight tooltip_ entries are consecutive, 2131165773 to 2131165780. y_offset_non_touch
     * sorts before y_offset_touch, so it gets 2131165779, and the class's largest value,
     * 2131165780, goes to y_offset_touch.
     */
    public static final int tooltip_corner_radius = 2131165773;
    public static final int tooltip_horizontal_padding = 2131165774;
    public static final int tooltip_margin = 2131165775;
    public static final int tooltip_precise_anchor_extra_offset = 2131165776;
    public static final int tooltip_precise_anchor_threshold = 2131165777;
    public static final int tooltip_vertical_padding = 2131165778;
    public static final int tooltip_y_offset_non_touch = 2131165779;
    public static final int tooltip_y_offset_touch = 2131165780;

    static {
        // Assigns the three blank finals in declaration order, 2131165629 to 2131165631, keeping
        // them below notification_action_icon_size. It runs once on class initialization, which a
        // read of only constant fields from another class does not trigger.
        new_photo_list_cell_edge_padding = 2131165629;
        new_photo_list_cell_horizontal_spacing = 2131165630;
        new_photo_list_cell_vertical_spacing = 2131165631;
    }
}
