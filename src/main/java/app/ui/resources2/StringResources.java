/*
 * Maps names of text entries to int identifiers, again as public static final fields with no
 * methods. Most carry their number inline as compile-time constants, and three are blank finals
 * filled in by the static initializer at the end. Numbers rise strictly in declaration order, from
 * 2131689473 to 2131690212, so they stay distinct within the class. They also sit above every
 * number in ResourceIds, whose largest is 2131297689.
 */
package app.ui.resources2;

/**
 * Final and without instance fields; all access goes through the static fields by class name.
 */
public final class StringResources {

    /**
     * Classes compiled against these initialized fields embed the number itself, so a changed
     * value here only reaches them after they are rebuilt.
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
     * Numbers are not contiguous: abc_toolbar_collapse_description is 2131689511 and app_name
     * jumps to 2131689534, so the spread of values cannot be used to count entries.
     */
    public static final int app_name = 2131689534;
    public static final int auto_play_switch_change = 2131689563;
    public static final int camera_unavailable = 2131689596;
    public static final int clawm_room_share_desc = 2131689628;
    public static final int clawm_room_share_desc_weibo = 2131689629;
    public static final int clawm_room_share_title = 2131689630;
    public static final int cover_share_btn_ok = 2131689639;
    public static final int cover_share_fail_msg = 2131689640;
    public static final int custom_share_qzone_btn_send = 2131689641;
    public static final int custom_share_qzone_msg = 2131689642;
    public static final int custom_share_qzone_title = 2131689643;
    public static final int float_permission_dialog_title = 2131689705;
    public static final int float_permission_msg = 2131689707;
    public static final int gameroom_share_title = 2131689714;
    public static final int ilive_cancel = 2131689730;
    public static final int ilive_go_setting = 2131689731;
    public static final int k_record_share_end_weibo = 2131689742;
    public static final int kroom_share_title = 2131689745;
    public static final int lifecycle_not_matched = 2131689746;
    public static final int live_over_share_tips = 2131689854;
    public static final int live_over_share_wording = 2131689855;
    /**
     * Blank final assigned 2131689866 in the static block, between live_over_share_wording
     * (2131689855) and live_share_dialog_cancel (2131689867). As a non-constant, it cannot be a
     * switch case label.
     */
    public static final int live_share_copy_suc;
    public static final int live_share_dialog_cancel = 2131689867;
    public static final int live_share_link = 2131689868;
    public static final int live_share_local_poster = 2131689869;
    public static final int live_share_no_qq = 2131689870;
    /**
     * Also a blank final; its number 2131689871 fills the slot between live_share_no_qq
     * (2131689870) and live_share_qq (2131689872).
     */
    public static final int live_share_no_wx;
    public static final int live_share_qq = 2131689872;
    public static final int live_share_qzone = 2131689873;
    public static final int live_share_sina = 2131689874;
    public static final int live_share_title = 2131689875;
    public static final int live_share_wchat = 2131689876;
    public static final int live_share_wchat_friend = 2131689877;
    public static final int network_failed_try_again = 2131689943;
    public static final int official_room_share_desc = 2131689960;
    public static final int official_room_share_desc_noonmic = 2131689961;
    public static final int official_room_share_title = 2131689962;
    public static final int offlinekroom_room_share_desc = 2131689963;
    public static final int offlinekroom_room_share_title = 2131689964;
    public static final int permission_request_cancel = 2131690014;
    public static final int permission_request_goto_setting = 2131690017;
    public static final int permission_request_mic_tips = 2131690018;
    public static final int record_share_end = 2131690053;
    public static final int record_share_end_weibo = 2131690054;
    public static final int record_share_start = 2131690055;
    public static final int record_share_start_weibo = 2131690056;
    public static final int recyclerview_old_version_tips = 2131690057;
    public static final int search_menu_title = 2131690083;
    public static final int secret_cannt_share = 2131690084;
    public static final int secret_share_desc = 2131690085;
    public static final int secret_share_desc_title = 2131690086;
    public static final int secret_share_title = 2131690087;
    public static final int share_desc_end = 2131690096;
    public static final int share_desc_weibo_end = 2131690097;
    public static final int share_local_poster_now_uin = 2131690099;
    public static final int share_qzone_tips = 2131690102;
    public static final int share_short_video_tips = 2131690103;
    public static final int songedit_player_lyric_default = 2131690115;
    public static final int songedit_player_lyric_none = 2131690116;
    public static final int start_live_share_cancel = 2131690122;
    public static final int start_live_share_fail = 2131690123;
    /**
     * Blank final whose number 2131690124 lies between start_live_share_fail (2131690123) and
     * start_share_no_cover (2131690125).
     */
    public static final int start_live_share_suc;
    public static final int start_share_no_cover = 2131690125;
    public static final int status_bar_notification_info_overflow = 2131690126;
    public static final int tip_enter_chat = 2131690158;
    public static final int tip_exit_chat = 2131690159;
    public static final int tip_invite_be_refused = 2131690160;
    public static final int tip_mute_by_anchor = 2131690161;
    public static final int tip_request_chat_be_refused = 2131690162;
    public static final int video_report_switch_change = 2131690197;
    public static final int watch_record_not_wifi_hint = 2131690209;
    public static final int web_network_error = 2131690210;
    public static final int weibo_share_desc = 2131690211;
    public static final int weibo_share_end_desc = 2131690212;

    // Assigned at class initialization, so these are not inlined as compile-time constants.
    static {
        // Each field named here must be assigned exactly once or the class does not compile. The
        // assignments run during class initialization, before any outside read of these fields, so
        // callers get these numbers rather than 0 and see a changed value without being
        // recompiled.
        live_share_copy_suc = 2131689866;
        live_share_no_wx = 2131689871;
        start_live_share_suc = 2131690124;
    }
}
