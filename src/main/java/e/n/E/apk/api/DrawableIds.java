/*
 * Holds named int constants that are compile-time constants, so javac copies each value into every
 * class that reads it, and changing a value means recompiling those classes. The values strictly
 * increase in the same order as the names, which are sorted, so no two constants are equal. Every
 * value lies between 0x7f080006 and 0x7f0802f4, and all share the upper 16 bits 0x7f08.
 */
package e.n.E.apk.api;

/**
 * Final, with only static constants; nothing here needs an instance.
 */
public final class DrawableIds {
  /**
   * The 84 entries from here through abc_vector_test take the consecutive values 0x7f080006 to
   * 0x7f080059, one per line. A new name cannot get a value inside this run without duplicating
   * one already used.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * From here on the values leave gaps: abc_vector_test is 0x7f080059 and arrow_right is
   * 0x7f080061, a jump of 8. Values are therefore not positions in this list and cannot be
   * computed from a neighbour.
   */
  public static final int arrow_right = 0x7f080061;
  /**
   * avd_hide_password and avd_show_password are adjacent values, 0x7f08006c and 0x7f08006d.
   */
  public static final int avd_hide_password = 0x7f08006c;
  public static final int avd_show_password = 0x7f08006d;
  public static final int bg_slide_hint = 0x7f0800a7;
  public static final int btn_bg_mark_c4 = 0x7f0800bc;
  public static final int button_gray = 0x7f0800c1;
  /**
   * The six design_ entries form another consecutive run, 0x7f0800ec through 0x7f0800f1.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800ec;
  public static final int design_fab_background = 0x7f0800ed;
  public static final int design_ic_visibility = 0x7f0800ee;
  public static final int design_ic_visibility_off = 0x7f0800ef;
  public static final int design_password_eye = 0x7f0800f0;
  public static final int design_snackbar_background = 0x7f0800f1;
  public static final int divider_simple_list = 0x7f0800f9;
  public static final int drawable_red_dot = 0x7f0800fa;
  /**
   * feed_shadow at 0x7f080100 is followed by ic_launcher at 0x7f08013e, a gap of 62.
   */
  public static final int feed_shadow = 0x7f080100;
  public static final int ic_launcher = 0x7f08013e;
  /**
   * The three ic_mtrl_chip entries are consecutive, 0x7f08014a to 0x7f08014c.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f08014a;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08014b;
  public static final int ic_mtrl_chip_close_circle = 0x7f08014c;
  public static final int icon_back_28 = 0x7f080174;
  public static final int icon_black_back = 0x7f080175;
  public static final int icon_black_close = 0x7f080176;
  /**
   * icon_black_refresh is 0x7f080178, skipping 0x7f080177 after icon_black_close at 0x7f080176.
   */
  public static final int icon_black_refresh = 0x7f080178;
  public static final int icon_chinaunicom = 0x7f080180;
  public static final int icon_close_gray = 0x7f080185;
  public static final int icon_collect_unable = 0x7f080186;
  public static final int icon_collected_gray = 0x7f080187;
  public static final int icon_complaint_black = 0x7f080188;
  public static final int icon_corner_tag_app = 0x7f080189;
  public static final int icon_default_avatar = 0x7f08018f;
  public static final int icon_empty = 0x7f080194;
  public static final int icon_error = 0x7f080195;
  public static final int icon_game_default = 0x7f080198;
  public static final int icon_item_sexangle_select = 0x7f08019c;
  public static final int icon_more_c1 = 0x7f0801a2;
  public static final int icon_nonetwork = 0x7f0801ba;
  public static final int icon_noselect = 0x7f0801bb;
  public static final int icon_play_again = 0x7f0801c5;
  public static final int icon_play_video = 0x7f0801c6;
  public static final int icon_qq_24 = 0x7f0801c9;
  public static final int icon_select = 0x7f0801d3;
  public static final int icon_setting_more = 0x7f0801d4;
  public static final int icon_settings_more_grey = 0x7f0801d6;
  /**
   * icon_share_c1, c2, c6 and icon_share_wechat_28 run consecutively from 0x7f0801d7 to
   * 0x7f0801da.
   */
  public static final int icon_share_c1 = 0x7f0801d7;
  public static final int icon_share_c2 = 0x7f0801d8;
  public static final int icon_share_c6 = 0x7f0801d9;
  public static final int icon_share_wechat_28 = 0x7f0801da;
  public static final int icon_uncollect_gray = 0x7f0801e1;
  public static final int icon_wechat_24 = 0x7f0801e3;
  public static final int launch_login_qq_bg = 0x7f0801f6;
  public static final int launch_login_wx_bg = 0x7f0801f7;
  public static final int loading = 0x7f08020c;
  public static final int loading_circle = 0x7f08020f;
  public static final int logo_gray = 0x7f080213;
  public static final int mask_main_banner = 0x7f080219;
  public static final int mask_poster_landscape = 0x7f08021a;
  public static final int mtrl_snackbar_background = 0x7f08021f;
  public static final int mtrl_tabs_default_indicator = 0x7f080220;
  public static final int navigation_empty_icon = 0x7f080227;
  /**
   * The seven entries from notification_action_background to notification_bg_normal_pressed are
   * consecutive, 0x7f08023a to 0x7f080240; notification_icon_background then skips 0x7f080241.
   */
  public static final int notification_action_background = 0x7f08023a;
  public static final int notification_bg = 0x7f08023b;
  public static final int notification_bg_low = 0x7f08023c;
  public static final int notification_bg_low_normal = 0x7f08023d;
  public static final int notification_bg_low_pressed = 0x7f08023e;
  public static final int notification_bg_normal = 0x7f08023f;
  public static final int notification_bg_normal_pressed = 0x7f080240;
  public static final int notification_icon_background = 0x7f080242;
  public static final int notification_template_icon_bg = 0x7f080244;
  public static final int notification_template_icon_low_bg = 0x7f080245;
  public static final int notification_tile_bg = 0x7f080246;
  public static final int notify_panel_notification_icon_bg = 0x7f080247;
  /**
   * retry_circle at 0x7f08029c follows notify_panel_notification_icon_bg at 0x7f080247, a gap of
   * 85.
   */
  public static final int retry_circle = 0x7f08029c;
  public static final int share_copy_link = 0x7f0802c1;
  public static final int share_qq = 0x7f0802c5;
  public static final int share_qzone = 0x7f0802c7;
  public static final int share_wx = 0x7f0802c9;
  public static final int share_wx_timeline = 0x7f0802cc;
  public static final int start_live_btn = 0x7f0802d9;
  public static final int tooltip_frame_dark = 0x7f0802e9;
  public static final int tooltip_frame_light = 0x7f0802ea;
  /**
   * The largest value in the class; any name sorting after transparent would need a value above
   * 0x7f0802f4 to keep the ascending order.
   */
  public static final int transparent = 0x7f0802f4;
}
