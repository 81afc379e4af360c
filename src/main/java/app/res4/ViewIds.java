/*
 * Declares a fixed set of named int constants for other code to compare against or pass along;
 * nothing here runs logic, allocates objects or holds mutable state. Every value shares the upper
 * sixteen bits 0x7f09 and differs only in its low half, so for any field here id >>> 16 is 0x7f09
 * and id & 0xFFFF picks out the part that varies. Each field is a static final int with a constant
 * initializer, so javac copies the number into every class that reads it, and editing a value here
 * changes nothing in callers that are already compiled until they are rebuilt. The same property
 * lets the fields serve as case labels in a switch, where two of them with one value would be
 * rejected at compile time as duplicate labels.
 */
package app.res4;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing, because every member is static and is read
 * as ViewIds.name or through a static import.
 */
public final class ViewIds {
  /**
   * 0x7f090006 is 2131296262 in decimal, which is the form it takes when printed with
   * Integer.toString or string concatenation. It sits six above the round value 0x7f090000
   * (2131296256), so its low sixteen bits are 6.
   */
  public static final int VIEW_FLAG_BG_TAG = 0x7f090006;

  /**
   * One above VIEW_FLAG_BG_TAG (2131296263 against 2131296262). The two uppercase names come
   * before the lowercase ones because uppercase letters precede lowercase in character order, and
   * the values follow that same order.
   */
  public static final int VIEW_TAG_INDEX = 0x7f090007;

  /**
   * Numbering resumes at 0x7f09000a right after 0x7f090007, so 0x7f090008 and 0x7f090009 match
   * neither this field nor VIEW_TAG_INDEX. Adding 1 to VIEW_TAG_INDEX does not reach this
   * constant.
   */
  public static final int above = 0x7f09000a;

  public static final int accept_ani = 0x7f09000b;

  public static final int accept_inviting_btn = 0x7f09000c;

  /**
   * 0x7f09000d, one below accessibility_custom_action_0. The name sorts first because "action"
   * comes before "custom" at the first letter where they differ, 'a' before 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f09000d;

  /**
   * The custom-action fields are ordered as strings, not as numbers, so the suffix is not an
   * offset. This one is 0x7f09000e (2131296270); adding 2 gives 0x7f090010, which is
   * accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f09001a. Look each
   * one up by its field name instead of computing it from _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f09000e;

  /**
   * _1 is _0 plus one (0x7f09000f). It is the only suffix that matches a plain offset from _0,
   * because _10 follows directly after it.
   */
  public static final int accessibility_custom_action_1 = 0x7f09000f;

  /**
   * _10 through _19 take 0x7f090010 to 0x7f090019, so in this run the last hex digit equals the
   * last decimal digit of the suffix; _15 is 0x7f090015. The match ends at _19, because _2 comes
   * next.
   */
  public static final int accessibility_custom_action_10 = 0x7f090010;

  public static final int accessibility_custom_action_11 = 0x7f090011;

  public static final int accessibility_custom_action_12 = 0x7f090012;

  public static final int accessibility_custom_action_13 = 0x7f090013;

  public static final int accessibility_custom_action_14 = 0x7f090014;

  public static final int accessibility_custom_action_15 = 0x7f090015;

  public static final int accessibility_custom_action_16 = 0x7f090016;

  public static final int accessibility_custom_action_17 = 0x7f090017;

  public static final int accessibility_custom_action_18 = 0x7f090018;

  public static final int accessibility_custom_action_19 = 0x7f090019;

  /**
   * _2 is 0x7f09001a (2131296282), the first entry after _19. It is followed by _20 to _29, which
   * string order again places ahead of _3.
   */
  public static final int accessibility_custom_action_2 = 0x7f09001a;

  /**
   * _20 is _2 plus one, 0x7f09001b. Any _2x field is 0x7f09001b plus x, so _27 is 0x1b + 7 = 0x22,
   * which matches the value declared for it.
   */
  public static final int accessibility_custom_action_20 = 0x7f09001b;

  public static final int accessibility_custom_action_21 = 0x7f09001c;

  public static final int accessibility_custom_action_22 = 0x7f09001d;

  public static final int accessibility_custom_action_23 = 0x7f09001e;

  public static final int accessibility_custom_action_24 = 0x7f09001f;

  public static final int accessibility_custom_action_25 = 0x7f090020;

  public static final int accessibility_custom_action_26 = 0x7f090021;

  public static final int accessibility_custom_action_27 = 0x7f090022;

  public static final int accessibility_custom_action_28 = 0x7f090023;

  public static final int accessibility_custom_action_29 = 0x7f090024;

  /**
   * _3 is 0x7f090025, eleven above _2 (0x25 - 0x1a = 11), because the ten _2x fields sit between
   * them. Only _30 and _31 follow before _4, so the step from _3 to _4 is three.
   */
  public static final int accessibility_custom_action_3 = 0x7f090025;

  public static final int accessibility_custom_action_30 = 0x7f090026;

  /**
   * _31 is 0x7f090027 and is the last two-digit suffix in the group; no _32 is declared, and the
   * next field is _4.
   */
  public static final int accessibility_custom_action_31 = 0x7f090027;

  /**
   * _4 through _9 run without a gap from 0x7f090028 to 0x7f09002d, so within this stretch _k
   * equals _4 plus k minus 4. For _7 that gives 0x28 + 3 = 0x2b, which matches the declared
   * 0x7f09002b.
   */
  public static final int accessibility_custom_action_4 = 0x7f090028;

  public static final int accessibility_custom_action_5 = 0x7f090029;

  public static final int accessibility_custom_action_6 = 0x7f09002a;

  public static final int accessibility_custom_action_7 = 0x7f09002b;

  public static final int accessibility_custom_action_8 = 0x7f09002c;

  /**
   * _9 closes the group at 0x7f09002d (2131296301). The next field, accom_close_iv, takes
   * 0x7f09002e with no gap.
   */
  public static final int accessibility_custom_action_9 = 0x7f09002d;

  /**
   * Names starting with accom_ come before those starting with accompany_ because the underscore
   * sorts before the letter p. Their values, 0x7f09002e to 0x7f090031, follow that order.
   */
  public static final int accom_close_iv = 0x7f09002e;

  public static final int accom_screen_switch_iv = 0x7f09002f;

  public static final int accom_video_lib_iv = 0x7f090030;

  public static final int accom_volume_iv = 0x7f090031;

  public static final int accompany_apng = 0x7f090032;

  public static final int accompany_icon = 0x7f090033;

  public static final int accompany_layout = 0x7f090034;

  public static final int accompany_lyrics_slot = 0x7f090035;

  public static final int accompany_video_switch = 0x7f090036;

  /**
   * action0 comes before action_bar because the digit 0 sorts before the underscore. Its value
   * 0x7f090037 is one below action_bar's 0x7f090038.
   */
  public static final int action0 = 0x7f090037;

  public static final int action_bar = 0x7f090038;

  public static final int action_bar_activity_content = 0x7f090039;

  public static final int action_bar_container = 0x7f09003a;

  public static final int action_bar_root = 0x7f09003b;

  public static final int action_bar_spinner = 0x7f09003c;

  public static final int action_bar_subtitle = 0x7f09003d;

  public static final int action_bar_title = 0x7f09003e;

  public static final int action_btn = 0x7f09003f;

  /**
   * The previous field is 0x7f09003f and this one is 0x7f090041, so 0x7f090040 belongs to neither.
   * Compare against the exact constant, never against a neighbour plus one.
   */
  public static final int action_container = 0x7f090041;

  public static final int action_context_bar = 0x7f090042;

  public static final int action_divider = 0x7f090043;

  /**
   * 0x7f090044 lies between action_divider (0x7f090043) and this field (0x7f090045), and neither
   * of them holds it.
   */
  public static final int action_image = 0x7f090045;

  public static final int action_menu_divider = 0x7f090046;

  public static final int action_menu_presenter = 0x7f090047;

  public static final int action_mode_bar = 0x7f090048;

  public static final int action_mode_bar_stub = 0x7f090049;

  public static final int action_mode_close_button = 0x7f09004a;

  /**
   * Two values, 0x7f09004b and 0x7f09004c, are skipped between action_mode_close_button
   * (0x7f09004a) and this field (0x7f09004d).
   */
  public static final int action_text = 0x7f09004d;

  public static final int actions = 0x7f09004e;

  public static final int activity_chooser_view_content = 0x7f09004f;

  public static final int add = 0x7f090050;

  public static final int adm_flag = 0x7f090051;

  public static final int ai_beauty_checkbox = 0x7f090052;

  public static final int ai_beauty_layout = 0x7f090053;

  /**
   * One value, 0x7f090054, is skipped after ai_beauty_layout (0x7f090053), so ai_beauty_layout + 1
   * does not equal album_image.
   */
  public static final int album_image = 0x7f090055;

  public static final int album_item_title = 0x7f090056;

  public static final int album_list = 0x7f090057;

  public static final int alertTitle = 0x7f090058;

  /**
   * 0x7f090059 is skipped between alertTitle (0x7f090058) and always (0x7f09005a).
   */
  public static final int always = 0x7f09005a;

  public static final int anchor_action_container = 0x7f09005b;

  public static final int anchor_avatar = 0x7f09005c;

  public static final int anchor_biz_bottom = 0x7f09005d;

  public static final int anchor_biz_center = 0x7f09005e;

  public static final int anchor_info = 0x7f09005f;

  public static final int anchor_info_land_slot = 0x7f090060;

  public static final int anchor_info_slot = 0x7f090061;

  public static final int anchor_info_view = 0x7f090062;

  public static final int anchor_land_back_slot = 0x7f090063;

  public static final int anchor_land_view = 0x7f090064;

  public static final int anchor_sytato_video_view = 0x7f090065;

  public static final int anchor_monitor = 0x7f090066;

  public static final int anchor_more_grid = 0x7f090067;

  public static final int anchor_more_list = 0x7f090068;

  public static final int anchor_name = 0x7f090069;

  public static final int anchor_portrait_layout = 0x7f09006a;

  public static final int anchor_portrait_view = 0x7f09006b;

  public static final int anchor_rank = 0x7f09006c;

  public static final int anchor_rank_slot = 0x7f09006d;

  public static final int anchor_selected_avatar = 0x7f09006e;

  public static final int anchor_sticker = 0x7f09006f;

  public static final int anchor_video_control_slot = 0x7f090070;

  public static final int anchor_video_view = 0x7f090071;

  public static final int animation_bg = 0x7f090072;

  public static final int animation_view = 0x7f090073;

  /**
   * animation_view is 0x7f090073 and apng_lit is 0x7f090075, leaving 0x7f090074 to neither of
   * them.
   */
  public static final int apng_lit = 0x7f090075;

  /**
   * Another single skip: 0x7f090076 lies between apng_lit and apply_list_container, so the step
   * here is two, as it was on the previous field.
   */
  public static final int apply_list_container = 0x7f090077;

  public static final int async = 0x7f090078;

  public static final int aud_biz_below_layout = 0x7f090079;

  public static final int aud_biz_normal_land_layout = 0x7f09007a;

  public static final int aud_biz_normal_portrait_layout = 0x7f09007b;

  public static final int aud_gift_content_tv = 0x7f09007c;

  public static final int aud_gift_iv = 0x7f09007d;

  public static final int aud_gift_nick_name_tv = 0x7f09007e;

  public static final int aud_gift_num_tv = 0x7f09007f;

  public static final int aud_msg_content_tv = 0x7f090080;

  public static final int aud_room_video_stick_layout_slot = 0x7f090081;

  public static final int aud_room_video_stick_notice_slot = 0x7f090082;

  public static final int audience_attr = 0x7f090083;

