/*
 * Holds a flat table of named int constants with hex values in the range 0x7f070000 to 0x7f07026e.
 * There are no methods and no instance state, so there is nothing to call and no call order to
 * respect. Callers read a value by naming the field directly. Checked line by line, no two fields
 * share a value, so each number maps back to exactly one name here. Most fields are declared so
 * that name order and value order rise together. The block at the end breaks that declaration
 * order but keeps the same name-to-value ordering.
 */
package app.resource;

/**
 * Declared final, so it cannot be subclassed, and every member is a public static final int with a
 * literal initializer. That makes each field a compile-time constant, which the Java compiler
 * copies into every class that names it. Editing a number here therefore has no effect on a class
 * already compiled against the old number until that class is recompiled too. The stale value is
 * used silently, with no error. All values are below 0x80000000, so each is a positive int: the
 * lowest, 0x7f070000, is 2131165184 in decimal.
 */
public final class DimenResources {

    /**
     * From here through abc_text_size_title_material_toolbar the fields take every value from
     * 0x7f070026 to 0x7f070070 with none skipped: seventy-five names for seventy-five numbers, one
     * higher per line. A new constant cannot take a value from that span without colliding with an
     * existing field. The same holds for the other unbroken runs noted further down.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070026;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070027;
    public static final int abc_action_bar_default_height_material = 0x7f070028;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070029;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07002a;
    public static final int abc_action_bar_elevation_material = 0x7f07002b;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07002c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07002d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07002e;
    public static final int abc_action_bar_stacked_max_height = 0x7f07002f;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070030;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070031;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070032;
    public static final int abc_action_button_min_height_material = 0x7f070033;
    public static final int abc_action_button_min_width_material = 0x7f070034;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070035;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070036;
    public static final int abc_alert_dialog_button_dimen = 0x7f070037;
    public static final int abc_button_inset_horizontal_material = 0x7f070038;
    public static final int abc_button_inset_vertical_material = 0x7f070039;
    public static final int abc_button_padding_horizontal_material = 0x7f07003a;
    public static final int abc_button_padding_vertical_material = 0x7f07003b;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07003c;
    public static final int abc_config_prefDialogWidth = 0x7f07003d;
    public static final int abc_control_corner_material = 0x7f07003e;
    public static final int abc_control_inset_material = 0x7f07003f;
    public static final int abc_control_padding_material = 0x7f070040;
    public static final int abc_dialog_corner_radius_material = 0x7f070041;
    public static final int abc_dialog_fixed_height_major = 0x7f070042;
    public static final int abc_dialog_fixed_height_minor = 0x7f070043;
    public static final int abc_dialog_fixed_width_major = 0x7f070044;
    public static final int abc_dialog_fixed_width_minor = 0x7f070045;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070046;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070047;
    public static final int abc_dialog_min_width_major = 0x7f070048;
    public static final int abc_dialog_min_width_minor = 0x7f070049;
    public static final int abc_dialog_padding_material = 0x7f07004a;
    public static final int abc_dialog_padding_top_material = 0x7f07004b;
    public static final int abc_dialog_title_divider_material = 0x7f07004c;
    /**
     * The name mentions alpha, but the field holds only an int like every other one here; this
     * class stores no alpha, size or other measured quantity of its own.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07004d;
    public static final int abc_disabled_alpha_material_light = 0x7f07004e;
    public static final int abc_dropdownitem_icon_width = 0x7f07004f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070050;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070051;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070052;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070053;
    public static final int abc_edit_text_inset_top_material = 0x7f070054;
    public static final int abc_floating_window_z = 0x7f070055;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070056;
    public static final int abc_panel_menu_list_width = 0x7f070057;
    public static final int abc_progress_bar_height_material = 0x7f070058;
    public static final int abc_search_view_preferred_height = 0x7f070059;
    public static final int abc_search_view_preferred_width = 0x7f07005a;
    public static final int abc_seekbar_track_background_height_material = 0x7f07005b;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07005c;
    public static final int abc_select_dialog_padding_start_material = 0x7f07005d;
    public static final int abc_switch_padding = 0x7f07005e;
    public static final int abc_text_size_body_1_material = 0x7f07005f;
    public static final int abc_text_size_body_2_material = 0x7f070060;
    public static final int abc_text_size_button_material = 0x7f070061;
    public static final int abc_text_size_caption_material = 0x7f070062;
    public static final int abc_text_size_display_1_material = 0x7f070063;
    public static final int abc_text_size_display_2_material = 0x7f070064;
    public static final int abc_text_size_display_3_material = 0x7f070065;
    public static final int abc_text_size_display_4_material = 0x7f070066;
    public static final int abc_text_size_headline_material = 0x7f070067;
    public static final int abc_text_size_large_material = 0x7f070068;
    public static final int abc_text_size_medium_material = 0x7f070069;
    public static final int abc_text_size_menu_header_material = 0x7f07006a;
    public static final int abc_text_size_menu_material = 0x7f07006b;
    public static final int abc_text_size_small_material = 0x7f07006c;
    public static final int abc_text_size_subhead_material = 0x7f07006d;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006e;
    public static final int abc_text_size_title_material = 0x7f07006f;
    public static final int abc_text_size_title_material_toolbar = 0x7f070070;
    /**
     * Values keep rising across the change of name prefix. abc_text_size_title_material_toolbar is
     * 0x7f070070 and the cardview entries begin at 0x7f07007c, so ascending name order and
     * ascending value order still agree.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07007c;
    public static final int cardview_default_elevation = 0x7f07007d;
    public static final int cardview_default_radius = 0x7f07007e;
    public static final int compat_button_inset_horizontal_material = 0x7f070083;
    public static final int compat_button_inset_vertical_material = 0x7f070084;
    public static final int compat_button_padding_horizontal_material = 0x7f070085;
    public static final int compat_button_padding_vertical_material = 0x7f070086;
    public static final int compat_control_corner_material = 0x7f070087;
    public static final int compat_notification_large_icon_max_height = 0x7f070088;
    public static final int compat_notification_large_icon_max_width = 0x7f070089;
    /**
     * The d-prefixed entries are ordered by comparing names as strings, character by character,
     * not by the numeric part of the name, and their values climb in that same order. For example,
     * d01 is 0x7f07008c and d02 is 0x7f07008e.
     */
    public static final int d01 = 0x7f07008c;
    public static final int d02 = 0x7f07008e;
    public static final int d03 = 0x7f07008f;
    public static final int d04 = 0x7f070090;
    public static final int d05 = 0x7f070091;
    public static final int d06 = 0x7f070092;
    public static final int d07 = 0x7f070093;
    public static final int d08 = 0x7f070094;
    public static final int d09 = 0x7f070095;
    public static final int d10 = 0x7f070097;
    /**
     * d100 is 0x7f070098, between d10 at 0x7f070097 and d11 at 0x7f07009b. Comparing d100 with d11
     * stops at the third character, where '0' sorts before '1'. Reading the digits as a magnitude
     * would put d100 near the end of this family, but its value does not.
     */
    public static final int d100 = 0x7f070098;
    public static final int d11 = 0x7f07009b;
    public static final int d112 = 0x7f07009d;
    public static final int d12 = 0x7f0700a1;
    public static final int d120 = 0x7f0700a2;
    public static final int d123 = 0x7f0700a3;
    public static final int d13 = 0x7f0700a6;
    public static final int d14 = 0x7f0700a8;
    public static final int d142 = 0x7f0700a9;
    public static final int d15 = 0x7f0700aa;
    public static final int d150 = 0x7f0700ab;
    public static final int d16 = 0x7f0700ad;
    public static final int d166 = 0x7f0700ae;
    public static final int d17 = 0x7f0700af;
    public static final int d178 = 0x7f0700b1;
    public static final int d18 = 0x7f0700b2;
    public static final int d180 = 0x7f0700b3;
    public static final int d186 = 0x7f0700b4;
    public static final int d19 = 0x7f0700b5;
    public static final int d190 = 0x7f0700b6;
    public static final int d198 = 0x7f0700b7;
    public static final int d20 = 0x7f0700b8;
    public static final int d200 = 0x7f0700b9;
    public static final int d205 = 0x7f0700ba;
    public static final int d21 = 0x7f0700bb;
    public static final int d212 = 0x7f0700bd;
    public static final int d216 = 0x7f0700be;
    public static final int d22 = 0x7f0700bf;
    public static final int d220 = 0x7f0700c0;
    public static final int d224 = 0x7f0700c1;
    public static final int d23 = 0x7f0700c2;
    public static final int d24 = 0x7f0700c4;
    public static final int d240 = 0x7f0700c5;
    public static final int d244 = 0x7f0700c6;
    public static final int d247 = 0x7f0700c8;
    public static final int d25 = 0x7f0700c9;
    public static final int d255 = 0x7f0700ca;
    public static final int d26 = 0x7f0700cb;
    public static final int d267 = 0x7f0700cc;
    public static final int d27 = 0x7f0700cd;
    public static final int d28 = 0x7f0700cf;
    public static final int d280 = 0x7f0700d0;
    public static final int d297 = 0x7f0700d2;
    public static final int d30 = 0x7f0700d3;
    public static final int d308 = 0x7f0700d4;
    public static final int d31 = 0x7f0700d5;
    public static final int d312 = 0x7f0700d6;
    public static final int d32 = 0x7f0700d8;
    public static final int d325 = 0x7f0700d9;
    public static final int d33 = 0x7f0700da;
    public static final int d34 = 0x7f0700db;
    public static final int d35 = 0x7f0700dc;
    public static final int d350 = 0x7f0700dd;
    public static final int d36 = 0x7f0700de;
    /**
     * d375 (0x7f0700e0) comes before d38 (0x7f0700e1) because their third characters are '7' and
     * '8', even though 375 is the larger number.
     */
    public static final int d375 = 0x7f0700e0;
    public static final int d38 = 0x7f0700e1;
    public static final int d40 = 0x7f0700e3;
    public static final int d42 = 0x7f0700e5;
    public static final int d44 = 0x7f0700e7;
    public static final int d45 = 0x7f0700e8;
    public static final int d47 = 0x7f0700ea;
    public static final int d48 = 0x7f0700eb;
    public static final int d49 = 0x7f0700ec;
    public static final int d50 = 0x7f0700ed;
    public static final int d51 = 0x7f0700ee;
    public static final int d54 = 0x7f0700f1;
    public static final int d55 = 0x7f0700f2;
    public static final int d56 = 0x7f0700f3;
    public static final int d58 = 0x7f0700f4;
    public static final int d60 = 0x7f0700f5;
    public static final int d61 = 0x7f0700f6;
    public static final int d62 = 0x7f0700f7;
    public static final int d63 = 0x7f0700f8;
    public static final int d64 = 0x7f0700f9;
    public static final int d65 = 0x7f0700fa;
    public static final int d66 = 0x7f0700fb;
    public static final int d70 = 0x7f0700fe;
    public static final int d71 = 0x7f0700ff;
    public static final int d72 = 0x7f070100;
    public static final int d76 = 0x7f070103;
    public static final int d80 = 0x7f070106;
    public static final int d85 = 0x7f070109;
    public static final int d90 = 0x7f07010c;
    public static final int d95 = 0x7f07010d;
    /**
     * From design_appbar_elevation through disabled_alpha_material_light the values run unbroken
     * from 0x7f070111 to 0x7f07013e, one per line. Every number in that span is already assigned
     * to a field here.
     */
    public static final int design_appbar_elevation = 0x7f070111;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070112;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070113;
    public static final int design_bottom_navigation_active_text_size = 0x7f070114;
    public static final int design_bottom_navigation_elevation = 0x7f070115;
    public static final int design_bottom_navigation_height = 0x7f070116;
    public static final int design_bottom_navigation_icon_size = 0x7f070117;
    public static final int design_bottom_navigation_item_max_width = 0x7f070118;
    public static final int design_bottom_navigation_item_min_width = 0x7f070119;
    public static final int design_bottom_navigation_margin = 0x7f07011a;
    public static final int design_bottom_navigation_shadow_height = 0x7f07011b;
    public static final int design_bottom_navigation_text_size = 0x7f07011c;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07011d;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07011e;
    public static final int design_fab_border_width = 0x7f07011f;
    public static final int design_fab_elevation = 0x7f070120;
    public static final int design_fab_image_size = 0x7f070121;
    public static final int design_fab_size_mini = 0x7f070122;
    public static final int design_fab_size_normal = 0x7f070123;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070124;
    public static final int design_fab_translation_z_pressed = 0x7f070125;
    public static final int design_navigation_elevation = 0x7f070126;
    public static final int design_navigation_icon_padding = 0x7f070127;
    public static final int design_navigation_icon_size = 0x7f070128;
    public static final int design_navigation_item_horizontal_padding = 0x7f070129;
    public static final int design_navigation_item_icon_padding = 0x7f07012a;
    public static final int design_navigation_max_width = 0x7f07012b;
    public static final int design_navigation_padding_bottom = 0x7f07012c;
    public static final int design_navigation_separator_vertical_padding = 0x7f07012d;
    public static final int design_snackbar_action_inline_max_width = 0x7f07012e;
    public static final int design_snackbar_background_corner_radius = 0x7f07012f;
    public static final int design_snackbar_elevation = 0x7f070130;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070131;
    public static final int design_snackbar_max_width = 0x7f070132;
    public static final int design_snackbar_min_width = 0x7f070133;
    public static final int design_snackbar_padding_horizontal = 0x7f070134;
    public static final int design_snackbar_padding_vertical = 0x7f070135;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070136;
    public static final int design_snackbar_text_size = 0x7f070137;
    public static final int design_tab_max_width = 0x7f070138;
    public static final int design_tab_scrollable_min_width = 0x7f070139;
    public static final int design_tab_text_size = 0x7f07013a;
    public static final int design_tab_text_size_2line = 0x7f07013b;
    public static final int design_textinput_caption_translate_y = 0x7f07013c;
    public static final int disabled_alpha_material_dark = 0x7f07013d;
    public static final int disabled_alpha_material_light = 0x7f07013e;
    public static final int fastscroll_default_thickness = 0x7f070140;
    public static final int fastscroll_margin = 0x7f070141;
    public static final int fastscroll_minimum_range = 0x7f070142;
    /**
     * The h-prefixed entries use the same string ordering as the d ones, so the digits in a name
     * say nothing about where its value falls relative to its neighbours' digits.
     */
    public static final int h10 = 0x7f07014a;
    public static final int h112 = 0x7f07014b;
    public static final int h12 = 0x7f07014c;
    public static final int h120 = 0x7f07014d;
    public static final int h16 = 0x7f07014f;
    public static final int h20 = 0x7f070151;
    public static final int h24 = 0x7f070152;
    public static final int h30 = 0x7f070154;
    public static final int h32 = 0x7f070155;
    public static final int h36 = 0x7f070156;
    public static final int h40 = 0x7f070158;
    public static final int h48 = 0x7f070159;
    public static final int h50 = 0x7f07015a;
    public static final int h56 = 0x7f07015b;
    public static final int h60 = 0x7f07015c;
    public static final int h64 = 0x7f07015d;
    public static final int h72 = 0x7f07015f;
    /**
     * h8 is 0x7f070160, between h72 at 0x7f07015f and h80 at 0x7f070161. 'h8' sorts after 'h72' on
     * its second character and before 'h80' because it is a prefix of it.
     */
    public static final int h8 = 0x7f070160;
    public static final int h80 = 0x7f070161;
    public static final int h88 = 0x7f070162;
    public static final int h96 = 0x7f070163;
    public static final int highlight_alpha_material_colored = 0x7f070166;
    public static final int highlight_alpha_material_dark = 0x7f070167;
    public static final int highlight_alpha_material_light = 0x7f070168;
    public static final int hint_alpha_material_dark = 0x7f070169;
    public static final int hint_alpha_material_light = 0x7f07016a;
    public static final int hint_pressed_alpha_material_dark = 0x7f07016b;
    public static final int hint_pressed_alpha_material_light = 0x7f07016c;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070171;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070172;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070173;
    /**
     * kh20 through kw60 take 0x7f070175 to 0x7f07017c without a break. All kh names come first
     * because 'h' sorts before 'w'.
     */
    public static final int kh20 = 0x7f070175;
    public static final int kh26 = 0x7f070176;
    public static final int kh64 = 0x7f070177;
    public static final int kw10 = 0x7f070178;
    public static final int kw120 = 0x7f070179;
    public static final int kw16 = 0x7f07017a;
    public static final int kw18 = 0x7f07017b;
    public static final int kw60 = 0x7f07017c;
    /**
     * minusw16, at 0x7f070184, is the only constant between kw60 and the mtrl entries. Its name
     * sorts after kw60 ('m' after 'k') and before mtrl_bottomappbar_fabOffsetEndMode ('i' before
     * 't' at the second character).
     */
    public static final int minusw16 = 0x7f070184;
    /**
     * The mtrl_ entries occupy 0x7f070188 through 0x7f0701b7 with none skipped. Among them,
     * mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_cradle_margin because
     * uppercase 'O' (0x4f) sorts before '_' (0x5f) in ASCII. The same rule puts the uppercase
     * constants at the bottom of the file ahead of everything else by value.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070188;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070189;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07018a;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07018b;
    public static final int mtrl_bottomappbar_height = 0x7f07018c;
    public static final int mtrl_btn_corner_radius = 0x7f07018d;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07018e;
    public static final int mtrl_btn_disabled_elevation = 0x7f07018f;
    public static final int mtrl_btn_disabled_z = 0x7f070190;
    public static final int mtrl_btn_elevation = 0x7f070191;
    public static final int mtrl_btn_focused_z = 0x7f070192;
    public static final int mtrl_btn_hovered_z = 0x7f070193;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070194;
    public static final int mtrl_btn_icon_padding = 0x7f070195;
    public static final int mtrl_btn_inset = 0x7f070196;
    public static final int mtrl_btn_letter_spacing = 0x7f070197;
    public static final int mtrl_btn_padding_bottom = 0x7f070198;
    public static final int mtrl_btn_padding_left = 0x7f070199;
    public static final int mtrl_btn_padding_right = 0x7f07019a;
    public static final int mtrl_btn_padding_top = 0x7f07019b;
    public static final int mtrl_btn_pressed_z = 0x7f07019c;
    public static final int mtrl_btn_stroke_size = 0x7f07019d;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07019e;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f07019f;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701a0;
    public static final int mtrl_btn_text_size = 0x7f0701a1;
    public static final int mtrl_btn_z = 0x7f0701a2;
    public static final int mtrl_card_elevation = 0x7f0701a3;
    public static final int mtrl_card_spacing = 0x7f0701a4;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0701a5;
    public static final int mtrl_chip_text_size = 0x7f0701a6;
    public static final int mtrl_fab_elevation = 0x7f0701a7;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701a8;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0701a9;
    public static final int mtrl_navigation_elevation = 0x7f0701aa;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701ab;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0701ac;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0701ad;
    public static final int mtrl_snackbar_margin = 0x7f0701ae;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0701af;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701b0;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701b1;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701b2;
    public static final int mtrl_textinput_box_padding_end = 0x7f0701b3;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701b4;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701b5;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701b6;
    public static final int mtrl_toolbar_default_height = 0x7f0701b7;
    /**
     * The notification_ entries fill 0x7f0701c0 to 0x7f0701ce consecutively, fifteen fields for
     * fifteen numbers.
     */
    public static final int notification_action_icon_size = 0x7f0701c0;
    public static final int notification_action_text_size = 0x7f0701c1;
    public static final int notification_big_circle_margin = 0x7f0701c2;
    public static final int notification_content_margin_start = 0x7f0701c3;
    public static final int notification_large_icon_height = 0x7f0701c4;
    public static final int notification_large_icon_width = 0x7f0701c5;
    public static final int notification_main_column_padding_top = 0x7f0701c6;
    public static final int notification_media_narrow_margin = 0x7f0701c7;
    public static final int notification_right_icon_size = 0x7f0701c8;
    public static final int notification_right_side_padding_top = 0x7f0701c9;
    public static final int notification_small_icon_background_padding = 0x7f0701ca;
    public static final int notification_small_icon_size_as_large = 0x7f0701cb;
    public static final int notification_subtext_size = 0x7f0701cc;
    public static final int notification_top_pad = 0x7f0701cd;
    public static final int notification_top_pad_large_text = 0x7f0701ce;
    /**
     * From subtitle_corner_radius through t36 the values run from 0x7f070236 to 0x7f070242 without
     * a break. The t-prefixed names follow the subtitle ones because 's' sorts before 't'.
     */
    public static final int subtitle_corner_radius = 0x7f070236;
    public static final int subtitle_outline_width = 0x7f070237;
    public static final int subtitle_shadow_offset = 0x7f070238;
    public static final int subtitle_shadow_radius = 0x7f070239;
    public static final int t20 = 0x7f07023a;
    public static final int t22 = 0x7f07023b;
    public static final int t24 = 0x7f07023c;
    public static final int t26 = 0x7f07023d;
    public static final int t28 = 0x7f07023e;
    public static final int t30 = 0x7f07023f;
    public static final int t32 = 0x7f070240;
    public static final int t34 = 0x7f070241;
    public static final int t36 = 0x7f070242;
    /**
     * The tooltip_ entries take 0x7f07024d to 0x7f070254, and the count continues straight into
     * w10 at 0x7f070255.
     */
    public static final int tooltip_corner_radius = 0x7f07024d;
    public static final int tooltip_horizontal_padding = 0x7f07024e;
    public static final int tooltip_margin = 0x7f07024f;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070250;
    public static final int tooltip_precise_anchor_threshold = 0x7f070251;
    public static final int tooltip_vertical_padding = 0x7f070252;
    public static final int tooltip_y_offset_non_touch = 0x7f070253;
    public static final int tooltip_y_offset_touch = 0x7f070254;
    /**
     * The w-prefixed entries follow the same string ordering. w32 is 0x7f070261, w4 is 0x7f070263
     * and w40 is 0x7f070264, while w6 at 0x7f070267 lands between w56 and w62.
     */
    public static final int w10 = 0x7f070255;
    public static final int w112 = 0x7f070257;
    public static final int w12 = 0x7f070258;
    public static final int w130 = 0x7f070259;
    public static final int w16 = 0x7f07025b;
    public static final int w18 = 0x7f07025c;
    public static final int w20 = 0x7f07025d;
    public static final int w24 = 0x7f07025f;
    public static final int w30 = 0x7f070260;
    public static final int w32 = 0x7f070261;
    public static final int w4 = 0x7f070263;
    public static final int w40 = 0x7f070264;
    public static final int w48 = 0x7f070265;
    public static final int w56 = 0x7f070266;
    public static final int w6 = 0x7f070267;
    public static final int w62 = 0x7f070268;
    public static final int w64 = 0x7f070269;
    public static final int w72 = 0x7f07026a;
    public static final int w8 = 0x7f07026b;
    public static final int w88 = 0x7f07026d;
    /**
     * wg holds 0x7f07026e, the largest value in the class. It sorts after every w-digit name
     * because in ASCII any lowercase letter is greater than any digit.
     */
    public static final int wg = 0x7f07026e;
    /**
     * From here on, declaration order no longer matches value order. These uppercase names hold
     * the smallest values in the class, 0x7f070000 through 0x7f070025, all below
     * abc_action_bar_content_inset_material at 0x7f070026. Sorted as strings with uppercase before
     * lowercase, they come ahead of every other name, which is where their values place them.
     * Within each group the _H suffix gets the lowest value, then _L, _M and _R, so W1_H
     * (0x7f070019) is one below W1_L (0x7f07001a).
     */
    public static final int W1_L = 0x7f07001a;
    public static final int W1_M = 0x7f07001b;
    public static final int W1_H = 0x7f070019;
    public static final int W1_R = 0x7f07001c;
    /**
     * W2_H at 0x7f07001d follows directly on W1_R at 0x7f07001c, so the W1 and W2 groups form one
     * unbroken run of eight values.
     */
    public static final int W2_L = 0x7f07001e;
    public static final int W2_M = 0x7f07001f;
    public static final int W2_H = 0x7f07001d;
    public static final int W2_R = 0x7f070020;
    public static final int WF_L = 0x7f070023;
    public static final int WF_M = 0x7f070024;
    public static final int WF_H = 0x7f070022;
    public static final int WF_R = 0x7f070025;
    /**
     * WF2 is 0x7f070021, below all four WF_ entries. Comparing WF2 with WF_H stops at the third
     * character, where '2' (0x32) sorts before '_' (0x5f).
     */
    public static final int WF2 = 0x7f070021;
    /**
     * The H groups are declared as H4, H3, H5, H1, H2, but their values follow the group number.
     * H1 uses 0x7f070000 to 0x7f070003, H2 0x7f070004 to 0x7f070007, and so on up to H5 ending at
     * 0x7f070013. Reordering these lines changes nothing, since only the literals decide which
     * field holds which number.
     */
    public static final int H4_L = 0x7f07000d;
    public static final int H4_M = 0x7f07000e;
    public static final int H4_H = 0x7f07000c;
    public static final int H4_R = 0x7f07000f;
    public static final int H3_L = 0x7f070009;
    public static final int H3_M = 0x7f07000a;
    public static final int H3_H = 0x7f070008;
    public static final int H3_R = 0x7f07000b;
    public static final int H5_L = 0x7f070011;
    public static final int H5_M = 0x7f070012;
    public static final int H5_H = 0x7f070010;
    public static final int H5_R = 0x7f070013;
    /**
     * HF is 0x7f070014, directly after H5_R at 0x7f070013, because 'F' sorts after every digit and
     * so after the H5 names.
     */
    public static final int HF = 0x7f070014;
    public static final int H1_L = 0x7f070001;
    public static final int H1_M = 0x7f070002;
    /**
     * H1_H holds 0x7f070000, the smallest value in the class, matching its place as the first of
     * all names in ASCII string order.
     */
    public static final int H1_H = 0x7f070000;
    public static final int H1_R = 0x7f070003;
    public static final int H2_L = 0x7f070005;
    public static final int H2_M = 0x7f070006;
    public static final int H2_H = 0x7f070004;
    public static final int H2_R = 0x7f070007;
}
