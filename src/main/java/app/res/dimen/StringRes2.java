/*
 * A table of named int constants, one per string key. Most are compile-time constants set inline.
 * Six are blank finals assigned in the static initializer: merchandise_management, the three
 * shortcut entries and the two watch_record select-all entries. Those six are not constant
 * expressions, so they cannot be used as switch case labels, and reading them from another class
 * first runs this class's static initializer. Names are listed alphabetically, and the values rise
 * in the same order, including the six assigned later.
 */
package app.res.dimen;

public final class StringRes2 {
    /**
     * The abc_ block is 39 entries with consecutive values, from 2131689473 to 2131689511, each
     * one more than the entry before it.
     */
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
    public static final int abc_toolbar_collapse_description = 2131689511;

    /**
     * Between groups the values jump, for example from 2131689511 to 2131689527 here. Values are
     * not required to be contiguous, only distinct.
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

    public static final int character_counter_content_description = 2131689602;
    public static final int character_counter_pattern = 2131689603;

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
     * Each definition entry is paired with an _abbr entry that is exactly one higher, for example
     * definition_bd 2131689648 and definition_bd_abbr 2131689649.
     */
    public static final int definition_audio = 2131689646;
    public static final int definition_audio_abbr = 2131689647;
    /**
     * 视频清晰度描述符-蓝光
     */
    public static final int definition_bd = 2131689648;
    /**
     * 画质描述-蓝光
     */
    public static final int definition_bd_abbr = 2131689649;
    public static final int definition_dolby_abbr = 2131689650;
    /**
     * 视频清晰度描述符-高清
     */
    public static final int definition_hd = 2131689651;
    /**
     * 画质描述-高清
     */
    public static final int definition_hd_abbr = 2131689652;
    public static final int definition_msd = 2131689653;
    public static final int definition_msd_abbr = 2131689654;
    /**
     * 视频清晰度描述符-标清
     */
    public static final int definition_sd = 2131689655;
    public static final int definition_sd_abbr = 2131689656;
    public static final int definition_shd = 2131689657;
    public static final int definition_shd_abbr = 2131689658;

    public static final int dialog_cancel = 2131689667;

    public static final int dialog_title_share = 2131689690;

    public static final int error_info_network_no = 2131689696;

    public static final int fab_transformation_scrim_behavior = 2131689698;
    public static final int fab_transformation_sheet_behavior = 2131689699;

    public static final int feed_share_copy_success = 2131689700;

    public static final int feed_share_success = 2131689701;

    public static final int go_setting = 2131689721;

    public static final int hide_bottom_view_on_scroll_behavior = 2131689727;
    public static final int lifecycle_not_matched = 2131689746;
    /**
     * No initializer here; the value 2131689902 is set at the top of the static block. That value
     * still fits the ascending order, between 2131689746 and 2131689908.
     */
    public static final int merchandise_management;

    public static final int mtrl_chip_close_icon_content_description = 2131689908;
    public static final int no_exist_settings = 2131689946;
    public static final int not_save = 2131689952;
    public static final int oper_delete = 2131689969;
    /**
     * The digg entries run do, undo, do, undo on consecutive values, from 2131689970 to
     * 2131689973.
     */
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
    public static final int password_toggle_content_description = 2131689995;
    public static final int path_password_eye = 2131689996;
    public static final int path_password_eye_mask_strike_through = 2131689997;
    public static final int path_password_eye_mask_visible = 2131689998;
    public static final int path_password_strike_through = 2131689999;
    public static final int permission_request_dialog_agree_button = 2131690015;
    public static final int permission_request_dialog_title = 2131690016;
    public static final int player_create_error = 2131690039;
    public static final int read_local_video_permission_deny_tips = 2131690047;
    public static final int read_phone_permission_deny_tips = 2131690048;
    public static final int read_phone_permission_reason_tips = 2131690049;
    public static final int read_photo_storage_permission_deny_tips = 2131690050;
    public static final int recyclerview_old_version_tips = 2131690057;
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
     * The share entries are not all consecutive: share_copylink is 2131690095, and the next shown
     * value, share_link, is 2131690098.
     */
    public static final int share_content = 2131690094;
    /**
     * 复制链接
     */
    public static final int share_copylink = 2131690095;
    /**
     * 分享link
     */
    public static final int share_link = 2131690098;
    /**
     * 分享 QQ
     */
    public static final int share_qq = 2131690100;
    /**
     * 分享Q 空间
     */
    public static final int share_qzone = 2131690101;
    /**
     * 分享微博
     */
    public static final int share_sina_weibo = 2131690104;
    public static final int share_wx = 2131690105;
    public static final int share_wx_timeline = 2131690106;
    /**
     * These three blank finals receive the consecutive values 2131690108 to 2131690110 in the
     * static block. That places them between share_wx_timeline at 2131690106 and
     * stage_video_guide_url at 2131690118.
     */
    public static final int shortcut_add_fail;
    public static final int shortcut_add_success;
    public static final int shortcut_exist;
    public static final int stage_video_guide_url = 2131690118;
    public static final int status_bar_notification_info_overflow = 2131690126;
    public static final int sure = 2131690144;
    public static final int temporary_no_data = 2131690148;
    public static final int test_cover_storage_permission = 2131690149;
    public static final int test_cover_storage_permission_deny_tips = 2131690150;
    /**
     * Day, hour, minute and second timer strings take four consecutive values, 2131690153 to
     * 2131690156.
     */
    public static final int timer_day_str = 2131690153;
    public static final int timer_hour_str = 2131690154;
    public static final int timer_minute_str = 2131690155;
    public static final int timer_second_str = 2131690156;

    public static final int video_play_again = 2131690196;
    public static final int video_report_switch_change = 2131690197;
    public static final int video_try_replay = 2131690198;
    public static final int watch_record_module_cancel_edit_str = 2131690203;
    public static final int watch_record_module_delete_num_str = 2131690204;
    public static final int watch_record_module_delete_str = 2131690205;
    public static final int watch_record_module_edit_str = 2131690206;
    /**
     * The select-all pair is assigned 2131690207 and 2131690208, which follow
     * watch_record_module_edit_str at 2131690206.
     */
    public static final int watch_record_module_select_all_str;
    public static final int watch_record_module_un_select_all_str;
    public static final int wrong_params = 2131690213;
    public static final int xmnos_storage_permission = 2131690222;
    public static final int xmnos_storage_permission_deny_tips = 2131690223;

    static {
        // Runs once when the class is initialized. Each blank final must be assigned exactly once
        // here; the compiler rejects a missing or repeated assignment.
        merchandise_management = 2131689902;
        shortcut_add_fail = 2131690108;
        shortcut_add_success = 2131690109;
        shortcut_exist = 2131690110;
        watch_record_module_select_all_str = 2131690207;
        watch_record_module_un_select_all_str = 2131690208;
    }
}
