/*
 * Holds integer string resource ids as static constants; StickerEditClickListener passes two of
 * them to Context.getString to build refusal messages shown through the panel callback.
 */
package e.n.e.sticker;

public final class StickerResources {
    /**
     * These three are blank finals set in the static block below, so they are not compile-time
     * constants: callers read them from this class at run time, and they cannot appear as case
     * labels in a switch.
     */
    public final static int none_data;
    public static final int not_allow_edit_tips;
    /**
     * Shown when canPublish() is false and a sticker is created, while not_allow_edit_tips is
     * shown when its text is opened for editing.
     */
    public static final int not_allow_publish_tips;

    static {
        // Each of the three must be assigned exactly once in this block, or the class does not
        // compile.
        none_data = 2131689948;
        not_allow_edit_tips = 2131689949;
        // Context.getString throws Resources.NotFoundException when the id names no string in the
        // running app's resources.
        not_allow_publish_tips = 2131689950;
    }

    /**
     * Unlike the three above, these have initializers in their declarations, so they are constant
     * variables that the compiler copies into every class using them; a changed value reaches
     * those classes only after they are recompiled.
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
    public static final int app_name = 2131689534;
    public static final int auto_play_switch_change = 2131689563;
    public static final int camera_unavailable = 2131689596;
    public static final int click_edit_text = 2131689632;
    public static final int complete_button = 2131689636;
    public static final int edit_button = 2131689693;
    public static final int float_permission_dialog_title = 2131689705;
    public static final int float_permission_msg = 2131689707;
    public static final int ilive_cancel = 2131689730;
    public static final int ilive_go_setting = 2131689731;
    public static final int lifecycle_not_matched = 2131689746;
    public static final int network_failed_try_again = 2131689943;
    public static final int permission_request_cancel = 2131690014;
    public static final int permission_request_goto_setting = 2131690017;
    public static final int permission_request_mic_tips = 2131690018;
    public static final int recyclerview_old_version_tips = 2131690057;
    public static final int remove_button = 2131690066;
    public static final int search_menu_title = 2131690083;
    public static final int songedit_player_lyric_default = 2131690115;
    public static final int songedit_player_lyric_none = 2131690116;
    public static final int status_bar_notification_info_overflow = 2131690126;
    public static final int tip_enter_chat = 2131690158;
    public static final int tip_exit_chat = 2131690159;
    public static final int tip_invite_be_refused = 2131690160;
    public static final int tip_mute_by_anchor = 2131690161;
    public static final int tip_request_chat_be_refused = 2131690162;
    public static final int video_report_switch_change = 2131690197;
    public static final int watch_record_not_wifi_hint = 2131690209;
    public static final int web_network_error = 2131690210;
}
