/*
 * Maps string names to fixed int ids that the rest of the program can store, pass around or
 * compare instead of text. Each field is a compile-time constant, so the Java compiler copies its
 * value into every class that reads it, and a changed number here only reaches callers once they
 * are recompiled too. Values rise strictly in declaration order and no two are equal, so any set
 * of them can appear together as case labels in one switch.
 */
package app.resource3;

/**
 * Holds only static constants and no state, so reading a field needs no instance and no call
 * order.
 */
public final class StringIds {
  /**
   * The abc_ entries run one apart from 2131689473 to 2131689511 in character order of their
   * names, so abc_capital_on being abc_capital_off plus one comes from that sort alone.
   */
  public static final int abc_action_bar_home_description = 2131689473;

  public static final int abc_action_bar_up_description = 2131689474;

  public static final int abc_action_menu_overflow_description = 2131689475;

  public static final int abc_action_mode_done = 2131689476;

  public static final int abc_activity_chooser_view_see_all = 2131689477;

  public static final int abc_activitychooserview_choose_application = 2131689478;

  public static final int abc_capital_off = 2131689479;

  public static final int abc_capital_on = 2131689480;

  public static final int abc_font_family_body_1_material = 2131689481;

  public static final int abc_font_family_body_2_material = 2131689482;

  public static final int abc_font_family_button_material = 2131689483;

  public static final int abc_font_family_caption_material = 2131689484;

  public static final int abc_font_family_display_1_material = 2131689485;

  public static final int abc_font_family_display_2_material = 2131689486;

  public static final int abc_font_family_display_3_material = 2131689487;

  public static final int abc_font_family_display_4_material = 2131689488;

  public static final int abc_font_family_headline_material = 2131689489;

  public static final int abc_font_family_menu_material = 2131689490;

  public static final int abc_font_family_subhead_material = 2131689491;

  public static final int abc_font_family_title_material = 2131689492;

  public static final int abc_menu_alt_shortcut_label = 2131689493;

  public static final int abc_menu_ctrl_shortcut_label = 2131689494;

  public static final int abc_menu_delete_shortcut_label = 2131689495;

  public static final int abc_menu_enter_shortcut_label = 2131689496;

  public static final int abc_menu_function_shortcut_label = 2131689497;

  public static final int abc_menu_meta_shortcut_label = 2131689498;

  public static final int abc_menu_shift_shortcut_label = 2131689499;

  public static final int abc_menu_space_shortcut_label = 2131689500;

  public static final int abc_menu_sym_shortcut_label = 2131689501;

  public static final int abc_prepend_shortcut_label = 2131689502;

  public static final int abc_search_hint = 2131689503;

  public static final int abc_searchview_description_clear = 2131689504;

  public static final int abc_searchview_description_query = 2131689505;

  public static final int abc_searchview_description_search = 2131689506;

  public static final int abc_searchview_description_submit = 2131689507;

  public static final int abc_searchview_description_voice = 2131689508;

  public static final int abc_shareactionprovider_share_with = 2131689509;

  public static final int abc_shareactionprovider_share_with_application = 2131689510;

  public static final int abc_toolbar_collapse_description = 2131689511;

  /**
   * The one-apart runs stop here: app_name is 23 above abc_toolbar_collapse_description, so no id
   * should be computed as a fixed offset from another across the table.
   */
  public static final int app_name = 2131689534;

  public static final int appbar_scrolling_view_behavior = 2131689535;

  public static final int auto_play_switch_change = 2131689563;

  public static final int bottom_sheet_behavior = 2131689566;

  public static final int character_counter_content_description = 2131689602;

  public static final int character_counter_pattern = 2131689603;

  /**
   * Where a definition_ name has an _abbr partner, the partner is exactly one higher, for example
   * definition_hd 2131689651 and definition_hd_abbr 2131689652; this follows from name sorting and
   * nothing enforces it, and definition_dolby_abbr has no unsuffixed partner in this table.
   */
  public static final int definition_audio = 2131689646;

  public static final int definition_audio_abbr = 2131689647;

  public static final int definition_bd = 2131689648;

  public static final int definition_bd_abbr = 2131689649;

  public static final int definition_dolby_abbr = 2131689650;

  public static final int definition_hd = 2131689651;

  public static final int definition_hd_abbr = 2131689652;

  public static final int definition_msd = 2131689653;

  public static final int definition_msd_abbr = 2131689654;

  public static final int definition_sd = 2131689655;

  public static final int definition_sd_abbr = 2131689656;

  public static final int definition_shd = 2131689657;

  public static final int definition_shd_abbr = 2131689658;

  public static final int error_info_network_no = 2131689696;

  public static final int fab_transformation_scrim_behavior = 2131689698;

  public static final int fab_transformation_sheet_behavior = 2131689699;

  public static final int hide_bottom_view_on_scroll_behavior = 2131689727;

  public static final int lifecycle_not_matched = 2131689746;

  public static final int mtrl_chip_close_icon_content_description = 2131689908;

  public static final int no_exist_settings = 2131689946;

  public static final int password_toggle_content_description = 2131689995;

  public static final int path_password_eye = 2131689996;

  public static final int path_password_eye_mask_strike_through = 2131689997;

  public static final int path_password_eye_mask_visible = 2131689998;

  public static final int path_password_strike_through = 2131689999;

  public static final int player_create_error = 2131690039;

  public static final int recyclerview_old_version_tips = 2131690057;

  public static final int refresh_footer_empty = 2131690059;

  public static final int refresh_footer_refreshing = 2131690060;

  public static final int refresh_footer_retry = 2131690061;

  public static final int refresh_header_gt = 2131690062;

  public static final int refresh_header_less = 2131690063;

  public static final int refresh_header_refreshing = 2131690064;

  public static final int search_menu_title = 2131690083;

  public static final int status_bar_notification_info_overflow = 2131690126;

  public static final int temporary_no_data = 2131690148;

  /**
   * The timer_ ids are consecutive from 2131690153 for day to 2131690156 for second, so the order
   * goes day, hour, minute, second only because those names happen to sort that way.
   */
  public static final int timer_day_str = 2131690153;

  public static final int timer_hour_str = 2131690154;

  public static final int timer_minute_str = 2131690155;

  public static final int timer_second_str = 2131690156;

  public static final int video_report_switch_change = 2131690197;

  /**
   * wrong_params, 2131690213, is the largest value here and still below Integer.MAX_VALUE
   * (2147483647), and every value in the class is positive, so zero or a negative number can mark
   * "no string" without clashing with any id.
   */
  public static final int wrong_params = 2131690213;
}
