/*
 * Holds named int constants and nothing else; no method reads or changes them. Most are constant
 * variables, set in their declarations. Java copies each such value into every class that reads it
 * when that class is compiled, and these can serve as switch case labels. Four are blank finals
 * set in the static initializer instead. They are read from this class at run time, and the first
 * such read from another class triggers this class's initialization. Values strictly increase in
 * declaration order, blank finals included, so no two fields share a value.
 */
package e.n.e.sticker;

/**
 * Declared final so no class can extend it; it has no instance fields or methods, so everything it
 * offers is in its static fields.
 */
public final class DimenRes {
  /**
   * Runs here climb by one per field in declaration order. This field is 2131165222, the next
   * 2131165223, and so on up to 2131165296 for abc_text_size_title_material_toolbar, a run of 75
   * consecutive values.
   */
  public static final int abc_action_bar_content_inset_material = 2131165222;
  
  public static final int abc_action_bar_content_inset_with_nav = 2131165223;
  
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
  
  public static final int abc_disabled_alpha_material_dark = 2131165261;
  
  public static final int abc_disabled_alpha_material_light = 2131165262;
  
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
   * The sequence jumps here: the previous field is 2131165296 and this one 2131165307, so no field
   * of this class uses the ten values between them. The next field jumps again, to 2131165315.
   */
  public static final int camera_focus_area_size = 2131165307;
  
  public static final int compat_button_inset_horizontal_material = 2131165315;
  
  public static final int compat_button_inset_vertical_material = 2131165316;
  
  public static final int compat_button_padding_horizontal_material = 2131165317;
  
  public static final int compat_button_padding_vertical_material = 2131165318;
  
  public static final int compat_control_corner_material = 2131165319;
  
  public static final int compat_notification_large_icon_max_height = 2131165320;
  
  public static final int compat_notification_large_icon_max_width = 2131165321;
  
  public static final int customized_dialog_content_text_size = 2131165322;
  
  public static final int customized_dialog_content_width = 2131165323;
  
  /**
   * The d-prefixed fields mix both kinds of initialization. This one, d05, d08, d0p7 and most
   * later ones are constant variables, while d01p5, d02, d04 and d24 are blank finals. Both kinds
   * keep the same ascending order, so they differ only in whether a reading class gets the value
   * copied in when it is compiled.
   */
  public static final int d01 = 2131165324;
  
  /**
   * Blank final: Java requires exactly one assignment to it in the static initializer, so deleting
   * that assignment, or adding a second, fails to compile. The value it gets there, 2131165325,
   * sits one above d01.
   */
  public static final int d01p5;
  
  public static final int d02;
  
  public static final int d04;
  
  /**
   * After d04 at 2131165328 this field is 2131165329; no field here holds 2131165327, which falls
   * between d02 and d04.
   */
  public static final int d05 = 2131165329;
  
  public static final int d08 = 2131165332;
  
  /**
   * Declaration order follows the characters of the names, not the number they suggest. d08
   * (2131165332) comes before d0p7 (2131165334) because '8' sorts before 'p', and d0p7 still comes
   * before d10.
   */
  public static final int d0p7 = 2131165334;
  
  public static final int d10 = 2131165335;
  
  public static final int d12 = 2131165345;
  
  public static final int d14 = 2131165352;
  
  public static final int d20 = 2131165368;
  
  public static final int d216 = 2131165374;
  
  public static final int d22 = 2131165375;
  
  public static final int d232 = 2131165379;
  
  /**
   * Blank final set to 2131165380 in the static initializer, one above d232 at 2131165379, so the
   * ascending order holds across both kinds of initialization. Because it is not a constant
   * variable, it cannot be used as a switch case label, unlike d22 above it.
   */
  public static final int d24;
  
  public static final int d40 = 2131165411;
  
  public static final int d48 = 2131165419;
  
  /**
   * Another gap: d48 is 2131165419 and this field is 2131165501, so 81 values lie unused between
   * them before the run resumes.
   */
  public static final int disabled_alpha_material_dark = 2131165501;
  
  public static final int disabled_alpha_material_light = 2131165502;
  
  public static final int fastscroll_default_thickness = 2131165504;
  
  public static final int fastscroll_margin = 2131165505;
  
  public static final int fastscroll_minimum_range = 2131165506;
  
  public static final int highlight_alpha_material_colored = 2131165542;
  
  public static final int highlight_alpha_material_dark = 2131165543;
  
  public static final int highlight_alpha_material_light = 2131165544;
  
  public static final int hint_alpha_material_dark = 2131165545;
  
  public static final int hint_alpha_material_light = 2131165546;
  
  public static final int hint_pressed_alpha_material_dark = 2131165547;
  
  public static final int hint_pressed_alpha_material_light = 2131165548;
  
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165553;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165554;
  
  public static final int item_touch_helper_swipe_escape_velocity = 2131165555;
  
  public static final int notification_action_icon_size = 2131165632;
  
  public static final int notification_action_text_size = 2131165633;
  
  public static final int notification_big_circle_margin = 2131165634;
  
  public static final int notification_content_margin_start = 2131165635;
  
  public static final int notification_large_icon_height = 2131165636;
  
  public static final int notification_large_icon_width = 2131165637;
  
  public static final int notification_main_column_padding_top = 2131165638;
  
  public static final int notification_media_narrow_margin = 2131165639;
  
  public static final int notification_right_icon_size = 2131165640;
  
  public static final int notification_right_side_padding_top = 2131165641;
  
  public static final int notification_small_icon_background_padding = 2131165642;
  
  public static final int notification_small_icon_size_as_large = 2131165643;
  
  public static final int notification_subtext_size = 2131165644;
  
  public static final int notification_top_pad = 2131165645;
  
  public static final int notification_top_pad_large_text = 2131165646;
  
  /**
   * Values jump from 2131165646 on the field above to 2131165741 here. They continue at 2131165743
   * with the skin_font fields, leaving 2131165742 unused by this class.
   */
  public static final int round_corner = 2131165741;
  
  public static final int skin_font_t1 = 2131165743;
  
  public static final int skin_font_t2 = 2131165744;
  
  public static final int skin_font_t3 = 2131165745;
  
  public static final int skin_font_t4 = 2131165746;
  
  public static final int skin_font_t5 = 2131165747;
  
  public static final int subtitle_corner_radius = 2131165750;
  
  public static final int subtitle_outline_width = 2131165751;
  
  public static final int subtitle_shadow_offset = 2131165752;
  
  public static final int subtitle_shadow_radius = 2131165753;
  
  public static final int title_bar_height = 2131165770;
  
  public static final int tooltip_corner_radius = 2131165773;
  
  public static final int tooltip_horizontal_padding = 2131165774;
  
  public static final int tooltip_margin = 2131165775;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131165776;
  
  public static final int tooltip_precise_anchor_threshold = 2131165777;
  
  public static final int tooltip_vertical_padding = 2131165778;
  
  public static final int tooltip_y_offset_non_touch = 2131165779;
  
  public static final int tooltip_y_offset_touch = 2131165780;
  
  static {
    d01p5 = 2131165325;
    d02 = 2131165326;
    d04 = 2131165328;
    d24 = 2131165380;
  }
}
