/*
 * Holds a flat table of named int constants, all public, static and final, which other code reads
 * through the class name; the class has no methods and no instance state. Most fields get their
 * value in the declaration, which makes them constant variables: Java folds their values into any
 * class that reads them when that class is built, so an edited value reaches those readers only
 * after they are rebuilt. Three fields, dialog_view, img and tipTextView, are declared blank and
 * are set in the static initializer at the end, so their values are read at run time. Values rise
 * strictly from top to bottom, and no two fields share a value.
 */
package app.view.ids;

/**
 * The class is final, so no subclass can add or shadow constants. With no declared constructor,
 * Java supplies a public no-argument one, but every member is static and is read as ViewIds.name
 * without an instance.
 */
public final class ViewIds {

    /**
     * This is the smallest value in the class, 2131296262; every later field holds a larger
     * number, up to 2131297701 at the end. That span covers 1440 values, and only part of them are
     * taken. The upper-case names sit ahead of the lower-case ones, in line with character order,
     * where capitals sort before lower case.
     */
    public static final int VIEW_FLAG_BG_TAG = 2131296262;

    /**
     * This value is exactly one above the previous field. The next field jumps to 2131296269, so
     * 2131296264 through 2131296268 belong to no field here.
     */
    public static final int VIEW_TAG_INDEX = 2131296263;

    public static final int accessibility_action_clickable_span = 2131296269;

    /**
     * This starts a run of 32 consecutive values, 2131296270 to 2131296301, for suffixes 0 to 31.
     * They are ordered by the suffix as text, not as a number: _0 is 2131296270, _1 is 2131296271,
     * _10 is 2131296272, and _2 only comes at 2131296282. An index therefore cannot be turned into
     * a value by adding it to _0; code that needs slot n must use the named field.
     */
    public static final int accessibility_custom_action_0 = 2131296270;

    public static final int accessibility_custom_action_1 = 2131296271;

    public static final int accessibility_custom_action_10 = 2131296272;

    public static final int accessibility_custom_action_11 = 2131296273;

    public static final int accessibility_custom_action_12 = 2131296274;

    public static final int accessibility_custom_action_13 = 2131296275;

    public static final int accessibility_custom_action_14 = 2131296276;

    public static final int accessibility_custom_action_15 = 2131296277;

    public static final int accessibility_custom_action_16 = 2131296278;

    public static final int accessibility_custom_action_17 = 2131296279;

    public static final int accessibility_custom_action_18 = 2131296280;

    public static final int accessibility_custom_action_19 = 2131296281;

    /**
     * _2 follows _19 in value, 2131296281 and then 2131296282, because the text "19" sorts before
     * "2".
     */
    public static final int accessibility_custom_action_2 = 2131296282;

    public static final int accessibility_custom_action_20 = 2131296283;

    public static final int accessibility_custom_action_21 = 2131296284;

    public static final int accessibility_custom_action_22 = 2131296285;

    public static final int accessibility_custom_action_23 = 2131296286;

    public static final int accessibility_custom_action_24 = 2131296287;

    public static final int accessibility_custom_action_25 = 2131296288;

    public static final int accessibility_custom_action_26 = 2131296289;

    public static final int accessibility_custom_action_27 = 2131296290;

    public static final int accessibility_custom_action_28 = 2131296291;

    public static final int accessibility_custom_action_29 = 2131296292;

    /**
     * _3 is 2131296293, directly after _29, and _30 and _31 follow before _4 at 2131296296, again
     * by text order of the suffix.
     */
    public static final int accessibility_custom_action_3 = 2131296293;

    public static final int accessibility_custom_action_30 = 2131296294;

    public static final int accessibility_custom_action_31 = 2131296295;

    public static final int accessibility_custom_action_4 = 2131296296;

    public static final int accessibility_custom_action_5 = 2131296297;

    public static final int accessibility_custom_action_6 = 2131296298;

    public static final int accessibility_custom_action_7 = 2131296299;

    public static final int accessibility_custom_action_8 = 2131296300;

    /**
     * _9 closes the run at 2131296301, and the next field continues at 2131296302 with no gap
     * between them.
     */
    public static final int accessibility_custom_action_9 = 2131296301;

    /**
     * Four accom_ values run from 2131296302 to 2131296305, and five accompany_ values continue
     * without a break to 2131296310.
     */
    public static final int accom_close_iv = 2131296302;

    public static final int accom_screen_switch_iv = 2131296303;

    public static final int accom_video_lib_iv = 2131296304;

    public static final int accom_volume_iv = 2131296305;

    public static final int accompany_apng = 2131296306;

    public static final int accompany_icon = 2131296307;

    public static final int accompany_layout = 2131296308;

    public static final int accompany_lyrics_slot = 2131296309;

    public static final int accompany_video_switch = 2131296310;

    /**
     * action0 at 2131296311 begins the action block. It precedes action_bar because the digit 0
     * sorts before the underscore in character order.
     */
    public static final int action0 = 2131296311;

    public static final int action_bar = 2131296312;

    public static final int action_bar_activity_content = 2131296313;

    public static final int action_bar_container = 2131296314;

    public static final int action_bar_root = 2131296315;

    public static final int action_bar_spinner = 2131296316;

    public static final int action_bar_subtitle = 2131296317;

    public static final int action_bar_title = 2131296318;

    /**
     * action_btn is 2131296319 and action_container is 2131296321, so 2131296320 is skipped. So
     * are 2131296324, between action_divider and action_image, and 2131296331 and 2131296332,
     * before action_text.
     */
    public static final int action_btn = 2131296319;

    public static final int action_container = 2131296321;

    public static final int action_context_bar = 2131296322;

    public static final int action_divider = 2131296323;

    public static final int action_image = 2131296325;

    public static final int action_menu_divider = 2131296326;

    public static final int action_menu_presenter = 2131296327;

    public static final int action_mode_bar = 2131296328;

    public static final int action_mode_bar_stub = 2131296329;

    public static final int action_mode_close_button = 2131296330;

    public static final int action_text = 2131296333;

    /**
     * actions, at 2131296334, comes right after action_text at 2131296333, because the underscore
     * in action_ sorts before the letter s.
     */
    public static final int actions = 2131296334;

    public static final int activity_chooser_view_content = 2131296335;

    public static final int add = 2131296336;

    public static final int adm_flag = 2131296337;

    public static final int ai_beauty_checkbox = 2131296338;

    public static final int ai_beauty_layout = 2131296339;

    public static final int album_image = 2131296341;

    public static final int album_item_title = 2131296342;

    public static final int album_list = 2131296343;

    /**
     * alertTitle mixes upper and lower case inside the name, yet still fits the rising order at
     * 2131296344. The anchor_ block after it starts past a gap, at 2131296349.
     */
    public static final int alertTitle = 2131296344;

    public static final int anchor_biz_bottom = 2131296349;

    public static final int anchor_biz_center = 2131296350;

    public static final int anchor_info = 2131296351;

    public static final int anchor_info_land_slot = 2131296352;

    public static final int anchor_info_slot = 2131296353;

    public static final int anchor_info_view = 2131296354;

    public static final int anchor_land_back_slot = 2131296355;

    public static final int anchor_land_view = 2131296356;

