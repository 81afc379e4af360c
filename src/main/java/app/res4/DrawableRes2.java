/*
 * Holds a flat table of fixed int identifiers, one public constant per drawable name, so other
 * code can refer to each resource by field name instead of by raw number. There is no logic and no
 * shared state, only values fixed at compile time. The literal entries are listed in ascending
 * numeric order, and their names fall in ASCII order alongside, so a value's position can be found
 * from its name. The final member holds no literal of its own; it copies a value from a field of
 * app.res4.R.style.
 */
package app.res4;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a
 * default public one, yet every member is static and nothing here needs an instance.
 */
public final class DrawableRes2 {

  /**
   * Each field whose initializer is an int literal is a compile-time constant, so the Java
   * compiler copies the number into every class that reads it. A changed value therefore reaches
   * other classes only once they are recompiled. Such constants can also serve as switch case
   * labels, and the compiler rejects a switch in which two case labels share a value. This first
   * entry holds the lowest value in the table, 2131230726.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  /**
   * From here on the values climb by exactly one per entry through bg_btn_text_share_more. That
   * run spans 2131230726 to 2131230846: 121 consecutive numbers for 121 fields.
   */
  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * The trailing digits in abc_btn_check_to_on_mtrl_000 and _015 belong only to the names. The two
   * values, 2131230730 and 2131230731, are simply neighbours, one apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  /**
   * As with the check and radio entries above, the suffixes 00001 and 00012 carry no numeric
   * meaning. abc_btn_switch_to_on_mtrl_00001 is 2131230737 and the next entry is 2131230738.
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
   * Names without a shared prefix start at accept_bg. It takes 2131230810 because it sorts right
   * after abc_vector_test at 2131230809, not because of any grouping by prefix.
   */
  public static final int accept_bg = 2131230810;

  public static final int adm_flag = 2131230811;

  public static final int ai_beauty_icon = 2131230812;

  public static final int anchor_add_goods_entry = 2131230813;

  public static final int anchor_more_item_bg = 2131230814;

  public static final int anim_loading = 2131230815;

  public static final int anim_loading_view = 2131230816;

  public static final int arrow_right = 2131230817;

  public static final int attr_bg_kuang = 2131230818;

  public static final int attr_bg_kuang_disable = 2131230819;

  public static final int attr_bg_kuang_enable = 2131230820;

  public static final int attr_click_selector = 2131230821;

  /**
   * attr_text_clolor_selector (2131230822) and attr_text_color_selector (2131230823) differ by one
   * letter but hold separate values. Writing one in place of the other silently selects a
   * different id, with no compiler error.
   */
  public static final int attr_text_clolor_selector = 2131230822;

  public static final int attr_text_color_selector = 2131230823;

  public static final int av_room_default_bkg = 2131230824;

  public static final int avatar_circle = 2131230825;

  public static final int avatar_circle_bg = 2131230826;

  public static final int avatar_square_bg = 2131230827;

  public static final int avd_hide_password = 2131230828;

  public static final int avd_show_password = 2131230829;

  /**
   * back, back_btn_background, back_button, back_icon and back_light hold five distinct
   * consecutive values, 2131230830 through 2131230834. A reference to one of them cannot stand in
   * for another.
   */
  public static final int back = 2131230830;

  public static final int back_btn_background = 2131230831;

  public static final int back_button = 2131230832;

  public static final int back_icon = 2131230833;

  public static final int back_light = 2131230834;

  public static final int background_tab = 2131230835;

  public static final int barrage_gift_bg = 2131230836;

  public static final int barrage_gift_bg_luxury = 2131230837;

  public static final int beauty_button_icon = 2131230838;

  public static final int bg_agree_btn = 2131230839;

  public static final int bg_anchor_option_dialog = 2131230840;

  public static final int bg_anchor_record_icon_attached = 2131230841;

  public static final int bg_anchor_record_icon_normal = 2131230842;

  public static final int bg_aud_msg = 2131230843;

  public static final int bg_btn_room_music = 2131230844;

  public static final int bg_btn_switch_landscape_stream = 2131230845;

  /**
   * bg_btn_text_share_more is the last entry of the opening step-by-one run. No field in this
   * table holds 2131230847, so an id cannot be reached by adding one to its neighbour's value.
   */
  public static final int bg_btn_text_share_more = 2131230846;

  /**
   * The value here jumps by two, from 2131230846 to 2131230848. This is the first of 27 places
   * where consecutive entries are more than one apart.
   */
  public static final int bg_change_video_rate_dialog = 2131230848;

  public static final int bg_circle = 2131230849;

  public static final int bg_commodity_num = 2131230850;

  public static final int bg_cover_crop_16_9 = 2131230851;

  public static final int bg_cover_crop_1_1 = 2131230852;

  public static final int bg_cover_crop_3_4 = 2131230853;

  /**
   * bg_dialog_enable_send_gift is 2131230854 and the next entry, bg_filter_option, is 2131230856,
   * another step of two.
   */
  public static final int bg_dialog_enable_send_gift = 2131230854;

  public static final int bg_filter_option = 2131230856;

  public static final int bg_goods_num = 2131230857;

  public static final int bg_goods_pic = 2131230858;

  public static final int bg_goods_pic_groupon = 2131230859;

  public static final int bg_groupon_newcomers = 2131230860;

  public static final int bg_groupon_tips = 2131230861;

  public static final int bg_groupon_tips_longer = 2131230862;

  public static final int bg_h5_float_retry_btn = 2131230863;