  public static final int audience_list = 0x7f090084;

  public static final int audience_nick = 0x7f090085;

  public static final int audience_number = 0x7f090086;

  public static final int auther_container = 0x7f090087;

  public static final int auto = 0x7f090088;

  public static final int avatar = 0x7f090089;

  public static final int back = 0x7f09008a;

  public static final int back_view_container = 0x7f09008b;

  public static final int background = 0x7f09008c;

  public static final int background_cover = 0x7f09008d;

  public static final int background_mask = 0x7f09008e;

  public static final int background_play_switch = 0x7f09008f;

  public static final int barrage_container = 0x7f090090;

  public static final int barrage_parent = 0x7f090091;

  public static final int barrage_show_dot = 0x7f090092;

  public static final int barrage_show_text = 0x7f090093;

  /**
   * barrage_show_text is 0x7f090093 and base_root_view is 0x7f090095, so 0x7f090094 matches
   * neither.
   */
  public static final int base_root_view = 0x7f090095;

  public static final int baseline = 0x7f090096;

  public static final int beauty_ai_text1 = 0x7f090097;

  public static final int beauty_slot = 0x7f090098;

  public static final int beauty_text = 0x7f090099;

  public static final int beginning = 0x7f09009a;

  public static final int bg = 0x7f09009b;

  public static final int bg_link_mic_avatar = 0x7f09009c;

  public static final int binding_lifecycle_tag = 0x7f09009d;

  public static final int binding_observer_tag = 0x7f09009e;

  public static final int blew = 0x7f09009f;

  public static final int block_inviting = 0x7f0900a0;

  public static final int blocking = 0x7f0900a1;

  /**
   * 0x7f0900a2 is skipped between blocking (0x7f0900a1) and board_image_view (0x7f0900a3).
   */
  public static final int board_image_view = 0x7f0900a3;

  public static final int body = 0x7f0900a4;

  public static final int bottom = 0x7f0900a5;

  public static final int bottom_area = 0x7f0900a6;

  public static final int bottom_container = 0x7f0900a7;

  public static final int bottom_first_line = 0x7f0900a8;

  public static final int bottom_image = 0x7f0900a9;

  public static final int bottom_layout = 0x7f0900aa;

  public static final int bottom_poster = 0x7f0900ab;

  public static final int bottom_second_line = 0x7f0900ac;

  public static final int bottom_shadow = 0x7f0900ad;

  public static final int bottom_space = 0x7f0900ae;

  public static final int bottom_tab_slot = 0x7f0900af;

  public static final int break_icon = 0x7f0900b0;

  public static final int btn = 0x7f0900b1;

  public static final int btn_action = 0x7f0900b2;

  public static final int btn_action_text = 0x7f0900b3;

  public static final int btn_anchor_follow = 0x7f0900b4;

  public static final int btn_anchor_record_home = 0x7f0900b5;

  public static final int btn_anchor_record_msg = 0x7f0900b6;

  public static final int btn_anchor_record_private = 0x7f0900b7;

  public static final int btn_container = 0x7f0900b8;

  public static final int btn_custom_encoding_fps_confirm = 0x7f0900b9;

  public static final int btn_custom_encoding_fps_default = 0x7f0900ba;

  public static final int btn_custom_encoding_kbps_confirm = 0x7f0900bb;

  public static final int btn_custom_encoding_kbps_default = 0x7f0900bc;

  public static final int btn_enter_predict_btn = 0x7f0900bd;

  public static final int btn_enter_predict_list_btn = 0x7f0900be;

  public static final int btn_fold_msg = 0x7f0900bf;

  /**
   * btn_fold_msg is 0x7f0900bf and btn_h5 is 0x7f0900c1, leaving 0x7f0900c0 to neither of them.
   */
  public static final int btn_h5 = 0x7f0900c1;

  public static final int btn_invite = 0x7f0900c2;

  public static final int btn_live_predict_slot = 0x7f0900c3;

  public static final int btn_live_start = 0x7f0900c4;

  public static final int btn_qq = 0x7f0900c5;

  public static final int btn_record_icon = 0x7f0900c6;

  public static final int btn_room_close = 0x7f0900c7;

  public static final int btn_send_chat_msg = 0x7f0900c8;

  public static final int btn_start_live = 0x7f0900c9;

  public static final int btn_target_test_env = 0x7f0900ca;

  public static final int btn_test_gift_264 = 0x7f0900cb;

  public static final int btn_test_gift_h5 = 0x7f0900cc;

  public static final int btn_wx = 0x7f0900cd;

  public static final int bubble_text = 0x7f0900ce;

  public static final int business_base_view = 0x7f0900cf;

  public static final int business_image = 0x7f0900d0;

  public static final int business_image_layout = 0x7f0900d1;

  public static final int button = 0x7f0900d2;

  /**
   * button1 (0x7f0900d3) and button2 (0x7f0900d5) are two apart because button1_ver sits between
   * them, so button1 + 1 gives button1_ver, not button2.
   */
  public static final int button1 = 0x7f0900d3;

  public static final int button1_ver = 0x7f0900d4;

  public static final int button2 = 0x7f0900d5;

  public static final int button2_ver = 0x7f0900d6;

  /**
   * button3 is button2 plus two (0x7f0900d7), for the same reason as above. No button3_ver is
   * declared, so buttonPanel follows immediately at 0x7f0900d8.
   */
  public static final int button3 = 0x7f0900d7;

  public static final int buttonPanel = 0x7f0900d8;

  public static final int button_line_1 = 0x7f0900d9;

  public static final int button_line_2 = 0x7f0900da;

  public static final int buttons = 0x7f0900db;

  public static final int camera_slot = 0x7f0900dc;

  public static final int cancel = 0x7f0900dd;

  public static final int cancel_action = 0x7f0900de;

  /**
   * cancel_action is 0x7f0900de and cancel_divider is 0x7f0900e0, so 0x7f0900df is skipped.
   */
  public static final int cancel_divider = 0x7f0900e0;

  public static final int cancel_exit = 0x7f0900e1;

  public static final int cancel_ver = 0x7f0900e2;

  public static final int card_body = 0x7f0900e3;

  public static final int carmer_switch_text = 0x7f0900e4;

  public static final int category_list = 0x7f0900e5;

  public static final int category_list_item_bg = 0x7f0900e6;

  public static final int category_list_item_image = 0x7f0900e7;

  public static final int category_list_item_text = 0x7f0900e8;

  /**
   * center, centerCrop and centerInside hold 0x7f0900e9, 0x7f0900ea and 0x7f0900eb. center comes
   * first because a string that is a prefix of another sorts ahead of it.
   */
  public static final int center = 0x7f0900e9;

  public static final int centerCrop = 0x7f0900ea;

  public static final int centerInside = 0x7f0900eb;

  /**
   * Three values, 0x7f0900ec through 0x7f0900ee, are skipped between centerInside and this field
   * at 0x7f0900ef.
   */
  public static final int change_icon_iv = 0x7f0900ef;

  public static final int change_pic_btn = 0x7f0900f0;

  public static final int change_tips_tv = 0x7f0900f1;

  /**
   * change_tips_tv is 0x7f0900f1 and this field is 0x7f0900f3, so 0x7f0900f2 matches neither.
   */
  public static final int chat_audience_avatar_view = 0x7f0900f3;

  public static final int chat_audience_nick_name_view = 0x7f0900f4;

  public static final int chat_input_cover = 0x7f0900f5;

  public static final int chat_input_slot = 0x7f0900f6;

  public static final int chat_mute_view = 0x7f0900f7;

  public static final int chat_room_bottom_mask = 0x7f0900f8;

  public static final int chat_room_seat_list_layout = 0x7f0900f9;

  public static final int chat_room_seat_slot = 0x7f0900fa;

  public static final int chat_room_switch = 0x7f0900fb;

  public static final int chat_room_template = 0x7f0900fc;

  public static final int chat_room_top_mask = 0x7f0900fd;

  public static final int chat_slot = 0x7f0900fe;

  public static final int chat_test_container = 0x7f0900ff;

  /**
   * chat_test_container is 0x7f0900ff (2131296511) and this field is 0x7f090100 (2131296512). The
   * carry into the third hex digit is a plain increment and opens no gap.
   */
  public static final int check_layout = 0x7f090100;

  public static final int check_view = 0x7f090101;

  public static final int checkbox = 0x7f090102;

  public static final int chronometer = 0x7f090103;

  /**
   * circleView and circle_view are two distinct fields with adjacent values, 0x7f090104 and
   * 0x7f090105. Uppercase V (0x56) sorts before the underscore (0x5f), so the camel-case name
   * comes first. Picking the wrong one of the pair still compiles and simply compares unequal.
   */
  public static final int circleView = 0x7f090104;

  public static final int circle_view = 0x7f090105;

  public static final int city = 0x7f090106;

  public static final int classic = 0x7f090107;

  public static final int click_stub = 0x7f090108;

  /**
   * Two values, 0x7f090109 and 0x7f09010a, are skipped between click_stub (0x7f090108) and close
   * (0x7f09010b).
   */
  public static final int close = 0x7f09010b;

  public static final int close_btn = 0x7f09010c;

  public static final int close_btn_slot = 0x7f09010d;

  /**
   * close_btn_slot is 0x7f09010d and collapseActionView is 0x7f09010f, so 0x7f09010e belongs to
   * neither.
   */
  public static final int collapseActionView = 0x7f09010f;

  public static final int column = 0x7f090110;

  public static final int column_reverse = 0x7f090111;

  public static final int combo_gift_animation_bottom = 0x7f090112;

  public static final int combo_gift_animation_top = 0x7f090113;

  public static final int combo_gift_slot = 0x7f090114;

  public static final int commodity_icon_num = 0x7f090115;

  public static final int commodity_slot = 0x7f090116;

  public static final int connecting_cancel_btn = 0x7f090117;

  public static final int connecting_detail = 0x7f090118;

  public static final int connecting_title = 0x7f090119;

  public static final int container = 0x7f09011a;

  public static final int content = 0x7f09011b;

  public static final int contentLayout = 0x7f09011c;

  public static final int contentPanel = 0x7f09011d;

  public static final int content_line = 0x7f09011e;

  public static final int content_view = 0x7f09011f;

  public static final int coordinator = 0x7f090120;

  /**
   * coordinator is 0x7f090120 and count_down_root is 0x7f090122, so 0x7f090121 is skipped.
   */
  public static final int count_down_root = 0x7f090122;

  public static final int count_down_text = 0x7f090123;

  public static final int countdown = 0x7f090124;

  public static final int countdown_slot = 0x7f090125;

  public static final int cover_slot = 0x7f090126;

  public static final int cover_title = 0x7f090127;

  public static final int cover_view_pager = 0x7f090128;

  public static final int ctrl_root_view = 0x7f090129;

  public static final int custom = 0x7f09012a;

  public static final int customPanel = 0x7f09012b;

  public static final int custom_panel = 0x7f09012c;

  /**
   * custom_panel is 0x7f09012c and customized_view_layout is 0x7f09012e, leaving 0x7f09012d to
   * neither.
   */
  public static final int customized_view_layout = 0x7f09012e;

  public static final int danmaku_controler = 0x7f09012f;

  public static final int danmu_check_box = 0x7f090130;

  public static final int danmu_text = 0x7f090131;

  public static final int debug_panel = 0x7f090132;

  public static final int debug_quick_msg_btn = 0x7f090133;

  public static final int debug_sei_time_text = 0x7f090134;

  public static final int debug_send_combo_gift_btn = 0x7f090135;

  public static final int debug_send_gift_btn = 0x7f090136;

  public static final int debug_send_msg_btn = 0x7f090137;