    /**
     * anchor_sytato_video_view at 2131296357 sits before anchor_monitor at 2131296358. Here the
     * order by value and alphabetical order part ways, so a lookup or insertion should go by value
     * rather than by name.
     */
    public static final int anchor_sytato_video_view = 2131296357;

    public static final int anchor_monitor = 2131296358;

    public static final int anchor_more_grid = 2131296359;

    public static final int anchor_more_list = 2131296360;

    /**
     * 2131296361 is skipped between anchor_more_list and anchor_portrait_layout, and 2131296366 is
     * skipped between anchor_rank_slot and anchor_sticker.
     */
    public static final int anchor_portrait_layout = 2131296362;

    public static final int anchor_portrait_view = 2131296363;

    public static final int anchor_rank = 2131296364;

    public static final int anchor_rank_slot = 2131296365;

    public static final int anchor_sticker = 2131296367;

    public static final int anchor_video_control_slot = 2131296368;

    public static final int anchor_video_view = 2131296369;

    /**
     * A gap of three values, 2131296370 to 2131296372, follows anchor_video_view at 2131296369.
     */
    public static final int apng_lit = 2131296373;

    public static final int apply_list_container = 2131296375;

    public static final int async = 2131296376;

    /**
     * The aud_ fields run without a break from 2131296377 to 2131296386, and the audience_ fields
     * follow directly, up to 2131296390.
     */
    public static final int aud_biz_below_layout = 2131296377;

    public static final int aud_biz_normal_land_layout = 2131296378;

    public static final int aud_biz_normal_portrait_layout = 2131296379;

    public static final int aud_gift_content_tv = 2131296380;

    public static final int aud_gift_iv = 2131296381;

    public static final int aud_gift_nick_name_tv = 2131296382;

    public static final int aud_gift_num_tv = 2131296383;

    public static final int aud_msg_content_tv = 2131296384;

    public static final int aud_room_video_stick_layout_slot = 2131296385;

    public static final int aud_room_video_stick_notice_slot = 2131296386;

    public static final int audience_attr = 2131296387;

    public static final int audience_list = 2131296388;

    public static final int audience_nick = 2131296389;

    public static final int audience_number = 2131296390;

    /**
     * avatar at 2131296393 leaves 2131296391 and 2131296392 free, and background then skips ahead
     * to 2131296396.
     */
    public static final int avatar = 2131296393;

    public static final int background = 2131296396;

    public static final int background_cover = 2131296397;

    public static final int background_mask = 2131296398;

    public static final int background_play_switch = 2131296399;

    /**
     * The four barrage_ values, 2131296400 to 2131296403, are consecutive. The beauty_ fields
     * resume at 2131296407, after three free values.
     */
    public static final int barrage_container = 2131296400;

    public static final int barrage_parent = 2131296401;

    public static final int barrage_show_dot = 2131296402;

    public static final int barrage_show_text = 2131296403;

    public static final int beauty_ai_text1 = 2131296407;

    public static final int beauty_slot = 2131296408;

    public static final int beauty_text = 2131296409;

    /**
     * blocking at 2131296417 comes after beauty_text at 2131296409, so seven values, 2131296410 to
     * 2131296416, lie between them.
     */
    public static final int blocking = 2131296417;

    public static final int body = 2131296420;

    public static final int bottom = 2131296421;

    public static final int bottom_area = 2131296422;

    public static final int bottom_container = 2131296423;

    public static final int bottom_space = 2131296430;

    public static final int bottom_tab_slot = 2131296431;

    public static final int break_icon = 2131296432;

    /**
     * The btn_ fields span 2131296434 to 2131296458 with holes at 2131296440, at 2131296448 to
     * 2131296450, at 2131296452 and 2131296453, and at 2131296457. Their neighbours are therefore
     * not always one apart.
     */
    public static final int btn_action = 2131296434;

    public static final int btn_action_text = 2131296435;

    public static final int btn_anchor_follow = 2131296436;

    public static final int btn_anchor_record_home = 2131296437;

    public static final int btn_anchor_record_msg = 2131296438;

    public static final int btn_anchor_record_private = 2131296439;

    public static final int btn_custom_encoding_fps_confirm = 2131296441;

    public static final int btn_custom_encoding_fps_default = 2131296442;

    public static final int btn_custom_encoding_kbps_confirm = 2131296443;

    public static final int btn_custom_encoding_kbps_default = 2131296444;

    public static final int btn_enter_predict_btn = 2131296445;

    public static final int btn_enter_predict_list_btn = 2131296446;

    public static final int btn_fold_msg = 2131296447;

    public static final int btn_live_predict_slot = 2131296451;

    public static final int btn_record_icon = 2131296454;

    public static final int btn_room_close = 2131296455;

    public static final int btn_send_chat_msg = 2131296456;

    public static final int btn_target_test_env = 2131296458;

    public static final int btn_test_gift_264 = 2131296459;

    public static final int btn_test_gift_h5 = 2131296460;

    public static final int bubble_text = 2131296462;

    public static final int business_base_view = 2131296463;

    public static final int business_image = 2131296464;

    public static final int business_image_layout = 2131296465;

    /**
     * buttonPanel at 2131296472 comes after business_image_layout at 2131296465, since t follows s
     * at the third letter. It is preceded by six free values.
     */
    public static final int buttonPanel = 2131296472;

    public static final int camera_slot = 2131296476;

    public static final int cancel = 2131296477;

    public static final int cancel_action = 2131296478;

    public static final int cancel_divider = 2131296480;

    public static final int card_body = 2131296483;

    public static final int carmer_switch_text = 2131296484;

    /**
     * change_pic_btn at 2131296496 is eleven values past carmer_switch_text at 2131296484; the
     * values 2131296485 to 2131296495 in between belong to no field here.
     */
    public static final int change_pic_btn = 2131296496;

    /**
     * Thirteen chat_ fields take every value from 2131296499 to 2131296511 with no gap.
     */
    public static final int chat_audience_avatar_view = 2131296499;

    public static final int chat_audience_nick_name_view = 2131296500;

    public static final int chat_input_cover = 2131296501;

    public static final int chat_input_slot = 2131296502;

    public static final int chat_mute_view = 2131296503;

    public static final int chat_room_bottom_mask = 2131296504;

    public static final int chat_room_seat_list_layout = 2131296505;

    public static final int chat_room_seat_slot = 2131296506;

    public static final int chat_room_switch = 2131296507;

    public static final int chat_room_template = 2131296508;

    public static final int chat_room_top_mask = 2131296509;

    public static final int chat_slot = 2131296510;

    public static final int chat_test_container = 2131296511;

    public static final int checkbox = 2131296514;

    public static final int chronometer = 2131296515;

    /**
     * circleView and circle_view differ only in camel case versus underscore and hold neighbouring
     * values, 2131296516 and 2131296517. They are separate fields with separate values, so one
     * cannot stand in for the other. circleView comes first because V sorts before the underscore.
     */
    public static final int circleView = 2131296516;

    public static final int circle_view = 2131296517;

    public static final int city = 2131296518;

    public static final int click_stub = 2131296520;

    public static final int close_btn = 2131296524;

    public static final int close_btn_slot = 2131296525;