  public static final int bg_invite_btn = 2131230864;

  public static final int bg_live_predict_btn = 2131230865;

  public static final int bg_live_predict_start_btn = 2131230866;

  public static final int bg_live_prepare_top_tab = 2131230867;

  public static final int bg_multi_link_mic_already_linked = 2131230868;

  public static final int bg_multi_link_mic_anchor_btn = 2131230869;

  public static final int bg_multi_link_mic_anchor_name = 2131230870;

  public static final int bg_operate_dialog = 2131230871;

  public static final int bg_operate_more_popup = 2131230872;

  public static final int bg_permission_tips = 2131230873;

  public static final int bg_predict_banner = 2131230874;

  public static final int bg_predict_btn = 2131230875;

  public static final int bg_predict_btn_grey = 2131230876;

  public static final int bg_recommend_commodity = 2131230877;

  public static final int bg_recommend_commodity_groupon = 2131230878;

  public static final int bg_red_dot = 2131230879;

  public static final int bg_red_point_item = 2131230880;

  public static final int bg_refuse_btn = 2131230881;

  public static final int bg_room_bubble = 2131230882;

  public static final int bg_room_filter_seekbar = 2131230883;

  public static final int bg_round_corner_rect = 2131230884;

  public static final int bg_select_pic = 2131230885;

  public static final int bg_select_tab = 2131230886;

  public static final int bg_slide_hint = 2131230887;

  public static final int bg_start_button = 2131230888;

  public static final int bg_start_live_crop_ratio = 2131230889;

  public static final int bg_start_live_crop_save_btn = 2131230890;

  public static final int bg_start_live_cursor_color = 2131230891;

  public static final int bg_start_live_info = 2131230892;

  public static final int bg_start_live_retry = 2131230893;

  public static final int bg_start_live_sub_tab = 2131230894;

  public static final int bg_subject = 2131230895;

  public static final int bg_switch_gift = 2131230896;

  public static final int bg_tab_bottom_bar = 2131230897;

  public static final int bg_upload_cover = 2131230898;

  public static final int bg_upload_loading = 2131230899;

  public static final int bg_user_id_input = 2131230900;

  public static final int bg_volume_seekbar = 2131230901;

  public static final int black_20_alpha_circle = 2131230902;

  public static final int black_20_alpha_rect = 2131230903;

  public static final int black_20_round_6dp_rect = 2131230904;

  public static final int btn_bg_invite_multi_anchor = 2131230905;

  public static final int btn_bg_invite_multi_anchor_disable = 2131230906;

  public static final int btn_bg_invite_multi_anchor_selected = 2131230907;

  public static final int btn_bg_mark_c4 = 2131230908;

  public static final int btn_send_coners_bg_normal = 2131230909;

  public static final int btn_send_coners_bg_pushed = 2131230910;

  /**
   * business_defalt (2131230911) and business_default (2131230912) are separate constants with
   * separate values. Code that reads one does not see the other.
   */
  public static final int business_defalt = 2131230911;

  public static final int business_default = 2131230912;

  public static final int button_gray = 2131230913;

  public static final int button_pop_round_bg = 2131230914;

  public static final int button_text = 2131230915;

  public static final int c8_rect = 2131230916;

  public static final int cancel_bg = 2131230917;

  public static final int cancel_shield_bg = 2131230918;

  public static final int cash_red_packet_history_close = 2131230919;

  public static final int category_list_item_image_bg = 2131230920;

  public static final int category_list_item_mask = 2131230921;

  public static final int change_video_rate_flow = 2131230922;

  public static final int change_video_rate_high = 2131230923;

  public static final int change_video_rate_standard = 2131230924;

  public static final int change_video_rate_super = 2131230925;

  public static final int chat_msg_bg = 2131230926;

  public static final int check_box_bg = 2131230927;

  public static final int close = 2131230928;

  public static final int comb_gift_bkg = 2131230929;

  public static final int comb_gift_bkg_level1 = 2131230930;

  public static final int comb_gift_bkg_level2 = 2131230931;

  /**
   * The step from comb_gift_bkg_level2 at 2131230931 to 2131230933 is two. No field here holds
   * 2131230932.
   */
  public static final int common_btn_small_blue_local_albums = 2131230933;

  public static final int common_dialog_brand_qui = 2131230934;

  public static final int common_dialog_left_btn_press = 2131230935;

  public static final int common_dialog_right_btn_press = 2131230936;

  public static final int corner3_bg_white = 2131230937;

  public static final int corner_bg = 2131230938;

  public static final int corners_bg = 2131230939;

  public static final int count_down_bkg = 2131230940;

  public static final int creator_permission_check_close = 2131230941;

  public static final int creator_permission_check_progress = 2131230942;

  public static final int creator_permission_item_error = 2131230943;

  public static final int creator_permission_item_progress = 2131230944;

  public static final int creator_permission_redirection = 2131230945;

  public static final int customized_dlg_bkg = 2131230946;

  public static final int danmu_check_box_bkg = 2131230947;

  public static final int danmu_control_dot_green = 2131230948;

  public static final int danmu_control_dot_white = 2131230949;

  public static final int danmu_uncheck_bkg = 2131230950;

  public static final int default_empty = 2131230951;

  public static final int default_face = 2131230952;

  public static final int default_goods_image = 2131230953;

  public static final int default_heart = 2131230954;

  public static final int default_share_cover = 2131230955;

  /**
   * The design_ entries sort after default_share_cover because "def" precedes "des". That places
   * them at 2131230956 through 2131230961.
   */
  public static final int design_bottom_navigation_item_background = 2131230956;

