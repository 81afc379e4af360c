/*
 * Holds integer handles for string resources, one public static final int per name, with no
 * methods and no state. The values rise strictly in declaration order, so no two names share a
 * value. They are not contiguous, though: runs of consecutive numbers are broken by gaps between
 * name groups. Each field is initialized from a literal, which makes it a compile-time constant
 * that javac copies into every class that reads it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package app.res2;

/**
 * The class is final and has only static constants, so it cannot be subclassed and no instance of
 * it carries any state.
 */
public final class StringResources {
    /**
     * This first run is fully contiguous. It has 39 entries from 2131689473 up to 2131689511, and
     * each entry is exactly one above the one before it, in alphabetical name order.
     */
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_up_description = 2131689474;
    public static final int abc_action_menu_overflow_description = 2131689475;
    public static final int abc_action_mode_done = 2131689476;
    public static final int abc_activity_chooser_view_see_all = 2131689477;
    public static final int abc_activitychooserview_choose_application = 2131689478;
    public static final int abc_capital_off = 2131689479;
    public static final int abc_capital_on = 2131689480;
    /**
     * The twelve font_family entries run from 2131689481 through 2131689492 without a break. Only
     * the handles are defined here; the strings they select live elsewhere.
     */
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
    /**
     * These are nine menu shortcut label handles, from 2131689493 through 2131689501.
     * abc_prepend_shortcut_label follows directly at 2131689502, which closes the gap before the
     * search entries.
     */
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
     * Numbering jumps here. allow is 2131689527, which is sixteen above the previous entry at
     * 2131689511. So adding to or subtracting from a neighbour's value does not reliably give
     * another name's handle; always refer to entries by name.
     */
    public static final int allow = 2131689527;
    public static final int app_name = 2131689534;
    public static final int appbar_scrolling_view_behavior = 2131689535;
    public static final int ask_next = 2131689537;
    public static final int auto_play_switch_change = 2131689563;
    public static final int bottom_sheet_behavior = 2131689566;
    public static final int camera_permission_tips = 2131689595;
    public static final int cancel = 2131689597;
    public static final int change_tips = 2131689601;
    /**
     * The two character_counter entries are adjacent, at 2131689602 and 2131689603. The six
     * chatroom entries then start nineteen higher, at 2131689622.
     */
    public static final int character_counter_content_description = 2131689602;
    public static final int character_counter_pattern = 2131689603;
    /**
     * The six chatroom entries run without gaps from 2131689622 to 2131689627. The collect,
     * collected and complaint entries follow after a gap of five, at 2131689633.
     */
    public static final int chatroom_icon_label = 2131689622;
    public static final int chatroom_login_tips = 2131689623;
    public static final int chatroom_msg_empty_tips = 2131689624;
    public static final int chatroom_msg_login_tips = 2131689625;
    public static final int chatroom_record_permission_tips = 2131689626;
    public static final int chatroom_welcome_tips = 2131689627;
    public static final int collect = 2131689633;
    public static final int collected = 2131689634;
    public static final int complaint = 2131689635;
    /**
     * Most definition levels appear twice, once in full form and once with an _abbr suffix, and
     * each pair is adjacent: for example definition_hd is 2131689651 and definition_hd_abbr is
     * 2131689652. dolby appears only in the _abbr form, at 2131689650.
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
    public static final int dialog_cancel = 2131689667;
    public static final int dialog_title_share = 2131689690;
    /**
     * error_info_network_no and the fab and feed entries below it are close together but not one
     * run. The values go 2131689696, then 2131689698 through 2131689701, skipping 2131689697.
     */
    public static final int error_info_network_no = 2131689696;
    public static final int fab_transformation_scrim_behavior = 2131689698;
    public static final int fab_transformation_sheet_behavior = 2131689699;
    public static final int feed_share_copy_success = 2131689700;
    public static final int feed_share_success = 2131689701;
    public static final int go_setting = 2131689721;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689727;
    public static final int lifecycle_not_matched = 2131689746;
    /**
     * These fifteen loginimpl_module entries run without gaps from 2131689885 to 2131689899.
     * Several come in qq and wx pairs: install, expire, login_str and not_install_tip. Keep both
     * sides of a pair in step when adding a variant.
     */
    public static final int loginimpl_module_install_qq = 2131689885;
    public static final int loginimpl_module_install_wx = 2131689886;
    public static final int loginimpl_module_login_again = 2131689887;
    public static final int loginimpl_module_login_dialog_agree = 2131689888;
    public static final int loginimpl_module_login_dialog_title = 2131689889;
    public static final int loginimpl_module_login_failed = 2131689890;
    public static final int loginimpl_module_login_guide = 2131689891;
    public static final int loginimpl_module_login_title = 2131689892;
    public static final int loginimpl_module_next_time = 2131689893;
    public static final int loginimpl_module_qq_expire = 2131689894;
    public static final int loginimpl_module_qq_login_str = 2131689895;
    public static final int loginimpl_module_qq_not_install_tip = 2131689896;
    public static final int loginimpl_module_wx_expire = 2131689897;
    public static final int loginimpl_module_wx_login_str = 2131689898;
    public static final int loginimpl_module_wx_not_install_tip = 2131689899;
    public static final int merchandise_management = 2131689902;
    public static final int mtrl_chip_close_icon_content_description = 2131689908;
    public static final int no_exist_settings = 2131689946;
    public static final int not_save = 2131689952;
    /**
     * The thirteen oper_ entries run from 2131689969 to 2131689981. digg_down, digg_up and favor
     * each have a _do and an _undo entry with adjacent values, so a toggle can pick one of the two
     * by state.
     */
    public static final int oper_delete = 2131689969;
    public static final int oper_digg_down_do = 2131689970;
    public static final int oper_digg_down_undo = 2131689971;
    public static final int oper_digg_up_do = 2131689972;
    public static final int oper_digg_up_undo = 2131689973;
    public static final int oper_dislike = 2131689974;
    public static final int oper_edit = 2131689975;
    public static final int oper_favor_do = 2131689976;
    public static final int oper_favor_undo = 2131689977;
    public static final int oper_report = 2131689978;
    public static final int oper_save_video = 2131689979;
    public static final int oper_text_font = 2131689980;
    public static final int oper_unfollow_car = 2131689981;
    /**
     * The password and path_password entries form one run from 2131689995 through 2131689999. The
     * permission dialog pair then starts sixteen higher, at 2131690015.
     */
    public static final int password_toggle_content_description = 2131689995;
    public static final int path_password_eye = 2131689996;
    public static final int path_password_eye_mask_strike_through = 2131689997;
    public static final int path_password_eye_mask_visible = 2131689998;
    public static final int path_password_strike_through = 2131689999;
    public static final int permission_request_dialog_agree_button = 2131690015;
    public static final int permission_request_dialog_title = 2131690016;
    /**
     * The player, read and permission-tip entries are spread out: 2131690039, then 2131690047
     * through 2131690050, then 2131690057. Their closeness in name says nothing about closeness in
     * value.
     */
    public static final int player_create_error = 2131690039;
    public static final int read_local_video_permission_deny_tips = 2131690047;
    public static final int read_phone_permission_deny_tips = 2131690048;
    public static final int read_phone_permission_reason_tips = 2131690049;
    public static final int read_photo_storage_permission_deny_tips = 2131690050;
    public static final int recyclerview_old_version_tips = 2131690057;
    /**
     * The six refresh footer and header entries run without gaps from 2131690059 to 2131690064,
     * with the footer entries first.
     */
    public static final int refresh_footer_empty = 2131690059;
    public static final int refresh_footer_refreshing = 2131690060;
    public static final int refresh_footer_retry = 2131690061;
    public static final int refresh_header_gt = 2131690062;
    public static final int refresh_header_less = 2131690063;
    public static final int refresh_header_refreshing = 2131690064;
    public static final int request_carrier_service_tips = 2131690068;
    public static final int request_permission = 2131690069;
    public static final int save_to_album = 2131690073;
    public static final int scan_local_video_storage_permission_deny_tips = 2131690074;
    public static final int screen_shot_save_photo_tips = 2131690080;
    public static final int screen_shot_storage_permission_tips = 2131690081;
    public static final int search_menu_title = 2131690083;
    /**
     * The share entries are not contiguous. The values go 2131690094, 2131690095, then 2131690098,
     * 2131690100, 2131690101, then 2131690104 through 2131690106, so the gaps fall inside the
     * group itself.
     */
    public static final int share_content = 2131690094;
    public static final int share_copylink = 2131690095;
    public static final int share_link = 2131690098;
    public static final int share_qq = 2131690100;
    public static final int share_qzone = 2131690101;
    public static final int share_sina_weibo = 2131690104;
    public static final int share_wx = 2131690105;
    public static final int share_wx_timeline = 2131690106;
    /**
     * The three shortcut entries are adjacent, at 2131690108, 2131690109 and 2131690110.
     */
    public static final int shortcut_add_fail = 2131690108;
    public static final int shortcut_add_success = 2131690109;
    public static final int shortcut_exist = 2131690110;
    public static final int stage_video_guide_url = 2131690118;
    public static final int status_bar_notification_info_overflow = 2131690126;
    public static final int sure = 2131690144;
    public static final int temporary_no_data = 2131690148;
    public static final int test_cover_storage_permission = 2131690149;
    public static final int test_cover_storage_permission_deny_tips = 2131690150;
    /**
     * The four timer entries run in the order day, hour, minute, second, from 2131690153 to
     * 2131690156.
     */
    public static final int timer_day_str = 2131690153;
    public static final int timer_hour_str = 2131690154;
    public static final int timer_minute_str = 2131690155;
    public static final int timer_second_str = 2131690156;
    public static final int video_play_again = 2131690196;
    public static final int video_report_switch_change = 2131690197;
    public static final int video_try_replay = 2131690198;
    /**
     * The six watch_record_module entries run without gaps from 2131690203 to 2131690208.
     */
    public static final int watch_record_module_cancel_edit_str = 2131690203;
    public static final int watch_record_module_delete_num_str = 2131690204;
    public static final int watch_record_module_delete_str = 2131690205;
    public static final int watch_record_module_edit_str = 2131690206;
    public static final int watch_record_module_select_all_str = 2131690207;
    public static final int watch_record_module_un_select_all_str = 2131690208;
    public static final int wrong_params = 2131690213;
    /**
     * The two xmnos entries close the table. 2131690223 is the largest value in this class.
     */
    public static final int xmnos_storage_permission = 2131690222;
    public static final int xmnos_storage_permission_deny_tips = 2131690223;
}