    /**
     * The three combo_gift_ values, 2131296530 to 2131296532, are followed at once by the two
     * commodity_ values, 2131296533 and 2131296534.
     */
    public static final int combo_gift_animation_bottom = 2131296530;

    public static final int combo_gift_animation_top = 2131296531;

    public static final int combo_gift_slot = 2131296532;

    public static final int commodity_icon_num = 2131296533;

    public static final int commodity_slot = 2131296534;

    /**
     * container, content, contentLayout and contentPanel take 2131296538 to 2131296541 in a row.
     * content_view comes at 2131296543, after 2131296542 is skipped; the capitalised names sort
     * ahead of it because capitals come before the underscore.
     */
    public static final int container = 2131296538;

    public static final int content = 2131296539;

    public static final int contentLayout = 2131296540;

    public static final int contentPanel = 2131296541;

    public static final int content_view = 2131296543;

    public static final int count_down_root = 2131296546;

    public static final int count_down_text = 2131296547;

    public static final int countdown_slot = 2131296549;

    public static final int cover_slot = 2131296550;

    public static final int ctrl_root_view = 2131296553;

    public static final int custom = 2131296554;

    public static final int customPanel = 2131296555;

    public static final int customized_view_layout = 2131296558;

    public static final int danmaku_controler = 2131296559;

    public static final int danmu_check_box = 2131296560;

    public static final int danmu_text = 2131296561;

    /**
     * The debug_ fields hold eight consecutive values, 2131296562 to 2131296569, and
     * decor_content_parent continues at 2131296570.
     */
    public static final int debug_panel = 2131296562;

    public static final int debug_quick_msg_btn = 2131296563;

    public static final int debug_sei_time_text = 2131296564;

    public static final int debug_send_combo_gift_btn = 2131296565;

    public static final int debug_send_gift_btn = 2131296566;

    public static final int debug_send_msg_btn = 2131296567;

    public static final int debug_send_noble_btn = 2131296568;

    public static final int debug_tool_slot = 2131296569;

    public static final int decor_content_parent = 2131296570;

    public static final int default_activity_button = 2131296571;

    /**
     * descTv at 2131296578 follows default_activity_button at 2131296571, so 2131296572 to
     * 2131296577 lie between them.
     */
    public static final int descTv = 2131296578;

    public static final int dev_opt_sendlog = 2131296584;

    public static final int dev_opt_test_env_switch = 2131296585;

    public static final int dev_opt_test_env_switch_rl = 2131296586;

    public static final int dev_page_back_btn = 2131296587;

    public static final int dev_page_entrance_slot = 2131296588;

    /**
     * The dialog_ fields span 2131296589 to 2131296611, with single holes at 2131296591,
     * 2131296594, 2131296597, 2131296606 and 2131296609.
     */
    public static final int dialog_bottom_btn_zone = 2131296589;

    public static final int dialog_button = 2131296590;

    public static final int dialog_cancel_title = 2131296592;

    public static final int dialog_content_container = 2131296593;

    public static final int dialog_edit_text = 2131296595;

    public static final int dialog_horz_divider = 2131296596;

    public static final int dialog_left_btn = 2131296598;

    public static final int dialog_left_vert_divider = 2131296599;

    public static final int dialog_listview = 2131296600;

    public static final int dialog_middle_btn = 2131296601;

    public static final int dialog_msg_text = 2131296602;

    public static final int dialog_msg_text_without_title = 2131296603;

    public static final int dialog_operate_button = 2131296604;

    public static final int dialog_operate_msg = 2131296605;

    public static final int dialog_right_btn = 2131296607;

    public static final int dialog_right_vert_divider = 2131296608;

    public static final int dialog_root_view = 2131296610;

    public static final int dialog_title = 2131296611;

    /**
     * dialog_view is declared without an initializer, which makes it a blank final. The static
     * initializer sets it to 2131296612, which lands between dialog_title and divider and keeps
     * the rising order. Because it is not a constant variable, it cannot be a case label in a
     * switch statement, and readers fetch it from this class at run time instead of having its
     * value fixed when they are built.
     */
    public static final int dialog_view;

    /**
     * divider at 2131296617 follows dialog_view's 2131296612, so four values, 2131296613 to
     * 2131296616, are left free.
     */
    public static final int divider = 2131296617;

    public static final int divider_line = 2131296618;

    /**
     * ec_entry_pendant_slot at 2131296625 follows divider_line at 2131296618, with six values in
     * between.
     */
    public static final int ec_entry_pendant_slot = 2131296625;

    public static final int ec_recommend_pendant_slot = 2131296626;

    public static final int ecommerce_message_tv = 2131296627;

    public static final int edit_query = 2131296629;

    public static final int effect_bottom_layout = 2131296630;

    public static final int effect_check_layout = 2131296631;

    public static final int effect_check_tips_img = 2131296632;

    public static final int effect_check_tips_text = 2131296633;

    public static final int effect_progress_text = 2131296634;

    public static final int effect_top_layout = 2131296635;

    public static final int empty_layout = 2131296639;

    public static final int empty_space = 2131296640;

    public static final int empty_tips = 2131296641;

    public static final int empty_tv = 2131296642;

    public static final int empty_view = 2131296643;

    public static final int end = 2131296644;

    public static final int end_padder = 2131296645;

    /**
     * The seven et_ fields are consecutive, 2131296655 to 2131296661. They come nine values after
     * end_padder at 2131296645.
     */
    public static final int et_chat_input = 2131296655;

    public static final int et_custom_encoding_fps = 2131296656;

    public static final int et_custom_encoding_kbps = 2131296657;

    public static final int et_desc = 2131296658;

    public static final int et_input = 2131296659;

    public static final int et_target_test_env = 2131296660;

    public static final int et_user_id_input = 2131296661;

    public static final int expand_activities_button = 2131296664;

    public static final int expanded_menu = 2131296665;

    public static final int explicit_id_slot = 2131296666;

    public static final int external_minicard_click_switch = 2131296667;

    public static final int extra_wording = 2131296668;

    /**
     * The two fans_ values, 2131296669 and 2131296670, are followed by filter_slot at 2131296679,
     * so eight values, 2131296671 to 2131296678, are skipped.
     */
    public static final int fans_follows_container = 2131296669;

    public static final int fans_view = 2131296670;

    public static final int filter_slot = 2131296679;

    public static final int finish_play_switch = 2131296681;

    /**
     * flRootContent at 2131296692 precedes fl_bottom because the capital R sorts before the
     * underscore. The fl_ fields after it then run unbroken to 2131296701.
     */
    public static final int flRootContent = 2131296692;

    public static final int fl_bottom = 2131296693;

    public static final int fl_chat_list = 2131296694;

    public static final int fl_cover = 2131296695;

    public static final int fl_loading = 2131296696;

    public static final int fl_loading_anim = 2131296697;

    public static final int fl_loading_container = 2131296698;

    public static final int fl_loading_err = 2131296699;

    public static final int fl_loading_text = 2131296700;

    public static final int fl_lottie_container = 2131296701;

    public static final int float_heart_slot = 2131296705;

    public static final int float_window_background_show_switch = 2131296706;