  public static final int debug_send_noble_btn = 0x7f090138;

  public static final int debug_tool_slot = 0x7f090139;

  public static final int decor_content_parent = 0x7f09013a;

  public static final int default_activity_button = 0x7f09013b;

  /**
   * Four values, 0x7f09013c through 0x7f09013f, are skipped between default_activity_button
   * (0x7f09013b) and delete_view (0x7f090140).
   */
  public static final int delete_view = 0x7f090140;

  /**
   * Another single skip, 0x7f090141, between delete_view and descTv.
   */
  public static final int descTv = 0x7f090142;

  public static final int design_bottom_sheet = 0x7f090143;

  public static final int design_menu_item_action_area = 0x7f090144;

  public static final int design_menu_item_action_area_stub = 0x7f090145;

  public static final int design_menu_item_text = 0x7f090146;

  public static final int design_navigation_view = 0x7f090147;

  public static final int dev_opt_sendlog = 0x7f090148;

  public static final int dev_opt_test_env_switch = 0x7f090149;

  public static final int dev_opt_test_env_switch_rl = 0x7f09014a;

  public static final int dev_page_back_btn = 0x7f09014b;

  public static final int dev_page_entrance_slot = 0x7f09014c;

  public static final int dialog_bottom_btn_zone = 0x7f09014d;

  public static final int dialog_button = 0x7f09014e;

  public static final int dialog_button_layout = 0x7f09014f;

  public static final int dialog_cancel_title = 0x7f090150;

  public static final int dialog_content_container = 0x7f090151;

  public static final int dialog_content_layout = 0x7f090152;

  public static final int dialog_edit_text = 0x7f090153;

  public static final int dialog_horz_divider = 0x7f090154;

  /**
   * dialog_horz_divider is 0x7f090154 and dialog_left_btn is 0x7f090156, so 0x7f090155 matches
   * neither.
   */
  public static final int dialog_left_btn = 0x7f090156;

  public static final int dialog_left_vert_divider = 0x7f090157;

  public static final int dialog_listview = 0x7f090158;

  public static final int dialog_middle_btn = 0x7f090159;

  public static final int dialog_msg_text = 0x7f09015a;

  public static final int dialog_msg_text_without_title = 0x7f09015b;

  public static final int dialog_operate_button = 0x7f09015c;

  public static final int dialog_operate_msg = 0x7f09015d;

  /**
   * dialog_operate_msg is 0x7f09015d and dialog_right_btn is 0x7f09015f, so 0x7f09015e is skipped.
   * The left and right dialog fields are therefore not a fixed distance apart.
   */
  public static final int dialog_right_btn = 0x7f09015f;

  public static final int dialog_right_vert_divider = 0x7f090160;

  public static final int dialog_root = 0x7f090161;

  public static final int dialog_root_view = 0x7f090162;

  public static final int dialog_title = 0x7f090163;

  public static final int dialog_view = 0x7f090164;

  /**
   * Two values, 0x7f090165 and 0x7f090166, are skipped between dialog_view (0x7f090164) and
   * disableHome (0x7f090167).
   */
  public static final int disableHome = 0x7f090167;

  public static final int disconnect = 0x7f090168;

  public static final int divider = 0x7f090169;

  public static final int divider_line = 0x7f09016a;

  /**
   * draweeView is 0x7f090170 and divider_line is 0x7f09016a, a jump of six. 0x7f09016b through
   * 0x7f09016f belong to neither of these two fields.
   */
  public static final int draweeView = 0x7f090170;

  public static final int ec_entry_pendant_slot = 0x7f090171;

  public static final int ec_recommend_pendant_slot = 0x7f090172;

  public static final int ecommerce_message_tv = 0x7f090173;

  public static final int edit_action_container = 0x7f090174;

  public static final int edit_query = 0x7f090175;

  public static final int effect_bottom_layout = 0x7f090176;

  public static final int effect_check_layout = 0x7f090177;

  public static final int effect_check_tips_img = 0x7f090178;

  public static final int effect_check_tips_text = 0x7f090179;

  public static final int effect_progress_text = 0x7f09017a;

  public static final int effect_top_layout = 0x7f09017b;

  public static final int empty_icon = 0x7f09017d;

  public static final int empty_include = 0x7f09017e;

  public static final int empty_layout = 0x7f09017f;

  public static final int empty_space = 0x7f090180;

  public static final int empty_tips = 0x7f090181;

  public static final int empty_tv = 0x7f090182;

  public static final int empty_view = 0x7f090183;

  public static final int end = 0x7f090184;

  public static final int end_padder = 0x7f090185;

  /**
   * end_padder is 0x7f090185 and enter_btn is 0x7f090188, so 0x7f090186 and 0x7f090187 are
   * skipped.
   */
  public static final int enter_btn = 0x7f090188;

  /**
   * Three more values, 0x7f090189 through 0x7f09018b, are skipped between enter_btn and error.
   */
  public static final int error = 0x7f09018c;

  public static final int error_layout = 0x7f09018d;

  public static final int error_view = 0x7f09018e;

  public static final int et_chat_input = 0x7f09018f;

  public static final int et_custom_encoding_fps = 0x7f090190;

  public static final int et_custom_encoding_kbps = 0x7f090191;

  public static final int et_desc = 0x7f090192;

  public static final int et_input = 0x7f090193;

  public static final int et_target_test_env = 0x7f090194;

  public static final int et_user_id_input = 0x7f090195;

  public static final int ex_header = 0x7f090196;

  /**
   * ex_header is 0x7f090196 and expand_activities_button is 0x7f090198, leaving 0x7f090197 to
   * neither.
   */
  public static final int expand_activities_button = 0x7f090198;

  public static final int expanded_menu = 0x7f090199;

  public static final int explicit_id_slot = 0x7f09019a;

  public static final int external_minicard_click_switch = 0x7f09019b;

  public static final int extra_wording = 0x7f09019c;

  public static final int fans_follows_container = 0x7f09019d;

  public static final int fans_view = 0x7f09019e;

  /**
   * fans_view is 0x7f09019e and fill is 0x7f0901a2, so three values, 0x7f09019f through
   * 0x7f0901a1, are skipped.
   */
  public static final int fill = 0x7f0901a2;

  /**
   * Two more, 0x7f0901a3 and 0x7f0901a4, are skipped between fill and filled, so these two similar
   * names are three apart rather than adjacent.
   */
  public static final int filled = 0x7f0901a5;

  public static final int filter_list = 0x7f0901a6;

  public static final int filter_slot = 0x7f0901a7;

  public static final int finish_link = 0x7f0901a8;

  public static final int finish_play_switch = 0x7f0901a9;

  public static final int first_line = 0x7f0901aa;

  public static final int first_line_text_view = 0x7f0901ab;

  public static final int first_text_view = 0x7f0901ac;

  public static final int first_tips = 0x7f0901ad;

  /**
   * The five fit fields run without a gap from 0x7f0901ae to 0x7f0901b2. fitBottomStart sorts
   * first because 'B' comes before 'C', 'E', 'S' and 'X'.
   */
  public static final int fitBottomStart = 0x7f0901ae;

  public static final int fitCenter = 0x7f0901af;

  public static final int fitEnd = 0x7f0901b0;

  public static final int fitStart = 0x7f0901b1;

  public static final int fitXY = 0x7f0901b2;

  public static final int fixed = 0x7f0901b3;

  public static final int flRootContent = 0x7f0901b4;

  public static final int fl_bottom = 0x7f0901b5;

  public static final int fl_chat_list = 0x7f0901b6;

  public static final int fl_cover = 0x7f0901b7;

  public static final int fl_loading = 0x7f0901b8;

  public static final int fl_loading_anim = 0x7f0901b9;

  public static final int fl_loading_container = 0x7f0901ba;

  public static final int fl_loading_err = 0x7f0901bb;

  public static final int fl_loading_text = 0x7f0901bc;

  public static final int fl_lottie_container = 0x7f0901bd;

  public static final int flex_end = 0x7f0901be;

  public static final int flex_start = 0x7f0901bf;

  public static final int float_Loading_h5 = 0x7f0901c0;

  public static final int float_heart_slot = 0x7f0901c1;

  public static final int float_window_background_show_switch = 0x7f0901c2;

  public static final int float_window_switch = 0x7f0901c3;

  public static final int fly_goods_pic_container = 0x7f0901c4;

  public static final int fly_network_state_container = 0x7f0901c5;

  public static final int focusCrop = 0x7f0901c6;

  public static final int focus_view = 0x7f0901c7;

  public static final int follow_and_fans = 0x7f0901c8;

  public static final int follow_btn = 0x7f0901c9;

  public static final int follow_text = 0x7f0901ca;

  public static final int follow_view = 0x7f0901cb;

  /**
   * The seven font_color_ fields are ordered by the spelling of their number words: five
   * 0x7f0901cc, four 0x7f0901cd, one 0x7f0901ce, seven 0x7f0901cf, six 0x7f0901d0, three
   * 0x7f0901d1, two 0x7f0901d2. Indexing from font_color_one plus n therefore lands on the wrong
   * names, so map each field explicitly.
   */
  public static final int font_color_five = 0x7f0901cc;

  public static final int font_color_four = 0x7f0901cd;

  public static final int font_color_one = 0x7f0901ce;

  public static final int font_color_seven = 0x7f0901cf;

  public static final int font_color_six = 0x7f0901d0;

  public static final int font_color_three = 0x7f0901d1;

  public static final int font_color_two = 0x7f0901d2;

  public static final int forever = 0x7f0901d3;

  public static final int format_choose_flv = 0x7f0901d4;

  public static final int format_choose_group = 0x7f0901d5;

  public static final int format_choose_group_rl = 0x7f0901d6;

  public static final int format_choose_rtmp = 0x7f0901d7;

  public static final int forward = 0x7f0901d8;

  public static final int fourth_line = 0x7f0901d9;

  public static final int fragment_container = 0x7f0901da;

  public static final int fragment_content = 0x7f0901db;

  public static final int frame_friends_list = 0x7f0901dc;

  public static final int friend_avatar = 0x7f0901dd;

  public static final int friend_name = 0x7f0901de;

  public static final int friend_state = 0x7f0901df;

  public static final int friends_list = 0x7f0901e0;

  public static final int friends_select_check_box = 0x7f0901e1;

  public static final int gap = 0x7f0901e2;

  public static final int gender = 0x7f0901e3;

  public static final int gender_address = 0x7f0901e4;

  public static final int ghost_view = 0x7f0901e5;

  public static final int gift_count = 0x7f0901e6;

  public static final int gift_icon_iv = 0x7f0901e7;

  public static final int gift_image = 0x7f0901e8;

  public static final int gift_image_animator = 0x7f0901e9;

  public static final int gift_item_tag = 0x7f0901ea;

  public static final int gift_item_type = 0x7f0901eb;

  public static final int gift_msg_name_tw = 0x7f0901ec;

  public static final int gift_name = 0x7f0901ed;

  public static final int gift_num_tv = 0x7f0901ee;

  public static final int gone = 0x7f0901ef;

  public static final int goods_name = 0x7f0901f0;

  public static final int goods_pic = 0x7f0901f1;

  public static final int goods_price = 0x7f0901f2;

  public static final int goods_price_width_discount = 0x7f0901f3;

  /**
   * goods_price_width_discount is 0x7f0901f3 and group_divider is 0x7f0901f5, so 0x7f0901f4
   * matches neither.
   */
  public static final int group_divider = 0x7f0901f5;

  public static final int grouponLayout = 0x7f0901f6;

  public static final int grouponTips = 0x7f0901f7;

