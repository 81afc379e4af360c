/*
 * Maps drawable names to int values for other code to use. Most constants are fixed literals. As
 * compile-time constants, javac copies their values into every class that uses them, and reading
 * one does not initialize this class. The sixteen declared without a value are blank finals,
 * filled from app.minicard.R.drawable in the static block at the end, so their values are read at
 * run time when this class initializes. For example, DrawableRes2.back compiles to 0x7f08006e in
 * the caller, while DrawableRes2.operate_camera_icon is a live field read that first runs the
 * static block.
 */
package app.minicard.res;

/**
 * Declared final so it cannot be subclassed; every member is static, so callers reach them through
 * the class name.
 */
public final class DrawableRes2 {
    /**
     * The abc_ constants run from 0x7f080006 to 0x7f080059 in steps of one, so these 84 lines take
     * 84 consecutive values. Changing any literal in this file only reaches classes that are
     * recompiled, because each caller holds its own copy of the value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * The literals jump here from 0x7f080059 to 0x7f08005d. Across the whole file the literal
     * values rise down the page and none repeats, though gaps like this one are common.
     */
    public static final int anchor_add_goods_entry = 0x7f08005d;
    public static final int anchor_more_item_bg = 0x7f08005e;
	public static final int back = 0x7f08006e;
	public static final int back_light = 0x7f080072;
	public static final int bg_red_point_item = 0x7f0800a0;
	public static final int bg_room_bubble = 0x7f0800a2;
    public static final int cash_red_packet_history_close = 0x7f0800c7;
    /**
     * First of the blank finals: having no value here, they are not constant variables. Java
     * therefore cannot use them as switch case labels or in other constant expressions, and
     * callers read the current field on each use instead of an inlined copy. Each must get exactly
     * one assignment in the static block or the class does not compile.
     */
    public static final int change_video_rate_flow;
    public static final int change_video_rate_high;
    public static final int change_video_rate_standard;
    public static final int change_video_rate_super;
    /**
     * Literals resume here. The four blank finals above sit outside the numeric sequence, which
     * steps from 0x7f0800c7 straight to 0x7f0800d7.
     */
    public static final int common_dialog_left_btn_press = 0x7f0800d7;
	public static final int common_dialog_right_btn_press = 0x7f0800d8;
	public static final int customized_dlg_bkg = 0x7f0800e2;
	public static final int default_share_cover = 0x7f0800eb;
	public static final int dialog_alert_btn_bg = 0x7f0800f2;
	public static final int dialog_alert_btn_pressed = 0x7f0800f3;
	public static final int dialog_alert_left_btn_bg = 0x7f0800f4;
	public static final int dialog_alert_right_btn_bg = 0x7f0800f5;
	public static final int floating_close = 0x7f080104;
	public static final int floating_close_normal = 0x7f080105;
	public static final int floating_close_press = 0x7f080106;
    public static final int green_cursor = 0x7f080109;
	public static final int half_webview_dialog_bg = 0x7f08010b;
	public static final int ic_half_back = 0x7f080136;
	public static final int ic_half_back_black = 0x7f080137;
	public static final int ic_half_back_white = 0x7f080138;
	public static final int ic_half_close = 0x7f080139;
	public static final int ic_half_close_black = 0x7f08013a;
	public static final int ic_half_close_white = 0x7f08013b;
	public static final int icon_close_black = 0x7f080184;
	public static final int ilive_bg_toast = 0x7f0801e6;
	public static final int ilive_ic_toast_info = 0x7f0801ea;
	public static final int ilive_ic_toast_loading = 0x7f0801eb;
	public static final int ilive_ic_toast_success = 0x7f0801ec;
	public static final int ilive_ic_toast_warning = 0x7f0801ed;
    /**
     * A blank final placed among the ilive_ literals. Its value comes only from the static block,
     * so its place between 0x7f0801ed and 0x7f08020e in the text says nothing about its number.
     */
    public static final int ilive_operate_ic_input;
	public static final int loading_cancel = 0x7f08020e;
	public static final int lyricsline = 0x7f080217;
	public static final int nav_info = 0x7f080226;
	public static final int new_brand_logo = 0x7f08022f;
	public static final int notification_action_background = 0x7f08023a;
	public static final int notification_bg = 0x7f08023b;
	public static final int notification_bg_low = 0x7f08023c;
	public static final int notification_bg_low_normal = 0x7f08023d;
	public static final int notification_bg_low_pressed = 0x7f08023e;
	public static final int notification_bg_normal = 0x7f08023f;
	public static final int notification_bg_normal_pressed = 0x7f080240;
	public static final int notification_icon_background = 0x7f080242;
	public static final int notification_template_icon_bg = 0x7f080244;
	public static final int notification_template_icon_low_bg = 0x7f080245;
	public static final int notification_tile_bg = 0x7f080246;
	public static final int notify_panel_notification_icon_bg = 0x7f080247;
    /**
     * op_btn_recording and op_more_record_btn are blank finals, but op_more_red_dot_bkg below is a
     * literal. Constants that share a prefix therefore do not share behaviour: only the literal
     * one can be a case label or be inlined.
     */
    public static final int op_btn_recording;
    public static final int op_more_record_btn;
    public static final int op_more_red_dot_bkg = 0x7f08024a;
	/**
	 * The operate_ group mixes both kinds: nine blank finals (admin_history, admin, beaty, camera,
	 * data_panel, filter, magic, mirror, sticker) and seven literals. Moving a name from one kind
	 * to the other means adding or removing its line in the static block as well.
	 */
	public static final int operate_admin_history_icon;
	public static final int operate_admin_icon;
    public static final int operate_beaty_icon;
    /**
     * The three literals from here take consecutive values 0x7f080252 to 0x7f080254.
     */
    public static final int operate_cash_red_packet_icon = 0x7f080252;
    public static final int operate_cash_red_packet_icon_gray = 0x7f080253;
    public static final int operate_chat_input_icon = 0x7f080254;
	public static final int operate_camera_icon;
    public static final int operate_data_panel;
	public static final int operate_filter_icon;
	/**
	 * operate_lottery_icon continues the literal sequence at 0x7f080258, although two blank finals
	 * sit between it and operate_chat_input_icon.
	 */
	public static final int operate_lottery_icon = 0x7f080258;
    public static final int operate_magic_icon;
    public static final int operate_mirror_icon;
	/**
	 * operate_more_bg, operate_more_bg_land and operate_more_icon are consecutive, at 0x7f08025b
	 * to 0x7f08025d.
	 */
	public static final int operate_more_bg = 0x7f08025b;
    public static final int operate_more_bg_land = 0x7f08025c;
    public static final int operate_more_icon = 0x7f08025d;
    public static final int operate_sticker_icon;
    /**
     * pm_close and its normal and press variants take three consecutive values, as do the three
     * retry_btn entries below.
     */
    public static final int pm_close = 0x7f080274;
	public static final int pm_close_normal = 0x7f080275;
	public static final int pm_close_press = 0x7f080276;
	public static final int prompt_error = 0x7f08027f;
	public static final int red_dot_img = 0x7f080296;
	public static final int retry_btn_default = 0x7f080299;
	public static final int retry_btn_press = 0x7f08029a;
	public static final int retry_btn_selector = 0x7f08029b;