    public static final int float_window_switch = 2131296707;

    public static final int fly_goods_pic_container = 2131296708;

    public static final int fly_network_state_container = 2131296709;

    public static final int focus_view = 2131296711;

    public static final int follow_and_fans = 2131296712;

    public static final int follow_btn = 2131296713;

    public static final int follow_text = 2131296714;

    public static final int follow_view = 2131296715;

    /**
     * The seven font_color_ fields take 2131296716 to 2131296722 in the order of their spelled-out
     * suffixes: five, four, one, seven, six, three, two. The number words therefore do not rise
     * with the values; font_color_one is 2131296718 and font_color_two is 2131296722.
     */
    public static final int font_color_five = 2131296716;

    public static final int font_color_four = 2131296717;

    public static final int font_color_one = 2131296718;

    public static final int font_color_seven = 2131296719;

    public static final int font_color_six = 2131296720;

    public static final int font_color_three = 2131296721;

    public static final int font_color_two = 2131296722;

    public static final int forever = 2131296723;

    /**
     * The four format_choose_ fields hold 2131296724 to 2131296727, and group_rl sorts after group
     * because the longer name extends the shorter one.
     */
    public static final int format_choose_flv = 2131296724;

    public static final int format_choose_group = 2131296725;

    public static final int format_choose_group_rl = 2131296726;

    public static final int format_choose_rtmp = 2131296727;

    public static final int fragment_container = 2131296730;

    public static final int fragment_content = 2131296731;

    public static final int gap = 2131296738;

    public static final int gender = 2131296739;

    public static final int gender_address = 2131296740;

    /**
     * Nine gift_ fields hold every value from 2131296742 to 2131296750, and gone follows directly
     * at 2131296751.
     */
    public static final int gift_count = 2131296742;

    public static final int gift_icon_iv = 2131296743;

    public static final int gift_image = 2131296744;

    public static final int gift_image_animator = 2131296745;

    public static final int gift_item_tag = 2131296746;

    public static final int gift_item_type = 2131296747;

    public static final int gift_msg_name_tw = 2131296748;

    public static final int gift_name = 2131296749;

    public static final int gift_num_tv = 2131296750;

    public static final int gone = 2131296751;

    public static final int goods_name = 2131296752;

    public static final int goods_pic = 2131296753;

    public static final int goods_price = 2131296754;

    public static final int goods_price_width_discount = 2131296755;

    public static final int group_divider = 2131296757;

    public static final int grouponLayout = 2131296758;

    public static final int grouponTips = 2131296759;

    public static final int head_img = 2131296766;

    public static final int header = 2131296768;

    public static final int header_layout = 2131296769;

    public static final int header_list_layout = 2131296770;

    public static final int header_url = 2131296771;

    public static final int heart_animation_view = 2131296772;

    public static final int hero_view = 2131296773;

    public static final int home = 2131296775;

    public static final int hot_view = 2131296785;

    public static final int hour_rank_flipper = 2131296786;

    /**
     * The four hwdl_ fields are consecutive, 2131296788 to 2131296791.
     */
    public static final int hwdl_back_iv = 2131296788;

    public static final int hwdl_bar_ll = 2131296789;

    public static final int hwdl_close_iv = 2131296790;

    public static final int hwdl_title_tv = 2131296791;

    public static final int icon = 2131296792;

    public static final int icon2 = 2131296793;

    public static final int icon_group = 2131296794;

    /**
     * Fourteen ilive_ fields take every value from 2131296799 to 2131296812 with no gap.
     */
    public static final int ilive_version_text = 2131296799;

    public static final int ilive_video_background = 2131296800;

    public static final int ilive_video_bg = 2131296801;

    public static final int ilive_video_bg_mantle = 2131296802;

    public static final int ilive_video_play_control_panel = 2131296803;

    public static final int ilive_video_play_current_tv = 2131296804;

    public static final int ilive_video_play_iv = 2131296805;

    public static final int ilive_video_play_panel_replay_ll = 2131296806;

    public static final int ilive_video_play_state_layout = 2131296807;

    public static final int ilive_video_play_total_tv = 2131296808;

    public static final int ilive_video_prepare_loading = 2131296809;

    public static final int ilive_video_progress_bar = 2131296810;

    public static final int ilive_video_video_loading_anim = 2131296811;

    public static final int ilive_video_view = 2131296812;

    public static final int image = 2131296813;

    public static final int image_container = 2131296814;

    /**
     * img is another blank final, set in the static initializer to 2131296816. That places it
     * between image_container at 2131296814 and img_ai_beauty at 2131296817 and leaves 2131296815
     * free. Like dialog_view, it cannot be a switch case label.
     */
    public static final int img;

    public static final int img_ai_beauty = 2131296817;

    public static final int img_anchor_followed = 2131296818;

    public static final int img_freeflow = 2131296819;

    public static final int img_head = 2131296820;

    public static final int img_network = 2131296821;

    public static final int info = 2131296824;

    public static final int input_entry_tv = 2131296825;

    public static final int invisible = 2131296827;

    public static final int invite_container = 2131296828;

    public static final int italic = 2131296829;

    public static final int item_icon = 2131296830;

    public static final int item_root = 2131296831;

    public static final int item_touch_helper_previous_elevation = 2131296833;

    public static final int item_wording = 2131296834;

    /**
     * The camel-case iv names run from 2131296835 to 2131296845 without a gap. They all come
     * before the iv_ names, which start at 2131296846, because capitals sort ahead of the
     * underscore.
     */
    public static final int ivImageRightPonint = 2131296835;

    public static final int ivImageRightPonint2 = 2131296836;

    public static final int ivTitleBtnLeft = 2131296837;

    public static final int ivTitleBtnRight = 2131296838;

    public static final int ivTitleBtnRight2 = 2131296839;

    public static final int ivTitleImageLeft = 2131296840;

    public static final int ivTitleImageRight = 2131296841;

    public static final int ivTitleImageRight2 = 2131296842;

    public static final int ivTitleTextLeft = 2131296843;

    public static final int ivTitleTextRight = 2131296844;

    public static final int ivTitleTextRight2 = 2131296845;

    public static final int iv_add_cover = 2131296846;

    public static final int iv_avatar = 2131296848;

    public static final int iv_close = 2131296851;

    public static final int iv_cover = 2131296852;

    public static final int iv_effect_none = 2131296853;

    public static final int iv_filter_comparison = 2131296854;

    public static final int iv_head = 2131296855;

    public static final int iv_heart = 2131296856;

    public static final int iv_input = 2131296858;

    public static final int iv_item_icon = 2131296863;

    public static final int iv_item_selected_icon = 2131296864;

    public static final int iv_loading = 2131296865;

    public static final int iv_loading_close = 2131296866;

    public static final int iv_magic_none = 2131296867;

    public static final int iv_magic_tips = 2131296868;

    public static final int iv_need_download = 2131296870;

    public static final int iv_operate_entrance = 2131296872;

    public static final int iv_pc_live_tab = 2131296874;

    public static final int iv_phone_live_tab = 2131296875;

    public static final int iv_protocol_state = 2131296876;