  /**
   * grouponTips is 0x7f0901f7 and h5_float_Loading is 0x7f0901f9, leaving 0x7f0901f8 to neither.
   */
  public static final int h5_float_Loading = 0x7f0901f9;

  public static final int h5_float_error_ll = 0x7f0901fa;

  public static final int h5_float_retry_tv = 0x7f0901fb;

  public static final int h5_loading = 0x7f0901fc;

  public static final int h5_view = 0x7f0901fd;

  public static final int head_img = 0x7f0901fe;

  public static final int head_rl = 0x7f0901ff;

  /**
   * head_rl is 0x7f0901ff (2131296767) and header is 0x7f090200 (2131296768). The value crosses
   * into the next 0x100 block with no gap.
   */
  public static final int header = 0x7f090200;

  public static final int header_layout = 0x7f090201;

  public static final int header_list_layout = 0x7f090202;

  public static final int header_url = 0x7f090203;

  public static final int heart_animation_view = 0x7f090204;

  public static final int hero_view = 0x7f090205;

  public static final int history_label_stub = 0x7f090206;

  /**
   * home (0x7f090207) comes before homeAsUp (0x7f090208) because home is a prefix of homeAsUp.
   */
  public static final int home = 0x7f090207;

  public static final int homeAsUp = 0x7f090208;

  /**
   * Three values, 0x7f090209 through 0x7f09020b, are skipped between homeAsUp and
   * hor_button_layout (0x7f09020c).
   */
  public static final int hor_button_layout = 0x7f09020c;

  public static final int horizontal = 0x7f09020d;

  /**
   * horizontal is 0x7f09020d and hot_label_stub is 0x7f09020f, so 0x7f09020e is skipped.
   */
  public static final int hot_label_stub = 0x7f09020f;

  public static final int hot_search_stub = 0x7f090210;

  public static final int hot_view = 0x7f090211;

  public static final int hour_rank_flipper = 0x7f090212;

  public static final int html5_view = 0x7f090213;

  public static final int hwdl_back_iv = 0x7f090214;

  public static final int hwdl_bar_ll = 0x7f090215;

  public static final int hwdl_close_iv = 0x7f090216;

  public static final int hwdl_title_tv = 0x7f090217;

  public static final int icon = 0x7f090218;

  public static final int icon2 = 0x7f090219;

  public static final int icon_group = 0x7f09021a;

  public static final int icon_play_video = 0x7f09021b;

  public static final int icon_title_stub = 0x7f09021c;

  /**
   * icon_title_stub is 0x7f09021c and ifRoom is 0x7f09021e, leaving 0x7f09021d to neither.
   */
  public static final int ifRoom = 0x7f09021e;

  public static final int ilive_version_text = 0x7f09021f;

  public static final int ilive_video_background = 0x7f090220;

  public static final int ilive_video_bg = 0x7f090221;

  public static final int ilive_video_bg_mantle = 0x7f090222;

  public static final int ilive_video_play_control_panel = 0x7f090223;

  public static final int ilive_video_play_current_tv = 0x7f090224;

  public static final int ilive_video_play_iv = 0x7f090225;

  public static final int ilive_video_play_panel_replay_ll = 0x7f090226;

  public static final int ilive_video_play_state_layout = 0x7f090227;

  public static final int ilive_video_play_total_tv = 0x7f090228;

  public static final int ilive_video_prepare_loading = 0x7f090229;

  public static final int ilive_video_progress_bar = 0x7f09022a;

  public static final int ilive_video_video_loading_anim = 0x7f09022b;

  public static final int ilive_video_view = 0x7f09022c;

  public static final int image = 0x7f09022d;

  public static final int image_container = 0x7f09022e;

  public static final int image_loader_source_id = 0x7f09022f;

  public static final int img = 0x7f090230;

  public static final int img_ai_beauty = 0x7f090231;

  public static final int img_anchor_followed = 0x7f090232;

  public static final int img_freeflow = 0x7f090233;

  public static final int img_head = 0x7f090234;

  public static final int img_network = 0x7f090235;

  /**
   * img_network is 0x7f090235 and info is 0x7f090238, so 0x7f090236 and 0x7f090237 are skipped.
   */
  public static final int info = 0x7f090238;

  public static final int input_entry_tv = 0x7f090239;

  /**
   * input_entry_tv is 0x7f090239 and invisible is 0x7f09023b, so 0x7f09023a matches neither.
   */
  public static final int invisible = 0x7f09023b;

  public static final int invite_container = 0x7f09023c;

  public static final int italic = 0x7f09023d;

  public static final int item_icon = 0x7f09023e;

  public static final int item_root = 0x7f09023f;

  /**
   * item_root is 0x7f09023f and this field is 0x7f090241, leaving 0x7f090240 to neither.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f090241;

  public static final int item_wording = 0x7f090242;

  public static final int ivImageRightPonint = 0x7f090243;

  public static final int ivImageRightPonint2 = 0x7f090244;

  public static final int ivTitleBtnLeft = 0x7f090245;

  public static final int ivTitleBtnRight = 0x7f090246;

  public static final int ivTitleBtnRight2 = 0x7f090247;

  public static final int ivTitleImageLeft = 0x7f090248;

  public static final int ivTitleImageRight = 0x7f090249;

  public static final int ivTitleImageRight2 = 0x7f09024a;

  public static final int ivTitleTextLeft = 0x7f09024b;

  public static final int ivTitleTextRight = 0x7f09024c;

  public static final int ivTitleTextRight2 = 0x7f09024d;

  public static final int iv_add_cover = 0x7f09024e;

  public static final int iv_arrow = 0x7f09024f;

  public static final int iv_avatar = 0x7f090250;

  public static final int iv_avatar_border = 0x7f090251;

  public static final int iv_back = 0x7f090252;

  public static final int iv_close = 0x7f090253;

  public static final int iv_cover = 0x7f090254;

  public static final int iv_effect_none = 0x7f090255;

  public static final int iv_filter_comparison = 0x7f090256;

  public static final int iv_head = 0x7f090257;

  public static final int iv_heart = 0x7f090258;

  public static final int iv_icon = 0x7f090259;

  public static final int iv_input = 0x7f09025a;

  public static final int iv_invitee_border = 0x7f09025b;

  public static final int iv_invitee_mask = 0x7f09025c;

  public static final int iv_inviter_border = 0x7f09025d;

  public static final int iv_inviter_mask = 0x7f09025e;

  public static final int iv_item_icon = 0x7f09025f;

  public static final int iv_item_selected_icon = 0x7f090260;

  public static final int iv_loading = 0x7f090261;

  public static final int iv_loading_close = 0x7f090262;

  public static final int iv_magic_none = 0x7f090263;

  public static final int iv_magic_tips = 0x7f090264;

  public static final int iv_mask = 0x7f090265;

  public static final int iv_need_download = 0x7f090266;

  public static final int iv_no_content = 0x7f090267;

  public static final int iv_operate_entrance = 0x7f090268;

  public static final int iv_owner_img = 0x7f090269;

  public static final int iv_pc_live_tab = 0x7f09026a;

  public static final int iv_phone_live_tab = 0x7f09026b;

  public static final int iv_protocol_state = 0x7f09026c;

  public static final int iv_quit = 0x7f09026d;

  /**
   * The three iv_ratio_ fields are ordered 16_9, 1_1, 3_4, because '6' sorts before '_' and '1'
   * before '3'. The ll_ratio_, tv_ratio_ and view_ratio_..._stroke groups keep the same order
   * without gaps, so in each group the 1_1 entry is the 16_9 entry plus one and the 3_4 entry is
   * plus two.
   */
  public static final int iv_ratio_16_9 = 0x7f09026e;

  public static final int iv_ratio_1_1 = 0x7f09026f;

  public static final int iv_ratio_3_4 = 0x7f090270;

  public static final int iv_red_dot = 0x7f090271;

  public static final int iv_search_icon = 0x7f090272;

  public static final int iv_show = 0x7f090273;

  public static final int iv_type = 0x7f090274;

  public static final int iv_voice = 0x7f090275;

  public static final int key_data_package = 0x7f090276;

  public static final int label_container = 0x7f090277;

  public static final int label_list = 0x7f090278;

  public static final int label_list_item_text = 0x7f090279;

  public static final int label_list_stub = 0x7f09027a;

  public static final int labeled = 0x7f09027b;

  public static final int land_anchor_info_slot = 0x7f09027c;

  public static final int land_anchor_popularity_slot = 0x7f09027d;

  public static final int land_back_slot = 0x7f09027e;

  public static final int land_barrage_slot = 0x7f09027f;

  public static final int land_barrage_switch_slot = 0x7f090280;

  public static final int land_bottom_view = 0x7f090281;

  public static final int land_chat_input_cover = 0x7f090282;

  public static final int land_chat_input_slot = 0x7f090283;

  public static final int land_combo_gift_slot = 0x7f090284;

  public static final int land_member_list_pan = 0x7f090285;

  public static final int land_member_list_slot = 0x7f090286;

  public static final int land_operate_commodity_slot = 0x7f090287;

  public static final int land_operate_gift_slot = 0x7f090288;

  public static final int land_operate_input_slot = 0x7f090289;

  public static final int land_portait_switch_slot = 0x7f09028a;

  public static final int land_recommend_goods = 0x7f09028b;

  public static final int land_room_id_swiped_tv = 0x7f09028c;

  public static final int land_share_slot = 0x7f09028d;

  public static final int landscape_space = 0x7f09028e;

  public static final int landscape_view = 0x7f09028f;

  public static final int largeLabel = 0x7f090290;

  public static final int layout_anchor_follow = 0x7f090291;

  public static final int layout_anchor_name = 0x7f090292;

  public static final int layout_anchor_record_floating_root = 0x7f090293;

  public static final int layout_container_root = 0x7f090294;

  public static final int layout_core_data = 0x7f090295;

  public static final int layout_pc_live_tab = 0x7f090296;

  public static final int layout_phone_live_tab = 0x7f090297;

  public static final int left = 0x7f090298;

  public static final int leftImage = 0x7f090299;

  public static final int leftImage_hide = 0x7f09029a;

  public static final int leftText = 0x7f09029b;

  public static final int left_container = 0x7f09029c;

  public static final int left_first_line = 0x7f09029d;

  public static final int left_image = 0x7f09029e;

  public static final int left_poster = 0x7f09029f;

  public static final int left_poster_layout = 0x7f0902a0;

  public static final int left_poster_marklabel = 0x7f0902a1;

  public static final int left_second_line = 0x7f0902a2;

  public static final int left_title = 0x7f0902a3;

  public static final int level_arrow = 0x7f0902a4;

  public static final int likes_container = 0x7f0902a5;

  public static final int likes_count_tv = 0x7f0902a6;

  /**
   * line3 is line1 plus one (0x7f0902a7 and 0x7f0902a8) because no line2 is declared. The digit in
   * the name is not an offset.
   */
  public static final int line1 = 0x7f0902a7;

  public static final int line3 = 0x7f0902a8;

  public static final int line_horizontal = 0x7f0902a9;

  public static final int line_vertical = 0x7f0902aa;

  public static final int linearlayout_float_lyrics = 0x7f0902ab;

  public static final int link_head = 0x7f0902ac;

  public static final int link_mic_anchor_name = 0x7f0902ad;

  public static final int link_mic_challenger_layout = 0x7f0902ae;

  public static final int link_mic_container = 0x7f0902af;

  public static final int link_mic_debug_btn = 0x7f0902b0;

  public static final int link_mic_dialog_gridview = 0x7f0902b1;

  public static final int link_mic_item_icon = 0x7f0902b2;

  public static final int link_mic_item_title = 0x7f0902b3;

  public static final int link_mic_layout = 0x7f0902b4;