  public static final int design_fab_background = 2131230957;

  public static final int design_ic_visibility = 2131230958;

  public static final int design_ic_visibility_off = 2131230959;

  public static final int design_password_eye = 2131230960;

  public static final int design_snackbar_background = 2131230961;

  public static final int dialog_alert_btn_bg = 2131230962;

  public static final int dialog_alert_btn_pressed = 2131230963;

  public static final int dialog_alert_left_btn_bg = 2131230964;

  public static final int dialog_alert_right_btn_bg = 2131230965;

  public static final int dialog_operate_button_bkg = 2131230966;

  public static final int dialog_sliding_background = 2131230967;

  public static final int dialog_sliding_background_land = 2131230968;

  public static final int divider_simple_list = 2131230969;

  public static final int drawable_red_dot = 2131230970;

  public static final int ecommerce_message_item_bg = 2131230971;

  public static final int edittext_border = 2131230972;

  public static final int effect_dialog_bg = 2131230973;

  public static final int effect_item_background = 2131230974;

  public static final int effect_item_background_selected = 2131230975;

  public static final int feed_shadow = 2131230976;

  public static final int filter = 2131230977;

  public static final int filter_container_background = 2131230978;

  public static final int find_noting_ico = 2131230979;

  public static final int floating_close = 2131230980;

  public static final int floating_close_normal = 2131230981;

  public static final int floating_close_press = 2131230982;

  public static final int follow_btn = 2131230983;

  public static final int follow_ok = 2131230984;

  public static final int green_cursor = 2131230985;

  public static final int h5_progress_bar_background = 2131230986;

  public static final int half_webview_dialog_bg = 2131230987;

  /**
   * heart_simle_4 comes before heart_smile_1 because "simle" sorts ahead of "smile". So the entry
   * ending in 4 has the lower value, 2131230988, and heart_smile_1 through heart_smile_3 follow at
   * 2131230989 to 2131230991.
   */
  public static final int heart_simle_4 = 2131230988;

  public static final int heart_smile_1 = 2131230989;

  public static final int heart_smile_2 = 2131230990;

  public static final int heart_smile_3 = 2131230991;

  public static final int history_icon = 2131230992;

  public static final int history_list_button_text_background = 2131230993;

  public static final int hot_icon = 2131230994;

  public static final int hot_label_item_bg = 2131230995;

  public static final int ic_accompany_music = 2131230996;

  public static final int ic_arrow = 2131230997;

  public static final int ic_barrage_off = 2131230998;

  public static final int ic_barrage_on = 2131230999;

  public static final int ic_btn_music = 2131231000;

  public static final int ic_btn_music_h = 2131231001;

  public static final int ic_btn_music_n = 2131231002;

  /**
   * The ic_camera_beauty_ run from contrast to xiaba is consecutive, 2131231003 through
   * 2131231025: 23 values for 23 fields.
   */
  public static final int ic_camera_beauty_contrast_square = 2131231003;

  public static final int ic_camera_beauty_eye_angle_square = 2131231004;

  public static final int ic_camera_beauty_eye_distance_square = 2131231005;

  public static final int ic_camera_beauty_eye_enlarger_square = 2131231006;

  public static final int ic_camera_beauty_eye_lighten_square = 2131231007;

  public static final int ic_camera_beauty_face_shorten_square = 2131231008;

  public static final int ic_camera_beauty_face_zhai_square = 2131231009;

  public static final int ic_camera_beauty_forhead_square = 2131231010;

  public static final int ic_camera_beauty_lips_thickness_square = 2131231011;

  public static final int ic_camera_beauty_mouth_shape_square = 2131231012;

  public static final int ic_camera_beauty_nature_square = 2131231013;

  public static final int ic_camera_beauty_nose_position_square = 2131231014;

  public static final int ic_camera_beauty_nose_wing_square = 2131231015;

  public static final int ic_camera_beauty_remove_pounch_square = 2131231016;

  public static final int ic_camera_beauty_remove_wrinkle2_square = 2131231017;

  public static final int ic_camera_beauty_remove_wrinkle_square = 2131231018;

  public static final int ic_camera_beauty_reset_square = 2131231019;

  public static final int ic_camera_beauty_skin_tone_square = 2131231020;

  public static final int ic_camera_beauty_slim_face_v_square = 2131231021;

  public static final int ic_camera_beauty_slim_nose_square = 2131231022;

  public static final int ic_camera_beauty_smooth_square = 2131231023;

  public static final int ic_camera_beauty_tooth_whiten_square = 2131231024;

  public static final int ic_camera_beauty_xiaba_square = 2131231025;

  public static final int ic_close = 2131231026;

  public static final int ic_commodity = 2131231027;

  public static final int ic_disable_send_gift = 2131231028;

  public static final int ic_enable_send_gift = 2131231029;

  public static final int ic_half_back = 2131231030;

  public static final int ic_half_back_black = 2131231031;

  public static final int ic_half_back_white = 2131231032;

  public static final int ic_half_close = 2131231033;

  public static final int ic_half_close_black = 2131231034;

  public static final int ic_half_close_white = 2131231035;

  public static final int ic_input = 2131231036;

  public static final int ic_input_land = 2131231037;

  public static final int ic_launcher = 2131231038;

  public static final int ic_lyric = 2131231039;

  public static final int ic_magic = 2131231040;

  public static final int ic_mic = 2131231041;

  public static final int ic_mode_loop = 2131231042;

  public static final int ic_mode_single = 2131231043;