    /**
     * The three iv_ratio_ values, 2131296878 to 2131296880, follow text order: 16_9 sorts before
     * 1_1 because the digit 6 comes before the underscore, and 3_4 comes last.
     */
    public static final int iv_ratio_16_9 = 2131296878;

    public static final int iv_ratio_1_1 = 2131296879;

    public static final int iv_ratio_3_4 = 2131296880;

    public static final int iv_red_dot = 2131296881;

    public static final int iv_show = 2131296883;

    public static final int iv_type = 2131296884;

    public static final int key_data_package = 2131296886;

    /**
     * Twenty land_ and landscape_ fields occupy every value from 2131296892 to 2131296911.
     */
    public static final int land_anchor_info_slot = 2131296892;

    public static final int land_anchor_popularity_slot = 2131296893;

    public static final int land_back_slot = 2131296894;

    public static final int land_barrage_slot = 2131296895;

    public static final int land_barrage_switch_slot = 2131296896;

    public static final int land_bottom_view = 2131296897;

    public static final int land_chat_input_cover = 2131296898;

    public static final int land_chat_input_slot = 2131296899;

    public static final int land_combo_gift_slot = 2131296900;

    public static final int land_member_list_pan = 2131296901;

    public static final int land_member_list_slot = 2131296902;

    public static final int land_operate_commodity_slot = 2131296903;

    public static final int land_operate_gift_slot = 2131296904;

    public static final int land_operate_input_slot = 2131296905;

    public static final int land_portait_switch_slot = 2131296906;

    public static final int land_recommend_goods = 2131296907;

    public static final int land_room_id_swiped_tv = 2131296908;

    public static final int land_share_slot = 2131296909;

    public static final int landscape_space = 2131296910;

    public static final int landscape_view = 2131296911;

    /**
     * The layout_ fields span 2131296913 to 2131296919, with 2131296916 skipped between
     * layout_anchor_record_floating_root and layout_core_data.
     */
    public static final int layout_anchor_follow = 2131296913;

    public static final int layout_anchor_name = 2131296914;

    public static final int layout_anchor_record_floating_root = 2131296915;

    public static final int layout_core_data = 2131296917;

    public static final int layout_pc_live_tab = 2131296918;

    public static final int layout_phone_live_tab = 2131296919;

    public static final int left = 2131296920;

    public static final int leftImage = 2131296921;

    public static final int leftImage_hide = 2131296922;

    public static final int leftText = 2131296923;

    public static final int level_arrow = 2131296932;

    public static final int line1 = 2131296935;

    public static final int line3 = 2131296936;

    public static final int linearlayout_float_lyrics = 2131296939;

    /**
     * The link_mic_ fields span 2131296944 to 2131296958. 2131296948 is skipped, and six values,
     * 2131296950 to 2131296955, are free before link_mic_slot.
     */
    public static final int link_mic_debug_btn = 2131296944;

    public static final int link_mic_dialog_gridview = 2131296945;

    public static final int link_mic_item_icon = 2131296946;

    public static final int link_mic_item_title = 2131296947;

    public static final int link_mic_operate_slot = 2131296949;

    public static final int link_mic_slot = 2131296956;

    public static final int link_mic_small_window_slot = 2131296957;

    public static final int link_mic_surface_container = 2131296958;

    public static final int listMode = 2131296959;

    public static final int list_item = 2131296961;

    public static final int list_pan_title = 2131296964;

    public static final int list_view_msg = 2131296966;

    public static final int listview = 2131296967;

    /**
     * Twenty live_over_ fields take every value from 2131296970 to 2131296989, and the two
     * live_predict_ values follow at once.
     */
    public static final int live_cover_title_id = 2131296969;

    public static final int live_over_anchor_nickname = 2131296970;

    public static final int live_over_back = 2131296971;

    public static final int live_over_close = 2131296972;

    public static final int live_over_grid = 2131296973;

    public static final int live_over_header = 2131296974;

    public static final int live_over_item_center = 2131296975;

    public static final int live_over_item_hint = 2131296976;

    public static final int live_over_item_line = 2131296977;

    public static final int live_over_item_num = 2131296978;

    public static final int live_over_live_time = 2131296979;

    public static final int live_over_live_time_text = 2131296980;

    public static final int live_over_more_detail = 2131296981;

    public static final int live_over_more_detail_ic = 2131296982;

    public static final int live_over_page_title = 2131296983;

    public static final int live_over_slot = 2131296984;

    public static final int live_over_time_long = 2131296985;

    public static final int live_over_time_long_pre = 2131296986;

    public static final int live_over_time_more = 2131296987;

    public static final int live_over_watch_count = 2131296988;

    public static final int live_over_watch_count_text = 2131296989;

    public static final int live_predict_banner_layout = 2131296990;

    public static final int live_predict_banner_slot = 2131296991;

    public static final int llLandAnchorInfo = 2131296994;

    public static final int llLandBottomContainer = 2131296995;

    public static final int ll_background = 2131296996;

    public static final int ll_color_view_container = 2131296997;

    public static final int ll_info = 2131296998;

    public static final int ll_input = 2131296999;

    public static final int ll_live_protocol = 2131297000;

    public static final int ll_operator = 2131297002;

    public static final int ll_ratio_16_9 = 2131297003;

    public static final int ll_ratio_1_1 = 2131297004;

    public static final int ll_ratio_3_4 = 2131297005;

    public static final int ll_top_right = 2131297006;

    public static final int ll_top_tab = 2131297007;

    public static final int lly_target_info = 2131297008;

    public static final int loading = 2131297013;

    public static final int loading_ani = 2131297014;

    /**
     * loop_mode_menu at 2131297031 follows loading_ani at 2131297014, so sixteen values,
     * 2131297015 to 2131297030, belong to no field here.
     */
    public static final int loop_mode_menu = 2131297031;

    public static final int lottie_layer_name = 2131297032;

    public static final int luxury_gift_slot = 2131297033;

    public static final int luxury_item_image_bkg = 2131297034;

    public static final int lvReasonList = 2131297035;

    public static final int lv_apply_list = 2131297036;

    public static final int lv_chat_msg = 2131297037;

    public static final int lyTitleBtnRight = 2131297041;

    public static final int lyric_menu = 2131297042;

    public static final int lyrics_empty = 2131297043;

    public static final int lyrics_view = 2131297044;

    /**
     * mTvHint at 2131297045 is a single lower-case letter followed by a capital, and it sorts
     * before magic_ because T comes before the a in magic.
     */
    public static final int mTvHint = 2131297045;

    public static final int magic_slot = 2131297046;

    public static final int magic_text = 2131297047;

    public static final int magic_tips_container = 2131297048;

    public static final int media_actions = 2131297053;

    public static final int member_list_pan = 2131297054;

    public static final int member_list_slot = 2131297055;

    public static final int menu_image = 2131297056;

    public static final int menu_text = 2131297057;

    public static final int message = 2131297058;

    public static final int message_item_tag = 2131297059;

    public static final int mic_volume_img = 2131297063;

    public static final int mic_volume_notice_text = 2131297064;

    public static final int mic_volume_seek_bar = 2131297065;

    public static final int mini_card_root = 2131297068;

    public static final int mirror_slot = 2131297069;

    public static final int module_widget_lyric_internal = 2131297070;

