/*
 * Holds string resource ids as public static final ints. WebViewLauncher.startWebView passes
 * StringIds.web_network_error to the toast helper when no network is available. Entries are in
 * ascending name order, and their values rise along that order. Literal fields are constants that
 * javac copies into readers, while the four blank finals are set by the static block and are read
 * from this class at run time.
 */
package app.videostate.res;

/**
 * String resource ids (R.string).
 *
 * Some ids are assigned in the static initializer, so they are not compile-time constants.
 */
public final class StringIds {
    /**
     * Lowest value; the abc_ entries from here through abc_toolbar_collapse_description are
     * consecutive, from 2131689473 to 2131689511.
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

    /**
     * Blank final: it cannot serve as a switch case label or an annotation value, and reading it
     * initializes StringIds, which runs the static block.
     */
    public static final int camera_unavailable;

    public static final int network_failed_try_again = 2131689943;

    /**
     * Its static-block value, 2131690014, lies between network_failed_try_again (2131689943) and
     * permission_request_goto_setting (2131690017), which preserves the rising order.
     */
    public static final int permission_request_cancel;

    public static final int permission_request_goto_setting;

    public static final int search_menu_title = 2131690083;

    public static final int status_bar_notification_info_overflow = 2131690126;

    /**
     * Literal 2131690209, one below web_network_error, which holds the highest value in the table.
     */
    public static final int watch_record_not_wifi_hint = 2131690209;

    /**
     * Read by WebViewLauncher.startWebView as the toast message when NetworkUtils reports no
     * network. As a blank final, its value is fetched at run time, so changing it needs no
     * recompile of that caller.
     */
    public static final int web_network_error;

    static {
        // Assigns each of the four blank finals exactly once; javac rejects the class if any of
        // them is left unassigned or assigned twice.
        camera_unavailable = 2131689596;
        permission_request_cancel = 2131690014;
        permission_request_goto_setting = 2131690017;
        web_network_error = 2131690210;
    }
}
