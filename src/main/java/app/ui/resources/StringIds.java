/*
 * Gathers Android string resource ids under one final class, so other code can name a string as
 * StringIds.x instead of R.string.x. Each field copies the R.string field of the same name. R has
 * no qualifier or import, so it is the R class of this same package. If a string is removed from
 * the resources, its line here no longer compiles, so the break shows at build time rather than at
 * lookup. The class holds nothing but these static ints, so it has no mutable state and needs no
 * call order.
 */
package app.ui.resources;

/**
 * All members are static, so callers read a field directly and need no instance, and because the
 * class is final it cannot be extended. A new string goes into the resources first; only then does
 * its R.string field exist to copy here.
 */
public final class StringIds {
    // 美颜重置
    public static final int camera_beauty_reset = R.string.camera_beauty_reset;
    /**
     * The camera_cosmetics_ ids run from here through camera_cosmetics_contrast_ratio. Numbered
     * names such as slimface1, slimface2 and slimface3, or removewrinkle and removewrinkle2, are
     * separate resources with separate ids, so code selects one by naming its field.
     */
    public static final int camera_cosmetics_eyeenlarger = R.string.camera_cosmetics_eyeenlarger;
    public static final int camera_cosmetics_slimface1 = R.string.camera_cosmetics_slimface1;
    public static final int camera_cosmetics_slimface2 = R.string.camera_cosmetics_slimface2;
    public static final int camera_cosmetics_slimface3 = R.string.camera_cosmetics_slimface3;
    public static final int camera_cosmetics_slimnose = R.string.camera_cosmetics_slimnose;
    public static final int camera_cosmetics_eyelighten = R.string.camera_cosmetics_eyelighten;
    public static final int camera_cosmetics_toothwhiten = R.string.camera_cosmetics_toothwhiten;
    public static final int camera_cosmetics_removepounch = R.string.camera_cosmetics_removepounch;
    public static final int camera_cosmetics_removewrinkle = R.string.camera_cosmetics_removewrinkle;
    public static final int camera_cosmetics_basic3 = R.string.camera_cosmetics_basic3;
    public static final int camera_cosmetics_canthus = R.string.camera_cosmetics_canthus;
    public static final int camera_cosmetics_removewrinkle2 = R.string.camera_cosmetics_removewrinkle2;
    public static final int camera_cosmetics_forehead = R.string.camera_cosmetics_forehead;
    public static final int camera_cosmetics_short_face = R.string.camera_cosmetics_short_face;
    public static final int camera_cosmetics_eye_distance = R.string.camera_cosmetics_eye_distance;
    public static final int camera_cosmetics_nose_wing = R.string.camera_cosmetics_nose_wing;
    public static final int camera_cosmetics_mouth_shape = R.string.camera_cosmetics_mouth_shape;
    public static final int camera_cosmetics_nose_position = R.string.camera_cosmetics_nose_position;
    public static final int camera_cosmetics_mouth_thickness = R.string.camera_cosmetics_mouth_thickness;
    public static final int camera_cosmetics_smooth = R.string.camera_cosmetics_smooth;
    public static final int camera_cosmetics_color_tone = R.string.camera_cosmetics_color_tone;
    public static final int camera_cosmetics_contrast_ratio =
            R.string.camera_cosmetics_contrast_ratio;

    /**
     * These ids are plain ints with no type of their own. Passing one of them to a view lookup, or
     * a ViewIds value to getString, still compiles and only fails when Android finds no matching
     * resource, for example with Resources.NotFoundException from getString.
     */
    public static final int mine_magic_material_empty = R.string.mine_magic_material_empty;
    public static final int effect_beauty_mesh_disable_tip =
            R.string.effect_beauty_mesh_disable_tip;
    public static final int ai_beauty_txt = R.string.ai_beauty_txt;
    public static final int ai_beauty_tips_txt = R.string.ai_beauty_tips_txt;
    /**
     * The abc_ ids from here through abc_toolbar_collapse_description keep their R names in full,
     * prefix included, so a search for the resource name also finds this alias.
     */
    public static final int abc_action_bar_home_description =
            R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description =
            R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description =
            R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done =
            R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all =
            R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application =
            R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_font_family_body_1_material =
            R.string.abc_font_family_body_1_material;
    public static final int abc_font_family_body_2_material =
            R.string.abc_font_family_body_2_material;
    public static final int abc_font_family_button_material =
            R.string.abc_font_family_button_material;
    public static final int abc_font_family_caption_material =
            R.string.abc_font_family_caption_material;
    public static final int abc_font_family_display_1_material =
            R.string.abc_font_family_display_1_material;
    public static final int abc_font_family_display_2_material =
            R.string.abc_font_family_display_2_material;
    public static final int abc_font_family_display_3_material =
            R.string.abc_font_family_display_3_material;
    public static final int abc_font_family_display_4_material =
            R.string.abc_font_family_display_4_material;
    public static final int abc_font_family_headline_material =
            R.string.abc_font_family_headline_material;
    public static final int abc_font_family_menu_material =
            R.string.abc_font_family_menu_material;
    public static final int abc_font_family_subhead_material =
            R.string.abc_font_family_subhead_material;
    public static final int abc_font_family_title_material =
            R.string.abc_font_family_title_material;
    /**
     * Whether a string takes format arguments is set by its text in the resources, not by its id.
     * Check that text before passing arguments to getString(id, args); a count mismatch shows only
     * at run time, if at all.
     */
    public static final int abc_menu_alt_shortcut_label =
            R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label =
            R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label =
            R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label =
            R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label =
            R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label =
            R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label =
            R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label =
            R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label =
            R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label =
            R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear =
            R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query =
            R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search =
            R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit =
            R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice =
            R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with_application =
            R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_shareactionprovider_share_with =
            R.string.abc_shareactionprovider_share_with;
    public static final int abc_toolbar_collapse_description =
            R.string.abc_toolbar_collapse_description;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow =
            R.string.status_bar_notification_info_overflow;