  public static final int ic_more_operate_history = 2131231044;

  public static final int ic_more_operate_share = 2131231045;

  public static final int ic_more_operate_video_rate = 2131231046;

  public static final int ic_more_swipe_screen = 2131231047;

  public static final int ic_more_video_scale_fit = 2131231048;

  public static final int ic_more_video_scale_fullscreen = 2131231049;

  public static final int ic_mtrl_chip_checked_black = 2131231050;

  public static final int ic_mtrl_chip_checked_circle = 2131231051;

  public static final int ic_mtrl_chip_close_circle = 2131231052;

  public static final int ic_multi_link_mic_mute = 2131231053;

  public static final int ic_multi_link_mic_unmute = 2131231054;

  public static final int ic_music = 2131231055;

  public static final int ic_music_select = 2131231056;

  public static final int ic_no_lyric = 2131231057;

  public static final int ic_no_mic = 2131231058;

  public static final int ic_no_music = 2131231059;

  public static final int ic_origin_music = 2131231060;

  public static final int ic_quit = 2131231061;

  public static final int ic_right = 2131231062;

  public static final int ic_rule_selected = 2131231063;

  public static final int ic_rule_unselected = 2131231064;

  public static final int ic_share_sina = 2131231065;

  public static final int ic_share_sina_normal = 2131231066;

  public static final int ic_subject = 2131231067;

  public static final int ic_subject_white = 2131231068;

  public static final int ic_upload_cover = 2131231069;

  public static final int ic_video_material_download_normal = 2131231070;

  public static final int ic_volumn = 2131231071;

  /**
   * ico_ entries sort after every ic_ entry because '_' (0x5F) is below 'o' (0x6F) in ASCII. That
   * is why ico_anchor_link_mic_close follows ic_volumn at 2131231071.
   */
  public static final int ico_anchor_link_mic_close = 2131231072;

  public static final int ico_anchor_link_mic_delete = 2131231073;

  public static final int ico_clock = 2131231074;

  public static final int ico_close = 2131231075;

  /**
   * The step from ico_close at 2131231075 to this entry, 2131231077, is two.
   */
  public static final int icon_anchor_record_aud_like_num = 2131231077;

  public static final int icon_anchor_record_aud_num = 2131231078;

  public static final int icon_anchor_record_msg_fold = 2131231079;

  public static final int icon_anchor_record_msg_switch = 2131231080;

  public static final int icon_anchor_record_msg_switch_close = 2131231081;

  public static final int icon_anchor_record_msg_switch_open = 2131231082;

  public static final int icon_anchor_record_page = 2131231083;

  public static final int icon_anchor_record_private = 2131231084;

  public static final int icon_anchor_record_private_close = 2131231085;

  public static final int icon_anchor_record_private_open = 2131231086;

  public static final int icon_arr_left = 2131231087;

  public static final int icon_arr_right = 2131231088;

  /**
   * icon_arr_right is 2131231088 and icon_avatar_mask is 2131231090, a step of two.
   */
  public static final int icon_avatar_mask = 2131231090;

  public static final int icon_avatar_round_rect_mask = 2131231091;

  public static final int icon_back_28 = 2131231092;

  public static final int icon_black_back = 2131231093;

  public static final int icon_black_close = 2131231094;

  public static final int icon_black_forward = 2131231095;

  public static final int icon_black_refresh = 2131231096;

  public static final int icon_black_search_new = 2131231097;

  public static final int icon_c4_rect = 2131231098;

  public static final int icon_camera = 2131231099;

  /**
   * From icon_camera at 2131231099 to icon_chat_room_operate at 2131231102 the step is three. Two
   * numbers in between, 2131231100 and 2131231101, belong to no field in this table.
   */
  public static final int icon_chat_room_operate = 2131231102;

  public static final int icon_checkbox_bg_checked = 2131231103;

  public static final int icon_chinaunicom = 2131231104;

  public static final int icon_choice = 2131231105;

  public static final int icon_close = 2131231106;

  public static final int icon_close_24_24 = 2131231107;

  public static final int icon_close_black = 2131231108;

  public static final int icon_close_gray = 2131231109;

  public static final int icon_collect_unable = 2131231110;

  public static final int icon_collected_gray = 2131231111;

  public static final int icon_complaint_black = 2131231112;

  public static final int icon_corner_tag_app = 2131231113;

  public static final int icon_creator_permission_auth = 2131231114;

  public static final int icon_creator_permission_check_failed = 2131231115;

  public static final int icon_creator_permission_check_succ = 2131231116;

  public static final int icon_creator_permission_creator = 2131231117;

  public static final int icon_creator_permission_live = 2131231118;

  public static final int icon_default_avatar = 2131231119;

  /**
   * Three short steps of two come close together here: 2131231119 to 2131231121, then 2131231121
   * to 2131231123, then 2131231125 to 2131231127.
   */
  public static final int icon_disable = 2131231121;

  public static final int icon_effect_pannel_close = 2131231123;

  public static final int icon_empty = 2131231124;

  public static final int icon_error = 2131231125;

  public static final int icon_followed = 2131231127;

  public static final int icon_game_default = 2131231128;

  public static final int icon_grey_back = 2131231129;

  public static final int icon_grey_forward = 2131231130;

  public static final int icon_indicator_selected = 2131231131;

  public static final int icon_item_sexangle_select = 2131231132;

  public static final int icon_location = 2131231133;

  /**
   * icon_location is 2131231133 and icon_microphone is 2131231137, a step of four. Three unheld
   * values lie between them.
   */
  public static final int icon_microphone = 2131231137;