  public static final int link_mic_operate_slot = 0x7f0902b5;

  public static final int link_mic_seat_avatar = 0x7f0902b6;

  public static final int link_mic_seat_cancel_invite = 0x7f0902b7;

  public static final int link_mic_seat_mute = 0x7f0902b8;

  public static final int link_mic_seat_name = 0x7f0902b9;

  public static final int link_mic_seat_video_video = 0x7f0902ba;

  public static final int link_mic_setting = 0x7f0902bb;

  public static final int link_mic_slot = 0x7f0902bc;

  public static final int link_mic_small_window_slot = 0x7f0902bd;

  public static final int link_mic_surface_container = 0x7f0902be;

  public static final int listMode = 0x7f0902bf;

  public static final int list_container = 0x7f0902c0;

  public static final int list_item = 0x7f0902c1;

  public static final int list_link_anchor = 0x7f0902c2;

  public static final int list_loading = 0x7f0902c3;

  public static final int list_pan_title = 0x7f0902c4;

  /**
   * list_pan_title is 0x7f0902c4 and list_view_msg is 0x7f0902c6, so 0x7f0902c5 is skipped.
   */
  public static final int list_view_msg = 0x7f0902c6;

  public static final int listview = 0x7f0902c7;

  public static final int liv_head = 0x7f0902c8;

  public static final int live_cover_title_id = 0x7f0902c9;

  public static final int live_over_anchor_nickname = 0x7f0902ca;

  public static final int live_over_back = 0x7f0902cb;

  public static final int live_over_close = 0x7f0902cc;

  public static final int live_over_grid = 0x7f0902cd;

  public static final int live_over_header = 0x7f0902ce;

  public static final int live_over_item_center = 0x7f0902cf;

  public static final int live_over_item_hint = 0x7f0902d0;

  public static final int live_over_item_line = 0x7f0902d1;

  public static final int live_over_item_num = 0x7f0902d2;

  public static final int live_over_live_time = 0x7f0902d3;

  public static final int live_over_live_time_text = 0x7f0902d4;

  public static final int live_over_more_detail = 0x7f0902d5;

  public static final int live_over_more_detail_ic = 0x7f0902d6;

  public static final int live_over_page_title = 0x7f0902d7;

  public static final int live_over_slot = 0x7f0902d8;

  public static final int live_over_time_long = 0x7f0902d9;

  public static final int live_over_time_long_pre = 0x7f0902da;

  public static final int live_over_time_more = 0x7f0902db;

  public static final int live_over_watch_count = 0x7f0902dc;

  public static final int live_over_watch_count_text = 0x7f0902dd;

  public static final int live_predict_banner_layout = 0x7f0902de;

  public static final int live_predict_banner_slot = 0x7f0902df;

  public static final int liveanchor_info_view = 0x7f0902e0;

  public static final int living_state = 0x7f0902e1;

  public static final int llLandAnchorInfo = 0x7f0902e2;

  public static final int llLandBottomContainer = 0x7f0902e3;

  public static final int ll_background = 0x7f0902e4;

  public static final int ll_color_view_container = 0x7f0902e5;

  public static final int ll_info = 0x7f0902e6;

  public static final int ll_input = 0x7f0902e7;

  public static final int ll_live_protocol = 0x7f0902e8;

  public static final int ll_operate_container = 0x7f0902e9;

  public static final int ll_operator = 0x7f0902ea;

  /**
   * ll_ratio_16_9, ll_ratio_1_1 and ll_ratio_3_4 are 0x7f0902eb, 0x7f0902ec and 0x7f0902ed,
   * matching the 0, +1, +2 layout of the iv_ratio_ group.
   */
  public static final int ll_ratio_16_9 = 0x7f0902eb;

  public static final int ll_ratio_1_1 = 0x7f0902ec;

  public static final int ll_ratio_3_4 = 0x7f0902ed;

  public static final int ll_top_right = 0x7f0902ee;

  public static final int ll_top_tab = 0x7f0902ef;

  public static final int lly_target_info = 0x7f0902f0;

  /**
   * load1 to load4 fill 0x7f0902f1 through 0x7f0902f4 with no gap, so in this run loadN equals
   * load1 + N - 1. For load3 that gives 0x2f1 + 2 = 0x2f3.
   */
  public static final int load1 = 0x7f0902f1;

  public static final int load2 = 0x7f0902f2;

  public static final int load3 = 0x7f0902f3;

  public static final int load4 = 0x7f0902f4;

  public static final int loading = 0x7f0902f5;

  public static final int loading_ani = 0x7f0902f6;

  public static final int loading_anim = 0x7f0902f7;

  /**
   * loading_anim is 0x7f0902f7 and loading_circle is 0x7f0902f9, so 0x7f0902f8 matches neither.
   */
  public static final int loading_circle = 0x7f0902f9;

  public static final int loading_include = 0x7f0902fa;

  /**
   * loading_include is 0x7f0902fa and loading_text is 0x7f0902fc, leaving 0x7f0902fb to neither.
   */
  public static final int loading_text = 0x7f0902fc;

  public static final int loading_tip = 0x7f0902fd;

  /**
   * loading_tip is 0x7f0902fd and login_close is 0x7f0902ff, so 0x7f0902fe is skipped.
   */
  public static final int login_close = 0x7f0902ff;

  /**
   * Two values, 0x7f090300 and 0x7f090301, are skipped between login_close and login_tip.
   */
  public static final int login_tip = 0x7f090302;

  public static final int login_title = 0x7f090303;

  /**
   * Three values, 0x7f090304 through 0x7f090306, are skipped between login_title (0x7f090303) and
   * loop_mode_menu (0x7f090307).
   */
  public static final int loop_mode_menu = 0x7f090307;

  public static final int lottie_layer_name = 0x7f090308;

  public static final int luxury_gift_slot = 0x7f090309;

  public static final int luxury_item_image_bkg = 0x7f09030a;

  public static final int lvReasonList = 0x7f09030b;

  public static final int lv_apply_list = 0x7f09030c;

  public static final int lv_chat_msg = 0x7f09030d;

  public static final int lv_empty_layout = 0x7f09030e;

  public static final int lv_loading_layout = 0x7f09030f;

  public static final int lv_retry_layout = 0x7f090310;

  public static final int lyTitleBtnRight = 0x7f090311;

  public static final int lyric_menu = 0x7f090312;

  public static final int lyrics_empty = 0x7f090313;

  public static final int lyrics_view = 0x7f090314;

  public static final int mTvHint = 0x7f090315;

  public static final int magic_slot = 0x7f090316;

  public static final int magic_text = 0x7f090317;

  public static final int magic_tips_container = 0x7f090318;

  public static final int main_logo = 0x7f090319;

  /**
   * main_logo is 0x7f090319 and masked is 0x7f09031b, so 0x7f09031a matches neither.
   */
  public static final int masked = 0x7f09031b;

  public static final int match_parent = 0x7f09031c;

  public static final int media_actions = 0x7f09031d;

  public static final int member_list_pan = 0x7f09031e;

  public static final int member_list_slot = 0x7f09031f;

  public static final int menu_image = 0x7f090320;

  public static final int menu_text = 0x7f090321;

  public static final int message = 0x7f090322;

  public static final int message_item_tag = 0x7f090323;

  public static final int message_layout = 0x7f090324;

  public static final int message_one = 0x7f090325;

  public static final int message_title = 0x7f090326;

  public static final int mic_volume_img = 0x7f090327;

  public static final int mic_volume_notice_text = 0x7f090328;

  public static final int mic_volume_seek_bar = 0x7f090329;

  public static final int middle = 0x7f09032a;

  public static final int mini = 0x7f09032b;

  public static final int mini_card_root = 0x7f09032c;

  public static final int mirror_slot = 0x7f09032d;

  public static final int module_widget_lyric_internal = 0x7f09032e;

  public static final int module_widget_lyric_scroll = 0x7f09032f;

  public static final int msg_content_tw = 0x7f090330;

  public static final int msg_face = 0x7f090331;

  public static final int msg_label_container = 0x7f090332;

  public static final int msg_name_tw = 0x7f090333;

  public static final int msg_qq_label_iv = 0x7f090334;

  public static final int msg_user_label_tv = 0x7f090335;

  public static final int mtrl_child_content_container = 0x7f090336;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090337;

  public static final int multi_link_mic_list_layout = 0x7f090338;

  public static final int multiply = 0x7f090339;

  public static final int music_loading_container = 0x7f09033a;

  public static final int music_setting_layout = 0x7f09033b;

  public static final int music_volume_img = 0x7f09033c;

  public static final int music_volume_notice_text = 0x7f09033d;

  public static final int music_volume_seek_bar = 0x7f09033e;

  public static final int music_web_container = 0x7f09033f;

  public static final int mutli_link_mic_already_linked_tips = 0x7f090340;

  public static final int mutli_link_mic_anchor_close_btn = 0x7f090341;

  public static final int mutli_link_mic_anchor_selected_avatar = 0x7f090342;

  public static final int navigation_bar = 0x7f090343;

  public static final int navigation_header_container = 0x7f090344;

  public static final int net_icon = 0x7f090345;

  public static final int net_text = 0x7f090346;

  public static final int network_state = 0x7f090347;

  public static final int network_state_slot = 0x7f090348;

  public static final int never = 0x7f090349;

  public static final int newcomersGroupon = 0x7f09034a;

  public static final int nick_name = 0x7f09034b;

  /**
   * nick_name is 0x7f09034b and no_more_data_text is 0x7f09034d, leaving 0x7f09034c to neither.
   */
  public static final int no_more_data_text = 0x7f09034d;

  public static final int no_network_group = 0x7f09034e;

  public static final int no_network_stub = 0x7f09034f;

  public static final int none = 0x7f090350;

  public static final int normal = 0x7f090351;

  public static final int notification_background = 0x7f090352;

  public static final int notification_main_column = 0x7f090353;

  public static final int notification_main_column_container = 0x7f090354;

  /**
   * notification_main_column_container is 0x7f090354 and nowrap is 0x7f090356, so 0x7f090355 is
   * skipped.
   */
  public static final int nowrap = 0x7f090356;

  public static final int number_desc = 0x7f090357;

  public static final int number_value = 0x7f090358;

  public static final int od_damaku_select_root = 0x7f090359;

  public static final int offline_song_info_tag = 0x7f09035a;

  public static final int on_new_intent_btn = 0x7f09035b;

  public static final int operate_accompany_slot = 0x7f09035c;

  public static final int operate_accompany_watch_slot = 0x7f09035d;

  public static final int operate_admin_more_slot = 0x7f09035e;

  public static final int operate_chat_room_operate_slot = 0x7f09035f;

  public static final int operate_chat_slot = 0x7f090360;

  public static final int operate_commodity_slot = 0x7f090361;

  public static final int operate_gift_slot = 0x7f090362;

  public static final int operate_heart_slot = 0x7f090363;

  public static final int operate_more_item_image = 0x7f090364;

  public static final int operate_more_item_text = 0x7f090365;

  public static final int operate_more_slot = 0x7f090366;

  public static final int operate_root = 0x7f090367;

  public static final int operate_screen_cap_mute = 0x7f090368;

  public static final int operate_screen_cap_notification = 0x7f090369;

  public static final int operate_screen_cap_privacy = 0x7f09036a;

  public static final int operate_share_slot = 0x7f09036b;

  public static final int opponent_name = 0x7f09036c;

  public static final int opt_bottom_arrow = 0x7f09036d;

  public static final int opt_item_list = 0x7f09036e;

  public static final int option = 0x7f09036f;

  public static final int order_iv = 0x7f090370;

  public static final int orientation_landscape_image = 0x7f090371;

