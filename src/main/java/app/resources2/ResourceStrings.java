/*
 * Maps names to fixed int identifiers through public static final constants, with no methods, no
 * state and no call order. Every value begins with 0x7f0f, so none can equal an identifier from
 * the 0x7f09 table, though both are plain int and the compiler will not stop one being passed
 * where the other is expected. Values strictly rise down the list in the same text order of names,
 * with gaps between groups.
 */
package app.resources2;

public final class ResourceStrings {
  /**
   * The abc_ entries fill 0x7f0f0001 through 0x7f0f0027 without a gap, 39 names for 39 values.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;
  public static final int abc_action_bar_up_description = 0x7f0f0002;
  public static final int abc_action_menu_overflow_description = 0x7f0f0003;
  public static final int abc_action_mode_done = 0x7f0f0004;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
  public static final int abc_capital_off = 0x7f0f0007;
  public static final int abc_capital_on = 0x7f0f0008;
  /**
   * Twelve font family entries take 0x7f0f0009 to 0x7f0f0014 in sorted name order.
   */
  public static final int abc_font_family_body_1_material = 0x7f0f0009;
  public static final int abc_font_family_body_2_material = 0x7f0f000a;
  public static final int abc_font_family_button_material = 0x7f0f000b;
  public static final int abc_font_family_caption_material = 0x7f0f000c;
  public static final int abc_font_family_display_1_material = 0x7f0f000d;
  public static final int abc_font_family_display_2_material = 0x7f0f000e;
  public static final int abc_font_family_display_3_material = 0x7f0f000f;
  public static final int abc_font_family_display_4_material = 0x7f0f0010;
  public static final int abc_font_family_headline_material = 0x7f0f0011;
  public static final int abc_font_family_menu_material = 0x7f0f0012;
  public static final int abc_font_family_subhead_material = 0x7f0f0013;
  public static final int abc_font_family_title_material = 0x7f0f0014;
  /**
   * The shortcut label entries stay adjacent, 0x7f0f0015 to 0x7f0f001e.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f0f0015;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0016;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f0017;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f0018;
  public static final int abc_menu_function_shortcut_label = 0x7f0f0019;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f001a;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f001b;
  public static final int abc_menu_space_shortcut_label = 0x7f0f001c;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f001d;
  public static final int abc_prepend_shortcut_label = 0x7f0f001e;
  public static final int abc_search_hint = 0x7f0f001f;
  public static final int abc_searchview_description_clear = 0x7f0f0020;
  public static final int abc_searchview_description_query = 0x7f0f0021;
  public static final int abc_searchview_description_search = 0x7f0f0022;
  public static final int abc_searchview_description_submit = 0x7f0f0023;
  public static final int abc_searchview_description_voice = 0x7f0f0024;
  public static final int abc_shareactionprovider_share_with = 0x7f0f0025;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f0026;
  public static final int abc_toolbar_collapse_description = 0x7f0f0027;
  /**
   * Values jump here from 0x7f0f0027 to 0x7f0f003f, leaving 23 integers unused by this table.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f003f;
  public static final int bottom_sheet_behavior = 0x7f0f005e;
  public static final int character_counter_content_description = 0x7f0f0082;
  public static final int character_counter_pattern = 0x7f0f0083;
  public static final int fab_transformation_scrim_behavior = 0x7f0f00e2;
  public static final int fab_transformation_sheet_behavior = 0x7f0f00e3;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00ff;
  /**
   * Eight live_ entries take consecutive values 0x7f0f0167 to 0x7f0f016e.
   */
  public static final int live_history_search = 0x7f0f0167;
  public static final int live_hot_label = 0x7f0f0168;
  public static final int live_label_list_title = 0x7f0f0169;
  public static final int live_label_no_content = 0x7f0f016a;
  public static final int live_label_no_network = 0x7f0f016b;
  public static final int live_label_search_hint = 0x7f0f016c;
  public static final int live_label_search_refresh = 0x7f0f016d;
  public static final int live_label_title = 0x7f0f016e;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f01b4;
  /**
   * Five password entries hold consecutive values 0x7f0f020b to 0x7f0f020f.
   */
  public static final int password_toggle_content_description = 0x7f0f020b;
  public static final int path_password_eye = 0x7f0f020c;
  public static final int path_password_eye_mask_strike_through = 0x7f0f020d;
  public static final int path_password_eye_mask_visible = 0x7f0f020e;
  public static final int path_password_strike_through = 0x7f0f020f;
  public static final int search_menu_title = 0x7f0f0263;
  /**
   * Highest value in this table, 0x7f0f028e.
   */
  public static final int status_bar_notification_info_overflow = 0x7f0f028e;
}
