/*
 * Fixed integer resource ids the download module refers to without generated R classes.
 * DownloadApi reads storage_size_no_enough for its low-storage toast. Every other field is
 * declared with a literal value.
 */
package app.download.impl;

/**
 * 下载模块使用的资源 ID
 */
public final class ResourceIds {
    /**
     * Each field initialised with a literal here is a compile-time constant, so javac copies its
     * value into every class that reads it. After a change, those classes must be recompiled as
     * well, or they keep the old number.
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
     * Each definition name has a full entry and an _abbr entry, except dolby, which has only the
     * abbreviation.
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
    public static final int no_exist_settings = 2131689946;
    public static final int player_create_error = 2131690039;
    public static final int search_menu_title = 2131690083;
    /**
     * This field is a blank final assigned in the static initializer, so it is not a compile-time
     * constant. Readers load it from this class at run time instead of inlining it, and it
     * receives its value when the class is initialised.
     */
    public static final int storage_size_no_enough;
    public static final int status_bar_notification_info_overflow = 2131690126;
    /**
     * The four timer ids are consecutive values in day, hour, minute, second order.
     */
    public static final int timer_day_str = 2131690153;
    public static final int timer_hour_str = 2131690154;
    public static final int timer_minute_str = 2131690155;
    public static final int timer_second_str = 2131690156;
    public static final int wrong_params = 2131690213;

    static {
        storage_size_no_enough = 2131690127;
    }

}