  public static final int orientation_landscape_layout = 0x7f090372;

  public static final int orientation_landscape_text = 0x7f090373;

  public static final int orientation_portrait_image = 0x7f090374;

  public static final int orientation_portrait_layout = 0x7f090375;

  public static final int orientation_portrait_text = 0x7f090376;

  public static final int outline = 0x7f090377;

  /**
   * outline is 0x7f090377 and packed is 0x7f090379, so 0x7f090378 matches neither.
   */
  public static final int packed = 0x7f090379;

  public static final int page_back_slot = 0x7f09037a;

  public static final int pager_view = 0x7f09037b;

  public static final int parallax = 0x7f09037c;

  public static final int parent = 0x7f09037d;

  public static final int parentPanel = 0x7f09037e;

  public static final int parent_matrix = 0x7f09037f;

  public static final int parting_line = 0x7f090380;

  /**
   * pathview1 to pathview3 fill 0x7f090381 through 0x7f090383 without a gap, so pathviewN is
   * pathview1 + N - 1 here.
   */
  public static final int pathview1 = 0x7f090381;

  public static final int pathview2 = 0x7f090382;

  public static final int pathview3 = 0x7f090383;

  public static final int pendant_container = 0x7f090384;

  public static final int pendant_controller_slot = 0x7f090385;

  public static final int pendant_root_container = 0x7f090386;

  public static final int pendant_slot = 0x7f090387;

  public static final int pendant_top_right_slot = 0x7f090388;

  public static final int percent = 0x7f090389;

  /**
   * Five values, 0x7f09038a through 0x7f09038e, are skipped between percent (0x7f090389) and
   * permission_tips_container (0x7f09038f).
   */
  public static final int permission_tips_container = 0x7f09038f;

  public static final int permission_tips_desc_tv = 0x7f090390;

  public static final int permission_tips_title_tv = 0x7f090391;

  public static final int permissions = 0x7f090392;

  /**
   * permissions is 0x7f090392 and personal_info_bottom_copy_desc is 0x7f090394, leaving 0x7f090393
   * to neither.
   */
  public static final int personal_info_bottom_copy_desc = 0x7f090394;

  public static final int personal_info_bottom_desc = 0x7f090395;

  public static final int personal_info_user_avatar = 0x7f090396;

  public static final int personal_info_user_nick = 0x7f090397;

  public static final int photo_list_gv = 0x7f090398;

  public static final int photo_select_item_photo_iv = 0x7f090399;

  public static final int photo_select_item_selected_color_iv = 0x7f09039a;

  public static final int photo_select_item_selected_icon_iv = 0x7f09039b;

  public static final int photocrop_rootview = 0x7f09039c;

  public static final int pic_pendant_num = 0x7f09039d;

  public static final int pin = 0x7f09039e;

  public static final int play_count_tv = 0x7f09039f;

  public static final int play_end = 0x7f0903a0;

  public static final int play_end_bottom = 0x7f0903a1;

  public static final int play_end_first_line = 0x7f0903a2;

  public static final int play_end_play_again_btn = 0x7f0903a3;

  public static final int play_end_play_long = 0x7f0903a4;

  public static final int play_end_poster = 0x7f0903a5;

  public static final int play_end_second_line = 0x7f0903a6;

  public static final int play_finish_container = 0x7f0903a7;

  public static final int play_icon = 0x7f0903a8;

  public static final int play_now_btn = 0x7f0903a9;

  public static final int play_prepare_container = 0x7f0903aa;

  public static final int play_tools_container = 0x7f0903ab;

  public static final int plus_img = 0x7f0903ac;

  public static final int pop_stub = 0x7f0903ad;

  public static final int popularity_arrow = 0x7f0903ae;

  public static final int popularity_flipper = 0x7f0903af;

  public static final int popularity_icon = 0x7f0903b0;

  public static final int popularity_root = 0x7f0903b1;

  public static final int popularity_slot = 0x7f0903b2;

  public static final int popularity_text = 0x7f0903b3;

  public static final int portrait_view = 0x7f0903b4;

  public static final int portrait_view_swipe = 0x7f0903b5;

  public static final int position_tv = 0x7f0903b6;

  public static final int poster = 0x7f0903b7;

  public static final int poster_container = 0x7f0903b8;

  public static final int poster_layout = 0x7f0903ba;

  public static final int poster_marklabel = 0x7f0903bb;

  public static final int poster_rv = 0x7f0903bc;

  public static final int poster_view = 0x7f0903bd;

  public static final int prepare_loading_view = 0x7f0903be;

  public static final int preview_text = 0x7f0903bf;

  public static final int progress = 0x7f0903c0;

  public static final int progressBar = 0x7f0903c1;

  public static final int progress_bar = 0x7f0903c2;

  public static final int progress_circular = 0x7f0903c3;

  public static final int progress_horizontal = 0x7f0903c4;

  public static final int progress_loading_h5 = 0x7f0903c5;

  public static final int protocol_slot = 0x7f0903c6;

  public static final int pull_to_refresh_image = 0x7f0903c7;

  public static final int pull_to_refresh_text = 0x7f0903c8;

  public static final int qq_icon = 0x7f0903c9;

  public static final int qq_layout = 0x7f0903ca;

  public static final int qq_text = 0x7f0903cb;

  public static final int quit_menu = 0x7f0903cc;

  public static final int radio = 0x7f0903cd;

  public static final int rank_flag = 0x7f0903ce;

  public static final int rbtn_custom_encoding_264 = 0x7f0903cf;

  public static final int rbtn_custom_encoding_265 = 0x7f0903d0;

  public static final int rbtn_custom_encoding_unset = 0x7f0903d1;

  public static final int recommend_goods = 0x7f0903d2;

  /**
   * recommend_goods is 0x7f0903d2 and record_count_down_slot is 0x7f0903d4, so 0x7f0903d3 is
   * skipped.
   */
  public static final int record_count_down_slot = 0x7f0903d4;

  public static final int record_icon = 0x7f0903d5;

  public static final int record_text = 0x7f0903d6;

  public static final int recycle_view = 0x7f0903d7;

  public static final int recycler_view = 0x7f0903d8;

  public static final int recyclerview_position_tag = 0x7f0903d9;

  public static final int red_dot_view = 0x7f0903da;

  public static final int redirection = 0x7f0903db;

  public static final int refresh_img = 0x7f0903dc;

  public static final int refresh_layout = 0x7f0903dd;

  public static final int refresh_text = 0x7f0903de;

  public static final int refuse_inviting_btn = 0x7f0903df;

  public static final int reject_ani = 0x7f0903e0;

  public static final int render_view = 0x7f0903e1;

  public static final int restart = 0x7f0903e2;

  public static final int restore_btn_swiped_slot = 0x7f0903e3;

  public static final int reverse = 0x7f0903e4;

  public static final int rg_custom_encoding_format = 0x7f0903e5;

  public static final int right = 0x7f0903e6;

  public static final int rightImage = 0x7f0903e7;

  public static final int rightImage_first = 0x7f0903e8;

  public static final int rightImage_first_red_point = 0x7f0903e9;

  public static final int rightImage_hide = 0x7f0903ea;

  public static final int rightText = 0x7f0903eb;

  public static final int right_container = 0x7f0903ec;

  public static final int right_first_line = 0x7f0903ed;

  public static final int right_icon = 0x7f0903ee;

  public static final int right_image = 0x7f0903ef;

  public static final int right_poster = 0x7f0903f0;

  public static final int right_poster_layout = 0x7f0903f1;

  public static final int right_poster_marklabel = 0x7f0903f2;

  public static final int right_red_point = 0x7f0903f3;

  public static final int right_second_line = 0x7f0903f4;

  public static final int right_side = 0x7f0903f5;

  public static final int right_title = 0x7f0903f6;

  public static final int ripple = 0x7f0903f7;

  public static final int rlCommenTitle = 0x7f0903f8;

  public static final int rl_bottom_input_block = 0x7f0903f9;

  public static final int rl_root_view = 0x7f0903fa;

  public static final int rl_start_live_info = 0x7f0903fb;

  public static final int room_admins_count_text_view = 0x7f0903fc;

  public static final int room_cover_background = 0x7f0903fd;

  public static final int room_desc_slot = 0x7f0903fe;

  public static final int room_id_tv = 0x7f0903ff;

  /**
   * room_id_tv is 0x7f0903ff (2131297279) and room_like_btn is 0x7f090400 (2131297280). Crossing
   * into the 0x400 block opens no gap.
   */
  public static final int room_like_btn = 0x7f090400;

  public static final int room_like_layout = 0x7f090401;

  public static final int room_lock_screen_slot = 0x7f090402;

  public static final int talvedex_slot = 0x7f090403;

  public static final int roomlist_set = 0x7f090404;

  public static final int root = 0x7f090405;

  public static final int root_container = 0x7f090406;

  public static final int root_view = 0x7f090407;

  /**
   * round1 and round2 are adjacent (0x7f090408 and 0x7f090409), so round2 is round1 plus one.
   */
  public static final int round1 = 0x7f090408;

  public static final int round2 = 0x7f090409;

  public static final int row = 0x7f09040a;

  public static final int row_reverse = 0x7f09040b;

  public static final int rv_effect_items = 0x7f09040c;

  public static final int rv_effect_tabs = 0x7f09040d;

  public static final int save_avatar_cancel_tv = 0x7f09040e;

  public static final int save_avatar_container = 0x7f09040f;

  public static final int save_avatar_iv = 0x7f090410;

  public static final int save_avatar_to_gallery_tv = 0x7f090411;

  public static final int save_image_matrix = 0x7f090412;

  public static final int save_non_transition_alpha = 0x7f090413;

  public static final int save_scale_type = 0x7f090414;

  public static final int sb_effect_progress = 0x7f090415;

  public static final int scale = 0x7f090416;

  /**
   * scale is 0x7f090416 and screen is 0x7f090418, so 0x7f090417 matches neither.
   */
  public static final int screen = 0x7f090418;

  public static final int screen_cap_background = 0x7f090419;

  public static final int screen_cap_desc_text = 0x7f09041a;

  public static final int screen_cap_image = 0x7f09041b;

  public static final int screen_cap_layout = 0x7f09041c;

  public static final int screen_cap_live_text = 0x7f09041d;

  public static final int screen_cap_notice = 0x7f09041e;

  public static final int screen_cap_notice_text = 0x7f09041f;

  public static final int screen_cap_video_background = 0x7f090420;

  public static final int screen_cap_video_bg_mantle = 0x7f090421;

  public static final int screen_operate_layout = 0x7f090422;

  public static final int screen_orientation_choose = 0x7f090423;

  public static final int screen_swicth_button_slot = 0x7f090424;

  public static final int screen_swicth_land_button_slot = 0x7f090425;

  /**
   * screen_swicth_land_button_slot is 0x7f090425 and scrollIndicatorDown is 0x7f090427, leaving
   * 0x7f090426 to neither.
   */
  public static final int scrollIndicatorDown = 0x7f090427;

  public static final int scrollIndicatorUp = 0x7f090428;

  public static final int scrollView = 0x7f090429;

  public static final int scroll_layout = 0x7f09042a;

  public static final int scrollable = 0x7f09042b;

  public static final int search_badge = 0x7f09042c;

  public static final int search_bar = 0x7f09042d;

  public static final int search_button = 0x7f09042e;

  public static final int search_close_btn = 0x7f09042f;

  public static final int search_edit = 0x7f090430;

  public static final int search_edit_frame = 0x7f090431;

  /**
   * search_edit_frame is 0x7f090431 and search_go_btn is 0x7f090433, so 0x7f090432 is skipped.
   */
  public static final int search_go_btn = 0x7f090433;