  public static final int icon_more_c1 = 2131231138;

  public static final int icon_multi_link_already_selected = 2131231139;

  public static final int icon_multi_link_dis_selected = 2131231140;

  public static final int icon_multi_link_selected = 2131231141;

  /**
   * The icon_mv_filter_ run from baixi to ziran is consecutive, 2131231142 through 2131231159: 18
   * fields for 18 values. Its names are kept as they stand.
   */
  public static final int icon_mv_filter_baixi = 2131231142;

  public static final int icon_mv_filter_chaobai = 2131231143;

  public static final int icon_mv_filter_chunjing = 2131231144;

  public static final int icon_mv_filter_fenju = 2131231145;

  public static final int icon_mv_filter_ganjing = 2131231146;

  public static final int icon_mv_filter_heibai = 2131231147;

  public static final int icon_mv_filter_lianqu = 2131231148;

  public static final int icon_mv_filter_none = 2131231149;

  public static final int icon_mv_filter_normal = 2131231150;

  public static final int icon_mv_filter_qingche = 2131231151;

  public static final int icon_mv_filter_qingxin = 2131231152;

  public static final int icon_mv_filter_rixi = 2131231153;

  public static final int icon_mv_filter_tianxi = 2131231154;

  public static final int icon_mv_filter_weiguang = 2131231155;

  public static final int icon_mv_filter_wenroubai = 2131231156;

  public static final int icon_mv_filter_yuanqi = 2131231157;

  public static final int icon_mv_filter_yujinxiang = 2131231158;

  public static final int icon_mv_filter_ziran = 2131231159;

  public static final int icon_nochoice = 2131231160;

  public static final int icon_none_select = 2131231161;

  public static final int icon_nonetwork = 2131231162;

  public static final int icon_noselect = 2131231163;

  public static final int icon_off = 2131231164;

  public static final int icon_off_round = 2131231165;

  public static final int icon_on = 2131231166;

  public static final int icon_on_round = 2131231167;

  public static final int icon_pendant_close = 2131231168;

  public static final int icon_pendant_show = 2131231169;

  /**
   * icon_pendant_show is 2131231169 and icon_phone is 2131231171, a step of two.
   */
  public static final int icon_phone = 2131231171;

  public static final int icon_photo = 2131231172;

  public static final int icon_play_again = 2131231173;

  public static final int icon_play_video = 2131231174;

  public static final int icon_publish_action_complete_m = 2131231175;

  public static final int icon_publish_filter_comparison = 2131231176;

  public static final int icon_qq_24 = 2131231177;

  public static final int icon_rank_decline = 2131231178;

  public static final int icon_rank_fair = 2131231179;

  public static final int icon_rank_no = 2131231180;

  public static final int icon_rank_normal = 2131231181;

  public static final int icon_rank_rise = 2131231182;

  public static final int icon_red_dot = 2131231183;

  public static final int icon_refresh = 2131231184;

  public static final int icon_retry = 2131231185;

  public static final int icon_search = 2131231186;

  public static final int icon_select = 2131231187;

  public static final int icon_setting_more = 2131231188;

  /**
   * icon_setting_more (2131231188) and icon_settings_more_grey (2131231190) are two apart and name
   * separate resources.
   */
  public static final int icon_settings_more_grey = 2131231190;

  public static final int icon_share_c1 = 2131231191;

  public static final int icon_share_c2 = 2131231192;

  public static final int icon_share_c6 = 2131231193;

  public static final int icon_share_wechat_28 = 2131231194;

  public static final int icon_short_video_play_small = 2131231195;

  public static final int icon_short_video_replay = 2131231196;

  /**
   * The steps tighten and widen over the next few entries: 2131231196 to 2131231198, then
   * 2131231198 to 2131231201 (three), then 2131231201 to 2131231203 and 2131231203 to 2131231205.
   */
  public static final int icon_storage = 2131231198;

  public static final int icon_uncollect_gray = 2131231201;

  public static final int icon_wechat_24 = 2131231203;

  public static final int ilive_back_close = 2131231205;

  public static final int ilive_bg_toast = 2131231206;

  public static final int ilive_button_light_background = 2131231207;

  public static final int ilive_default_head_img = 2131231208;

  public static final int ilive_gift_default = 2131231209;

  public static final int ilive_ic_toast_info = 2131231210;

  public static final int ilive_ic_toast_loading = 2131231211;

  public static final int ilive_ic_toast_success = 2131231212;

  public static final int ilive_ic_toast_warning = 2131231213;

  public static final int ilive_operate_ic_input = 2131231214;

  public static final int ilive_room_default_cover = 2131231215;

  public static final int input_cursor_color = 2131231216;

  public static final int input_entry_bg = 2131231217;

  public static final int invite_bg = 2131231218;

  public static final int label_list_layer_mask = 2131231219;

  public static final int label_list_title_icon = 2131231220;

  public static final int land_back_icon = 2131231221;

  public static final int launch_login_qq_bg = 2131231222;

  public static final int launch_login_wx_bg = 2131231223;

  /**
   * layout_personal_info_bg at 2131231225 and level_arrow at 2131231227 each follow a step of two
   * from the entry before.
   */
  public static final int layout_personal_info_bg = 2131231225;

  public static final int level_arrow = 2131231227;

  public static final int like = 2131231228;

  public static final int link_mic_head_bg = 2131231229;

  public static final int link_mic_head_close = 2131231230;