    public static final int module_widget_lyric_scroll = 2131297071;

    /**
     * The six msg_ fields, 2131297072 to 2131297077, are consecutive.
     */
    public static final int msg_content_tw = 2131297072;

    public static final int msg_face = 2131297073;

    public static final int msg_label_container = 2131297074;

    public static final int msg_name_tw = 2131297075;

    public static final int msg_qq_label_iv = 2131297076;

    public static final int msg_user_label_tv = 2131297077;

    public static final int multiply = 2131297081;

    public static final int music_loading_container = 2131297082;

    public static final int music_setting_layout = 2131297083;

    public static final int music_volume_img = 2131297084;

    public static final int music_volume_notice_text = 2131297085;

    public static final int music_volume_seek_bar = 2131297086;

    public static final int music_web_container = 2131297087;

    /**
     * net_icon at 2131297093 follows music_web_container at 2131297087, with five free values
     * between them.
     */
    public static final int net_icon = 2131297093;

    public static final int net_text = 2131297094;

    public static final int network_state = 2131297095;

    public static final int network_state_slot = 2131297096;

    public static final int newcomersGroupon = 2131297098;

    public static final int nick_name = 2131297099;

    public static final int none = 2131297104;

    public static final int normal = 2131297105;

    public static final int notification_background = 2131297106;

    public static final int notification_main_column = 2131297107;

    public static final int notification_main_column_container = 2131297108;

    public static final int number_desc = 2131297111;

    public static final int number_value = 2131297112;

    public static final int od_damaku_select_root = 2131297113;

    public static final int offline_song_info_tag = 2131297114;

    public static final int on_new_intent_btn = 2131297115;

    /**
     * Sixteen operate_ fields take every value from 2131297116 to 2131297131.
     */
    public static final int operate_accompany_slot = 2131297116;

    public static final int operate_accompany_watch_slot = 2131297117;

    public static final int operate_admin_more_slot = 2131297118;

    public static final int operate_chat_room_operate_slot = 2131297119;

    public static final int operate_chat_slot = 2131297120;

    public static final int operate_commodity_slot = 2131297121;

    public static final int operate_gift_slot = 2131297122;

    public static final int operate_heart_slot = 2131297123;

    public static final int operate_more_item_image = 2131297124;

    public static final int operate_more_item_text = 2131297125;

    public static final int operate_more_slot = 2131297126;

    public static final int operate_root = 2131297127;

    public static final int operate_screen_cap_mute = 2131297128;

    public static final int operate_screen_cap_notification = 2131297129;

    public static final int operate_screen_cap_privacy = 2131297130;

    public static final int operate_share_slot = 2131297131;

    public static final int opt_bottom_arrow = 2131297133;

    public static final int opt_item_list = 2131297134;

    /**
     * The six orientation_ fields, 2131297137 to 2131297142, are consecutive, with the landscape
     * names before the portrait ones.
     */
    public static final int orientation_landscape_image = 2131297137;

    public static final int orientation_landscape_layout = 2131297138;

    public static final int orientation_landscape_text = 2131297139;

    public static final int orientation_portrait_image = 2131297140;

    public static final int orientation_portrait_layout = 2131297141;

    public static final int orientation_portrait_text = 2131297142;

    public static final int packed = 2131297145;

    public static final int page_back_slot = 2131297146;

    public static final int pager_view = 2131297147;

    public static final int parent = 2131297149;

    public static final int parentPanel = 2131297150;

    public static final int parting_line = 2131297152;

    public static final int pathview1 = 2131297153;

    public static final int pathview2 = 2131297154;

    public static final int pathview3 = 2131297155;

    /**
     * The five pendant_ fields hold 2131297156 to 2131297160 in a row.
     */
    public static final int pendant_container = 2131297156;

    public static final int pendant_controller_slot = 2131297157;

    public static final int pendant_root_container = 2131297158;

    public static final int pendant_slot = 2131297159;

    public static final int pendant_top_right_slot = 2131297160;

    public static final int percent = 2131297161;

    public static final int permission_tips_container = 2131297167;

    public static final int permission_tips_desc_tv = 2131297168;

    public static final int permission_tips_title_tv = 2131297169;

    /**
     * The five photo_ and photocrop_ fields hold 2131297176 to 2131297180. photocrop_rootview
     * comes last because the c after "photo" sorts after the underscore.
     */
    public static final int photo_list_gv = 2131297176;

    public static final int photo_select_item_photo_iv = 2131297177;

    public static final int photo_select_item_selected_color_iv = 2131297178;

    public static final int photo_select_item_selected_icon_iv = 2131297179;

    public static final int photocrop_rootview = 2131297180;

    public static final int pic_pendant_num = 2131297181;

    public static final int plus_img = 2131297196;

    public static final int popularity_slot = 2131297202;

    public static final int portrait_view = 2131297204;

    public static final int portrait_view_swipe = 2131297205;

    public static final int prepare_loading_view = 2131297214;

    public static final int preview_text = 2131297215;

    public static final int progressBar = 2131297217;

    public static final int progress_circular = 2131297219;

    public static final int progress_horizontal = 2131297220;

    public static final int protocol_slot = 2131297222;

    public static final int quit_menu = 2131297228;

    public static final int radio = 2131297229;

    public static final int rank_flag = 2131297230;

    /**
     * The three rbtn_custom_encoding_ values, 2131297231 to 2131297233, are consecutive, with the
     * numeric suffixes before unset.
     */
    public static final int rbtn_custom_encoding_264 = 2131297231;

    public static final int rbtn_custom_encoding_265 = 2131297232;

    public static final int rbtn_custom_encoding_unset = 2131297233;

    public static final int recommend_goods = 2131297234;

    public static final int record_count_down_slot = 2131297236;

    public static final int record_icon = 2131297237;

    public static final int record_text = 2131297238;

    public static final int recycle_view = 2131297239;

    public static final int recycler_view = 2131297240;

    public static final int red_dot_view = 2131297242;

    public static final int render_view = 2131297249;

    public static final int restart = 2131297250;

    public static final int restore_btn_swiped_slot = 2131297251;

    public static final int reverse = 2131297252;

    public static final int rg_custom_encoding_format = 2131297253;

    public static final int right = 2131297254;

    /**
     * The rightImage names take 2131297255 to 2131297258, and rightText takes 2131297259.
     * right_icon comes only at 2131297262, after the capitalised names and two free values.
     */
    public static final int rightImage = 2131297255;

    public static final int rightImage_first = 2131297256;

    public static final int rightImage_first_red_point = 2131297257;

    public static final int rightImage_hide = 2131297258;

    public static final int rightText = 2131297259;

    public static final int right_icon = 2131297262;

    public static final int right_red_point = 2131297267;

    public static final int right_side = 2131297269;

    public static final int rlCommenTitle = 2131297272;

    public static final int rl_bottom_input_block = 2131297273;

    public static final int rl_root_view = 2131297274;

    public static final int rl_start_live_info = 2131297275;

    public static final int room_admins_count_text_view = 2131297276;

    public static final int room_cover_background = 2131297277;

    public static final int room_desc_slot = 2131297278;

    public static final int room_id_tv = 2131297279;

    public static final int room_like_btn = 2131297280;

