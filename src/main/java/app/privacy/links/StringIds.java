/*
 * Holds a flat table of named int identifiers, each fixed once, which other code reads by name.
 * Most fields are compile-time constants. Twenty-eight are blank finals that get their values only
 * when the static initializer runs, and that initializer is the only shared state. The listing is
 * sorted by name in ASCII order, and the values rise with that order from 0x7f0f0000 at MBps to
 * 0x7f0f02f1 at zero. Some values in the range are skipped, and the comments below point out a few
 * of the gaps with their numbers.
 */
package app.privacy.links;

/**
 * The class is final and holds only static fields, so callers use StringIds.name and never need an
 * instance. Every field is public, static and final, so no code can reassign one after class
 * initialization. Callers pass these values elsewhere and compare them by number, so two fields
 * must never share a value. A duplicate would make their case labels collide in any switch that
 * uses both constants, and it would make two names resolve to the same entry wherever the number
 * is looked up.
 */
public final class StringIds {
    /**
     * This is the lowest value in the table, 0x7f0f0000, and it comes first because the sort is by
     * ASCII. Uppercase 'M' is 0x4D, which is below every lowercase letter, so MBps sorts ahead of
     * abc_action_bar_home_description. The same rule puts kBps after jump_to_12318 further down.
     * Because this is a literal constant, javac copies 0x7f0f0000 into each class that reads it,
     * so any change here only reaches callers that are recompiled.
     */
    public static final int MBps = 0x7f0f0000;
    /**
     * The abc_ prefixed fields run with no gaps from 0x7f0f0001 here to 0x7f0f0027 at
     * abc_toolbar_collapse_description. That is 39 fields, and 0x27 - 0x01 + 1 = 39 confirms no
     * value is skipped. If a field is added inside this run, every later value would have to
     * shift, or the new one would have to take a free number elsewhere, to keep names and values
     * in the same order.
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
    /**
     * ability_provider_notice takes 0x7f0f0028 and the next field takes 0x7f0f002a, so 0x7f0f0029
     * belongs to no field in this table. Code that walks the range by adding 1 to each value will
     * reach numbers like this one that have no name here. It cannot assume every integer in the
     * span is listed.
     */
    public static final int ability_provider_notice = 0x7f0f0028;
    public static final int account_module_authorize_cancel = 0x7f0f002a;
    public static final int account_module_authorize_login = 0x7f0f002b;
    public static final int account_module_authorize_switch = 0x7f0f002c;
    public static final int account_module_authorize_switch_simple = 0x7f0f002d;
    public static final int account_module_authorize_toast = 0x7f0f002e;
    public static final int account_module_authorize_toast_vip = 0x7f0f002f;
    public static final int account_module_authorize_toast_without_login = 0x7f0f0030;
    public static final int account_module_authorize_toast_without_login_vip = 0x7f0f0031;
    public static final int account_module_button_cancel = 0x7f0f0032;
    public static final int account_module_button_close = 0x7f0f0033;
    public static final int account_module_cancel = 0x7f0f0034;
    /**
     * The account_module_ group ends at 0x7f0f0034 (account_module_cancel), and ai_beauty_tips_txt
     * continues directly at 0x7f0f0035 with no gap. This confirms that the prefix changes from
     * account_module_ to ai_ because of the name sort alone, not because of any split in the
     * numbers.
     */
    public static final int ai_beauty_tips_txt = 0x7f0f0035;
    public static final int ai_beauty_txt = 0x7f0f0036;
    public static final int allow = 0x7f0f0037;
    public static final int anchor_living_disconnect_dialog_button_exit = 0x7f0f0038;
    public static final int anchor_living_disconnect_dialog_button_wait = 0x7f0f0039;
    public static final int anchor_living_disconnect_error = 0x7f0f003a;
    public static final int anchor_record_floating_close_msg_tips = 0x7f0f003b;
    public static final int anchor_record_floating_gift_send_num = 0x7f0f003c;
    public static final int anchor_record_floating_gift_send_tips = 0x7f0f003d;
    public static final int app_name = 0x7f0f003e;
    public static final int appbar_scrolling_view_behavior = 0x7f0f003f;
    public static final int apply_seat = 0x7f0f0040;
    public static final int ask_next = 0x7f0f0041;
    public static final int audience_ban_ack_msg = 0x7f0f0042;
    public static final int audience_cancel_admin_notify_msg = 0x7f0f0043;
    public static final int audience_remove_ack_msg = 0x7f0f0044;
    public static final int audience_set_admin_notify_msg = 0x7f0f0045;
    public static final int audience_set_admin_positive = 0x7f0f0046;
    public static final int auth_dialog_cancle = 0x7f0f0047;
    public static final int auth_dialog_go_auth = 0x7f0f0048;
    public static final int auth_dialog_text = 0x7f0f0049;
    public static final int auth_error_creator_no_auth = 0x7f0f004a;
    public static final int auth_error_creator_no_permission = 0x7f0f004b;
    public static final int auth_error_creator_not_apply = 0x7f0f004c;
    public static final int auth_error_creator_not_created = 0x7f0f004d;
    public static final int auth_error_creator_not_passed = 0x7f0f004e;
    public static final int auth_error_no_auth = 0x7f0f004f;
    public static final int auth_error_no_creator_permission = 0x7f0f0050;
    public static final int auth_error_no_permission = 0x7f0f0051;
    public static final int auth_obtain_msg = 0x7f0f0052;
    public static final int auth_obtain_title = 0x7f0f0053;
    public static final int auth_redirect_to_qqlive = 0x7f0f0054;
    public static final int auth_success_creator = 0x7f0f0055;
    /**
     * auth_success_creator ends at 0x7f0f0055 and auto_play_switch_change starts at 0x7f0f005b.
     * That leaves a five-value hole from 0x56 through 0x5a, the widest so far. Any new name that
     * sorts between these two can take a value from that hole without renumbering the fields after
     * it.
     */
    public static final int auto_play_switch_change = 0x7f0f005b;
    public static final int background_music_mute_tips = 0x7f0f005c;
    public static final int background_play_notice = 0x7f0f005d;
    public static final int bottom_sheet_behavior = 0x7f0f005e;
    public static final int btn_switch_camera_ori = 0x7f0f005f;
    public static final int button_cancel = 0x7f0f0060;
    public static final int button_confirm = 0x7f0f0061;
    public static final int button_no = 0x7f0f0062;
    public static final int button_ok = 0x7f0f0063;
    public static final int camera_beauty_reset = 0x7f0f0064;
    /**
     * The camera_cosmetics_ fields run consecutively from 0x7f0f0065 to 0x7f0f007a. That is 22
     * fields, and 0x7a - 0x65 + 1 = 22. Inside the run the order is ASCII: removewrinkle is 0x72
     * and comes before removewrinkle2 at 0x73, because a shorter name sorts ahead of any longer
     * name that begins with it.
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
    public static final int camera_cosmetics_removewrinkle2 = 0x7f0f0073;
    public static final int camera_cosmetics_short_face = 0x7f0f0074;
    public static final int camera_cosmetics_slimface1 = 0x7f0f0075;
    public static final int camera_cosmetics_slimface2 = 0x7f0f0076;
    public static final int camera_cosmetics_slimface3 = 0x7f0f0077;
    public static final int camera_cosmetics_slimnose = 0x7f0f0078;
    public static final int camera_cosmetics_smooth = 0x7f0f0079;
    public static final int camera_cosmetics_toothwhiten = 0x7f0f007a;
    public static final int camera_permission_tips = 0x7f0f007b;
    public static final int camera_unavailable = 0x7f0f007c;
    public static final int cancel = 0x7f0f007d;
    public static final int cancel_apply_seat = 0x7f0f007e;
    public static final int cancel_mute = 0x7f0f007f;
    public static final int cancel_room_admin = 0x7f0f0080;
    public static final int change_tips = 0x7f0f0081;
    public static final int character_counter_content_description = 0x7f0f0082;
    public static final int character_counter_pattern = 0x7f0f0083;
    /**
     * The chat_room_ fields (0x84 to 0x95) come before the chatroom_ fields (0x96 to 0x9b). At the
     * fifth character, '_' (0x5F) sorts below 'r' (0x72), which puts the underscore spelling
     * first. Both groups run with no gaps, and clawm_room_share_desc continues straight on at
     * 0x9c.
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
    public static final int chatroom_icon_label = 0x7f0f0096;
    public static final int chatroom_login_tips = 0x7f0f0097;
    public static final int chatroom_msg_empty_tips = 0x7f0f0098;
    public static final int chatroom_msg_login_tips = 0x7f0f0099;
    public static final int chatroom_record_permission_tips = 0x7f0f009a;
    public static final int chatroom_welcome_tips = 0x7f0f009b;
    public static final int clawm_room_share_desc = 0x7f0f009c;
    public static final int clawm_room_share_desc_weibo = 0x7f0f009d;
    public static final int clawm_room_share_title = 0x7f0f009e;
    /**
     * clawm_room_share_title ends at 0x7f0f009e and click_edit_text takes 0x7f0f00a0, so
     * 0x7f0f009f has no field. After that the values run on: collect 0xa1, collected 0xa2,
     * complaint 0xa3, and so on through connect_break at 0xa5.
     */
    public static final int click_edit_text = 0x7f0f00a0;
    public static final int collect = 0x7f0f00a1;
    public static final int collected = 0x7f0f00a2;
    public static final int complaint = 0x7f0f00a3;
    public static final int complete_button = 0x7f0f00a4;
    public static final int connect_break = 0x7f0f00a5;
    /**
     * This is the first blank final. It has no initializer here and receives 0x7f0f00a6 in the
     * static block, which falls between connect_break (0xa5) and cover_share_btn_ok (0xa7). A
     * blank final is not a constant expression, so it cannot be a switch case label or an
     * annotation value. Reading it from another class makes the JVM initialize StringIds first.
     * Unlike the literal fields, its current value is read at run time rather than copied in.
     */
    public static final int copyright;
    public static final int cover_share_btn_ok = 0x7f0f00a7;
    public static final int cover_share_fail_msg = 0x7f0f00a8;
    public static final int custom_share_qzone_btn_send = 0x7f0f00a9;
    public static final int custom_share_qzone_msg = 0x7f0f00aa;
    public static final int custom_share_qzone_title = 0x7f0f00ab;
    public static final int default_mode_instruction_text = 0x7f0f00ac;
    public static final int default_mode_notice_text = 0x7f0f00ad;
    /**
     * The definition_ fields run consecutively from 0x7f0f00ae to 0x7f0f00ba, 13 values. Within
     * each level a name sorts before the same name with the _abbr suffix, for example
     * definition_hd at 0xb3 and definition_hd_abbr at 0xb4, because the shorter name is a prefix
     * of the longer one.
     */
    public static final int definition_audio = 0x7f0f00ae;
    public static final int definition_audio_abbr = 0x7f0f00af;
    public static final int definition_bd = 0x7f0f00b0;
    public static final int definition_bd_abbr = 0x7f0f00b1;
    public static final int definition_dolby_abbr = 0x7f0f00b2;
    public static final int definition_hd = 0x7f0f00b3;
    public static final int definition_hd_abbr = 0x7f0f00b4;
    public static final int definition_msd = 0x7f0f00b5;
    public static final int definition_msd_abbr = 0x7f0f00b6;
    public static final int definition_sd = 0x7f0f00b7;
    public static final int definition_sd_abbr = 0x7f0f00b8;
    public static final int definition_shd = 0x7f0f00b9;
    public static final int definition_shd_abbr = 0x7f0f00ba;
    public static final int dev_opt_lite_sdk = 0x7f0f00bb;
    public static final int dev_opt_send_log = 0x7f0f00bc;
    public static final int dev_opt_test_env = 0x7f0f00bd;
    public static final int dev_opt_version = 0x7f0f00be;
    public static final int dev_options_page_title = 0x7f0f00bf;
    /**
     * The dialog_ fields are contiguous from 0x7f0f00c0 to 0x7f0f00da, which is 27 values.
     * dialog_btn_positive (0xc0) sorts ahead of dialog_button_negative (0xc1) because after
     * "dialog_bu", the '_' in "btn" is wait, comparing "btn" to "button" at the second letter, 't'
     * is below 'u'. The 27 entries leave no free number for an insertion inside this run.
     */
    public static final int dialog_btn_positive = 0x7f0f00c0;
    public static final int dialog_button_negative = 0x7f0f00c1;
    public static final int dialog_button_positive = 0x7f0f00c2;
    public static final int dialog_cancel = 0x7f0f00c3;
    public static final int dialog_confirm_no = 0x7f0f00c4;
    public static final int dialog_confirm_yes = 0x7f0f00c5;
    public static final int dialog_creator_auth_checked_failed = 0x7f0f00c6;
    public static final int dialog_creator_permission_checked_failed = 0x7f0f00c7;
    public static final int dialog_creator_permission_checked_success = 0x7f0f00c8;
    public static final int dialog_creator_permission_checking = 0x7f0f00c9;
    public static final int dialog_creator_permission_item_auth = 0x7f0f00ca;
    public static final int dialog_creator_permission_item_creator = 0x7f0f00cb;
    public static final int dialog_creator_permission_item_live = 0x7f0f00cc;
    public static final int dialog_creator_permission_item_refresh = 0x7f0f00cd;
    public static final int dialog_no = 0x7f0f00ce;
    public static final int dialog_ok = 0x7f0f00cf;
    public static final int dialog_other_device_living_confirm_test = 0x7f0f00d0;
    public static final int dialog_other_device_living_tips_first = 0x7f0f00d1;
    public static final int dialog_other_device_living_tips_second = 0x7f0f00d2;
    public static final int dialog_other_device_living_tips_test = 0x7f0f00d3;
    public static final int dialog_switch_to_creator_message = 0x7f0f00d4;
    public static final int dialog_switch_to_creator_negative = 0x7f0f00d5;
    public static final int dialog_switch_to_creator_positive = 0x7f0f00d6;
    public static final int dialog_switch_to_creator_title = 0x7f0f00d7;
    public static final int dialog_test_label_sure_btn = 0x7f0f00d8;
    public static final int dialog_test_label_tops_message = 0x7f0f00d9;
    public static final int dialog_title_share = 0x7f0f00da;
    public static final int disconnect = 0x7f0f00db;
    public static final int download_definition_tip = 0x7f0f00dc;
    public static final int edit_button = 0x7f0f00dd;
    public static final int edit_cover = 0x7f0f00de;
    public static final int effect_beauty_mesh_disable_tip = 0x7f0f00df;
    public static final int error_info_network_no = 0x7f0f00e0;
    public static final int external_minicard_click_notice = 0x7f0f00e1;
    public static final int fab_transformation_scrim_behavior = 0x7f0f00e2;
    public static final int fab_transformation_sheet_behavior = 0x7f0f00e3;
    public static final int feed_share_copy_success = 0x7f0f00e4;
    public static final int feed_share_success = 0x7f0f00e5;
    public static final int fetch_room_admin_list_failed = 0x7f0f00e6;
    public static final int finish_play_notice = 0x7f0f00e7;
    public static final int float_permission_cancel = 0x7f0f00e8;
    public static final int float_permission_dialog_title = 0x7f0f00e9;
    public static final int float_permission_go_setting = 0x7f0f00ea;
    public static final int float_permission_msg = 0x7f0f00eb;
    public static final int float_window_background_show_text = 0x7f0f00ec;
    public static final int float_window_switch_text = 0x7f0f00ed;
    public static final int forbidden_by_anchor = 0x7f0f00ee;
    public static final int force_update_tips = 0x7f0f00ef;
    public static final int format_choose = 0x7f0f00f0;
    /**
     * format_choose takes 0x7f0f00f0 and gameroom_share_title takes 0x7f0f00f2, so 0x7f0f00f1 is
     * unused here. Further on, go_miniprogram_management ends at 0xf6 and go_setting is 0xf9,
     * which leaves 0xf7 and 0xf8 free. goods_number is 0xfb, which leaves 0xfa free.
     */
    public static final int gameroom_share_title = 0x7f0f00f2;
    public static final int gameroom_tips = 0x7f0f00f3;
    public static final int get_auth_infp_error = 0x7f0f00f4;
    public static final int go_miniprogram_choose = 0x7f0f00f5;
    public static final int go_miniprogram_management = 0x7f0f00f6;
    public static final int go_setting = 0x7f0f00f9;
    public static final int goods_number = 0x7f0f00fb;
    public static final int has_live_predict_tips = 0x7f0f00fc;
    /**
     * This field and have_non_app_market are blank finals assigned 0x7f0f00fd and 0x7f0f00fe in
     * the static block. They fit between has_live_predict_tips (0xfc) and
     * hide_bottom_view_on_scroll_behavior (0xff), so the sort holds even though these values are
     * only written at class initialization.
     */
    public static final int have_new_version;
    public static final int have_non_app_market;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00ff;
    public static final int hint_input_et_normal_text = 0x7f0f0100;
    public static final int ilive_cancel = 0x7f0f0102;
    public static final int ilive_go_setting = 0x7f0f0103;
    public static final int ilive_ok = 0x7f0f0104;
    public static final int invite_seat = 0x7f0f0105;
    /**
     * This blank final gets 0x7f0f0107 in the static block. Its neighbours are invite_seat at
     * 0x105 and ive_crash_and_reback_cancle at 0x108, so 0x7f0f0106 belongs to no field. The
     * spelling ive_crash_and_reback_cancle is kept exactly as written, because callers refer to
     * that exact name.
     */
    public static final int is_newest_version;
    public static final int ive_crash_and_reback_cancle = 0x7f0f0108;
    public static final int ive_crash_and_reback_go = 0x7f0f0109;
    public static final int jsapi_no_support_tips = 0x7f0f010b;
    public static final int jump_to_12318 = 0x7f0f010c;
    /**
     * kBps (0x10d) follows jump_to_12318 (0x10c) and comes before k_record_share_end_weibo
     * (0x10e). 'B' is 0x42, which sorts below '_' (0x5F), and that in turn sorts below 'r' in
     * kroom_share_title. kroom_share_title is 0x111, so 0x10f and 0x110 have no field here.
     */
    public static final int kBps = 0x7f0f010d;
    public static final int k_record_share_end_weibo = 0x7f0f010e;
    public static final int kroom_share_title = 0x7f0f0111;
    public static final int lifecycle_not_matched = 0x7f0f0112;
    /**
     * The link_mic_ group is the longest unbroken run in the table. It goes from 0x7f0f0113 here
     * to 0x7f0f0161 at link_mic_wait_for_pk_timeout, which is 79 fields, and 0x161 - 0x113 + 1 =
     * 79. The link_pk_ fields continue directly at 0x162, because 'm' sorts below 'p' at the sixth
     * character.
     */
    public static final int link_mic_accept = 0x7f0f0113;
    public static final int link_mic_accept_desc_audio = 0x7f0f0114;
    public static final int link_mic_accept_desc_pk = 0x7f0f0115;
    public static final int link_mic_accept_desc_video = 0x7f0f0116;
    public static final int link_mic_anchor_auth = 0x7f0f0117;
    public static final int link_mic_anchor_online = 0x7f0f0118;
    public static final int link_mic_anchor_recently = 0x7f0f0119;
    public static final int link_mic_block = 0x7f0f011a;
    public static final int link_mic_block_desc = 0x7f0f011b;
    public static final int link_mic_block_inviting = 0x7f0f011c;
    public static final int link_mic_blocked = 0x7f0f011d;
    public static final int link_mic_cancel = 0x7f0f011e;
    public static final int link_mic_canceled_state = 0x7f0f011f;
    public static final int link_mic_disconnect = 0x7f0f0120;
    public static final int link_mic_finish = 0x7f0f0121;
    public static final int link_mic_head_prefix = 0x7f0f0122;
    public static final int link_mic_head_subfix = 0x7f0f0123;
    public static final int link_mic_invite = 0x7f0f0124;
    public static final int link_mic_invite_failed = 0x7f0f0125;
    public static final int link_mic_invite_pk = 0x7f0f0126;
    public static final int link_mic_invite_video = 0x7f0f0127;
    public static final int link_mic_inviting_desc_audio = 0x7f0f0128;
    public static final int link_mic_inviting_desc_be_accepted_audio = 0x7f0f0129;
    public static final int link_mic_inviting_desc_be_accepted_pk = 0x7f0f012a;
    public static final int link_mic_inviting_desc_be_accepted_video = 0x7f0f012b;
    public static final int link_mic_inviting_desc_be_refused_audio = 0x7f0f012c;
    public static final int link_mic_inviting_desc_be_refused_pk = 0x7f0f012d;
    public static final int link_mic_inviting_desc_be_refused_video = 0x7f0f012e;
    public static final int link_mic_inviting_desc_canceld = 0x7f0f012f;
    public static final int link_mic_inviting_desc_pk = 0x7f0f0130;
    public static final int link_mic_inviting_desc_timeout = 0x7f0f0131;
    public static final int link_mic_inviting_desc_video = 0x7f0f0132;
    public static final int link_mic_inviting_desc_waiting = 0x7f0f0133;
    public static final int link_mic_inviting_title_be_accepted = 0x7f0f0134;
    public static final int link_mic_inviting_title_be_refused = 0x7f0f0135;
    public static final int link_mic_inviting_title_canceled = 0x7f0f0136;
    public static final int link_mic_inviting_title_inviting = 0x7f0f0137;
    public static final int link_mic_inviting_title_timeout = 0x7f0f0138;
    public static final int link_mic_inviting_toast_busy = 0x7f0f0139;
    public static final int link_mic_inviting_toast_offline = 0x7f0f013a;
    public static final int link_mic_inviting_toast_pking = 0x7f0f013b;
    public static final int link_mic_inviting_toast_video = 0x7f0f013c;
    public static final int link_mic_network_error = 0x7f0f013d;
    public static final int link_mic_no_friend = 0x7f0f013e;
    public static final int link_mic_no_more_anchor = 0x7f0f013f;
    public static final int link_mic_no_more_friends = 0x7f0f0140;
    public static final int link_mic_no_online_anchor = 0x7f0f0141;
    public static final int link_mic_no_recent_anchor = 0x7f0f0142;
    public static final int link_mic_no_search_anchor = 0x7f0f0143;
    public static final int link_mic_pk_tips = 0x7f0f0144;
    public static final int link_mic_refuse = 0x7f0f0145;
    public static final int link_mic_refuse_desc = 0x7f0f0146;
    public static final int link_mic_search_anchor = 0x7f0f0147;
    public static final int link_mic_setting = 0x7f0f0148;
    public static final int link_mic_shield_all = 0x7f0f0149;
    public static final int link_mic_shield_cancel = 0x7f0f014a;
    public static final int link_mic_shield_cancel_fail = 0x7f0f014b;
    public static final int link_mic_shield_cancel_tip = 0x7f0f014c;
    public static final int link_mic_shield_do = 0x7f0f014d;
    public static final int link_mic_shield_fail = 0x7f0f014e;
    public static final int link_mic_shield_no_auth = 0x7f0f014f;
    public static final int link_mic_shield_nomore = 0x7f0f0150;
    public static final int link_mic_shield_null = 0x7f0f0151;
    public static final int link_mic_shield_somebody = 0x7f0f0152;
    public static final int link_mic_shield_tip = 0x7f0f0153;
    public static final int link_mic_shield_toast = 0x7f0f0154;
    public static final int link_mic_state_busy = 0x7f0f0155;
    public static final int link_mic_state_disable = 0x7f0f0156;
    public static final int link_mic_state_linking = 0x7f0f0157;
    public static final int link_mic_state_pking = 0x7f0f0158;
    public static final int link_mic_state_video_ing = 0x7f0f0159;
    public static final int link_mic_sure_disconnect_audio = 0x7f0f015a;
    public static final int link_mic_sure_disconnect_pk = 0x7f0f015b;
    public static final int link_mic_sure_disconnect_video = 0x7f0f015c;
    public static final int link_mic_tip_accept_when_linking = 0x7f0f015d;
    public static final int link_mic_toast_cancel_mute = 0x7f0f015e;
    public static final int link_mic_toast_mute = 0x7f0f015f;
    public static final int link_mic_toast_opponent_quit = 0x7f0f0160;
    public static final int link_mic_wait_for_pk_timeout = 0x7f0f0161;
    public static final int link_pk_cancel_failed = 0x7f0f0162;
    public static final int link_pk_invite_failed = 0x7f0f0163;
    public static final int link_pk_reply_failed = 0x7f0f0164;
    /**
     * The live_ fields run without a gap from 0x7f0f0165 to 0x7f0f0199 at live_title_tips, which
     * is 53 values. livesdk_ok follows at 0x19a, since '_' sorts below 's'. The next value, 0x19b,
     * is skipped before login_tips at 0x19c.
     */
    public static final int live_broadcasting = 0x7f0f0165;
    public static final int live_crash_and_reback_live = 0x7f0f0166;
    public static final int live_history_search = 0x7f0f0167;
    public static final int live_hot_label = 0x7f0f0168;
    public static final int live_label_list_title = 0x7f0f0169;
    public static final int live_label_no_content = 0x7f0f016a;
    public static final int live_label_no_network = 0x7f0f016b;
    public static final int live_label_search_hint = 0x7f0f016c;
    public static final int live_label_search_refresh = 0x7f0f016d;
    public static final int live_label_title = 0x7f0f016e;
    public static final int live_over_back_btn_str = 0x7f0f016f;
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
    public static final int live_page_desc_personal_info = 0x7f0f0181;
    public static final int live_page_desc_personal_info_download = 0x7f0f0182;
    public static final int live_page_title_personal_info_download = 0x7f0f0183;
    public static final int live_page_title_personal_info_manage = 0x7f0f0184;
    public static final int live_prepare_owner_id = 0x7f0f0185;
    public static final int live_prepare_view_room_title_hint = 0x7f0f0186;
    public static final int live_prepare_view_room_title_hint_replace = 0x7f0f0187;
    public static final int live_rule_tips = 0x7f0f0188;
    public static final int live_running = 0x7f0f0189;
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
    public static final int live_start = 0x7f0f0196;
    public static final int live_start_right_now = 0x7f0f0197;
    public static final int live_start_teaser = 0x7f0f0198;
    public static final int live_title_tips = 0x7f0f0199;
    public static final int livesdk_ok = 0x7f0f019a;
    public static final int login_tips = 0x7f0f019c;
    /**
     * The loginimpl_module_ group runs from 0x7f0f019d to 0x7f0f01ab, 15 fields with no gap. It
     * comes after login_tips because '_' (0x5F) sorts below 'i' (0x69) at the sixth character.
     * luxury_gift continues at 0x1ac.
     */
    public static final int loginimpl_module_install_qq = 0x7f0f019d;
    public static final int loginimpl_module_install_wx = 0x7f0f019e;
    public static final int loginimpl_module_login_again = 0x7f0f019f;
    public static final int loginimpl_module_login_dialog_agree = 0x7f0f01a0;
    public static final int loginimpl_module_login_dialog_title = 0x7f0f01a1;
    public static final int loginimpl_module_login_failed = 0x7f0f01a2;
    public static final int loginimpl_module_login_guide = 0x7f0f01a3;
    public static final int loginimpl_module_login_title = 0x7f0f01a4;
    public static final int loginimpl_module_next_time = 0x7f0f01a5;
    public static final int loginimpl_module_qq_expire = 0x7f0f01a6;
    public static final int loginimpl_module_qq_login_str = 0x7f0f01a7;
    public static final int loginimpl_module_qq_not_install_tip = 0x7f0f01a8;
    public static final int loginimpl_module_wx_expire = 0x7f0f01a9;
    public static final int loginimpl_module_wx_login_str = 0x7f0f01aa;
    public static final int loginimpl_module_wx_not_install_tip = 0x7f0f01ab;
    public static final int luxury_gift = 0x7f0f01ac;
    public static final int max_speed = 0x7f0f01ad;
    public static final int merchandise_management = 0x7f0f01ae;
    public static final int mine_magic_material_empty = 0x7f0f01b0;
    public static final int module_name = 0x7f0f01b1;
    public static final int more_video_scale_fit = 0x7f0f01b2;
    public static final int more_video_scale_fullscreen = 0x7f0f01b3;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f01b4;
    /**
     * The multi_link_mic_ group is contiguous from 0x7f0f01b5 to 0x7f0f01cf, 27 fields, and 0x1cf
     * - 0x1b5 + 1 = 27. mtrl_chip_close_icon_content_description (0x1b4) comes just before it,
     * since "mt" sorts below "mu". multi_live_err_tips follows at 0x1d0.
     */
    public static final int multi_link_mic_accept_desc = 0x7f0f01b5;
    public static final int multi_link_mic_already_link_tips = 0x7f0f01b6;
    public static final int multi_link_mic_cancel_invite_fail = 0x7f0f01b7;
    public static final int multi_link_mic_cancel_invite_success = 0x7f0f01b8;
    public static final int multi_link_mic_confirm_invite_fail = 0x7f0f01b9;
    public static final int multi_link_mic_confirm_invite_success = 0x7f0f01ba;
    public static final int multi_link_mic_exit_fail = 0x7f0f01bb;
    public static final int multi_link_mic_exit_success = 0x7f0f01bc;
    public static final int multi_link_mic_exit_tip = 0x7f0f01bd;
    public static final int multi_link_mic_exit_tip_cancel = 0x7f0f01be;
    public static final int multi_link_mic_exit_tip_confirm = 0x7f0f01bf;
    public static final int multi_link_mic_invite = 0x7f0f01c0;
    public static final int multi_link_mic_invite_fail = 0x7f0f01c1;
    public static final int multi_link_mic_invite_success = 0x7f0f01c2;
    public static final int multi_link_mic_inviting_desc = 0x7f0f01c3;
    public static final int multi_link_mic_mute_fail = 0x7f0f01c4;
    public static final int multi_link_mic_mute_success = 0x7f0f01c5;
    public static final int multi_link_mic_network_error = 0x7f0f01c6;
    public static final int multi_link_mic_on_accept_invite = 0x7f0f01c7;
    public static final int multi_link_mic_on_cancel_invite = 0x7f0f01c8;
    public static final int multi_link_mic_on_invite_time_out = 0x7f0f01c9;
    public static final int multi_link_mic_on_refuse_invite = 0x7f0f01ca;
    public static final int multi_link_mic_refuse_invite_fail = 0x7f0f01cb;
    public static final int multi_link_mic_refuse_invite_success = 0x7f0f01cc;
    public static final int multi_link_mic_unmute_fail = 0x7f0f01cd;
    public static final int multi_link_mic_unmute_success = 0x7f0f01ce;
    public static final int multi_link_mic_video_pause = 0x7f0f01cf;
    public static final int multi_live_err_tips = 0x7f0f01d0;
    public static final int mute = 0x7f0f01d1;
    public static final int mute_mode_instruction_text = 0x7f0f01d2;
    public static final int mute_mode_notice_text = 0x7f0f01d3;
    /**
     * muting takes 0x7f0f01d4 and net_work_exception_please_click takes 0x7f0f01d6, so 0x1d5 has
     * no field. The next entries show the blank final new_notification taking 0x1d8, between
     * network_failed_try_again (0x1d7) and next_step (0x1d9).
     */
    public static final int muting = 0x7f0f01d4;
    public static final int net_work_exception_please_click = 0x7f0f01d6;
    public static final int network_failed_try_again = 0x7f0f01d7;
    public static final int new_notification;
    public static final int next_step = 0x7f0f01d9;
    public static final int no_exist_settings = 0x7f0f01da;
    public static final int no_network_connection = 0x7f0f01db;
    public static final int none_data = 0x7f0f01dc;
    public static final int not_allow_edit_tips = 0x7f0f01dd;
    public static final int not_allow_publish_tips = 0x7f0f01de;
    public static final int not_save = 0x7f0f01e0;
    public static final int notification_mode_desc_text = 0x7f0f01e1;
    public static final int notification_mode_instruction_text = 0x7f0f01e2;
    public static final int notification_mode_notice_text = 0x7f0f01e3;
    /**
     * This blank final is assigned 0x7f0f01e4, which sits between notification_mode_notice_text
     * (0x1e3) and od_title_album_list (0x1e5). Because it is filled in at class initialization,
     * callers read the stored value when they run, rather than a copy made when they were
     * compiled.
     */
    public static final int notification_settings_tip;
    public static final int od_title_album_list = 0x7f0f01e5;
    public static final int od_title_cancel = 0x7f0f01e6;
    public static final int od_title_finish = 0x7f0f01e7;
    public static final int official_room_share_desc = 0x7f0f01e8;
    public static final int official_room_share_desc_noonmic = 0x7f0f01e9;
    public static final int official_room_share_title = 0x7f0f01ea;
    public static final int offlinekroom_room_share_desc = 0x7f0f01eb;
    public static final int offlinekroom_room_share_title = 0x7f0f01ec;
    public static final int ok = 0x7f0f01ed;
    public static final int ok_known = 0x7f0f01ee;
    public static final int open_gift_in_box = 0x7f0f01ef;
    public static final int open_gift_text = 0x7f0f01f0;
    /**
     * The oper_ fields run from 0x7f0f01f1 to 0x7f0f01fd, 13 values with no gap. Paired names sort
     * with _do before _undo, for example oper_digg_up_do at 0x1f4 and oper_digg_up_undo at 0x1f5,
     * because 'd' sorts below 'u'.
     */
    public static final int oper_delete = 0x7f0f01f1;
    public static final int oper_digg_down_do = 0x7f0f01f2;
    public static final int oper_digg_down_undo = 0x7f0f01f3;
    public static final int oper_digg_up_do = 0x7f0f01f4;
    public static final int oper_digg_up_undo = 0x7f0f01f5;
    public static final int oper_dislike = 0x7f0f01f6;
    public static final int oper_edit = 0x7f0f01f7;
    public static final int oper_favor_do = 0x7f0f01f8;
    public static final int oper_favor_undo = 0x7f0f01f9;
    public static final int oper_report = 0x7f0f01fa;
    public static final int oper_save_video = 0x7f0f01fb;
    public static final int oper_text_font = 0x7f0f01fc;
    public static final int oper_unfollow_car = 0x7f0f01fd;
    public static final int operate_seat_title = 0x7f0f01fe;
    /**
     * These twelve page_title_ fields are all blank finals, and they take the consecutive values
     * 0x7f0f01ff to 0x7f0f020a in the static block. page_title_third_party_SDK_list comes before
     * page_title_third_party_share_list because uppercase 'S' (0x53) sorts below lowercase 's'
     * (0x73). password_toggle_content_description picks up at 0x20b.
     */
    public static final int page_title_about;
    public static final int page_title_live_agreement;
    public static final int page_title_personal_info_collect_list;
    public static final int page_title_personal_info_download;
    public static final int page_title_personal_info_manage;
    public static final int page_title_privacy_policy;
    public static final int page_title_report;
    public static final int page_title_service_protocol;
    public static final int page_title_system_permission;
    public static final int page_title_system_permission_collect_list;
    public static final int page_title_third_party_SDK_list;
    public static final int page_title_third_party_share_list;
    public static final int password_toggle_content_description = 0x7f0f020b;
    public static final int path_password_eye = 0x7f0f020c;
    public static final int path_password_eye_mask_strike_through = 0x7f0f020d;
    public static final int path_password_eye_mask_visible = 0x7f0f020e;
    public static final int path_password_strike_through = 0x7f0f020f;
    /**
     * pay_data_error_tip takes 0x7f0f0210 and the next field, permission_desc_camera, gets
     * 0x7f0f0214. That leaves 0x211, 0x212 and 0x213 with no field here.
     */
    public static final int pay_data_error_tip = 0x7f0f0210;
    /**
     * The permission_desc_ and permission_name_ fields mix the two kinds of field. The _phone_info
     * entries are literal constants (0x216 and 0x21b), while camera, microphone and store are
     * blank finals set in the static block. 0x218 is skipped between permission_desc_store (0x217)
     * and permission_name_camera (0x219). Only the two _phone_info fields can appear as case
     * labels.
     */
    public static final int permission_desc_camera;
    public static final int permission_desc_microphone;
    public static final int permission_desc_phone_info = 0x7f0f0216;
    public static final int permission_desc_store;
    public static final int permission_name_camera;
    public static final int permission_name_microphone;
    public static final int permission_name_phone_info = 0x7f0f021b;
    public static final int permission_name_store;
    public static final int permission_page_name;
    /**
     * The permission_request_ fields take 0x21e to 0x222, and 0x223 is skipped. The
     * permission_tips_ fields take 0x224 to 0x229. After that, phone_live_tab_text jumps to 0x231,
     * leaving 0x22a through 0x230, which is seven values, with no field here.
     */
    public static final int permission_request_cancel = 0x7f0f021e;
    public static final int permission_request_dialog_agree_button = 0x7f0f021f;
    public static final int permission_request_dialog_title = 0x7f0f0220;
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
    public static final int player_create_error = 0x7f0f0237;
    public static final int predict_btn_text = 0x7f0f0238;
    public static final int predict_btn_text_wait = 0x7f0f0239;
    public static final int predict_btn_tips = 0x7f0f023a;
    public static final int predict_time_tips = 0x7f0f023b;
    public static final int privacy_mode_instruction_text = 0x7f0f023c;
    public static final int privacy_mode_notice_text = 0x7f0f023d;
    public static final int read_local_video_permission_deny_tips = 0x7f0f023f;
    public static final int read_phone_permission_deny_tips = 0x7f0f0240;
    public static final int read_phone_permission_reason_tips = 0x7f0f0241;
    public static final int read_photo_storage_permission_deny_tips = 0x7f0f0242;
    /**
     * This blank final is set to 0x7f0f0243, between read_photo_storage_permission_deny_tips
     * (0x242) and recommend_wording (0x244). recommend_switch_settings_tip sorts ahead of
     * recommend_wording because 's' sorts below 'w'.
     */
    public static final int recommend_switch_settings_tip;
    public static final int recommend_wording = 0x7f0f0244;
    public static final int record_share_end = 0x7f0f0245;
    public static final int record_share_end_weibo = 0x7f0f0246;
    public static final int record_share_start = 0x7f0f0247;
    public static final int record_share_start_weibo = 0x7f0f0248;
    public static final int recyclerview_old_version_tips = 0x7f0f0249;
    public static final int redirect_to_qqlive = 0x7f0f024a;
    public static final int refresh_footer_empty = 0x7f0f024b;
    public static final int refresh_footer_refreshing = 0x7f0f024c;
    public static final int refresh_footer_retry = 0x7f0f024d;
    public static final int refresh_header_gt = 0x7f0f024e;
    public static final int refresh_header_less = 0x7f0f024f;
    public static final int refresh_header_refreshing = 0x7f0f0250;
    public static final int remove_button = 0x7f0f0252;
    public static final int report_received = 0x7f0f0253;
    public static final int request_carrier_service_tips = 0x7f0f0254;
    public static final int request_permission = 0x7f0f0255;
    public static final int reset_beauty_dialog_content = 0x7f0f0256;
    public static final int room_admin_empty_tips = 0x7f0f0257;
    public static final int room_admins_count = 0x7f0f0258;
    public static final int save_to_album = 0x7f0f0259;
    public static final int scan_local_video_storage_permission_deny_tips = 0x7f0f025a;
    public static final int screen_cap_landscape_toast = 0x7f0f025b;
    public static final int screen_cap_notification_tips = 0x7f0f025c;
    public static final int screen_cap_orientation_choose = 0x7f0f025d;
    public static final int screen_cap_portrait_toast = 0x7f0f025e;
    public static final int screen_cap_tab_text = 0x7f0f025f;
    public static final int screen_shot_save_photo_tips = 0x7f0f0260;
    public static final int screen_shot_storage_permission_tips = 0x7f0f0261;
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
    public static final int setting_item_unregister_text = 0x7f0f026d;
    /**
     * The share_ fields are contiguous from 0x7f0f026e to 0x7f0f027a, 13 values. share_wx (0x279)
     * sorts before share_wx_timeline (0x27a) because it is a prefix of it. The short_ and
     * shortcut_ fields that follow continue at 0x27b.
     */
    public static final int share_content = 0x7f0f026e;
    public static final int share_copylink = 0x7f0f026f;
    public static final int share_desc_end = 0x7f0f0270;
    public static final int share_desc_weibo_end = 0x7f0f0271;
    public static final int share_link = 0x7f0f0272;
    public static final int share_local_poster_now_uin = 0x7f0f0273;
    public static final int share_qq = 0x7f0f0274;
    public static final int share_qzone = 0x7f0f0275;
    public static final int share_qzone_tips = 0x7f0f0276;
    public static final int share_short_video_tips = 0x7f0f0277;
    public static final int share_sina_weibo = 0x7f0f0278;
    public static final int share_wx = 0x7f0f0279;
    public static final int share_wx_timeline = 0x7f0f027a;
    public static final int short_video_fail_tips = 0x7f0f027b;
    public static final int shortcut_add_fail = 0x7f0f027c;
    public static final int shortcut_add_success = 0x7f0f027d;
    public static final int shortcut_exist = 0x7f0f027e;
    public static final int show_info = 0x7f0f027f;
    /**
     * show_info takes 0x7f0f027f and sign_weak_tips takes 0x7f0f0282, so 0x280 and 0x281 have no
     * field. The songedit_ and speaking fields continue one after another from 0x283.
     */
    public static final int sign_weak_tips = 0x7f0f0282;
    public static final int songedit_player_lyric_default = 0x7f0f0283;
    public static final int songedit_player_lyric_none = 0x7f0f0284;
    public static final int speaking = 0x7f0f0285;
    public static final int stage_video_guide_url = 0x7f0f0286;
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
    /**
     * str_detected_no_face ends at 0x7f0f0291 and support_gift is 0x7f0f029f, leaving 0x292
     * through 0x29e, which is thirteen values, the largest gap in the table. A smaller gap, 0x2a1
     * to 0x2a3, follows between sure (0x2a0) and temporary_no_data (0x2a4).
     */
    public static final int support_gift = 0x7f0f029f;
    public static final int sure = 0x7f0f02a0;
    public static final int temporary_no_data = 0x7f0f02a4;
    public static final int test_cover_storage_permission = 0x7f0f02a5;
    public static final int test_cover_storage_permission_deny_tips = 0x7f0f02a6;
    public static final int test_gift_264 = 0x7f0f02a7;
    public static final int test_gift_h5 = 0x7f0f02a8;
    /**
     * The timer_ fields take 0x2a9 to 0x2ac in ASCII order (day, hour, minute, second). That order
     * happens to match the units from largest to smallest, but the sort does not guarantee it.
     * Code that needs the fields in unit order should name each field, not rely on their numeric
     * order.
     */
    public static final int timer_day_str = 0x7f0f02a9;
    public static final int timer_hour_str = 0x7f0f02aa;
    public static final int timer_minute_str = 0x7f0f02ab;
    public static final int timer_second_str = 0x7f0f02ac;
    public static final int tip_change_video_rate_when_linking = 0x7f0f02ad;
    public static final int tip_enter_chat = 0x7f0f02ae;
    public static final int tip_exit_chat = 0x7f0f02af;
    public static final int tip_invite_be_refused = 0x7f0f02b0;
    public static final int tip_mute_by_anchor = 0x7f0f02b1;
    public static final int tip_request_chat_be_refused = 0x7f0f02b2;
    public static final int tips_cancel = 0x7f0f02b3;
    public static final int tips_change_account = 0x7f0f02b4;
    public static final int tips_in_accompany_music = 0x7f0f02b5;
    public static final int tips_in_accompany_video_mode = 0x7f0f02b6;
    public static final int tips_in_chat_room_mode = 0x7f0f02b7;
    public static final int tips_in_link_mic_mode = 0x7f0f02b8;
    public static final int tips_in_multi_link_mic_mode = 0x7f0f02b9;
    public static final int tips_invite_anchor = 0x7f0f02ba;
    public static final int tips_invite_anchor_none = 0x7f0f02bb;
    public static final int tips_live2d_selected = 0x7f0f02bc;
    public static final int tips_multi_link_mic_cancel_btn = 0x7f0f02bd;
    public static final int tips_predict_time_start = 0x7f0f02be;
    public static final int tips_predict_time_start_end = 0x7f0f02bf;
    public static final int tips_rever_unregister = 0x7f0f02c0;
    public static final int tips_sticker_unenable = 0x7f0f02c1;
    public static final int tips_title_unregister = 0x7f0f02c2;
    public static final int tips_title_unregistering = 0x7f0f02c3;
    public static final int tips_unregister = 0x7f0f02c4;
    public static final int toast_net_error = 0x7f0f02c6;
    /**
     * This blank final receives 0x7f0f02ca in the static block. toast_net_error is 0x2c6, so 0x2c7
     * to 0x2c9 are unassigned. The next field, upload_cover_tips, is 0x2d0, so 0x2cb to 0x2cf also
     * have no field here.
     */
    public static final int update_downloading_tips;
    public static final int upload_cover_tips = 0x7f0f02d0;
    public static final int upload_photo_size_error_tips = 0x7f0f02d1;
    public static final int url_12318 = 0x7f0f02d2;
    public static final int video_play_again = 0x7f0f02d4;
    public static final int video_report_switch_change = 0x7f0f02d5;
    public static final int video_try_replay = 0x7f0f02d6;
    public static final int voice_mute_tips = 0x7f0f02d9;
    public static final int watch_record_module_cancel_edit_str = 0x7f0f02db;
    public static final int watch_record_module_delete_num_str = 0x7f0f02dc;
    public static final int watch_record_module_delete_str = 0x7f0f02dd;
    public static final int watch_record_module_edit_str = 0x7f0f02de;
    public static final int watch_record_module_select_all_str = 0x7f0f02df;
    public static final int watch_record_module_un_select_all_str = 0x7f0f02e0;
    public static final int watch_record_not_wifi_hint = 0x7f0f02e1;
    public static final int web_network_error = 0x7f0f02e2;
    public static final int weibo_share_desc = 0x7f0f02e3;
    public static final int weibo_share_end_desc = 0x7f0f02e4;
    public static final int wrong_params = 0x7f0f02e5;
    /**
     * The xlistview_ fields run from 0x7f0f02e7 to 0x7f0f02ed. wrong_params takes 0x2e5, so 0x2e6
     * is skipped. Within the footer and header subgroups the suffixes run hint_loading,
     * hint_normal, hint_ready, which is their ASCII order.
     */
    public static final int xlistview_footer_hint_dicover_more = 0x7f0f02e7;
    public static final int xlistview_footer_hint_loading = 0x7f0f02e8;
    public static final int xlistview_footer_hint_normal = 0x7f0f02e9;
    public static final int xlistview_footer_hint_ready = 0x7f0f02ea;
    public static final int xlistview_header_hint_loading = 0x7f0f02eb;
    public static final int xlistview_header_hint_normal = 0x7f0f02ec;
    public static final int xlistview_header_hint_ready = 0x7f0f02ed;
    public static final int xmnos_storage_permission = 0x7f0f02ee;
    public static final int xmnos_storage_permission_deny_tips = 0x7f0f02ef;
    /**
     * zero holds the highest value in the table, 0x7f0f02f1. 0x2f0 is skipped after
     * xmnos_storage_permission_deny_tips (0x2ef). Any new field whose name sorts after zero would
     * need a value above 0x7f0f02f1 to keep names and values in the same order.
     */
    public static final int zero = 0x7f0f02f1;

