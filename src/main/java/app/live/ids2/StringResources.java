/*
 * Gives each string name a fixed int code, one public static final int per name, in a final class
 * with no methods. Callers read a field such as button_ok and pass its int on; nothing here looks
 * a value up, holds mutable state or needs an order of calls. Each field is a constant variable
 * set from a literal, so the Java compiler copies its value into every class that reads it. A
 * changed value therefore reaches those classes only after they are recompiled. The 325 values
 * rise strictly in field order from 0x7f0f0000 to 0x7f0f02ed, and no two fields share a value.
 */
package app.live.ids2;

/**
 * The class declares no constructor, so the compiler adds a public no-argument one. The final
 * modifier blocks subclassing but not creating instances, and an instance would carry no state
 * because every field is static. Fields are listed in character-code order of their names, and
 * that order matches the order of their values. A maintainer adding a name can find its slot by
 * sorting, but must give it a value not already used.
 */
public final class StringResources {

    /**
     * This is the lowest value in the class. The literal 0x7f0f0000 is below 0x80000000, so it and
     * every later value up to 0x7f0f02ed are positive ints, and none is zero. It sorts first
     * because the upper-case 'M' has a smaller character code than any lower-case letter.
     */
    public static final int MBps = 0x7f0f0000;
    /**
     * From here through ability_provider_notice the values rise by exactly one per field, from
     * 0x7f0f0001 to 0x7f0f0028, a run of 40 fields.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0001;
    public static final int abc_action_bar_up_description = 0x7f0f0002;
    public static final int abc_action_menu_overflow_description = 0x7f0f0003;
    public static final int abc_action_mode_done = 0x7f0f0004;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
    public static final int abc_capital_off = 0x7f0f0007;
    public static final int abc_capital_on = 0x7f0f0008;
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
    public static final int ability_provider_notice = 0x7f0f0028;
    /**
     * The value jumps by 13 from the previous field (0x28 to 0x35 in the low bits), so
     * neighbouring fields need not differ by one. Adding one to a field's value does not, in
     * general, give the next field's value.
     */
    public static final int ai_beauty_tips_txt = 0x7f0f0035;
    public static final int ai_beauty_txt = 0x7f0f0036;
    public static final int anchor_living_disconnect_dialog_button_exit = 0x7f0f0038;
    public static final int anchor_living_disconnect_dialog_button_wait = 0x7f0f0039;
    public static final int anchor_living_disconnect_error = 0x7f0f003a;
    public static final int anchor_record_floating_close_msg_tips = 0x7f0f003b;
    public static final int anchor_record_floating_gift_send_num = 0x7f0f003c;
    public static final int anchor_record_floating_gift_send_tips = 0x7f0f003d;
    public static final int app_name = 0x7f0f003e;
    /**
     * There is another gap of two here: app_name is 0x7f0f003e and apply_seat is 0x7f0f0040. The
     * names sort this way because "app_" compares below "appl", since '_' has a smaller character
     * code than 'l'.
     */
    public static final int apply_seat = 0x7f0f0040;
    public static final int audience_ban_ack_msg = 0x7f0f0042;
    public static final int audience_cancel_admin_notify_msg = 0x7f0f0043;
    public static final int audience_remove_ack_msg = 0x7f0f0044;
    public static final int audience_set_admin_notify_msg = 0x7f0f0045;
    public static final int audience_set_admin_positive = 0x7f0f0046;
    /**
     * The step here is 21, from 0x46 to 0x5b, the widest so far in the file.
     */
    public static final int auto_play_switch_change = 0x7f0f005b;
    public static final int background_music_mute_tips = 0x7f0f005c;
    public static final int background_play_notice = 0x7f0f005d;
    public static final int btn_switch_camera_ori = 0x7f0f005f;
    /**
     * Because these fields are constant expressions, they can be used as case labels in a switch.
     * No two values are equal, so several of them in one switch never produce a duplicate-label
     * compile error.
     */
    public static final int button_cancel = 0x7f0f0060;
    public static final int button_confirm = 0x7f0f0061;
    public static final int button_no = 0x7f0f0062;
    public static final int button_ok = 0x7f0f0063;
    public static final int camera_beauty_reset = 0x7f0f0064;
    /**
     * The camera_cosmetics fields take 22 consecutive values, 0x7f0f0065 through 0x7f0f007a, in
     * name order.
     */
    public static final int camera_cosmetics_basic3 = 0x7f0f0065;
    public static final int camera_cosmetics_canthus = 0x7f0f0066;
    public static final int camera_cosmetics_color_tone = 0x7f0f0067;
    public static final int camera_cosmetics_contrast_ratio = 0x7f0f0068;
    public static final int camera_cosmetics_eye_distance = 0x7f0f0069;
    public static final int camera_cosmetics_eyeenlarger = 0x7f0f006a;
    public static final int camera_cosmetics_eyelighten = 0x7f0f006b;
    public static final int camera_cosmetics_forehead = 0x7f0f006c;
    public static final int camera_cosmetics_mouth_shape = 0x7f0f006d;
    public static final int camera_cosmetics_mouth_thickness = 0x7f0f006e;
    public static final int camera_cosmetics_nose_position = 0x7f0f006f;
    public static final int camera_cosmetics_nose_wing = 0x7f0f0070;
    public static final int camera_cosmetics_removepounch = 0x7f0f0071;
    public static final int camera_cosmetics_removewrinkle = 0x7f0f0072;
    /**
     * This name extends the previous name by one character. A name that is a prefix of another
     * sorts first, so removewrinkle (0x72) comes before removewrinkle2 (0x73).
     */
    public static final int camera_cosmetics_removewrinkle2 = 0x7f0f0073;
    public static final int camera_cosmetics_short_face = 0x7f0f0074;
    public static final int camera_cosmetics_slimface1 = 0x7f0f0075;
    public static final int camera_cosmetics_slimface2 = 0x7f0f0076;
    public static final int camera_cosmetics_slimface3 = 0x7f0f0077;
    public static final int camera_cosmetics_slimnose = 0x7f0f0078;
    public static final int camera_cosmetics_smooth = 0x7f0f0079;
    public static final int camera_cosmetics_toothwhiten = 0x7f0f007a;
    public static final int camera_unavailable = 0x7f0f007c;
    public static final int cancel = 0x7f0f007d;
    public static final int cancel_apply_seat = 0x7f0f007e;
    public static final int cancel_mute = 0x7f0f007f;
    public static final int cancel_room_admin = 0x7f0f0080;
    /**
     * The chat_room fields form an unbroken run of 18 values, 0x7f0f0084 through 0x7f0f0095.
     */
    public static final int chat_room_apply_agree = 0x7f0f0084;
    public static final int chat_room_apply_list_empty = 0x7f0f0085;
    public static final int chat_room_apply_list_tab = 0x7f0f0086;
    public static final int chat_room_apply_refuse = 0x7f0f0087;
    public static final int chat_room_close = 0x7f0f0088;
    public static final int chat_room_dialog_cancel = 0x7f0f0089;
    public static final int chat_room_input_userid = 0x7f0f008a;
    public static final int chat_room_invite = 0x7f0f008b;
    public static final int chat_room_invite_id = 0x7f0f008c;
    public static final int chat_room_invite_tab = 0x7f0f008d;
    public static final int chat_room_kick_user = 0x7f0f008e;
    public static final int chat_room_mute_user = 0x7f0f008f;
    public static final int chat_room_setting = 0x7f0f0090;
    public static final int chat_room_setting_dialog_title = 0x7f0f0091;
    public static final int chat_room_setting_dialog_verify = 0x7f0f0092;
    public static final int chat_room_start = 0x7f0f0093;
    public static final int chat_room_title = 0x7f0f0094;
    public static final int chat_room_unmute_user = 0x7f0f0095;
    public static final int clawm_room_share_desc = 0x7f0f009c;
    public static final int clawm_room_share_desc_weibo = 0x7f0f009d;
    public static final int clawm_room_share_title = 0x7f0f009e;
    public static final int click_edit_text = 0x7f0f00a0;
    public static final int complete_button = 0x7f0f00a4;
    public static final int connect_break = 0x7f0f00a5;
    public static final int cover_share_btn_ok = 0x7f0f00a7;
    public static final int cover_share_fail_msg = 0x7f0f00a8;
    public static final int custom_share_qzone_btn_send = 0x7f0f00a9;
    public static final int custom_share_qzone_msg = 0x7f0f00aa;
    public static final int custom_share_qzone_title = 0x7f0f00ab;
    public static final int default_mode_instruction_text = 0x7f0f00ac;
    public static final int default_mode_notice_text = 0x7f0f00ad;
    /**
     * The step here is 14, from 0x7f0f00ad to 0x7f0f00bb.
     */
    public static final int dev_opt_lite_sdk = 0x7f0f00bb;
    public static final int dev_opt_send_log = 0x7f0f00bc;
    public static final int dev_opt_test_env = 0x7f0f00bd;
    public static final int dev_opt_version = 0x7f0f00be;
    /**
     * dev_opt_version (0xbe) sorts before dev_options_page_title (0xbf) because '_' has a smaller
     * character code than 'i' at the first position where the names differ.
     */
    public static final int dev_options_page_title = 0x7f0f00bf;
    public static final int dialog_btn_positive = 0x7f0f00c0;
    public static final int dialog_button_negative = 0x7f0f00c1;
    public static final int dialog_button_positive = 0x7f0f00c2;
    public static final int dialog_no = 0x7f0f00ce;
    /**
     * dialog_ok (0xcf) and button_ok (0x63) are separate fields with unrelated values, as are
     * ilive_ok (0x104) and livesdk_ok (0x19a). A test against one of these codes never matches the
     * others, even though the names look alike.
     */
    public static final int dialog_ok = 0x7f0f00cf;
    public static final int disconnect = 0x7f0f00db;
    public static final int edit_button = 0x7f0f00dd;
    public static final int edit_cover = 0x7f0f00de;
    public static final int effect_beauty_mesh_disable_tip = 0x7f0f00df;
    public static final int external_minicard_click_notice = 0x7f0f00e1;
    public static final int fetch_room_admin_list_failed = 0x7f0f00e6;
    public static final int finish_play_notice = 0x7f0f00e7;
    public static final int float_permission_cancel = 0x7f0f00e8;
    public static final int float_permission_dialog_title = 0x7f0f00e9;
    public static final int float_permission_go_setting = 0x7f0f00ea;
    public static final int float_permission_msg = 0x7f0f00eb;
    public static final int float_window_background_show_text = 0x7f0f00ec;
    public static final int float_window_switch_text = 0x7f0f00ed;
    public static final int forbidden_by_anchor = 0x7f0f00ee;
    public static final int format_choose = 0x7f0f00f0;
    public static final int gameroom_share_title = 0x7f0f00f2;
    public static final int gameroom_tips = 0x7f0f00f3;
    public static final int goods_number = 0x7f0f00fb;
    public static final int has_live_predict_tips = 0x7f0f00fc;
    public static final int hint_input_et_normal_text = 0x7f0f0100;
    public static final int ilive_cancel = 0x7f0f0102;
    public static final int ilive_go_setting = 0x7f0f0103;
    public static final int ilive_ok = 0x7f0f0104;
    public static final int invite_seat = 0x7f0f0105;
    public static final int jump_to_12318 = 0x7f0f010c;
    /**
     * kBps (0x7f0f010d) and MBps (0x7f0f0000) are separate fields with unrelated values. Java
     * names are case-sensitive, so the two never collide.
     */
    public static final int kBps = 0x7f0f010d;
    /**
     * k_record_share_end_weibo (0x10e) falls between kBps (0x10d) and kroom_share_title (0x111).
     * In character codes, 'B' is below '_', and '_' is below 'r'.
     */
    public static final int k_record_share_end_weibo = 0x7f0f010e;
    public static final int kroom_share_title = 0x7f0f0111;
    public static final int lifecycle_not_matched = 0x7f0f0112;
    /**
     * This is the widest step in the class, 93, from 0x7f0f0112 to 0x7f0f016f.
     */
    public static final int live_over_back_btn_str = 0x7f0f016f;
    /**
     * This name extends the previous one, so prefix ordering puts live_over_back_btn_str (0x16f)
     * directly before it (0x170).
     */
    public static final int live_over_back_btn_str_text = 0x7f0f0170;
    public static final int live_over_confirm_msg = 0x7f0f0171;
    public static final int live_over_live_comment_num = 0x7f0f0172;
    public static final int live_over_live_fans_add = 0x7f0f0173;
    public static final int live_over_live_like_num = 0x7f0f0174;
    public static final int live_over_live_money_text = 0x7f0f0175;
    public static final int live_over_live_more_data = 0x7f0f0176;
    public static final int live_over_live_reward_num = 0x7f0f0177;
    public static final int live_over_live_reward_person = 0x7f0f0178;
    public static final int live_over_live_time_text = 0x7f0f0179;
    public static final int live_over_live_time_text_anchor = 0x7f0f017a;
    public static final int live_over_negative_text = 0x7f0f017b;
    public static final int live_over_page_title = 0x7f0f017c;
    public static final int live_over_positive_text = 0x7f0f017d;
    public static final int live_over_share_tips = 0x7f0f017e;
    public static final int live_over_share_wording = 0x7f0f017f;
    public static final int live_over_watch_count_text = 0x7f0f0180;
    public static final int live_rule_tips = 0x7f0f0188;
    public static final int live_share_copy_suc = 0x7f0f018a;
    public static final int live_share_dialog_cancel = 0x7f0f018b;
    public static final int live_share_link = 0x7f0f018c;
    public static final int live_share_local_poster = 0x7f0f018d;
    public static final int live_share_no_qq = 0x7f0f018e;
    public static final int live_share_no_wx = 0x7f0f018f;
    public static final int live_share_qq = 0x7f0f0190;
    public static final int live_share_qzone = 0x7f0f0191;
    public static final int live_share_sina = 0x7f0f0192;
    public static final int live_share_title = 0x7f0f0193;
    public static final int live_share_wchat = 0x7f0f0194;
    public static final int live_share_wchat_friend = 0x7f0f0195;
    public static final int live_title_tips = 0x7f0f0199;
    public static final int livesdk_ok = 0x7f0f019a;
    /**
     * The step here is 18, from 0x7f0f019a to 0x7f0f01ac.
     */
    public static final int luxury_gift = 0x7f0f01ac;
    public static final int max_speed = 0x7f0f01ad;
    public static final int mine_magic_material_empty = 0x7f0f01b0;
    /**
     * The step here is 32, from 0x7f0f01b0 to 0x7f0f01d0.
     */
    public static final int multi_live_err_tips = 0x7f0f01d0;
    public static final int mute = 0x7f0f01d1;
    public static final int mute_mode_instruction_text = 0x7f0f01d2;
    public static final int mute_mode_notice_text = 0x7f0f01d3;
    public static final int muting = 0x7f0f01d4;
    /**
     * net_work_exception_please_click (0x1d6) sorts before network_failed_try_again (0x1d7)
     * because '_' has a smaller character code than 'w'.
     */
    public static final int net_work_exception_please_click = 0x7f0f01d6;
    public static final int network_failed_try_again = 0x7f0f01d7;
    public static final int no_network_connection = 0x7f0f01db;
    public static final int none_data = 0x7f0f01dc;
    public static final int not_allow_edit_tips = 0x7f0f01dd;
    public static final int not_allow_publish_tips = 0x7f0f01de;
    public static final int notification_mode_desc_text = 0x7f0f01e1;
    public static final int notification_mode_instruction_text = 0x7f0f01e2;
    public static final int notification_mode_notice_text = 0x7f0f01e3;
    public static final int od_title_album_list = 0x7f0f01e5;
    public static final int od_title_cancel = 0x7f0f01e6;
    public static final int od_title_finish = 0x7f0f01e7;
    public static final int official_room_share_desc = 0x7f0f01e8;
    public static final int official_room_share_desc_noonmic = 0x7f0f01e9;
    public static final int official_room_share_title = 0x7f0f01ea;
    public static final int offlinekroom_room_share_desc = 0x7f0f01eb;
    public static final int offlinekroom_room_share_title = 0x7f0f01ec;
    public static final int ok_known = 0x7f0f01ee;
    public static final int open_gift_in_box = 0x7f0f01ef;
    public static final int open_gift_text = 0x7f0f01f0;
    public static final int operate_seat_title = 0x7f0f01fe;
    /**
     * This is the second step of 32 in a row: 0x1f0 to 0x1fe is 14, and 0x1fe to 0x21e is 32.
     */
    public static final int permission_request_cancel = 0x7f0f021e;
    public static final int permission_request_goto_setting = 0x7f0f0221;
    public static final int permission_request_mic_tips = 0x7f0f0222;
    public static final int permission_tips_desc_audio = 0x7f0f0224;
    public static final int permission_tips_desc_camera = 0x7f0f0225;
    public static final int permission_tips_desc_storage = 0x7f0f0226;
    public static final int permission_tips_title_audio = 0x7f0f0227;
    public static final int permission_tips_title_camera = 0x7f0f0228;
    public static final int permission_tips_title_storage = 0x7f0f0229;
    public static final int phone_live_tab_text = 0x7f0f0231;
    public static final int photo_crop_tip = 0x7f0f0232;
    public static final int photo_crop_tip_two = 0x7f0f0233;
    public static final int player_choose = 0x7f0f0236;
    public static final int predict_btn_text = 0x7f0f0238;
    public static final int predict_btn_text_wait = 0x7f0f0239;
    public static final int predict_btn_tips = 0x7f0f023a;
    public static final int predict_time_tips = 0x7f0f023b;
    public static final int privacy_mode_instruction_text = 0x7f0f023c;
    public static final int privacy_mode_notice_text = 0x7f0f023d;
    public static final int recommend_wording = 0x7f0f0244;
    public static final int record_share_end = 0x7f0f0245;
    public static final int record_share_end_weibo = 0x7f0f0246;
    public static final int record_share_start = 0x7f0f0247;
    public static final int record_share_start_weibo = 0x7f0f0248;
    public static final int recyclerview_old_version_tips = 0x7f0f0249;
    public static final int remove_button = 0x7f0f0252;
    public static final int report_received = 0x7f0f0253;
    public static final int reset_beauty_dialog_content = 0x7f0f0256;
    public static final int room_admin_empty_tips = 0x7f0f0257;
    /**
     * room_admins_count (0x258) follows room_admin_empty_tips (0x257). At the first position where
     * they differ, '_' has a smaller character code than 's'.
     */
    public static final int room_admins_count = 0x7f0f0258;
    public static final int screen_cap_landscape_toast = 0x7f0f025b;
    public static final int screen_cap_notification_tips = 0x7f0f025c;
    public static final int screen_cap_orientation_choose = 0x7f0f025d;
    public static final int screen_cap_portrait_toast = 0x7f0f025e;
    public static final int screen_cap_tab_text = 0x7f0f025f;
    public static final int sd_mount_fail = 0x7f0f0262;
    public static final int search_menu_title = 0x7f0f0263;
    public static final int secret_cannt_share = 0x7f0f0264;
    public static final int secret_share_desc = 0x7f0f0265;
    public static final int secret_share_desc_title = 0x7f0f0266;
    public static final int secret_share_title = 0x7f0f0267;
    public static final int send_box_gift_text = 0x7f0f0268;
    public static final int send_gift = 0x7f0f0269;
    public static final int send_gift_text = 0x7f0f026a;
    public static final int send_gift_to_text = 0x7f0f026b;
    public static final int send_one_text = 0x7f0f026c;
    public static final int share_desc_end = 0x7f0f0270;
    public static final int share_desc_weibo_end = 0x7f0f0271;
    public static final int share_local_poster_now_uin = 0x7f0f0273;
    public static final int share_qzone_tips = 0x7f0f0276;
    public static final int share_short_video_tips = 0x7f0f0277;
    public static final int short_video_fail_tips = 0x7f0f027b;
    public static final int show_info = 0x7f0f027f;
    public static final int sign_weak_tips = 0x7f0f0282;
    public static final int songedit_player_lyric_default = 0x7f0f0283;
    public static final int songedit_player_lyric_none = 0x7f0f0284;
    public static final int speaking = 0x7f0f0285;
    public static final int start_live_agree_protocol_tips = 0x7f0f0287;
    public static final int start_live_set_cover_tips = 0x7f0f0288;
    public static final int start_live_set_title_tips = 0x7f0f0289;
    public static final int start_live_share_cancel = 0x7f0f028a;
    public static final int start_live_share_fail = 0x7f0f028b;
    public static final int start_live_share_suc = 0x7f0f028c;
    public static final int start_share_no_cover = 0x7f0f028d;
    public static final int status_bar_notification_info_overflow = 0x7f0f028e;
    public static final int str_detected_no_body = 0x7f0f0290;
    public static final int str_detected_no_face = 0x7f0f0291;
    public static final int support_gift = 0x7f0f029f;
    /**
     * The step here is 8, from 0x7f0f029f to 0x7f0f02a7. test_gift_264 sorts before test_gift_h5
     * because the digit '2' has a smaller character code than 'h'.
     */
    public static final int test_gift_264 = 0x7f0f02a7;
    public static final int test_gift_h5 = 0x7f0f02a8;
    public static final int tip_change_video_rate_when_linking = 0x7f0f02ad;
    /**
     * tip_enter_chat (0x2ae) and the other tip_ fields all sort before the tips_ fields, which
     * start at 0x2b5. '_' has a smaller character code than 's'.
     */
    public static final int tip_enter_chat = 0x7f0f02ae;
    public static final int tip_exit_chat = 0x7f0f02af;
    public static final int tip_invite_be_refused = 0x7f0f02b0;
    public static final int tip_mute_by_anchor = 0x7f0f02b1;
    public static final int tip_request_chat_be_refused = 0x7f0f02b2;
    public static final int tips_in_accompany_music = 0x7f0f02b5;
    public static final int tips_in_accompany_video_mode = 0x7f0f02b6;
    public static final int tips_in_chat_room_mode = 0x7f0f02b7;
    public static final int tips_in_link_mic_mode = 0x7f0f02b8;
    public static final int tips_in_multi_link_mic_mode = 0x7f0f02b9;
    public static final int tips_live2d_selected = 0x7f0f02bc;
    public static final int tips_predict_time_start = 0x7f0f02be;
    public static final int tips_predict_time_start_end = 0x7f0f02bf;
    public static final int tips_sticker_unenable = 0x7f0f02c1;
    /**
     * The step here is 15, from 0x7f0f02c1 to 0x7f0f02d0.
     */
    public static final int upload_cover_tips = 0x7f0f02d0;
    public static final int upload_photo_size_error_tips = 0x7f0f02d1;
    public static final int url_12318 = 0x7f0f02d2;
    public static final int video_report_switch_change = 0x7f0f02d5;
    public static final int voice_mute_tips = 0x7f0f02d9;
    public static final int watch_record_not_wifi_hint = 0x7f0f02e1;
    public static final int web_network_error = 0x7f0f02e2;
    public static final int weibo_share_desc = 0x7f0f02e3;
    public static final int weibo_share_end_desc = 0x7f0f02e4;
    /**
     * The xlistview fields hold the last seven values, 0x7f0f02e7 through 0x7f0f02ed, one apart.
     * Footer names come before header names.
     */
    public static final int xlistview_footer_hint_dicover_more = 0x7f0f02e7;
    public static final int xlistview_footer_hint_loading = 0x7f0f02e8;
    public static final int xlistview_footer_hint_normal = 0x7f0f02e9;
    public static final int xlistview_footer_hint_ready = 0x7f0f02ea;
    public static final int xlistview_header_hint_loading = 0x7f0f02eb;
    public static final int xlistview_header_hint_normal = 0x7f0f02ec;
    /**
     * This is the highest value, 0x7f0f02ed, or 749 in its low bits. The 325 fields therefore
     * occupy 325 of the 750 values from 0x7f0f0000 up to and including this one. A new field
     * placed after it in name order would need a larger value to keep the order rising.
     */
    public static final int xlistview_header_hint_ready = 0x7f0f02ed;
}