    public static final int room_like_layout = 2131297281;

    public static final int room_lock_screen_slot = 2131297282;

    /**
     * talvedex_slot at 2131297283 sits between room_lock_screen_slot at 2131297282 and
     * roomlist_set at 2131297284. This is a second place where value order and alphabetical order
     * differ.
     */
    public static final int talvedex_slot = 2131297283;

    public static final int roomlist_set = 2131297284;

    public static final int root = 2131297285;

    public static final int rv_effect_items = 2131297292;

    public static final int rv_effect_tabs = 2131297293;

    public static final int sb_effect_progress = 2131297301;

    /**
     * The fourteen screen and screen_ fields take every value from 2131297304 to 2131297317.
     */
    public static final int screen = 2131297304;

    public static final int screen_cap_background = 2131297305;

    public static final int screen_cap_desc_text = 2131297306;

    public static final int screen_cap_image = 2131297307;

    public static final int screen_cap_layout = 2131297308;

    public static final int screen_cap_live_text = 2131297309;

    public static final int screen_cap_notice = 2131297310;

    public static final int screen_cap_notice_text = 2131297311;

    public static final int screen_cap_video_background = 2131297312;

    public static final int screen_cap_video_bg_mantle = 2131297313;

    public static final int screen_operate_layout = 2131297314;

    public static final int screen_orientation_choose = 2131297315;

    public static final int screen_swicth_button_slot = 2131297316;

    public static final int screen_swicth_land_button_slot = 2131297317;

    public static final int scrollIndicatorDown = 2131297319;

    public static final int scrollIndicatorUp = 2131297320;

    public static final int scrollView = 2131297321;

    /**
     * The search_ fields span 2131297324 to 2131297340, with holes at 2131297328, 2131297330,
     * 2131297332 to 2131297335, and 2131297339.
     */
    public static final int search_badge = 2131297324;

    public static final int search_bar = 2131297325;

    public static final int search_button = 2131297326;

    public static final int search_close_btn = 2131297327;

    public static final int search_edit_frame = 2131297329;

    public static final int search_go_btn = 2131297331;

    public static final int search_mag_icon = 2131297336;

    public static final int search_plate = 2131297337;

    public static final int search_src_text = 2131297338;

    public static final int search_voice_btn = 2131297340;

    public static final int seat_bg_view = 2131297341;

    public static final int seekdemo_lyric_buoy_red = 2131297346;

    public static final int seekdemo_lyric_detail = 2131297347;

    public static final int sei_send_btn = 2131297348;

    public static final int select_dialog_listview = 2131297350;

    public static final int send_btn = 2131297354;

    public static final int sender = 2131297355;

    public static final int sender_header = 2131297356;

    public static final int sender_name = 2131297357;

    public static final int shape_id = 2131297372;

    /**
     * The share_ fields run from 2131297373 to 2131297388. The only hole is 2131297382, between
     * share_qq_zone_layout and share_sina_btn.
     */
    public static final int share_cancel = 2131297373;

    public static final int share_content_layout = 2131297374;

    public static final int share_layout = 2131297375;

    public static final int share_link_btn = 2131297376;

    public static final int share_link_layout = 2131297377;

    public static final int share_qq_btn = 2131297378;

    public static final int share_qq_layout = 2131297379;

    public static final int share_qq_zone_btn = 2131297380;

    public static final int share_qq_zone_layout = 2131297381;

    public static final int share_sina_btn = 2131297383;

    public static final int share_sina_layout = 2131297384;

    public static final int share_wx_btn = 2131297385;

    public static final int share_wx_layout = 2131297386;

    public static final int share_wx_moments_btn = 2131297387;

    public static final int share_wx_moments_layout = 2131297388;

    public static final int shortcut = 2131297396;

    public static final int show_id = 2131297400;

    public static final int show_stream_btn = 2131297401;

    public static final int show_text = 2131297402;

    public static final int show_trace_info = 2131297403;

    public static final int single_web_view_container = 2131297409;

    public static final int song_select_menu = 2131297415;

    public static final int song_switch_menu = 2131297416;

    public static final int spacer = 2131297420;

    public static final int split_action_bar = 2131297421;

    public static final int spread = 2131297422;

    public static final int spreadView = 2131297423;

    public static final int spread_inside = 2131297424;

    /**
     * The three src_ values, 2131297425 to 2131297427, are consecutive and ordered atop, in, over
     * by text.
     */
    public static final int src_atop = 2131297425;

    public static final int src_in = 2131297426;

    public static final int src_over = 2131297427;

    public static final int start = 2131297429;

    public static final int start_live_slot = 2131297430;

    public static final int status_bar_latest_event_content = 2131297432;

    public static final int sticker_btn_edit = 2131297435;

    public static final int sticker_btn_remove = 2131297436;

    public static final int sticker_cover = 2131297437;

    public static final int subTitle = 2131297440;

    public static final int subject_slot = 2131297441;

    public static final int submenuarrow = 2131297442;

    public static final int submit_area = 2131297443;

    public static final int sup = 2131297444;

    public static final int sv_color_view_container = 2131297445;

    public static final int switch_gift_slot = 2131297450;

    public static final int switch_need_verify = 2131297451;

    public static final int switch_orientation_slot = 2131297452;

    public static final int switch_orientation_tv = 2131297453;

    public static final int tabMode = 2131297455;

    public static final int tab_sticker = 2131297456;

    public static final int tab_view = 2131297458;

    /**
     * The tag_ fields run from 2131297460 to 2131297470, with 2131297468 skipped before
     * tag_unhandled_key_event_manager.
     */
    public static final int tag_accessibility_actions = 2131297460;

    public static final int tag_accessibility_clickable_spans = 2131297461;

    public static final int tag_accessibility_heading = 2131297462;

    public static final int tag_accessibility_pane_title = 2131297463;

    public static final int tag_image = 2131297464;

    public static final int tag_item_type = 2131297465;

    public static final int tag_screen_reader_focusable = 2131297466;

    public static final int tag_transition_group = 2131297467;

    public static final int tag_unhandled_key_event_manager = 2131297469;

    public static final int tag_unhandled_key_listeners = 2131297470;

    public static final int tav_sticker_view = 2131297471;

    public static final int tb_magic = 2131297472;

    public static final int tencentlive_mark_view = 2131297473;

    public static final int testLLRoot = 2131297474;

    public static final int testVPopupAnchor = 2131297475;

    public static final int text = 2131297477;

    public static final int text2 = 2131297478;

    public static final int textSpacerNoButtons = 2131297479;

    public static final int textSpacerNoTitle = 2131297480;

    public static final int thumb_player_background = 2131297490;

    public static final int thumb_player_container = 2131297491;

    public static final int thumb_player_render_bg = 2131297492;

    public static final int time = 2131297493;

    /**
     * tipTextView is the third blank final, set in the static initializer to 2131297495. That puts
     * it between time at 2131297493 and tips at 2131297496 and leaves 2131297494 free. It cannot
     * be a switch case label.
     */
    public static final int tipTextView;

    public static final int tips = 2131297496;

    public static final int title = 2131297500;

    public static final int titleDividerNoCustom = 2131297501;