    /**
     * startup_page jumps 63 values, from 0x7f08029b to 0x7f0802da.
     */
    public static final int startup_page = 0x7f0802da;
	public static final int tooltip_frame_dark = 0x7f0802e9;
	public static final int tooltip_frame_light = 0x7f0802ea;
	public static final int transparent_web_default_bkg = 0x7f0802f5;
    /**
     * The last seven literals, web_help through weibosdk_empty_failed, are consecutive from
     * 0x7f080305 to 0x7f08030b, the highest literal value in this class.
     */
    public static final int web_help = 0x7f080305;
	public static final int web_help_normal = 0x7f080306;
	public static final int web_share = 0x7f080307;
	public static final int web_share_normal = 0x7f080308;
	public static final int web_share_pressed = 0x7f080309;
	public static final int weibosdk_common_shadow_top = 0x7f08030a;
	public static final int weibosdk_empty_failed = 0x7f08030b;

    static {
        // Runs once, when the class is first initialized, and gives each of the sixteen blank
        // finals the field of the same name in app.minicard.R.drawable. Java requires each blank
        // final above to be assigned here exactly once: dropping a line or adding a second
        // assignment is a compile error. The order of the lines has no effect, because no
        // assignment reads another field of this class.
        change_video_rate_flow = app.minicard.R.drawable.change_video_rate_flow;
        change_video_rate_high = app.minicard.R.drawable.change_video_rate_high;
        change_video_rate_standard = app.minicard.R.drawable.change_video_rate_standard;
        change_video_rate_super = app.minicard.R.drawable.change_video_rate_super;
        ilive_operate_ic_input = app.minicard.R.drawable.ilive_operate_ic_input;
        // If reading a field of app.minicard.R.drawable fails at run time, initialization of this
        // class stops with an error, and later reads of any blank final here fail too. Code that
        // reads only literal constants is unaffected, since those reads never initialize the
        // class.
        op_btn_recording = app.minicard.R.drawable.op_btn_recording;
        op_more_record_btn = app.minicard.R.drawable.op_more_record_btn;
        operate_admin_history_icon = app.minicard.R.drawable.operate_admin_history_icon;
        operate_admin_icon = app.minicard.R.drawable.operate_admin_icon;
        operate_beaty_icon = app.minicard.R.drawable.operate_beaty_icon;
        operate_camera_icon = app.minicard.R.drawable.operate_camera_icon;
        operate_data_panel = app.minicard.R.drawable.operate_data_panel;
        operate_filter_icon = app.minicard.R.drawable.operate_filter_icon;
        operate_magic_icon = app.minicard.R.drawable.operate_magic_icon;
        operate_mirror_icon = app.minicard.R.drawable.operate_mirror_icon;
        operate_sticker_icon = app.minicard.R.drawable.operate_sticker_icon;
    }
}