    // Assigned at class init rather than as compile-time constants, so callers read them at runtime
    static {
        // Each blank final must be assigned exactly once in this block. The compiler rejects the
        // class if any field is left unassigned or is assigned twice. The assignments follow the
        // same order as the declarations, but that order is not required. It only makes it easier
        // to check each value against its neighbours in the main list, for example 0xa6 falling
        // between 0xa5 and 0xa7.
        copyright = 0x7f0f00a6;
        have_new_version = 0x7f0f00fd;
        have_non_app_market = 0x7f0f00fe;
        is_newest_version = 0x7f0f0107;
        new_notification = 0x7f0f01d8;
        notification_settings_tip = 0x7f0f01e4;
        // These twelve assignments give the page_title_ fields 0x7f0f01ff through 0x7f0f020a, one
        // step apart, in declaration order. Changing one of these values reaches callers without
        // recompiling them, which is not true of the literal fields.
        page_title_about = 0x7f0f01ff;
        page_title_live_agreement = 0x7f0f0200;
        page_title_personal_info_collect_list = 0x7f0f0201;
        page_title_personal_info_download = 0x7f0f0202;
        page_title_personal_info_manage = 0x7f0f0203;
        page_title_privacy_policy = 0x7f0f0204;
        page_title_report = 0x7f0f0205;
        page_title_service_protocol = 0x7f0f0206;
        page_title_system_permission = 0x7f0f0207;
        page_title_system_permission_collect_list = 0x7f0f0208;
        page_title_third_party_SDK_list = 0x7f0f0209;
        page_title_third_party_share_list = 0x7f0f020a;
        // Here the assigned permission values skip 0x216 and 0x21b, because
        // permission_desc_phone_info and permission_name_phone_info already hold those numbers as
        // literal constants. Giving any blank final here one of those values would make two names
        // share a single number.
        permission_desc_camera = 0x7f0f0214;
        permission_desc_microphone = 0x7f0f0215;
        permission_desc_store = 0x7f0f0217;
        permission_name_camera = 0x7f0f0219;
        permission_name_microphone = 0x7f0f021a;
        permission_name_store = 0x7f0f021c;
        permission_page_name = 0x7f0f021d;
        // recommend_switch_settings_tip receives 0x7f0f0243 here, the slot left for it between
        // 0x242 and 0x244 in the main list.
        recommend_switch_settings_tip = 0x7f0f0243;
        // The last assignment gives update_downloading_tips 0x7f0f02ca. Once this block finishes,
        // all 28 blank finals hold their values, and any read from another class after
        // initialization sees these numbers.
        update_downloading_tips = 0x7f0f02ca;
    }
}