    public static final int titleTv = 2131297502;

    public static final int title_bottom = 2131297505;

    public static final int title_layout = 2131297508;

    public static final int title_template = 2131297511;

    public static final int title_top = 2131297513;

    public static final int titlebar_root = 2131297516;

    public static final int tool_bar = 2131297518;

    public static final int top = 2131297523;

    public static final int topPanel = 2131297524;

    public static final int top_area = 2131297525;

    public static final int top_container = 2131297526;

    public static final int top_left_guideline = 2131297529;

    public static final int top_radius = 2131297530;

    public static final int top_right_guideline = 2131297531;

    public static final int top_right_list_layout = 2131297532;

    public static final int top_right_pendant_container = 2131297533;

    public static final int total_room_like = 2131297535;

    public static final int total_room_like_tv = 2131297536;

    public static final int total_uv_tv = 2131297537;

    /**
     * tvReasonItem at 2131297546 sorts before the tv_ block, which starts at 2131297547, because
     * the capital R comes before the underscore.
     */
    public static final int tvReasonItem = 2131297546;

    public static final int tv_agree = 2131297547;

    public static final int tv_anchor_ext_info = 2131297548;

    public static final int tv_apply_list_tab = 2131297549;

    public static final int tv_aud_num = 2131297550;

    public static final int tv_cancel = 2131297553;

    public static final int tv_change_cover = 2131297555;

    public static final int tv_chat_seat_apply = 2131297556;

    public static final int tv_close_chat_room = 2131297557;

    public static final int tv_commodity = 2131297558;

    public static final int tv_dialog_cancel = 2131297561;

    public static final int tv_dialog_disconnect = 2131297562;

    public static final int tv_disable_send_gift = 2131297563;

    public static final int tv_enable_send_gift = 2131297564;

    public static final int tv_explicit_id = 2131297565;

    public static final int tv_finish = 2131297566;

    public static final int tv_guide_text = 2131297567;

    public static final int tv_invite = 2131297568;

    public static final int tv_invite_tab = 2131297570;

    public static final int tv_item_name = 2131297571;

    public static final int tv_kick_user = 2131297572;

    public static final int tv_like = 2131297573;

    public static final int tv_like_invisible = 2131297574;

    public static final int tv_like_num = 2131297575;

    public static final int tv_list_empty = 2131297576;

    public static final int tv_live_protocol = 2131297577;

    public static final int tv_loading_err_tips = 2131297578;

    public static final int tv_magic_tips = 2131297579;

    public static final int tv_msg = 2131297580;

    public static final int tv_mute_user = 2131297581;

    public static final int tv_network = 2131297582;

    public static final int tv_nick = 2131297583;

    public static final int tv_nick_name = 2131297584;

    public static final int tv_nickname = 2131297585;

    public static final int tv_operate_red_dot = 2131297587;

    public static final int tv_option_apply = 2131297588;

    public static final int tv_option_cancel = 2131297589;

    public static final int tv_option_mute = 2131297590;

    public static final int tv_option_show_info = 2131297591;

    public static final int tv_option_title = 2131297592;

    public static final int tv_pc_live_tab = 2131297595;

    public static final int tv_phone_live_tab = 2131297596;

    public static final int tv_predict_time = 2131297597;

    public static final int tv_predict_tips = 2131297598;

    public static final int tv_predict_title = 2131297599;

    public static final int tv_progress_end = 2131297600;

    public static final int tv_progress_start = 2131297601;

    /**
     * The tv_ratio_ values follow the same text order as the iv_ratio_ ones: 16_9 at 2131297602,
     * 1_1 at 2131297603, and 3_4 at 2131297604.
     */
    public static final int tv_ratio_16_9 = 2131297602;

    public static final int tv_ratio_1_1 = 2131297603;

    public static final int tv_ratio_3_4 = 2131297604;

    public static final int tv_refuse = 2131297606;

    public static final int tv_report_title = 2131297607;

    public static final int tv_retry = 2131297608;

    public static final int tv_save = 2131297609;

    public static final int tv_select_photo = 2131297610;

    public static final int tv_setting = 2131297611;

    public static final int tv_setting_title = 2131297612;

    public static final int tv_start_chat_room = 2131297613;

    public static final int tv_subject = 2131297614;

    public static final int tv_switch_gift = 2131297615;

    public static final int tv_tab_name = 2131297616;

    public static final int tv_tab_title = 2131297617;

    public static final int tv_take_photo = 2131297618;

    public static final int tv_tips = 2131297619;

    public static final int tv_user_id_title = 2131297624;

    public static final int uniform = 2131297627;

    public static final int up = 2131297630;

    public static final int upper_left_slot = 2131297636;

    public static final int user_from_area = 2131297641;

    public static final int user_from_txt = 2131297642;

    public static final int vFooterDivider = 2131297646;

    public static final int vHeaderDivider = 2131297647;

    /**
     * vLandWidgetCover at 2131297648 closes the camel-case v names. video_container follows at
     * 2131297657, after eight free values.
     */
    public static final int vLandWidgetCover = 2131297648;

    public static final int video_container = 2131297657;

    public static final int video_rate_list = 2131297659;

    public static final int video_vote_pendant_slot = 2131297661;

    public static final int view_anchor_record_msg = 2131297662;

    public static final int view_anchor_record_tools = 2131297663;

    public static final int view_divide = 2131297667;

    public static final int view_ratio_16_9_stroke = 2131297670;

    public static final int view_ratio_1_1_stroke = 2131297671;

    public static final int view_ratio_3_4_stroke = 2131297672;

    public static final int volume_bar = 2131297675;

    public static final int volume_icon_layout = 2131297676;

    public static final int volume_menu = 2131297677;

    public static final int volume_text = 2131297678;

    public static final int vp_magic = 2131297679;

    public static final int vp_sticker = 2131297680;

    public static final int web_container = 2131297681;

    public static final int webview = 2131297682;

    public static final int widget_lyric_internal = 2131297684;

    public static final int widget_lyric_scroll = 2131297685;

    public static final int wording = 2131297687;

    public static final int wrap = 2131297688;

    public static final int wrap_content = 2131297689;

    /**
     * The five xlistview_ fields are consecutive, 2131297697 to 2131297701. The last of them holds
     * the largest value in the class.
     */
    public static final int xlistview_footer_content = 2131297697;

    public static final int xlistview_footer_hint_textview = 2131297698;

    public static final int xlistview_footer_no_more_hint_textview = 2131297699;

    public static final int xlistview_header_content = 2131297700;

    public static final int xlistview_header_hint_textview = 2131297701;

    static {
        // This block runs once, when the class is initialized, and sets the three blank finals
        // declared above. Java requires each of them to be assigned exactly once here: a missing
        // or repeated assignment is a compile error. Each value is chosen to keep the strictly
        // rising order across the table.
        dialog_view = 2131296612;
        // img is set to 2131296816, one below img_ai_beauty. None of these three assignments reads
        // another field, so their order within the block can change freely.
        img = 2131296816;
        // tipTextView is set to 2131297495, one below tips. As with the other two, readers in
        // other classes see this value at run time, so a change here reaches them without
        // rebuilding those classes.
        tipTextView = 2131297495;
    }

}
