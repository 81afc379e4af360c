/*
 * Holds a fixed table of int identifiers for drawable resources, one public static final field per
 * name, with no methods and no mutable state. Callers read a field by name and pass the number on;
 * nothing here looks values up or checks them. Most fields are constant variables, whose values
 * the Java compiler copies into each class that reads them. Thirteen are blank finals set in the
 * static initializer, and those are read from this class at runtime once it is initialized. Each
 * value is larger than the one declared above it, with gaps where no field exists.
 */
package app.res.dimen;

/**
 * Drawable resources
 */
public final class DrawableIds {
    /**
     * Every field is public, static and final, so it is read as DrawableIds.name without an
     * instance and cannot be reassigned. This field, and each one given a value on its own line,
     * is a constant variable. A caller's compiled class keeps its own copy of the number rather
     * than a reference here, so a changed value reaches that caller only after the caller is
     * rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * Values are not consecutive. This field holds ...809 and arrow_right holds ...817, so code
     * must never derive one id by adding an offset to another.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int arrow_right = 2131230817;
    public static final int avd_hide_password = 2131230828;
    public static final int avd_show_password = 2131230829;
    public static final int bg_filter_option = 2131230856;
    public static final int bg_slide_hint = 2131230887;
    public static final int btn_bg_mark_c4 = 2131230908;
    public static final int button_gray = 2131230913;
    public static final int design_bottom_navigation_item_background = 2131230956;
    public static final int design_fab_background = 2131230957;
    public static final int design_ic_visibility = 2131230958;
    public static final int design_ic_visibility_off = 2131230959;
    public static final int design_password_eye = 2131230960;
    public static final int design_snackbar_background = 2131230961;
    public static final int divider_simple_list = 2131230969;
    public static final int drawable_red_dot = 2131230970;
    public static final int feed_shadow = 2131230976;
    public static final int h5_progress_bar_background = 2131230986;
    public static final int ic_launcher = 2131231038;
    public static final int ic_mtrl_chip_checked_black = 2131231050;
    public static final int ic_mtrl_chip_checked_circle = 2131231051;
    public static final int ic_mtrl_chip_close_circle = 2131231052;
    public static final int icon_back_28 = 2131231092;
    /**
     * Declared without an initializer, so this is a blank final rather than a constant variable.
     * The compiler requires the static block to assign it exactly once. Because it is not a
     * constant expression, it cannot be a case label in a switch. Its value, ...093, falls between
     * icon_back_28 (...092) and icon_black_forward (...095), with icon_black_close taking ...094.
     */
    public static final int icon_black_back;
    public static final int icon_black_close;
    public static final int icon_black_forward = 2131231095;
    /**
     * Set to ...096 in the static block, which fills the one gap between icon_black_forward
     * (...095) and icon_black_search_new (...097). Readers see it only after this class has been
     * initialized.
     */
    public static final int icon_black_refresh;
    public static final int icon_black_search_new = 2131231097;
    public static final int icon_c4_rect = 2131231098;
    public static final int icon_camera = 2131231099;
    public static final int icon_chinaunicom = 2131231104;
    public static final int icon_choice = 2131231105;
    public static final int icon_close_gray = 2131231109;
    public static final int icon_collect_unable = 2131231110;
    public static final int icon_collected_gray = 2131231111;
    public static final int icon_complaint_black = 2131231112;
    public static final int icon_corner_tag_app = 2131231113;
    public static final int icon_default_avatar = 2131231119;
    public static final int icon_disable = 2131231121;
    public static final int icon_empty = 2131231124;
    public static final int icon_error = 2131231125;
    public static final int icon_game_default = 2131231128;
    public static final int icon_grey_back = 2131231129;
    public static final int icon_grey_forward = 2131231130;
    public static final int icon_indicator_selected = 2131231131;
    public static final int icon_item_sexangle_select = 2131231132;
    public static final int icon_location = 2131231133;
    public static final int icon_microphone = 2131231137;
    public static final int icon_more_c1 = 2131231138;
    public static final int icon_nochoice = 2131231160;
    public static final int icon_nonetwork = 2131231162;
    public static final int icon_noselect = 2131231163;
    public static final int icon_off = 2131231164;
    /**
     * icon_off_round and icon_on_round are blank finals placed between the constants icon_off and
     * icon_on, and the four take ...164 to ...167 in order. A switch over these ids can use
     * icon_off and icon_on as case labels, but not the two round variants.
     */
    public static final int icon_off_round;
    public static final int icon_on = 2131231166;
    public static final int icon_on_round;
    public static final int icon_phone = 2131231171;
    public static final int icon_photo = 2131231172;
    public static final int icon_play_again = 2131231173;
    public static final int icon_play_video = 2131231174;
    public static final int icon_qq_24 = 2131231177;
    /**
     * All five rank fields are blank finals. The static block sets them to the consecutive values
     * ...178 to ...182, in the same order as they are declared here. Adding another rank field
     * needs both a declaration here and an assignment there, or the class does not compile.
     */
    public static final int icon_rank_decline;
    public static final int icon_rank_fair;
    public static final int icon_rank_no;
    public static final int icon_rank_normal;
    public static final int icon_rank_rise;
    /**
     * This holds ...184, while icon_rank_rise above it holds ...182. Nothing in this class holds
     * ...183.
     */
    public static final int icon_refresh = 2131231184;
    public static final int icon_retry = 2131231185;
    public static final int icon_select = 2131231187;
    public static final int icon_setting_more = 2131231188;
    /**
     * This is a separate field from icon_setting_more. That field is a constant at ...188, while
     * this one is a blank final at ...190, so the two names are not interchangeable.
     */
    public static final int icon_settings_more_grey;
    public static final int icon_share_c1 = 2131231191;
    public static final int icon_share_c2 = 2131231192;
    public static final int icon_share_c6 = 2131231193;
    public static final int icon_share_wechat_28 = 2131231194;
    public static final int icon_short_video_play_small = 2131231195;
    public static final int icon_short_video_replay = 2131231196;
    public static final int icon_storage = 2131231198;
    public static final int icon_uncollect_gray = 2131231201;
    public static final int icon_wechat_24 = 2131231203;
    public static final int launch_login_qq_bg = 2131231222;
    public static final int launch_login_wx_bg = 2131231223;
    /**
     * loading is ...244 and loading_circle is ...247. The numbers in between belong to no field
     * here.
     */
    public static final int loading = 2131231244;
    public static final int loading_circle = 2131231247;
    public static final int logo_gray = 2131231251;
    public static final int mask_main_banner = 2131231257;
    public static final int mask_poster_landscape = 2131231258;
    public static final int mask_poster_light = 2131231259;
    public static final int mtrl_snackbar_background = 2131231263;
    public static final int mtrl_tabs_default_indicator = 2131231264;
    public static final int navigation_empty_icon = 2131231271;
    public static final int notification_action_background = 2131231290;
    public static final int notification_bg = 2131231291;
    public static final int notification_bg_low = 2131231292;
    public static final int notification_bg_low_normal = 2131231293;
    public static final int notification_bg_low_pressed = 2131231294;
    public static final int notification_bg_normal = 2131231295;
    public static final int notification_bg_normal_pressed = 2131231296;
    public static final int notification_icon_background = 2131231298;
    public static final int notification_template_icon_bg = 2131231300;
    public static final int notification_template_icon_low_bg = 2131231301;
    public static final int notification_tile_bg = 2131231302;
    public static final int notify_panel_notification_icon_bg = 2131231303;
    public static final int permission_btn_bg = 2131231338;
    public static final int permission_option_bg_selected = 2131231339;
    public static final int permission_option_bg_unselected = 2131231340;
    public static final int popover_bg = 2131231351;
    public static final int popover_bg_bottom = 2131231352;
    public static final int popover_bg_top = 2131231353;
    public static final int retry_circle = 2131231388;
    public static final int selector_bg_filter_option = 2131231411;
    public static final int selector_permission_item_option_bg = 2131231414;
    public static final int selector_sign_in_btn_bg = 2131231415;
    public static final int selector_webview_navigation_bar_back = 2131231418;
    public static final int selector_webview_navigation_bar_forward = 2131231419;
    /**
     * A blank final set to ...421, between selector_webview_navigation_bar_forward (...419) and
     * shape_sign_in_btn_normal_bg (...422). Code that compares these ids against each other reads
     * this one at runtime.
     */
    public static final int shape_sign_in_background;
    public static final int shape_sign_in_btn_normal_bg = 2131231422;
    public static final int shape_sign_in_btn_signed_bg = 2131231423;
    /**
     * A blank final set to ...424, just before share_copy_link (...425). Like the other
     * static-block fields, it cannot appear in a constant expression such as an annotation value
     * or a case label.
     */
    public static final int shape_title_mask_background;
    public static final int share_copy_link = 2131231425;
    public static final int share_qq = 2131231429;
    public static final int share_qzone = 2131231431;
    public static final int share_wx = 2131231433;
    public static final int share_wx_timeline = 2131231436;
    public static final int start_live_btn = 2131231449;
    public static final int tooltip_frame_dark = 2131231465;
    public static final int tooltip_frame_light = 2131231466;
    public static final int transparent = 2131231476;
    /**
     * The last field and the largest value, ...492. A new field added after it in the same
     * ascending order would need a larger number.
     */
    public static final int watch_record_module_selector_check_view_backgroud = 2131231492;

    // Assigned at class initialization, so these values are not inlined as compile-time constants
    static {
        // Runs once, when the class is initialized, before any of these fields can be read from
        // other classes. These thirteen assignments cover every field declared without an
        // initializer. Leaving any of them out, or assigning one twice, makes the class fail to
        // compile. The values are the same kind of plain int literals as the constant fields
        // above.
        icon_black_back = 2131231093;
        icon_black_close = 2131231094;
        icon_black_refresh = 2131231096;
        icon_off_round = 2131231165;
        icon_on_round = 2131231167;
        icon_rank_decline = 2131231178;
        icon_rank_fair = 2131231179;
        icon_rank_no = 2131231180;
        icon_rank_normal = 2131231181;
        icon_rank_rise = 2131231182;
        icon_settings_more_grey = 2131231190;
        shape_sign_in_background = 2131231421;
        shape_title_mask_background = 2131231424;
    }
}