  public static final int link_mic_operate_choose_dialog_bg_land = 2131231231;

  public static final int link_mic_operate_idle = 2131231232;

  public static final int link_mic_operate_linking = 2131231233;

  public static final int link_mic_operate_pk_battle = 2131231234;

  public static final int link_mic_operate_pk_disable = 2131231235;

  public static final int link_mic_operate_pk_enable = 2131231236;

  public static final int link_mic_operate_video_link = 2131231237;

  public static final int link_mic_operate_voice_link = 2131231238;

  public static final int link_mic_panel_bg = 2131231239;

  public static final int live_mission_toast_bg = 2131231240;

  public static final int live_room_input_ctrl_bg = 2131231241;

  public static final int live_room_send_ctrl_bg = 2131231242;

  public static final int live_subscribe_btn_bg = 2131231243;

  public static final int loading = 2131231244;

  public static final int loading_blue = 2131231245;

  public static final int loading_cancel = 2131231246;

  public static final int loading_circle = 2131231247;

  public static final int loading_green = 2131231248;

  public static final int loading_orange = 2131231249;

  public static final int login_bg_placeholder = 2131231250;

  public static final int logo_gray = 2131231251;

  /**
   * logo_gray is 2131231251 and luxury_item_bg is 2131231253, a step of two.
   */
  public static final int luxury_item_bg = 2131231253;

  public static final int luxury_item_bg_msg = 2131231254;

  public static final int lyricsline = 2131231255;

  public static final int magic_item_background_selected = 2131231256;

  public static final int mask_main_banner = 2131231257;

  public static final int mask_poster_landscape = 2131231258;

  public static final int mask_poster_light = 2131231259;

  public static final int mirror_button = 2131231260;

  public static final int mm_trans = 2131231261;

  public static final int more = 2131231262;

  public static final int mtrl_snackbar_background = 2131231263;

  public static final int mtrl_tabs_default_indicator = 2131231264;

  public static final int music_lyrics_notify_bg = 2131231265;

  public static final int music_setting_circle_bg = 2131231266;

  public static final int mute = 2131231267;

  public static final int mute_icon = 2131231268;

  public static final int mute_icon_pressed = 2131231269;

  public static final int nav_info = 2131231270;

  public static final int navigation_empty_icon = 2131231271;

  public static final int network_error = 2131231272;

  public static final int network_state_bg_lv1 = 2131231273;

  public static final int network_state_bg_lv2 = 2131231274;

  public static final int network_state_bg_lv3 = 2131231275;

  public static final int network_state_lv1 = 2131231276;

  public static final int network_state_lv2 = 2131231277;

  public static final int network_state_lv3 = 2131231278;

  public static final int new_brand_logo = 2131231279;

  /**
   * no_1 to no_5 hold 2131231280 through 2131231284. Here the digit order and the value order
   * agree only because the names sort that way.
   */
  public static final int no_1 = 2131231280;

  public static final int no_2 = 2131231281;

  public static final int no_3 = 2131231282;

  public static final int no_4 = 2131231283;

  public static final int no_5 = 2131231284;

  public static final int no_body_tip = 2131231285;

  public static final int no_content_img = 2131231286;

  public static final int no_face_tip = 2131231287;

  public static final int no_network_img = 2131231288;

  public static final int normal_dialog_bg = 2131231289;

  public static final int notification_action_background = 2131231290;

  public static final int notification_bg = 2131231291;

  public static final int notification_bg_low = 2131231292;

  public static final int notification_bg_low_normal = 2131231293;

  public static final int notification_bg_low_pressed = 2131231294;

  public static final int notification_bg_normal = 2131231295;

  public static final int notification_bg_normal_pressed = 2131231296;

  public static final int notification_icon = 2131231297;

  public static final int notification_icon_background = 2131231298;

  public static final int notification_icon_pressed = 2131231299;

  public static final int notification_template_icon_bg = 2131231300;

  public static final int notification_template_icon_low_bg = 2131231301;

  public static final int notification_tile_bg = 2131231302;

  public static final int notify_panel_notification_icon_bg = 2131231303;

  public static final int op_btn_recording = 2131231304;

  public static final int op_more_record_btn = 2131231305;

  public static final int op_more_red_dot_bkg = 2131231306;

  public static final int openlive_icon_link_mic_operate_multi = 2131231307;

  public static final int openlive_icon_link_mic_operate_pk_battle = 2131231308;

  public static final int openlive_icon_link_mic_operate_video_link = 2131231309;

  public static final int operate_admin_history_icon = 2131231310;

  public static final int operate_admin_icon = 2131231311;

  public static final int operate_beaty_icon = 2131231312;

  public static final int operate_camera_icon = 2131231313;

  public static final int operate_cash_red_packet_icon = 2131231314;

  public static final int operate_cash_red_packet_icon_gray = 2131231315;

  public static final int operate_chat_input_icon = 2131231316;

  public static final int operate_commodity_icon = 2131231317;

  public static final int operate_data_panel = 2131231318;

  public static final int operate_filter_icon = 2131231319;

  public static final int operate_lottery_icon = 2131231320;

  public static final int operate_magic_icon = 2131231321;

  public static final int operate_mirror_icon = 2131231322;

  public static final int operate_more_bg = 2131231323;

  public static final int operate_more_bg_land = 2131231324;

  public static final int operate_more_icon = 2131231325;

  public static final int operate_music_bg = 2131231326;

  public static final int operate_share_icon = 2131231327;

  public static final int operate_sticker_icon = 2131231328;