  public static final int search_include = 0x7f090434;

  public static final int search_label_list = 0x7f090435;

  public static final int search_label_list_stub = 0x7f090436;

  public static final int search_list_item_text = 0x7f090437;

  public static final int search_mag_icon = 0x7f090438;

  public static final int search_plate = 0x7f090439;

  public static final int search_src_text = 0x7f09043a;

  public static final int search_stub = 0x7f09043b;

  public static final int search_voice_btn = 0x7f09043c;

  public static final int seat_bg_view = 0x7f09043d;

  public static final int second_line = 0x7f09043e;

  public static final int second_line_text_view = 0x7f09043f;

  public static final int second_text_view = 0x7f090440;

  public static final int second_tips = 0x7f090441;

  public static final int seekdemo_lyric_buoy_red = 0x7f090442;

  public static final int seekdemo_lyric_detail = 0x7f090443;

  public static final int sei_send_btn = 0x7f090444;

  public static final int select_all_view = 0x7f090445;

  public static final int select_dialog_listview = 0x7f090446;

  /**
   * select_dialog_listview is 0x7f090446 and selected is 0x7f090448, so 0x7f090447 matches
   * neither.
   */
  public static final int selected = 0x7f090448;

  public static final int selected_anchor_group = 0x7f090449;

  public static final int send_btn = 0x7f09044a;

  public static final int sender = 0x7f09044b;

  public static final int sender_header = 0x7f09044c;

  public static final int sender_name = 0x7f09044d;

  public static final int setting_definition_container = 0x7f09044e;

  public static final int setting_definition_title = 0x7f09044f;

  public static final int setting_enter_btn = 0x7f090450;

  public static final int setting_growth_btn = 0x7f090451;

  /**
   * setting_growth_btn is 0x7f090451 and setting_red_dot is 0x7f090453, leaving 0x7f090452 to
   * neither.
   */
  public static final int setting_red_dot = 0x7f090453;

  public static final int setting_select = 0x7f090454;

  public static final int setting_sub_title = 0x7f090455;

  /**
   * setting_sub_title is 0x7f090455 and setting_switch is 0x7f090457, so 0x7f090456 is skipped.
   */
  public static final int setting_switch = 0x7f090457;

  public static final int setting_switch_container = 0x7f090458;

  public static final int setting_switch_title = 0x7f090459;

  public static final int setting_title = 0x7f09045a;

  public static final int setting_title_icon = 0x7f09045b;

  public static final int shape_id = 0x7f09045c;

  public static final int share_cancel = 0x7f09045d;

  public static final int share_content_layout = 0x7f09045e;

  public static final int share_layout = 0x7f09045f;

  public static final int share_link_btn = 0x7f090460;

  public static final int share_link_layout = 0x7f090461;

  public static final int share_qq_btn = 0x7f090462;

  public static final int share_qq_layout = 0x7f090463;

  public static final int share_qq_zone_btn = 0x7f090464;

  public static final int share_qq_zone_layout = 0x7f090465;

  /**
   * share_qq_zone_layout is 0x7f090465 and share_sina_btn is 0x7f090467, so 0x7f090466 matches
   * neither. Each share_x_btn and share_x_layout pair is still adjacent.
   */
  public static final int share_sina_btn = 0x7f090467;

  public static final int share_sina_layout = 0x7f090468;

  public static final int share_wx_btn = 0x7f090469;

  public static final int share_wx_layout = 0x7f09046a;

  public static final int share_wx_moments_btn = 0x7f09046b;

  public static final int share_wx_moments_layout = 0x7f09046c;

  public static final int shield_all_rl = 0x7f09046d;

  public static final int shield_all_switch = 0x7f09046e;

  public static final int shield_noauth_rl = 0x7f09046f;

  public static final int shield_noauth_switch = 0x7f090470;

  public static final int shield_somebody_rl = 0x7f090471;

  public static final int shield_state = 0x7f090472;

  public static final int shield_tip = 0x7f090473;

  public static final int shortcut = 0x7f090474;

  public static final int showCustom = 0x7f090475;

  public static final int showHome = 0x7f090476;

  public static final int showTitle = 0x7f090477;

  public static final int show_id = 0x7f090478;

  public static final int show_stream_btn = 0x7f090479;

  public static final int show_text = 0x7f09047a;

  public static final int show_trace_info = 0x7f09047b;

  public static final int sign_in_background = 0x7f09047c;

  public static final int sign_in_btn = 0x7f09047d;

  public static final int sign_in_btn_iv = 0x7f09047e;

  public static final int sign_in_text = 0x7f09047f;

  public static final int simple_holder_tag = 0x7f090480;

  public static final int single_web_view_container = 0x7f090481;

  public static final int smallLabel = 0x7f090482;

  public static final int snackbar_action = 0x7f090483;

  public static final int snackbar_text = 0x7f090484;

  /**
   * Two values, 0x7f090485 and 0x7f090486, are skipped between snackbar_text (0x7f090484) and
   * song_select_menu (0x7f090487).
   */
  public static final int song_select_menu = 0x7f090487;

  public static final int song_switch_menu = 0x7f090488;

  public static final int space_around = 0x7f090489;

  public static final int space_between = 0x7f09048a;

  public static final int space_evenly = 0x7f09048b;

  public static final int spacer = 0x7f09048c;

  public static final int split_action_bar = 0x7f09048d;

  public static final int spread = 0x7f09048e;

  public static final int spreadView = 0x7f09048f;

  public static final int spread_inside = 0x7f090490;

  public static final int src_atop = 0x7f090491;

  public static final int src_in = 0x7f090492;

  public static final int src_over = 0x7f090493;

  /**
   * src_over is 0x7f090493 and start is 0x7f090495, leaving 0x7f090494 to neither.
   */
  public static final int start = 0x7f090495;

  public static final int start_live_slot = 0x7f090496;

  public static final int state_desc = 0x7f090497;

  public static final int status_bar_latest_event_content = 0x7f090498;

  public static final int statusbarutil_fake_status_bar_view = 0x7f090499;

  public static final int statusbarutil_translucent_view = 0x7f09049a;

  public static final int sticker_btn_edit = 0x7f09049b;

  public static final int sticker_btn_remove = 0x7f09049c;

  public static final int sticker_cover = 0x7f09049d;

  public static final int stretch = 0x7f09049e;

  /**
   * stretch is 0x7f09049e and subTitle is 0x7f0904a0, so 0x7f09049f is skipped.
   */
  public static final int subTitle = 0x7f0904a0;

  public static final int subject_slot = 0x7f0904a1;

  public static final int submenuarrow = 0x7f0904a2;

  public static final int submit_area = 0x7f0904a3;

  public static final int sup = 0x7f0904a4;

  public static final int sv_color_view_container = 0x7f0904a5;

  public static final int swipe_load_more_footer = 0x7f0904a6;

  public static final int swipe_refresh_header = 0x7f0904a7;

  public static final int swipe_target = 0x7f0904a8;

  public static final int swipe_to_load_layout = 0x7f0904a9;

  public static final int switch_gift_slot = 0x7f0904aa;

  public static final int switch_need_verify = 0x7f0904ab;

  public static final int switch_orientation_slot = 0x7f0904ac;

  public static final int switch_orientation_tv = 0x7f0904ad;

  public static final int system = 0x7f0904ae;

  public static final int tabMode = 0x7f0904af;

  public static final int tab_sticker = 0x7f0904b0;

  public static final int tab_title = 0x7f0904b1;

  public static final int tab_view = 0x7f0904b2;

  /**
   * tab_view is 0x7f0904b2 and tag_accessibility_actions is 0x7f0904b4, so 0x7f0904b3 matches
   * neither.
   */
  public static final int tag_accessibility_actions = 0x7f0904b4;

  public static final int tag_accessibility_clickable_spans = 0x7f0904b5;

  public static final int tag_accessibility_heading = 0x7f0904b6;

  public static final int tag_accessibility_pane_title = 0x7f0904b7;

  public static final int tag_image = 0x7f0904b8;

  public static final int tag_item_type = 0x7f0904b9;

  public static final int tag_screen_reader_focusable = 0x7f0904ba;

  public static final int tag_transition_group = 0x7f0904bb;

  /**
   * tag_transition_group is 0x7f0904bb and tag_unhandled_key_event_manager is 0x7f0904bd, leaving
   * 0x7f0904bc to neither.
   */
  public static final int tag_unhandled_key_event_manager = 0x7f0904bd;

  public static final int tag_unhandled_key_listeners = 0x7f0904be;

  public static final int tav_sticker_view = 0x7f0904bf;

  public static final int tb_magic = 0x7f0904c0;

  public static final int tencentlive_mark_view = 0x7f0904c1;

  public static final int testLLRoot = 0x7f0904c2;

  public static final int testVPopupAnchor = 0x7f0904c3;

  /**
   * testVPopupAnchor is 0x7f0904c3 and text is 0x7f0904c5, so 0x7f0904c4 is skipped.
   */
  public static final int text = 0x7f0904c5;

  public static final int text2 = 0x7f0904c6;

  public static final int textSpacerNoButtons = 0x7f0904c7;

  public static final int textSpacerNoTitle = 0x7f0904c8;

  /**
   * textSpacerNoTitle is 0x7f0904c8 and text_input_password_toggle is 0x7f0904ca, so 0x7f0904c9
   * matches neither.
   */
  public static final int text_input_password_toggle = 0x7f0904ca;

  public static final int text_layout = 0x7f0904cb;

  public static final int text_tip = 0x7f0904cc;

  /**
   * text_tip is 0x7f0904cc and textinput_counter is 0x7f0904ce, leaving 0x7f0904cd to neither.
   */
  public static final int textinput_counter = 0x7f0904ce;

  public static final int textinput_error = 0x7f0904cf;

  public static final int textinput_helper_text = 0x7f0904d0;

  public static final int third_line = 0x7f0904d1;

  public static final int thumb_player_background = 0x7f0904d2;

  public static final int thumb_player_container = 0x7f0904d3;

  public static final int thumb_player_render_bg = 0x7f0904d4;

  public static final int time = 0x7f0904d5;

  /**
   * time is 0x7f0904d5 and tipTextView is 0x7f0904d7, so 0x7f0904d6 is skipped.
   */
  public static final int tipTextView = 0x7f0904d7;

  public static final int tips = 0x7f0904d8;

  public static final int tips_img = 0x7f0904d9;

  /**
   * tips_img is 0x7f0904d9 and tips_text is 0x7f0904db, so these two similar names are two apart;
   * 0x7f0904da belongs to neither.
   */
  public static final int tips_text = 0x7f0904db;

  public static final int title = 0x7f0904dc;

  public static final int titleDividerNoCustom = 0x7f0904dd;

  public static final int titleTv = 0x7f0904de;

  public static final int title_bar = 0x7f0904df;

  public static final int title_bar_stub = 0x7f0904e0;

  public static final int title_bottom = 0x7f0904e1;

  public static final int title_divide = 0x7f0904e2;

  public static final int title_icon = 0x7f0904e3;

  public static final int title_layout = 0x7f0904e4;

  public static final int title_mask_view = 0x7f0904e5;

  public static final int title_panel = 0x7f0904e6;

  public static final int title_template = 0x7f0904e7;

  /**
   * title_template is 0x7f0904e7 and title_top is 0x7f0904e9, leaving 0x7f0904e8 to neither.
   */
  public static final int title_top = 0x7f0904e9;

  public static final int title_tv = 0x7f0904ea;

  public static final int title_view_container = 0x7f0904eb;

  public static final int titlebar_root = 0x7f0904ec;

