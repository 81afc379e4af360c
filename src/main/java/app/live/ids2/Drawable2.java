/*
 * Declares one holder of named int constants, each field tying an identifier to a fixed integer
 * between 2131230726 and 2131231499. Other code reads the fields by class name. The class has no
 * methods and no mutable state. Most fields are compile-time constants, so the Java compiler
 * copies their literals into any class that reads them. Four fields are blank finals set in the
 * static initializer at the end, so reading one of those makes Drawable2 load and initialize
 * first. Values rise in declaration order but skip numbers, so each id has to be taken from its
 * own field rather than computed from another.
 */
package app.live.ids2;

/**
 * Being final, the class cannot be extended, and since every member is static nothing is held per
 * instance; callers write Drawable2.name. No constructor is declared, so the compiler supplies a
 * public no-argument one, but an instance would carry no state of its own.
 */
public final class Drawable2 {
   /**
    * Lowest value in the class, 2131230726, and every later field holds a larger number, which
    * keeps the values distinct. This field is initialized with a constant expression, so it is a
    * compile-time constant. A reading class gets the literal copied into its own bytecode, so
    * after a value here changes, every class using it must be recompiled or it keeps the old
    * number.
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
   /**
    * The numeric tails in these two names say nothing about their values: _00001 holds 2131230737
    * and _00012 holds 2131230738, a difference of one. No arithmetic on the suffix leads to an id.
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
   /**
    * The sequence skips a number here: abc_vector_test holds 2131230809 and the next field,
    * adm_flag, holds 2131230811, so 2131230810 belongs to no field in this class. Such skips recur
    * throughout, so adding an offset to one constant is not a reliable way to reach the next
    * field.
    */
   public static final int abc_vector_test = 2131230809;
   public static final int adm_flag = 2131230811;
   public static final int ai_beauty_icon = 2131230812;
   public static final int anchor_add_goods_entry = 2131230813;
   public static final int anchor_more_item_bg = 2131230814;
   public static final int anim_loading = 2131230815;
   public static final int attr_bg_kuang = 2131230818;
   public static final int attr_bg_kuang_disable = 2131230819;
   public static final int attr_bg_kuang_enable = 2131230820;
   public static final int attr_click_selector = 2131230821;
   /**
    * These two names differ by one letter yet hold different ids: 2131230822 for
    * attr_text_clolor_selector and 2131230823 for attr_text_color_selector. Both are valid as they
    * stand, so swapping one for the other still compiles but yields a different number.
    */
   public static final int attr_text_clolor_selector = 2131230822;
   public static final int attr_text_color_selector = 2131230823;
   public static final int av_room_default_bkg = 2131230824;
   /**
    * back (2131230830), back_btn_background (2131230831) and back_button (2131230832) are
    * consecutive, but back_light jumps to 2131230834. A shared prefix does not guarantee
    * neighbouring values.
    */
   public static final int back = 2131230830;
   public static final int back_btn_background = 2131230831;
   public static final int back_button = 2131230832;
   public static final int back_light = 2131230834;
   public static final int background_tab = 2131230835;
   public static final int barrage_gift_bg = 2131230836;
   public static final int barrage_gift_bg_luxury = 2131230837;
   public static final int beauty_button_icon = 2131230838;
   public static final int bg_agree_btn = 2131230839;
   public static final int bg_anchor_option_dialog = 2131230840;
   /**
    * Unlike its neighbours this field has no initializer; it is a blank final that gets its value
    * in the static block below. Java requires it to be assigned exactly once there or compilation
    * fails. Because it is not a compile-time constant, it cannot be a switch case label or an
    * annotation element value, and any class reading it makes Drawable2 load and initialize first.
    */
   public static final int bg_anchor_record_icon_attached;
   public static final int bg_anchor_record_icon_normal = 2131230842;
   public static final int bg_aud_msg = 2131230843;
   public static final int bg_btn_room_music = 2131230844;
   public static final int bg_btn_switch_landscape_stream = 2131230845;
   public static final int bg_btn_text_share_more = 2131230846;
   public static final int bg_change_video_rate_dialog = 2131230848;
   public static final int bg_circle = 2131230849;
   public static final int bg_commodity_num = 2131230850;
   /**
    * The digits in these three names are only part of the identifiers. Their values, 2131230851,
    * 2131230852 and 2131230853, follow the list order 16_9, 1_1, 3_4 and do not follow any ratio.
    */
   public static final int bg_cover_crop_16_9 = 2131230851;
   public static final int bg_cover_crop_1_1 = 2131230852;
   public static final int bg_cover_crop_3_4 = 2131230853;
   public static final int bg_dialog_enable_send_gift = 2131230854;
   public static final int bg_goods_num = 2131230857;
   public static final int bg_goods_pic = 2131230858;
   public static final int bg_goods_pic_groupon = 2131230859;
   public static final int bg_groupon_newcomers = 2131230860;
   public static final int bg_groupon_tips = 2131230861;
   public static final int bg_groupon_tips_longer = 2131230862;
   public static final int bg_invite_btn = 2131230864;
   public static final int bg_live_predict_btn = 2131230865;
   public static final int bg_live_prepare_top_tab = 2131230867;
   public static final int bg_operate_dialog = 2131230871;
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
   public static final int bg_select_pic = 2131230885;
   public static final int bg_select_tab = 2131230886;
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
   public static final int btn_send_coners_bg_normal = 2131230909;
   public static final int btn_send_coners_bg_pushed = 2131230910;
   /**
    * business_defalt holds 2131230911 and business_default holds 2131230912. They are separate
    * identifiers with separate values, so code naming one gets exactly that id and never the
    * other.
    */
   public static final int business_defalt = 2131230911;
   public static final int business_default = 2131230912;
   public static final int button_pop_round_bg = 2131230914;
   public static final int button_text = 2131230915;
   public static final int cash_red_packet_history_close = 2131230919;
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
   public static final int common_btn_small_blue_local_albums = 2131230933;
   public static final int common_dialog_brand_qui = 2131230934;
   public static final int common_dialog_left_btn_press = 2131230935;
   public static final int common_dialog_right_btn_press = 2131230936;
   public static final int corner3_bg_white = 2131230937;
   public static final int corner_bg = 2131230938;
   public static final int corners_bg = 2131230939;
   public static final int count_down_bkg = 2131230940;
   public static final int customized_dlg_bkg = 2131230946;
   public static final int danmu_check_box_bkg = 2131230947;
   public static final int danmu_control_dot_green = 2131230948;
   public static final int danmu_control_dot_white = 2131230949;
   public static final int danmu_uncheck_bkg = 2131230950;
   public static final int default_face = 2131230952;
   public static final int default_goods_image = 2131230953;
   public static final int default_heart = 2131230954;
   public static final int default_share_cover = 2131230955;
   public static final int dialog_alert_btn_bg = 2131230962;
   public static final int dialog_alert_btn_pressed = 2131230963;
   public static final int dialog_alert_left_btn_bg = 2131230964;
   public static final int dialog_alert_right_btn_bg = 2131230965;
   public static final int dialog_operate_button_bkg = 2131230966;
   public static final int dialog_sliding_background = 2131230967;
   public static final int dialog_sliding_background_land = 2131230968;
   public static final int ecommerce_message_item_bg = 2131230971;
   public static final int effect_dialog_bg = 2131230973;
   public static final int effect_item_background = 2131230974;
   public static final int effect_item_background_selected = 2131230975;
   public static final int filter = 2131230977;
   public static final int filter_container_background = 2131230978;
   public static final int find_noting_ico = 2131230979;
   public static final int floating_close = 2131230980;
   public static final int floating_close_normal = 2131230981;
   public static final int floating_close_press = 2131230982;
   public static final int follow_btn = 2131230983;
   public static final int follow_ok = 2131230984;
   public static final int green_cursor = 2131230985;
   public static final int half_webview_dialog_bg = 2131230987;
   /**
    * heart_simle_4 comes before heart_smile_1 in this list and holds the smaller value, 2131230988
    * against 2131230989. The digit at the end of these names therefore does not order their
    * values; heart_smile_1 to heart_smile_3 run from 2131230989 to 2131230991.
    */
   public static final int heart_simle_4 = 2131230988;
   public static final int heart_smile_1 = 2131230989;
   public static final int heart_smile_2 = 2131230990;
   public static final int heart_smile_3 = 2131230991;
   public static final int history_list_button_text_background = 2131230993;
   public static final int ic_accompany_music = 2131230996;
   public static final int ic_barrage_off = 2131230998;
   public static final int ic_barrage_on = 2131230999;
   public static final int ic_btn_music = 2131231000;
   public static final int ic_btn_music_h = 2131231001;
   public static final int ic_btn_music_n = 2131231002;
   /**
    * The ic_camera_beauty_ group fills an unbroken run from 2131231003 to 2131231025, one value
    * per field in list order. A new field placed in the middle with a fresh number would break the
    * rising order unless every later value moved too.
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
   public static final int ico_clock = 2131231074;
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
   /**
    * A wide jump occurs here: icon_anchor_record_private_open ends at 2131231086 and
    * icon_chat_room_operate starts at 2131231102, sixteen apart. The fields from here to
    * icon_red_dot are sparse, so none of them can be reached from another by counting.
    */
   public static final int icon_chat_room_operate = 2131231102;
   public static final int icon_checkbox_bg_checked = 2131231103;
   public static final int icon_close = 2131231106;
   public static final int icon_close_black = 2131231108;
   public static final int icon_effect_pannel_close = 2131231123;
   public static final int icon_followed = 2131231127;
   public static final int icon_none_select = 2131231161;
   public static final int icon_pendant_close = 2131231168;
   public static final int icon_pendant_show = 2131231169;
   public static final int icon_publish_action_complete_m = 2131231175;
   public static final int icon_publish_filter_comparison = 2131231176;
   public static final int icon_red_dot = 2131231183;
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
   /**
    * Another blank final, set to 2131231215 in the static block, between ilive_operate_ic_input
    * (2131231214) and input_cursor_color (2131231216). Until that block runs it holds 0, the int
    * default. That matters only if something reads it while Drawable2 is still initializing.
    */
   public static final int ilive_room_default_cover;
   public static final int input_cursor_color = 2131231216;
   public static final int input_entry_bg = 2131231217;
   public static final int land_back_icon = 2131231221;
   public static final int level_arrow = 2131231227;
   public static final int like = 2131231228;
   public static final int link_mic_operate_choose_dialog_bg_land = 2131231231;
   public static final int link_mic_operate_idle = 2131231232;
   public static final int link_mic_operate_linking = 2131231233;
   public static final int link_mic_operate_pk_battle = 2131231234;
   public static final int link_mic_operate_video_link = 2131231237;
   public static final int link_mic_operate_voice_link = 2131231238;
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
   public static final int mirror_button = 2131231260;
   public static final int mm_trans = 2131231261;
   public static final int more = 2131231262;
   public static final int music_lyrics_notify_bg = 2131231265;
   public static final int music_setting_circle_bg = 2131231266;
   public static final int mute_icon = 2131231268;
   public static final int mute_icon_pressed = 2131231269;
   public static final int nav_info = 2131231270;
   /**
    * The network_state_bg_lv1 to lv3 fields run from 2131231273 to 2131231275, and
    * network_state_lv1 to lv3 follow at 2131231276 to 2131231278. So level n in the two groups
    * differs by exactly three here, a relation that comes only from these literals.
    */
   public static final int network_state_bg_lv1 = 2131231273;
   public static final int network_state_bg_lv2 = 2131231274;
   public static final int network_state_bg_lv3 = 2131231275;
   public static final int network_state_lv1 = 2131231276;
   public static final int network_state_lv2 = 2131231277;
   public static final int network_state_lv3 = 2131231278;
   public static final int new_brand_logo = 2131231279;
   /**
    * The five no_ fields hold the consecutive values 2131231280 through 2131231284, so no_1 + 2
    * equals no_3 here. That relation rests only on these literals and stops holding if any one of
    * them changes.
    */
   public static final int no_1 = 2131231280;
   public static final int no_2 = 2131231281;
   public static final int no_3 = 2131231282;
   public static final int no_4 = 2131231283;
   public static final int no_5 = 2131231284;
   public static final int no_body_tip = 2131231285;
   public static final int no_face_tip = 2131231287;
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
   /**
    * orientaion_landscape (2131231330) and orientation_landscape (2131231333) are separate fields
    * three apart. orientaion_potrait (2131231331) and orientation_portrait (2131231335) are also
    * separate. The spelling a caller uses decides which id it gets.
    */
   public static final int orientaion_landscape = 2131231330;
   public static final int orientaion_potrait = 2131231331;
   public static final int orientation_button = 2131231332;
   public static final int orientation_landscape = 2131231333;
   public static final int orientation_landscape_pressed = 2131231334;
   public static final int orientation_portrait = 2131231335;
   public static final int orientation_portrait_pressed = 2131231336;
   public static final int panel_bg = 2131231337;
   public static final int photo_selected_flag = 2131231342;
   public static final int photo_selected_mask = 2131231343;
   public static final int photolist_defaultphoto = 2131231344;
   public static final int pic_num_bkg = 2131231345;
   public static final int plus = 2131231347;
   public static final int pm_close = 2131231348;
   public static final int pm_close_normal = 2131231349;
   public static final int pm_close_press = 2131231350;
   public static final int privacy_icon = 2131231356;
   public static final int privacy_icon_pressed = 2131231357;
   public static final int prompt_error = 2131231359;
   public static final int rank_hot_color_bkg = 2131231379;
   public static final int record_dialog_bkg = 2131231380;
   public static final int rectancle_down_drawble = 2131231381;
   public static final int red_dot_img = 2131231382;
   public static final int res_loading = 2131231384;
   public static final int retry_btn_default = 2131231385;
   public static final int retry_btn_press = 2131231386;
   public static final int retry_btn_selector = 2131231387;
   public static final int right = 2131231389;
   public static final int room_admin_list_button_text_background = 2131231390;
   public static final int room_admin_list_normal_dialog_bg = 2131231391;
   public static final int room_btn_supervision_history = 2131231393;
   public static final int room_business_act_close = 2131231394;
   public static final int room_chat_bkg = 2131231395;
   public static final int room_total_like_bkg = 2131231396;
   public static final int round_corner_bg_black20 = 2131231397;
   public static final int round_corner_bg_black20_for_talvedex = 2131231398;
   public static final int screen_cap_background = 2131231399;
   public static final int screen_cap_mute_background = 2131231400;
   public static final int screen_cap_notification_background = 2131231401;
   public static final int screen_cap_privacy_background = 2131231402;
   /**
    * This field and the next are also blank finals, assigned 2131231403 and 2131231404 in the
    * static block. They fill the slot between screen_cap_privacy_background (2131231402) and
    * seat_default_bg (2131231408). Like the other two blank finals, they are read at run time
    * rather than copied into callers.
    */
   public static final int screen_cap_privacy_image_landscape;
   public static final int screen_cap_privacy_image_portrait;
   public static final int seat_default_bg = 2131231408;
   public static final int seekbar_progress_drawable = 2131231409;
   public static final int seekbar_thumb_drawable = 2131231410;
   public static final int selector_split_input_bar = 2131231416;
   public static final int selector_tab_indicator = 2131231417;
   public static final int shape_round_textview = 2131231420;
   public static final int share_dialog_landscape_bg = 2131231426;
   public static final int share_dialog_normal_bg = 2131231427;
   /**
    * From share_link_icon the values first step by two: 2131231428, 2131231430, 2131231432 for
    * share_qzone_icon and 2131231434 for share_wx_icon. share_wx_pyq_icon then follows by one at
    * 2131231435, so the spacing between neighbours is not fixed even inside one name group.
    */
   public static final int share_link_icon = 2131231428;
   public static final int share_qq_icon = 2131231430;
   public static final int share_qzone_icon = 2131231432;
   public static final int share_wx_icon = 2131231434;
   public static final int share_wx_pyq_icon = 2131231435;
   public static final int skin_aio_input_bar_bg_local_albums = 2131231437;
   public static final int skin_common_btn_small_blue_local_albums_disabled = 2131231438;
   public static final int skin_header_btn_back_press = 2131231439;
   public static final int skin_icon_checkbox_bg_unchecked = 2131231440;
   public static final int skin_icon_none = 2131231441;
   public static final int skin_volume_seekbar_normal = 2131231442;
   public static final int skin_volume_seekbar_press = 2131231443;
   public static final int sliding_dialog_item_background = 2131231444;
   public static final int speaking_state_bg = 2131231445;
   public static final int startup_page = 2131231450;
   public static final int sticker_container_background = 2131231451;
   public static final int sticker_edit_finish_btn_bg = 2131231452;
   public static final int sticker_text_input_box_bg = 2131231453;
   public static final int switch_camera = 2131231454;
   public static final int tencentlive_mark = 2131231461;
   public static final int tooltip_frame_dark = 2131231465;
   public static final int tooltip_frame_light = 2131231466;
   /**
    * top1, top2 and top3 hold 2131231467, 2131231468 and 2131231469, and top_back_left_selector
    * comes directly after at 2131231470. With these literals, a range check from top1 to top3
    * inclusive covers exactly these three fields.
    */
   public static final int top1 = 2131231467;
   public static final int top2 = 2131231468;
   public static final int top3 = 2131231469;
   public static final int top_back_left_selector = 2131231470;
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
   public static final int weibosdk_common_shadow_top = 2131231498;
   /**
    * Highest value in the class, 2131231499. An int can hold at most 2147483647, which leaves
    * 16252148 of headroom; a larger literal would not compile as an int.
    */
   public static final int weibosdk_empty_failed = 2131231499;

   static {
      // Runs once, when Drawable2 is initialized, after the compile-time constants above already
      // hold their values, and its statements run top to bottom. Each of the four blank finals
      // must be assigned here exactly once, or the class fails to compile. 2131230841 fits between
      // bg_anchor_option_dialog (2131230840) and bg_anchor_record_icon_normal (2131230842),
      // keeping the rising order.
      bg_anchor_record_icon_attached = 2131230841;
      // 2131231215 sits between ilive_operate_ic_input and input_cursor_color, so with this value
      // the whole list stays strictly increasing in declaration order. A value outside that slot
      // would still compile, but the values would no longer rise and it could equal another
      // field's value.
      ilive_room_default_cover = 2131231215;
      // These two are consecutive, 2131231403 for the landscape field and 2131231404 for the
      // portrait one. Only these literals tie them together, so the order of the two statements
      // does not matter as long as each runs once.
      screen_cap_privacy_image_landscape = 2131231403;
      screen_cap_privacy_image_portrait = 2131231404;
   }
}