  public static final int operate_volume_bg = 2131231329;

  public static final int orientaion_landscape = 2131231330;

  public static final int orientaion_potrait = 2131231331;

  public static final int orientation_button = 2131231332;

  /**
   * orientaion_landscape (2131231330) and orientation_landscape (2131231333) are distinct
   * constants. The same holds for orientaion_potrait (2131231331) and orientation_portrait
   * (2131231335); swapping one for its look-alike changes the id.
   */
  public static final int orientation_landscape = 2131231333;

  public static final int orientation_landscape_pressed = 2131231334;

  public static final int orientation_portrait = 2131231335;

  public static final int orientation_portrait_pressed = 2131231336;

  public static final int panel_bg = 2131231337;

  public static final int permission_btn_bg = 2131231338;

  public static final int permission_option_bg_selected = 2131231339;

  public static final int permission_option_bg_unselected = 2131231340;

  /**
   * photo_selected_flag jumps to 2131231342 from permission_option_bg_unselected at 2131231340, a
   * step of two.
   */
  public static final int photo_selected_flag = 2131231342;

  public static final int photo_selected_mask = 2131231343;

  public static final int photolist_defaultphoto = 2131231344;

  public static final int pic_num_bkg = 2131231345;

  /**
   * plus is 2131231347, two above pic_num_bkg at 2131231345.
   */
  public static final int plus = 2131231347;

  public static final int pm_close = 2131231348;

  public static final int pm_close_normal = 2131231349;

  public static final int pm_close_press = 2131231350;

  public static final int popover_bg = 2131231351;

  public static final int popover_bg_bottom = 2131231352;

  public static final int popover_bg_top = 2131231353;

  public static final int popularity_arrow = 2131231354;

  public static final int popularity_bg = 2131231355;

  public static final int privacy_icon = 2131231356;

  public static final int privacy_icon_pressed = 2131231357;

  /**
   * prompt_error at 2131231359 and the first qim_ entry at 2131231361 each sit two above their
   * predecessor.
   */
  public static final int prompt_error = 2131231359;

  public static final int qim_beauty_cosmetic_bulei = 2131231361;

  public static final int qim_beauty_cosmetic_fendong = 2131231362;

  public static final int qim_beauty_cosmetic_meiguitang = 2131231363;

  public static final int qim_beauty_cosmetic_shuimitao = 2131231364;

  public static final int qim_beauty_cosmetic_video_aiguoxing_square = 2131231365;

  public static final int qim_beauty_cosmetic_video_chuxuezhuang_square = 2131231366;

  public static final int qim_beauty_cosmetic_video_effectfilter_fugu = 2131231367;

  public static final int qim_beauty_cosmetic_video_effectfilter_grey = 2131231368;

  public static final int qim_beauty_cosmetic_video_effectfilter_riza = 2131231369;

  public static final int qim_beauty_cosmetic_video_guimiyuehui_square1 = 2131231370;

  public static final int qim_beauty_cosmetic_video_landuodousha_square = 2131231371;

  public static final int qim_beauty_cosmetic_video_meiguitang = 2131231372;

  public static final int qim_beauty_cosmetic_video_menglongeye_square2 = 2131231373;

  public static final int qim_beauty_cosmetic_video_nuancha = 2131231374;

  public static final int qim_beauty_cosmetic_video_qiaomeimakeup1 = 2131231375;

  public static final int qim_beauty_cosmetic_video_xiyou_square = 2131231376;

  public static final int qim_beauty_cosmetic_video_yuansuhongmakeup_square1 = 2131231377;

  public static final int quit = 2131231378;

  public static final int rank_hot_color_bkg = 2131231379;

  public static final int record_dialog_bkg = 2131231380;

  public static final int rectancle_down_drawble = 2131231381;

  public static final int red_dot_img = 2131231382;

  public static final int refuse_bg = 2131231383;

  public static final int res_loading = 2131231384;

  public static final int retry_btn_default = 2131231385;

  public static final int retry_btn_press = 2131231386;

  public static final int retry_btn_selector = 2131231387;

  public static final int retry_circle = 2131231388;

  public static final int right = 2131231389;

  public static final int room_admin_list_button_text_background = 2131231390;

  public static final int room_admin_list_normal_dialog_bg = 2131231391;

  public static final int room_btn_heart = 2131231392;

  public static final int room_btn_supervision_history = 2131231393;

  public static final int room_business_act_close = 2131231394;

  public static final int room_chat_bkg = 2131231395;

  public static final int room_total_like_bkg = 2131231396;

  /**
   * round_corner_bg_black20 follows room_total_like_bkg because "roo" sorts before "rou". The
   * value moves from 2131231396 to 2131231397.
   */
  public static final int round_corner_bg_black20 = 2131231397;

  public static final int round_corner_bg_black20_for_talvedex = 2131231398;

  public static final int screen_cap_background = 2131231399;

  public static final int screen_cap_mute_background = 2131231400;

  public static final int screen_cap_notification_background = 2131231401;

  public static final int screen_cap_privacy_background = 2131231402;

  public static final int screen_cap_privacy_image_landscape = 2131231403;

  public static final int screen_cap_privacy_image_portrait = 2131231404;

  public static final int search_clear_icon = 2131231405;

  public static final int search_icon = 2131231406;

  public static final int searchview_bg = 2131231407;

  public static final int seat_default_bg = 2131231408;

  public static final int seekbar_progress_drawable = 2131231409;

  public static final int seekbar_thumb_drawable = 2131231410;

  public static final int selector_bg_filter_option = 2131231411;

