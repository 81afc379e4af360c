/*
 * Holds named int constants for string entries, all public static final fields of one
 * uninstantiable-by-subclass holder with no methods. Most fields are set by a literal at
 * declaration, so the compiler inlines their values into any class that reads them. Four fields
 * are blank finals assigned in the static initializer at the end. Those stay ordinary static
 * reads, resolved when this class is initialized. In this file the values rise strictly in
 * declaration order, and that order matches the names sorted by character code, so no two fields
 * share a value.
 */
package welnotro.res;

/**
 * Declared final so no subclass can add or shadow fields; with no constructor written, Java still
 * supplies the implicit public no-argument one. Every field here has type int and is read
 * statically.
 */
public final class StringResources
{
    /**
     * Declared first because its name starts with an uppercase letter, which sorts before every
     * lowercase name by character code; its value is the smallest in the class, and each later
     * field's value is larger.
     */
    public static final int MBps = 2131689472;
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
    /**
     * This value and the next field's are 14 apart: no field here holds 2131689512 through
     * 2131689524, so the numbering is not contiguous. Code that walks the values as a dense range
     * would hit numbers with no name.
     */
    public static final int abc_toolbar_collapse_description = 2131689511;
    public static final int ai_beauty_tips_txt = 2131689525;
    public static final int ai_beauty_txt = 2131689526;
    public static final int app_name = 2131689534;
    public static final int apply_seat = 2131689536;
    /**
     * Blank final with no initializer here; the static block assigns it 2131689538, which falls
     * between apply_seat (2131689536) and auto_play_switch_change (2131689563), keeping the
     * ascending order. Not being a constant variable, it cannot serve as a switch case label or
     * annotation value.
     */
    public static final int audience_ban_ack_msg;
    /**
     * Also assigned only in the static block, to 2131689540, two above the previous field;
     * 2131689537 and 2131689539 belong to no field in this class.
     */
    public static final int audience_remove_ack_msg;
    public static final int auto_play_switch_change = 2131689563;
    public static final int background_music_mute_tips = 2131689564;
    public static final int background_play_notice = 2131689565;
    public static final int camera_beauty_reset = 2131689572;
    public static final int camera_cosmetics_basic3 = 2131689573;
    public static final int camera_cosmetics_canthus = 2131689574;
    public static final int camera_cosmetics_color_tone = 2131689575;
    public static final int camera_cosmetics_contrast_ratio = 2131689576;
    public static final int camera_cosmetics_eye_distance = 2131689577;
    public static final int camera_cosmetics_eyeenlarger = 2131689578;
    public static final int camera_cosmetics_eyelighten = 2131689579;
    public static final int camera_cosmetics_forehead = 2131689580;
    public static final int camera_cosmetics_mouth_shape = 2131689581;
    public static final int camera_cosmetics_mouth_thickness = 2131689582;
    public static final int camera_cosmetics_nose_position = 2131689583;
    public static final int camera_cosmetics_nose_wing = 2131689584;
    public static final int camera_cosmetics_removepounch = 2131689585;
    public static final int camera_cosmetics_removewrinkle = 2131689586;
    public static final int camera_cosmetics_removewrinkle2 = 2131689587;
    public static final int camera_cosmetics_short_face = 2131689588;
    public static final int camera_cosmetics_slimface1 = 2131689589;
    public static final int camera_cosmetics_slimface2 = 2131689590;
    public static final int camera_cosmetics_slimface3 = 2131689591;
    public static final int camera_cosmetics_slimnose = 2131689592;
    public static final int camera_cosmetics_smooth = 2131689593;
    public static final int camera_cosmetics_toothwhiten = 2131689594;
    public static final int camera_unavailable = 2131689596;
    public static final int cancel = 2131689597;
    public static final int cancel_apply_seat = 2131689598;
    public static final int cancel_mute = 2131689599;
    public static final int cancel_room_admin = 2131689600;
    /**
     * A gap of three separates this value from cancel_room_admin (2131689600); 2131689601 to
     * 2131689603 are held by no field here.
     */
    public static final int chat_room_apply_agree = 2131689604;
    public static final int chat_room_apply_list_empty = 2131689605;
    public static final int chat_room_apply_list_tab = 2131689606;
    public static final int chat_room_apply_refuse = 2131689607;
    public static final int chat_room_close = 2131689608;
    public static final int chat_room_dialog_cancel = 2131689609;
    public static final int chat_room_input_userid = 2131689610;
    public static final int chat_room_invite = 2131689611;
    public static final int chat_room_invite_id = 2131689612;
    public static final int chat_room_invite_tab = 2131689613;
    public static final int chat_room_kick_user = 2131689614;
    public static final int chat_room_mute_user = 2131689615;
    public static final int chat_room_setting = 2131689616;
    public static final int chat_room_setting_dialog_title = 2131689617;
    public static final int chat_room_setting_dialog_verify = 2131689618;
    public static final int chat_room_start = 2131689619;
    public static final int chat_room_title = 2131689620;
    public static final int chat_room_unmute_user = 2131689621;
    public static final int clawm_room_share_desc = 2131689628;
    public static final int clawm_room_share_desc_weibo = 2131689629;
    public static final int clawm_room_share_title = 2131689630;
    public static final int connect_break = 2131689637;
    public static final int cover_share_btn_ok = 2131689639;
    public static final int cover_share_fail_msg = 2131689640;
    public static final int custom_share_qzone_btn_send = 2131689641;
    public static final int custom_share_qzone_msg = 2131689642;
    public static final int custom_share_qzone_title = 2131689643;
    /**
     * Follows custom_share_qzone_title (2131689643) after a jump of sixteen, one of the larger
     * breaks in this part of the sequence.
     */
    public static final int dev_opt_lite_sdk = 2131689659;
    public static final int dev_opt_send_log = 2131689660;
    public static final int dev_opt_test_env = 2131689661;
    /**
     * The name sorts after dev_opt_test_env because the underscore in "opt_" has a lower character
     * code than the "i" in "opti".
     */
    public static final int dev_options_page_title = 2131689663;
    /**
     * Blank final set in the static block to 2131689664, exactly between dev_options_page_title
     * (2131689663) and dialog_button_negative (2131689665). Readers get the value only after class
     * initialization, not inlined at compile time like its neighbours.
     */
    public static final int dialog_btn_positive;
    /**
     * Literal-initialized, so callers compiled against this class carry 2131689665 in their own
     * bytecode; changing it here has no effect on them until they are recompiled.
     */
    public static final int dialog_button_negative = 2131689665;
    public static final int dialog_button_positive = 2131689666;
    public static final int dialog_no = 2131689678;
    public static final int dialog_ok = 2131689679;
    public static final int disconnect = 2131689691;
    public static final int effect_beauty_mesh_disable_tip = 2131689695;
    public static final int external_minicard_click_notice = 2131689697;
    public static final int fetch_room_admin_list_failed = 2131689702;
    public static final int finish_play_notice = 2131689703;
    public static final int float_permission_dialog_title = 2131689705;
    public static final int float_permission_msg = 2131689707;
    public static final int float_window_background_show_text = 2131689708;
    public static final int float_window_switch_text = 2131689709;
    public static final int format_choose = 2131689712;
    public static final int gameroom_share_title = 2131689714;
    public static final int gameroom_tips = 2131689715;
    public static final int hint_input_et_normal_text = 2131689728;
    public static final int ilive_cancel = 2131689730;
    public static final int ilive_go_setting = 2131689731;
    /**
     * Assigned 2131689732 in the static block, the single number between ilive_go_setting
     * (2131689731) and invite_seat (2131689733), so the rise by one across these three fields is
     * unbroken.
     */
    public static final int ilive_ok;
    public static final int invite_seat = 2131689733;
    public static final int jump_to_12318 = 2131689740;
    /**
     * Sorts after jump_to_12318 and before k_record_share_end_weibo because uppercase "B" has a
     * lower character code than the underscore; the value ordering agrees (2131689741 then
     * 2131689742).
     */
    public static final int kBps = 2131689741;
    public static final int k_record_share_end_weibo = 2131689742;
    public static final int kroom_share_title = 2131689745;
    public static final int lifecycle_not_matched = 2131689746;
    /**
     * Jumps 93 above lifecycle_not_matched (2131689746); the largest break so far. Nothing between
     * 2131689747 and 2131689838 is named here.
     */
    public static final int live_over_back_btn_str = 2131689839;
    public static final int live_over_confirm_msg = 2131689841;
    public static final int live_over_live_time_text = 2131689849;
    public static final int live_over_negative_text = 2131689851;
    public static final int live_over_page_title = 2131689852;
    public static final int live_over_positive_text = 2131689853;
    public static final int live_over_share_tips = 2131689854;
    public static final int live_over_share_wording = 2131689855;
    public static final int live_over_watch_count_text = 2131689856;
    public static final int live_share_copy_suc = 2131689866;
    public static final int live_share_dialog_cancel = 2131689867;
    public static final int live_share_link = 2131689868;
    public static final int live_share_local_poster = 2131689869;
    public static final int live_share_no_qq = 2131689870;
    public static final int live_share_no_wx = 2131689871;
    public static final int live_share_qq = 2131689872;
    public static final int live_share_qzone = 2131689873;
    public static final int live_share_sina = 2131689874;
    public static final int live_share_title = 2131689875;
    public static final int live_share_wchat = 2131689876;
    public static final int live_share_wchat_friend = 2131689877;
    public static final int livesdk_ok = 2131689882;
    public static final int luxury_gift = 2131689900;
    public static final int max_speed = 2131689901;
    public static final int mine_magic_material_empty = 2131689904;
    public static final int mute = 2131689937;
    public static final int muting = 2131689940;
    public static final int net_work_exception_please_click = 2131689942;
    public static final int network_failed_try_again = 2131689943;
    public static final int no_network_connection = 2131689947;
    public static final int official_room_share_desc = 2131689960;
    public static final int official_room_share_desc_noonmic = 2131689961;
    public static final int official_room_share_title = 2131689962;
    public static final int offlinekroom_room_share_desc = 2131689963;
    public static final int offlinekroom_room_share_title = 2131689964;
    public static final int open_gift_in_box = 2131689967;
    public static final int open_gift_text = 2131689968;
    public static final int operate_seat_title = 2131689982;
    /**
     * Lies 32 above operate_seat_title (2131689982); from here on values continue from 2131690014
     * upward.
     */
    public static final int permission_request_cancel = 2131690014;
    public static final int permission_request_goto_setting = 2131690017;
    public static final int permission_request_mic_tips = 2131690018;
    public static final int player_choose = 2131690038;
    public static final int recommend_wording = 2131690052;
    public static final int record_share_end = 2131690053;
    public static final int record_share_end_weibo = 2131690054;
    public static final int record_share_start = 2131690055;
    public static final int record_share_start_weibo = 2131690056;
    public static final int recyclerview_old_version_tips = 2131690057;
    public static final int report_received = 2131690067;
    public static final int reset_beauty_dialog_content = 2131690070;
    public static final int room_admin_empty_tips = 2131690071;
    /**
     * Consecutive with room_admin_empty_tips (2131690071); the next field, search_menu_title,
     * skips to 2131690083.
     */
    public static final int room_admins_count = 2131690072;
    public static final int search_menu_title = 2131690083;
    public static final int secret_cannt_share = 2131690084;
    public static final int secret_share_desc = 2131690085;
    public static final int secret_share_desc_title = 2131690086;
    public static final int secret_share_title = 2131690087;
    public static final int send_box_gift_text = 2131690088;
    public static final int send_gift = 2131690089;
    public static final int send_gift_text = 2131690090;
    public static final int send_gift_to_text = 2131690091;
    public static final int send_one_text = 2131690092;
    public static final int share_desc_end = 2131690096;
    public static final int share_desc_weibo_end = 2131690097;
    public static final int share_local_poster_now_uin = 2131690099;
    public static final int share_qzone_tips = 2131690102;
    public static final int share_short_video_tips = 2131690103;
    public static final int show_info = 2131690111;
    public static final int sign_weak_tips = 2131690114;
    public static final int songedit_player_lyric_default = 2131690115;
    public static final int songedit_player_lyric_none = 2131690116;
    public static final int speaking = 2131690117;
    public static final int start_live_share_cancel = 2131690122;
    public static final int start_live_share_fail = 2131690123;
    public static final int start_live_share_suc = 2131690124;
    public static final int start_share_no_cover = 2131690125;
    /**
     * Sorts after start_share_no_cover because "ta" follows "ta" then "tu" versus "ta" then "ar":
     * comparing "status" and "start" the fourth character "t" beats "r", and the value 2131690126
     * is one higher than 2131690125.
     */
    public static final int status_bar_notification_info_overflow = 2131690126;
    /**
     * str_ names come after status_ names because "r" follows "a" at the third character, and the
     * value continues the sequence at 2131690128, skipping 2131690127.
     */
    public static final int str_detected_no_body = 2131690128;
    public static final int str_detected_no_face = 2131690129;
    public static final int support_gift = 2131690143;
    public static final int test_gift_264 = 2131690151;
    public static final int test_gift_h5 = 2131690152;
    public static final int tip_enter_chat = 2131690158;
    public static final int tip_exit_chat = 2131690159;
    public static final int tip_invite_be_refused = 2131690160;
    public static final int tip_mute_by_anchor = 2131690161;
    public static final int tip_request_chat_be_refused = 2131690162;
    public static final int tips_live2d_selected = 2131690172;
    /**
     * Sits 22 above tips_live2d_selected (2131690172); no field holds the values between them.
     */
    public static final int url_12318 = 2131690194;
    public static final int video_report_switch_change = 2131690197;
    public static final int voice_mute_tips = 2131690201;
    public static final int watch_record_not_wifi_hint = 2131690209;
    public static final int web_network_error = 2131690210;
    public static final int weibo_share_desc = 2131690211;
    public static final int weibo_share_end_desc = 2131690212;
    public static final int xlistview_footer_hint_dicover_more = 2131690215;
    public static final int xlistview_footer_hint_loading = 2131690216;
    public static final int xlistview_footer_hint_normal = 2131690217;
    public static final int xlistview_footer_hint_ready = 2131690218;
    public static final int xlistview_header_hint_loading = 2131690219;
    public static final int xlistview_header_hint_normal = 2131690220;
    /**
     * Holds the largest value in the class, 2131690221; the seven xlistview fields run
     * consecutively from 2131690215, so the values span from 2131689472 up to here.
     */
    public static final int xlistview_header_hint_ready = 2131690221;

    /**
     * Runs once, when the JVM initializes this class, before any read of the four blank finals
     * returns; Java requires each blank static final to be assigned exactly once here or
     * compilation fails. The order of the four statements does not matter because none reads
     * another.
     */
    static
    {
        // Gives ilive_ok its only value; reading the field from another class triggers
        // initialization of this class first.
        ilive_ok = 2131689732;
        // dialog_btn_positive and dialog_button_positive are separate fields with different
        // values, 2131689664 and 2131689666; neither refers to the other.
        dialog_btn_positive = 2131689664;
        // Assigned 2131689538, which keeps this field ahead of audience_remove_ack_msg in value as
        // it is in name.
        audience_ban_ack_msg = 2131689538;
        // Last assignment of the block; after it all four blank finals hold values that fit the
        // strictly ascending order of the other fields.
        audience_remove_ack_msg = 2131689540;
    }
}
