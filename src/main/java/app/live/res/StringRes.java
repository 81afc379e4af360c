/*
 * Holds one public static final int per named text entry, all starting with 0x7f0f and rising in
 * name order. Callers pass these ints rather than literal numbers. As compile-time constants they
 * are inlined into every class that reads them, so callers must be recompiled when a value
 * changes.
 */
package app.live.res;

/**
 * Final, with static fields only and no methods.
 */
public final class StringRes {
	/**
	 * Worked number: 0x7f0f0001 is 2131689473 in decimal, the lowest value in this class.
	 */
	public static final int abc_action_bar_home_description = 0x7f0f0001;
	public static final int abc_action_bar_up_description = 0x7f0f0002;
	public static final int abc_action_menu_overflow_description = 0x7f0f0003;
	public static final int abc_action_mode_done = 0x7f0f0004;
	public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
	public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
	/**
	 * abc_capital_off (0x07) comes before abc_capital_on (0x08) purely because of the letters in
	 * their names.
	 */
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
	 * app_name jumps from 0x7f0f0027 to 0x7f0f003e, 23 apart, so 22 values in between belong to no
	 * field in this class.
	 */
	public static final int app_name = 0x7f0f003e;
	public static final int auto_play_switch_change = 0x7f0f005b;
	public static final int camera_unavailable = 0x7f0f007c;
	public static final int float_permission_dialog_title = 0x7f0f00e9;
	public static final int float_permission_msg = 0x7f0f00eb;
	/**
	 * ilive_cancel and ilive_go_setting are consecutive, while permission_request_cancel (0x21e)
	 * and permission_request_goto_setting (0x221) have a gap of three values, so similar pairs are
	 * not laid out alike.
	 */
	public static final int ilive_cancel = 0x7f0f0102;
	public static final int ilive_go_setting = 0x7f0f0103;
	public static final int lifecycle_not_matched = 0x7f0f0112;
    public static final int livesdk_ok = 0x7f0f019a;
	public static final int network_failed_try_again = 0x7f0f01d7;
	public static final int permission_request_cancel = 0x7f0f021e;
	public static final int permission_request_goto_setting = 0x7f0f0221;
	public static final int permission_request_mic_tips = 0x7f0f0222;
	public static final int recyclerview_old_version_tips = 0x7f0f0249;
	public static final int search_menu_title = 0x7f0f0263;
	public static final int songedit_player_lyric_default = 0x7f0f0283;
	public static final int songedit_player_lyric_none = 0x7f0f0284;
	public static final int status_bar_notification_info_overflow = 0x7f0f028e;
	/**
	 * The five tip_ entries are consecutive, 0x7f0f02ae to 0x7f0f02b2, in name order.
	 */
	public static final int tip_enter_chat = 0x7f0f02ae;
	public static final int tip_exit_chat = 0x7f0f02af;
	public static final int tip_invite_be_refused = 0x7f0f02b0;
	public static final int tip_mute_by_anchor = 0x7f0f02b1;
	public static final int tip_request_chat_be_refused = 0x7f0f02b2;
	public static final int video_report_switch_change = 0x7f0f02d5;
	public static final int watch_record_not_wifi_hint = 0x7f0f02e1;
	public static final int web_network_error = 0x7f0f02e2;
}
