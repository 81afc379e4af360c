/*
 * Holds a flat table of named int constants for drawable resources, with no methods and no state
 * beyond the values themselves. Most fields carry an initializer and are constant variables, so
 * their literals are copied into any class that reads them when that class is compiled. Six fields
 * are blank finals filled by the static block at the end and read through the field at run time.
 * Each value is larger than the one declared above it, so no two fields share a value, and the
 * numbers have gaps between them.
 */
package welnotro.res;

/**
 * The class is final and has only static fields, so reading a field is its whole use. A read of
 * one of the six blank finals counts as first active use and runs the static block before the
 * value comes back. A read of an initialized field does not, because the compiler has already put
 * the literal in place of the read.
 */
public final class DrawableResources {
  /**
   * A caller compiled against this field stores 2131230726 in its own class file. Changing the
   * number here has no effect on that caller until the caller is compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
  public static final int abc_action_bar_item_background_material = 2131230727;
  public static final int abc_btn_borderless_material = 2131230728;
  public static final int abc_btn_check_material = 2131230729;
  /**
   * The _000 and _015 pair hold 2131230730 and 2131230731, one apart. The radio pair below also
   * sits one apart, 2131230735 and 2131230736. That adjacency comes only from the literals, not
   * from the suffixes in the names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
  public static final int abc_btn_colored_material = 2131230732;
  public static final int abc_btn_default_mtrl_shape = 2131230733;
  public static final int abc_btn_radio_material = 2131230734;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
  /**
   * Fields with initializers are constant expressions, so they can serve as switch case labels or
   * annotation values. Because each value here is distinct, case labels for 2131230737 and
   * 2131230738 can never collide.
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
   * Values skip numbers. abc_vector_test above is 2131230809 and this field is 2131230811, so no
   * field here holds 2131230810.
   */
  public static final int adm_flag = 2131230811;
  public static final int ai_beauty_icon = 2131230812;
  /**
   * Similar names do not mean related values. anim_loading is 2131230815, loading is 2131231244
   * and res_loading is 2131231384.
   */
  public static final int anim_loading = 2131230815;
  public static final int attr_bg_kuang = 2131230818;
  public static final int attr_bg_kuang_disable = 2131230819;
  public static final int attr_bg_kuang_enable = 2131230820;
  public static final int attr_click_selector = 2131230821;
  public static final int attr_text_color_selector = 2131230823;
  /**
   * back is 2131230830 and back_btn_background is 2131230831, but back_light is 2131230834, so the
   * run of neighbouring values breaks between them.
   */
  public static final int back = 2131230830;
  public static final int back_btn_background = 2131230831;
  public static final int back_light = 2131230834;
  public static final int background_tab = 2131230835;
  public static final int barrage_gift_bg = 2131230836;
  public static final int barrage_gift_bg_luxury = 2131230837;
  public static final int bg_agree_btn = 2131230839;
  public static final int bg_anchor_option_dialog = 2131230840;
  public static final int bg_btn_room_music = 2131230844;
  public static final int bg_btn_switch_landscape_stream = 2131230845;
  public static final int bg_btn_text_share_more = 2131230846;
  public static final int bg_change_video_rate_dialog = 2131230848;
  /**
   * The smallest value here is 2131230726 and the largest is 2131231499, a span of 773. The
   * largest is 16252148 below Integer.MAX_VALUE, so every value is positive and the difference
   * between any two fits in an int.
   */
  public static final int bg_circle = 2131230849;
  /**
   * 商品数量
   */
  public static final int bg_commodity_num = 2131230850;
  /**
   * 商品数量
   */
  public static final int bg_goods_num = 2131230857;
  /**
   * The plain and _groupon forms sit one apart, 2131230858 and 2131230859.
   */
  public static final int bg_goods_pic = 2131230858;
  public static final int bg_goods_pic_groupon = 2131230859;
  /**
   * 拼团新人专享
   */
  public static final int bg_groupon_newcomers = 2131230860;
  /**
   * tips按钮
   */
  public static final int bg_groupon_tips = 2131230861;
  /**
   * tips按钮(更长)
   */
  public static final int bg_groupon_tips_longer = 2131230862;
  /**
   * bg_groupon_tips_longer is 2131230862 and this field is 2131230864, so 2131230863 is skipped.
   */
  public static final int bg_invite_btn = 2131230864;
  public static final int bg_live_prepare_top_tab = 2131230867;
  /**
   * dialog背景
   */
  public static final int bg_operate_dialog = 2131230871;
  /**
   * bg_commodity_num and bg_goods_num share the same doc comment but hold different values,
   * 2131230850 and 2131230857. Treating them as one in a switch or an equality test would split on
   * that difference.
   */
  public static final int bg_recommend_commodity = 2131230877;
  public static final int bg_recommend_commodity_groupon = 2131230878;
  /**
   * 红点背景
   */
  public static final int bg_red_dot = 2131230879;
  /**
   * Item红点背景
   */
  public static final int bg_red_point_item = 2131230880;
  /**
   * bg_refuse_btn is 2131230881 and bg_agree_btn above is 2131230839. The two values are not
   * paired in any way the numbers show.
   */
  public static final int bg_refuse_btn = 2131230881;
  public static final int bg_room_filter_seekbar = 2131230883;
  public static final int bg_select_pic = 2131230885;
  /**
   * 开始按钮背景
   */
  public static final int bg_start_button = 2131230888;
  /**
   * UserID输入框背景
   */
  public static final int bg_user_id_input = 2131230900;
  /**
   * 音量seekbar
   */
  public static final int bg_volume_seekbar = 2131230901;
  /**
   * business_default has no initializer, so it is not a constant expression. It cannot be a case
   * label or an annotation value. The static block must assign it exactly once, or compilation
   * fails.
   */
  public static final int business_default;
  /**
   * business_defalt is a constant, 2131230911, one below business_default's 2131230912. They are
   * separate fields, so putting one in place of the other at a call site changes the number read.
   */
  public static final int business_defalt = 2131230911;
  public static final int cash_red_packet_history_close = 2131230919;
  public static final int chat_msg_bg = 2131230926;
  public static final int check_box_bg = 2131230927;
  /**
   * close is 2131230928, ic_close is 2131231026, icon_close is 2131231106 and icon_close_black is
   * 2131231108. Each name maps to its own value.
   */
  public static final int close = 2131230928;
  /**
   * gift背景
   */
  public static final int comb_gift_bkg = 2131230929;
  /**
   * gift背景
   */
  public static final int comb_gift_bkg_level1 = 2131230930;
  /**
   * gift背景
   */
  public static final int comb_gift_bkg_level2 = 2131230931;
  /**
   * The common_dialog_ fields run 2131230934 through 2131230936 with no gap.
   */
  public static final int common_dialog_brand_qui = 2131230934;
  public static final int common_dialog_left_btn_press = 2131230935;
  public static final int common_dialog_right_btn_press = 2131230936;
  public static final int corner3_bg_white = 2131230937;
  public static final int corner_bg = 2131230938;
  public static final int corners_bg = 2131230939;
  public static final int customized_dlg_bkg = 2131230946;
  /**
   * 弹幕控制小圆点绿色
   */
  public static final int danmu_control_dot_green = 2131230948;
  /**
   * 弹幕控制小圆点白色
   */
  public static final int danmu_control_dot_white = 2131230949;
  /**
   * default_face is 2131230952 and default_goods_image is 2131230953. The blank final
   * default_heart then takes 2131230954.
   */
  public static final int default_face = 2131230952;
  public static final int default_goods_image = 2131230953;
  /**
   * Blank final, assigned 2131230954 in the static block. That lands between default_goods_image
   * at 2131230953 and default_share_cover at 2131230955, so the rising order holds even counting
   * the static block.
   */
  public static final int default_heart;
  public static final int default_share_cover = 2131230955;
  public static final int dialog_alert_btn_bg = 2131230962;
  /**
   * 普通dialog按钮点击效果
   */
  public static final int dialog_alert_btn_pressed = 2131230963;
  public static final int dialog_alert_left_btn_bg = 2131230964;
  public static final int dialog_alert_right_btn_bg = 2131230965;
  public static final int dialog_sliding_background = 2131230967;
  public static final int dialog_sliding_background_land = 2131230968;
  public static final int ecommerce_message_item_bg = 2131230971;
  public static final int effect_dialog_bg = 2131230973;
  /**
   * 特效背景
   */
  public static final int effect_item_background = 2131230974;
  public static final int effect_item_background_selected = 2131230975;
  public static final int filter_container_background = 2131230978;
  public static final int find_noting_ico = 2131230979;
  /**
   * 关闭浮窗
   */
  public static final int floating_close = 2131230980;
  public static final int floating_close_normal = 2131230981;
  public static final int floating_close_press = 2131230982;
  /**
   * follow_btn is 2131230983 and follow_ok is 2131230984. icon_followed, further down, is
   * 2131231127.
   */
  public static final int follow_btn = 2131230983;
  public static final int follow_ok = 2131230984;
  public static final int green_cursor = 2131230985;
  public static final int half_webview_dialog_bg = 2131230987;
  /**
   * All four heart fields are blank finals. heart_simle_4 gets 2131230988, the lowest of the four,
   * and heart_smile_1 to 3 get 2131230989 to 2131230991. Ordering these four by value therefore
   * puts the one ending in 4 first.
   */
  public static final int heart_simle_4;
  public static final int heart_smile_1;
  public static final int heart_smile_2;
  public static final int heart_smile_3;
  public static final int history_list_button_text_background = 2131230993;
  /**
   * ic_accompany_music is 2131230996 and ic_barrage_off is 2131230998, skipping 2131230997.
   */
  public static final int ic_accompany_music = 2131230996;
  public static final int ic_barrage_off = 2131230998;
  public static final int ic_barrage_on = 2131230999;
  public static final int ic_btn_music = 2131231000;
  public static final int ic_btn_music_h = 2131231001;
  public static final int ic_btn_music_n = 2131231002;
  /**
   * The ic_camera_beauty_ square fields run from 2131231003 to 2131231025 with no gap, 23 values
   * in a row.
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
  /**
   * ic_close is 2131231026 and ic_half_back is 2131231030, so three values are skipped between
   * them.
   */
  public static final int ic_close = 2131231026;
  public static final int ic_half_back = 2131231030;
  public static final int ic_half_back_black = 2131231031;
  public static final int ic_half_back_white = 2131231032;
  public static final int ic_half_close = 2131231033;
  public static final int ic_half_close_black = 2131231034;
  public static final int ic_half_close_white = 2131231035;
  public static final int ic_input = 2131231036;
  public static final int ic_input_land = 2131231037;
  public static final int ic_lyric = 2131231039;
  public static final int ic_magic = 2131231040;
  public static final int ic_mic = 2131231041;
  public static final int ic_mode_loop = 2131231042;
  public static final int ic_mode_single = 2131231043;
  public static final int ic_music = 2131231055;
  public static final int ic_music_select = 2131231056;
  public static final int ic_no_lyric = 2131231057;
  public static final int ic_no_mic = 2131231058;
  public static final int ic_no_music = 2131231059;
  public static final int ic_origin_music = 2131231060;
  public static final int ic_quit = 2131231061;
  /**
   * ic_share_sina is 2131231065 and its _normal form is 2131231066, one apart.
   */
  public static final int ic_share_sina = 2131231065;
  public static final int ic_share_sina_normal = 2131231066;
  public static final int ic_video_material_download_normal = 2131231070;
  public static final int ic_volumn = 2131231071;
  public static final int icon_chat_room_operate = 2131231102;
  public static final int icon_checkbox_bg_checked = 2131231103;
  public static final int icon_close = 2131231106;
  public static final int icon_close_black = 2131231108;
  /**
   * 关闭特效Dialog
   */
  public static final int icon_effect_pannel_close = 2131231123;
  public static final int icon_followed = 2131231127;
  public static final int icon_none_select = 2131231161;
  public static final int icon_pendant_close = 2131231168;
  public static final int icon_pendant_show = 2131231169;
  public static final int icon_publish_action_complete_m = 2131231175;
  public static final int icon_publish_filter_comparison = 2131231176;
  /**
   * The ilive_ fields run from 2131231205 to 2131231213 with no gap, nine values in a row.
   */
  public static final int ilive_back_close = 2131231205;
  public static final int ilive_bg_toast = 2131231206;
  public static final int ilive_button_light_background = 2131231207;
  public static final int ilive_default_head_img = 2131231208;
  public static final int ilive_gift_default = 2131231209;
  public static final int ilive_ic_toast_info = 2131231210;
  public static final int ilive_ic_toast_loading = 2131231211;
  public static final int ilive_ic_toast_success = 2131231212;
  public static final int ilive_ic_toast_warning = 2131231213;
  public static final int input_cursor_color = 2131231216;
  /**
   * 输入框背景
   */
  public static final int input_entry_bg = 2131231217;
  public static final int level_arrow = 2131231227;
  public static final int live_mission_toast_bg = 2131231240;
  public static final int live_room_input_ctrl_bg = 2131231241;
  public static final int live_room_send_ctrl_bg = 2131231242;
  public static final int live_subscribe_btn_bg = 2131231243;
  public static final int loading = 2131231244;
  public static final int loading_cancel = 2131231246;
  public static final int luxury_item_bg = 2131231253;
  public static final int luxury_item_bg_msg = 2131231254;
  public static final int lyricsline = 2131231255;
  public static final int magic_item_background_selected = 2131231256;
  public static final int mm_trans = 2131231261;
  public static final int music_lyrics_notify_bg = 2131231265;
  public static final int music_setting_circle_bg = 2131231266;
  public static final int nav_info = 2131231270;
  public static final int new_brand_logo = 2131231279;
  /**
   * no_1 to no_5 hold 2131231280 to 2131231284. Each equals new_brand_logo, 2131231279, plus its
   * digit: for example, no_3 is 2131231279 + 3 = 2131231282. This holds only because these
   * literals are consecutive.
   */
  public static final int no_1 = 2131231280;
  public static final int no_2 = 2131231281;
  public static final int no_3 = 2131231282;
  public static final int no_4 = 2131231283;
  public static final int no_5 = 2131231284;
  /**
   * 身体提示
   */
  public static final int no_body_tip = 2131231285;
  /**
   * 脸部提示
   */
  public static final int no_face_tip = 2131231287;
  /**
   * The notification_ fields from 2131231290 to 2131231296 are consecutive. 2131231297 is then
   * skipped before notification_icon_background at 2131231298.
   */
  public static final int normal_dialog_bg = 2131231289;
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
  public static final int operate_commodity_icon = 2131231317;
  public static final int operate_music_bg = 2131231326;
  public static final int operate_share_icon = 2131231327;
  public static final int operate_volume_bg = 2131231329;
  /**
   * pic_num_bkg is 2131231345 and plus is 2131231347, skipping 2131231346.
   */
  public static final int pic_num_bkg = 2131231345;
  public static final int plus = 2131231347;
  public static final int pm_close = 2131231348;
  public static final int pm_close_normal = 2131231349;
  public static final int pm_close_press = 2131231350;
  /**
   * prompt_error is 2131231359 and rank_hot_color_bkg is 2131231379, a gap of twenty.
   */
  public static final int prompt_error = 2131231359;
  public static final int rank_hot_color_bkg = 2131231379;
  public static final int red_dot_img = 2131231382;
  public static final int res_loading = 2131231384;
  public static final int retry_btn_default = 2131231385;
  public static final int retry_btn_press = 2131231386;
  public static final int retry_btn_selector = 2131231387;
  /**
   * right is 2131231389, between the retry_ fields ending at 2131231387 and the room_ fields
   * starting at 2131231390.
   */
  public static final int right = 2131231389;
  public static final int room_admin_list_button_text_background = 2131231390;
  public static final int room_admin_list_normal_dialog_bg = 2131231391;
  public static final int room_btn_supervision_history = 2131231393;
  public static final int room_business_act_close = 2131231394;
  public static final int room_chat_bkg = 2131231395;
  /**
   * 直播点赞背景
   */
  public static final int room_total_like_bkg = 2131231396;
  public static final int round_corner_bg_black20 = 2131231397;
  public static final int seat_default_bg = 2131231408;
  public static final int seekbar_progress_drawable = 2131231409;
  public static final int seekbar_thumb_drawable = 2131231410;
  public static final int selector_split_input_bar = 2131231416;
  public static final int selector_tab_indicator = 2131231417;
  public static final int shape_round_textview = 2131231420;
  public static final int share_dialog_landscape_bg = 2131231426;
  public static final int share_dialog_normal_bg = 2131231427;
  public static final int share_link_icon = 2131231428;
  /**
   * The share icons are spaced unevenly: qq is 2131231430, qzone is 2131231432, wx is 2131231434
   * and wx_pyq is 2131231435.
   */
  public static final int share_qq_icon = 2131231430;
  public static final int share_qzone_icon = 2131231432;
  public static final int share_wx_icon = 2131231434;
  public static final int share_wx_pyq_icon = 2131231435;
  public static final int skin_icon_checkbox_bg_unchecked = 2131231440;
  public static final int skin_icon_none = 2131231441;
  public static final int skin_volume_seekbar_normal = 2131231442;
  public static final int skin_volume_seekbar_press = 2131231443;
  public static final int sliding_dialog_item_background = 2131231444;
  public static final int speaking_state_bg = 2131231445;
  /**
   * startup_page is 2131231450, followed by a gap up to tooltip_frame_dark at 2131231465.
   */
  public static final int startup_page = 2131231450;
  public static final int tooltip_frame_dark = 2131231465;
  public static final int tooltip_frame_light = 2131231466;
  /**
   * top1 to top3 hold 2131231467 to 2131231469. Each equals tooltip_frame_light, 2131231466, plus
   * its digit.
   */
  public static final int top1 = 2131231467;
  public static final int top2 = 2131231468;
  public static final int top3 = 2131231469;
  public static final int topcorner8_bg_fff2f2f2 = 2131231471;
  public static final int topcorner8_bg_white = 2131231472;
  public static final int transparent_web_default_bkg = 2131231477;
  public static final int user_enter_room_label = 2131231479;
  public static final int video_rate_list_divider = 2131231484;
  public static final int web_help = 2131231493;
  public static final int web_help_normal = 2131231494;
  public static final int web_share = 2131231495;
  public static final int web_share_normal = 2131231496;
  public static final int web_share_pressed = 2131231497;
  /**
   * The weibosdk_ pair holds 2131231498 and 2131231499. The latter is the largest value in the
   * class.
   */
  public static final int weibosdk_common_shadow_top = 2131231498;
  public static final int weibosdk_empty_failed = 2131231499;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The block runs once, when the class is first initialized, and sets the six blank finals in
    // the order written. Another class reading any of them sees the assigned value, because
    // initialization finishes before the read returns.
    business_default = 2131230912;
    default_heart = 2131230954;
    // Each assignment here is independent, so reordering these lines does not change any result.
    // Removing one, or assigning a field twice, is a compile error for a blank final.
    heart_simle_4 = 2131230988;
    heart_smile_1 = 2131230989;
    heart_smile_2 = 2131230990;
    heart_smile_3 = 2131230991;
  }
}