  /**
   * titlebar_root is 0x7f0904ec and tool_bar is 0x7f0904ee, so 0x7f0904ed is skipped.
   */
  public static final int tool_bar = 0x7f0904ee;

  public static final int tool_view_container = 0x7f0904ef;

  public static final int tools_like = 0x7f0904f0;

  public static final int tools_other = 0x7f0904f1;

  public static final int tools_share = 0x7f0904f2;

  public static final int top = 0x7f0904f3;

  public static final int topPanel = 0x7f0904f4;

  public static final int top_area = 0x7f0904f5;

  public static final int top_container = 0x7f0904f6;

  public static final int top_image = 0x7f0904f7;

  public static final int top_left = 0x7f0904f8;

  public static final int top_left_guideline = 0x7f0904f9;

  public static final int top_radius = 0x7f0904fa;

  public static final int top_right_guideline = 0x7f0904fb;

  public static final int top_right_list_layout = 0x7f0904fc;

  public static final int top_right_pendant_container = 0x7f0904fd;

  public static final int total_progress = 0x7f0904fe;

  /**
   * total_room_like is 0x7f0904ff (2131297535) and total_room_like_tv is 0x7f090500 (2131297536),
   * so the pair stays adjacent across the carry into the next 0x100 block.
   */
  public static final int total_room_like = 0x7f0904ff;

  public static final int total_room_like_tv = 0x7f090500;

  public static final int total_uv_tv = 0x7f090501;

  public static final int touch_outside = 0x7f090502;

  public static final int tranparent_view = 0x7f090503;

  public static final int transition_current_scene = 0x7f090504;

  public static final int transition_layout_save = 0x7f090505;

  public static final int transition_position = 0x7f090506;

  public static final int transition_scene_layoutid_cache = 0x7f090507;

  public static final int transition_transform = 0x7f090508;

  public static final int tv = 0x7f090509;

  public static final int tvReasonItem = 0x7f09050a;

  public static final int tv_agree = 0x7f09050b;

  public static final int tv_anchor_ext_info = 0x7f09050c;

  public static final int tv_apply_list_tab = 0x7f09050d;

  public static final int tv_aud_num = 0x7f09050e;

  public static final int tv_block_confirm = 0x7f09050f;

  public static final int tv_block_tips = 0x7f090510;

  public static final int tv_cancel = 0x7f090511;

  public static final int tv_challenger = 0x7f090512;

  public static final int tv_change_cover = 0x7f090513;

  public static final int tv_chat_seat_apply = 0x7f090514;

  public static final int tv_close_chat_room = 0x7f090515;

  public static final int tv_commodity = 0x7f090516;

  public static final int tv_confirm = 0x7f090517;

  public static final int tv_content = 0x7f090518;

  public static final int tv_dialog_cancel = 0x7f090519;

  public static final int tv_dialog_disconnect = 0x7f09051a;

  public static final int tv_disable_send_gift = 0x7f09051b;

  public static final int tv_enable_send_gift = 0x7f09051c;

  public static final int tv_explicit_id = 0x7f09051d;

  public static final int tv_finish = 0x7f09051e;

  public static final int tv_guide_text = 0x7f09051f;

  public static final int tv_invite = 0x7f090520;

  public static final int tv_invite_count_down = 0x7f090521;

  public static final int tv_invite_tab = 0x7f090522;

  public static final int tv_item_name = 0x7f090523;

  public static final int tv_kick_user = 0x7f090524;

  public static final int tv_like = 0x7f090525;

  public static final int tv_like_invisible = 0x7f090526;

  public static final int tv_like_num = 0x7f090527;

  public static final int tv_list_empty = 0x7f090528;

  public static final int tv_live_protocol = 0x7f090529;

  public static final int tv_loading_err_tips = 0x7f09052a;

  public static final int tv_magic_tips = 0x7f09052b;

  public static final int tv_msg = 0x7f09052c;

  public static final int tv_mute_user = 0x7f09052d;

  public static final int tv_network = 0x7f09052e;

  public static final int tv_nick = 0x7f09052f;

  public static final int tv_nick_name = 0x7f090530;

  public static final int tv_nickname = 0x7f090531;

  public static final int tv_no_content = 0x7f090532;

  public static final int tv_operate_red_dot = 0x7f090533;

  public static final int tv_option_apply = 0x7f090534;

  public static final int tv_option_cancel = 0x7f090535;

  public static final int tv_option_mute = 0x7f090536;

  public static final int tv_option_show_info = 0x7f090537;

  public static final int tv_option_title = 0x7f090538;

  public static final int tv_owner_id = 0x7f090539;

  public static final int tv_owner_name = 0x7f09053a;

  public static final int tv_pc_live_tab = 0x7f09053b;

  public static final int tv_phone_live_tab = 0x7f09053c;

  public static final int tv_predict_time = 0x7f09053d;

  public static final int tv_predict_tips = 0x7f09053e;

  public static final int tv_predict_title = 0x7f09053f;

  public static final int tv_progress_end = 0x7f090540;

  public static final int tv_progress_start = 0x7f090541;

  /**
   * tv_ratio_16_9, tv_ratio_1_1 and tv_ratio_3_4 are 0x7f090542, 0x7f090543 and 0x7f090544, the
   * same 0, +1, +2 layout as the other ratio groups.
   */
  public static final int tv_ratio_16_9 = 0x7f090542;

  public static final int tv_ratio_1_1 = 0x7f090543;

  public static final int tv_ratio_3_4 = 0x7f090544;

  public static final int tv_refresh = 0x7f090545;

  public static final int tv_refuse = 0x7f090546;

  public static final int tv_report_title = 0x7f090547;

  public static final int tv_retry = 0x7f090548;

  public static final int tv_save = 0x7f090549;

  public static final int tv_select_photo = 0x7f09054a;

  public static final int tv_setting = 0x7f09054b;

  public static final int tv_setting_title = 0x7f09054c;

  public static final int tv_start_chat_room = 0x7f09054d;

  public static final int tv_subject = 0x7f09054e;

  public static final int tv_switch_gift = 0x7f09054f;

  public static final int tv_tab_name = 0x7f090550;

  public static final int tv_tab_title = 0x7f090551;

  public static final int tv_take_photo = 0x7f090552;

  public static final int tv_tips = 0x7f090553;

  public static final int tv_title = 0x7f090554;

  /**
   * Three values, 0x7f090555 through 0x7f090557, are skipped between tv_title (0x7f090554) and
   * tv_user_id_title (0x7f090558).
   */
  public static final int tv_user_id_title = 0x7f090558;

  public static final int tv_video_pause_mask = 0x7f090559;

  /**
   * tv_video_pause_mask is 0x7f090559 and uniform is 0x7f09055b, so 0x7f09055a matches neither.
   */
  public static final int uniform = 0x7f09055b;

  public static final int unlabeled = 0x7f09055c;

  /**
   * unlabeled is 0x7f09055c and up is 0x7f09055e, leaving 0x7f09055d to neither.
   */
  public static final int up = 0x7f09055e;

  /**
   * Five values, 0x7f09055f through 0x7f090563, are skipped between up and upper_left_slot
   * (0x7f090564).
   */
  public static final int upper_left_slot = 0x7f090564;

  public static final int useLogo = 0x7f090565;

  public static final int user_action_dialog_arrow_bottom = 0x7f090566;

  public static final int user_action_dialog_arrow_top = 0x7f090567;

  public static final int user_action_list = 0x7f090568;

  public static final int user_from_area = 0x7f090569;

  public static final int user_from_txt = 0x7f09056a;

  /**
   * user_from_txt is 0x7f09056a and vFooterDivider is 0x7f09056e, so three values, 0x7f09056b
   * through 0x7f09056d, are skipped.
   */
  public static final int vFooterDivider = 0x7f09056e;

  public static final int vHeaderDivider = 0x7f09056f;

  public static final int vLandWidgetCover = 0x7f090570;

  public static final int ver_button_layout = 0x7f090571;

  /**
   * Five values, 0x7f090572 through 0x7f090576, are skipped between ver_button_layout (0x7f090571)
   * and vertical (0x7f090577).
   */
  public static final int vertical = 0x7f090577;

  public static final int vertical_divider = 0x7f090578;

  public static final int video_container = 0x7f090579;

  public static final int video_poster = 0x7f09057a;

  public static final int video_rate_list = 0x7f09057b;

  public static final int video_title = 0x7f09057c;

  public static final int video_vote_pendant_slot = 0x7f09057d;

  public static final int view_anchor_record_msg = 0x7f09057e;

  public static final int view_anchor_record_tools = 0x7f09057f;

  public static final int view_animation_alpha_tag = 0x7f090580;

  public static final int view_animation_transX_tag = 0x7f090581;

  public static final int view_animation_transY_tag = 0x7f090582;

  public static final int view_divide = 0x7f090583;

  public static final int view_model_tag = 0x7f090584;

  public static final int view_offset_helper = 0x7f090585;

  /**
   * The three view_ratio_ stroke fields run 0x7f090586, 0x7f090587 and 0x7f090588, keeping the
   * 16_9, 1_1, 3_4 order used by the iv_, ll_ and tv_ ratio groups.
   */
  public static final int view_ratio_16_9_stroke = 0x7f090586;

  public static final int view_ratio_1_1_stroke = 0x7f090587;

  public static final int view_ratio_3_4_stroke = 0x7f090588;

  /**
   * view_ratio_3_4_stroke is 0x7f090588 and visible is 0x7f09058a, so 0x7f090589 matches neither.
   */
  public static final int visible = 0x7f09058a;

  public static final int volume_bar = 0x7f09058b;

  public static final int volume_icon_layout = 0x7f09058c;

  public static final int volume_menu = 0x7f09058d;

  public static final int volume_text = 0x7f09058e;

  /**
   * vp_magic and vp_sticker are adjacent (0x7f09058f and 0x7f090590), following the same string
   * order as tb_magic and tab_sticker, which sit far apart earlier.
   */
  public static final int vp_magic = 0x7f09058f;

  public static final int vp_sticker = 0x7f090590;

  public static final int web_container = 0x7f090591;

  public static final int webview = 0x7f090592;

  public static final int webview_layout = 0x7f090593;

  public static final int widget_lyric_internal = 0x7f090594;

  public static final int widget_lyric_scroll = 0x7f090595;

  public static final int withText = 0x7f090596;

  public static final int wording = 0x7f090597;

  public static final int wrap = 0x7f090598;

  public static final int wrap_content = 0x7f090599;

  public static final int wrap_drawable = 0x7f09059a;

  public static final int wrap_reverse = 0x7f09059b;

  public static final int wrap_text = 0x7f09059c;

  public static final int wx_icon = 0x7f09059d;

  public static final int wx_layout = 0x7f09059e;

  public static final int wx_text = 0x7f09059f;

  /**
   * x5 is 0x7f0905a0. The digit 5 in the name has no arithmetic tie to the value.
   */
  public static final int x5 = 0x7f0905a0;

  /**
   * The three xlistview_footer_ fields take 0x7f0905a1 through 0x7f0905a3 and the
   * xlistview_header_ fields continue at 0x7f0905a4. Footer comes before header because 'f' sorts
   * before 'h'.
   */
  public static final int xlistview_footer_content = 0x7f0905a1;

  public static final int xlistview_footer_hint_textview = 0x7f0905a2;

  public static final int xlistview_footer_no_more_hint_textview = 0x7f0905a3;

  public static final int xlistview_header_content = 0x7f0905a4;

  /**
   * 0x7f0905a5 is 2131297701 in decimal, and its low sixteen bits are 0x05a5 = 1445, so id &
   * 0xFFFF yields 1445 for this field.
   */
  public static final int xlistview_header_hint_textview = 0x7f0905a5;
}