  /**
   * selector_bg_filter_option is 2131231411 and selector_multi_link_mic_mute is 2131231413, a step
   * of two.
   */
  public static final int selector_multi_link_mic_mute = 2131231413;

  public static final int selector_permission_item_option_bg = 2131231414;

  public static final int selector_sign_in_btn_bg = 2131231415;

  public static final int selector_split_input_bar = 2131231416;

  public static final int selector_tab_indicator = 2131231417;

  public static final int selector_webview_navigation_bar_back = 2131231418;

  public static final int selector_webview_navigation_bar_forward = 2131231419;

  public static final int shape_round_textview = 2131231420;

  public static final int shape_sign_in_background = 2131231421;

  public static final int shape_sign_in_btn_normal_bg = 2131231422;

  public static final int shape_sign_in_btn_signed_bg = 2131231423;

  public static final int shape_title_mask_background = 2131231424;

  public static final int share_copy_link = 2131231425;

  public static final int share_dialog_landscape_bg = 2131231426;

  public static final int share_dialog_normal_bg = 2131231427;

  public static final int share_link_icon = 2131231428;

  public static final int share_qq = 2131231429;

  public static final int share_qq_icon = 2131231430;

  public static final int share_qzone = 2131231431;

  public static final int share_qzone_icon = 2131231432;

  public static final int share_wx = 2131231433;

  public static final int share_wx_icon = 2131231434;

  public static final int share_wx_pyq_icon = 2131231435;

  public static final int share_wx_timeline = 2131231436;

  public static final int skin_aio_input_bar_bg_local_albums = 2131231437;

  public static final int skin_common_btn_small_blue_local_albums_disabled = 2131231438;

  public static final int skin_header_btn_back_press = 2131231439;

  public static final int skin_icon_checkbox_bg_unchecked = 2131231440;

  public static final int skin_icon_none = 2131231441;

  public static final int skin_volume_seekbar_normal = 2131231442;

  public static final int skin_volume_seekbar_press = 2131231443;

  public static final int sliding_dialog_item_background = 2131231444;

  public static final int speaking_state_bg = 2131231445;

  /**
   * From speaking_state_bg at 2131231445 to start_live_btn at 2131231449 the step is four.
   */
  public static final int start_live_btn = 2131231449;

  public static final int startup_page = 2131231450;

  public static final int sticker_container_background = 2131231451;

  public static final int sticker_edit_finish_btn_bg = 2131231452;

  public static final int sticker_text_input_box_bg = 2131231453;

  public static final int switch_camera = 2131231454;

  /**
   * The widest step in the table is here: switch_camera is 2131231454 and tencentlive_mark is
   * 2131231461, leaving six unheld numbers between them.
   */
  public static final int tencentlive_mark = 2131231461;

  public static final int thumb_off = 2131231462;

  public static final int thumb_on = 2131231463;

  public static final int thumb_selector = 2131231464;

  public static final int tooltip_frame_dark = 2131231465;

  public static final int tooltip_frame_light = 2131231466;

  /**
   * top1, top2 and top3 (2131231467 to 2131231469) sort ahead of top_back_left_selector because
   * digits come before '_' in ASCII. topcorner8_ entries follow it because '_' precedes 'c'.
   */
  public static final int top1 = 2131231467;

  public static final int top2 = 2131231468;

  public static final int top3 = 2131231469;

  public static final int top_back_left_selector = 2131231470;

  public static final int topcorner8_bg_fff2f2f2 = 2131231471;

  public static final int topcorner8_bg_white = 2131231472;

  public static final int track_off = 2131231473;

  public static final int track_on = 2131231474;

  public static final int track_selector = 2131231475;

  public static final int transparent = 2131231476;

  public static final int transparent_web_default_bkg = 2131231477;

  /**
   * transparent_web_default_bkg is 2131231477 and user_enter_room_label is 2131231479, the last
   * step of two.
   */
  public static final int user_enter_room_label = 2131231479;

  public static final int vedio_hewoliaoliaoba = 2131231480;

  public static final int vertical_divider = 2131231481;

  public static final int video_keaixiaolu = 2131231482;

  public static final int video_keaizhuazi = 2131231483;

  public static final int video_rate_list_divider = 2131231484;

  public static final int video_shanguangmaoer = 2131231485;

  public static final int video_shouhuimengmei = 2131231486;

  public static final int video_tuerduo = 2131231487;

  public static final int video_tuyamaomi = 2131231488;

  public static final int video_tuzi = 2131231489;

  public static final int video_xiariningmeng = 2131231490;

  public static final int voice = 2131231491;

  public static final int watch_record_module_selector_check_view_backgroud = 2131231492;

  public static final int web_help = 2131231493;

  public static final int web_help_normal = 2131231494;

  public static final int web_share = 2131231495;

  public static final int web_share_normal = 2131231496;

  public static final int web_share_pressed = 2131231497;

  public static final int weibosdk_common_shadow_top = 2131231498;

  /**
   * This is the highest literal value, 2131231499. From 2131230726 to here the range holds 774
   * numbers but only 736 literal fields, so 38 numbers go unheld across the 27 larger steps. The
   * member that follows is initialized from another class's field, so it is a compile-time
   * constant only if that field is one.
   */
  public static final int weibosdk_empty_failed = 2131231499;

  /** Style of the save-avatar dialog (a style, kept here where SaveAvatarDialog reads it). */
  public static final int SaveAvatarDialogTheme = app.res4.R.style.SaveAvatarDialogTheme;
}