    /**
     * Resource ids are assigned when the resources are built and can change between builds, so
     * persist or send a string's name or its resolved text, never these ints.
     */
    public static final int ilive_go_setting = R.string.ilive_go_setting;
    public static final int dialog_ok = R.string.dialog_ok;
    public static final int network_failed_try_again =
            R.string.network_failed_try_again;
    /**
     * network_failed_try_again above, web_network_error here and no_network_connection further
     * down are three distinct resources. Similar meaning does not make their ids equal, so code
     * that tests for one of them by id will not match the others.
     */
    public static final int web_network_error = R.string.web_network_error;
    public static final int ilive_cancel = R.string.ilive_cancel;
    public static final int dialog_no = R.string.dialog_no;

    /**
     * The text behind an id is picked for the device's current locale and configuration at lookup
     * time, so text resolved once and kept will not follow a later locale change.
     */
    public static final int float_permission_dialog_title =
            R.string.float_permission_dialog_title;
    public static final int float_permission_msg = R.string.float_permission_msg;

    /**
     * tip_exit_chat through tip_mute_by_anchor share one prefix. The order of fields here has no
     * effect on their values, which come only from R.
     */
    public static final int tip_exit_chat = R.string.tip_exit_chat;
    public static final int tip_enter_chat = R.string.tip_enter_chat;
    public static final int tip_request_chat_be_refused =
            R.string.tip_request_chat_be_refused;
    public static final int tip_invite_be_refused = R.string.tip_invite_be_refused;
    public static final int tip_mute_by_anchor = R.string.tip_mute_by_anchor;

    public static final int auto_play_switch_change =
            R.string.auto_play_switch_change;
    public static final int watch_record_not_wifi_hint =
            R.string.watch_record_not_wifi_hint;
    public static final int video_report_switch_change =
            R.string.video_report_switch_change;

    // 歌词显示
    public static final int songedit_player_lyric_none =
            R.string.songedit_player_lyric_none;
    /**
     * This id and songedit_player_lyric_none are distinct ints, so choosing between the two is a
     * comparison of ids, not of the resolved text.
     */
    public static final int songedit_player_lyric_default =
            R.string.songedit_player_lyric_default;

    public static final int str_detected_no_face = R.string.str_detected_no_face;
    public static final int str_detected_no_body = R.string.str_detected_no_body;


    public static final int lifecycle_not_matched = R.string.lifecycle_not_matched;
    public static final int recyclerview_old_version_tips =
            R.string.recyclerview_old_version_tips;

    public static final int tips_live2d_selected = R.string.tips_live2d_selected;

    public static final int camera_unavailable = R.string.camera_unavailable;
    /**
     * app_name resolves through this package's R like every other field, so it yields whatever
     * app_name text the build's resources hold for the current locale.
     */
    public static final int app_name = R.string.app_name;

    public static final int no_network_connection = R.string.no_network_connection;

    public static final int reset_beauty_dialog_content =
            R.string.reset_beauty_dialog_content;

    /**
     * The three permission_request_ ids close the file. A new id can go anywhere in the class,
     * since nothing here relies on field order.
     */
    public static final int permission_request_cancel = R.string.permission_request_cancel;
    public static final int permission_request_goto_setting = R.string.permission_request_goto_setting;
    public static final int permission_request_mic_tips = R.string.permission_request_mic_tips;
}
