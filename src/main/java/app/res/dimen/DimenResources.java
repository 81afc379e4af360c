/*
 * Declares public static final int fields grouped by name prefix, with no methods and no instance
 * state. Other code reads the fields by name. Most fields carry an initializer right on their
 * line, so they are compile-time constants, and javac copies their values into any class that
 * reads them. Changing such a value therefore only reaches other classes once those classes are
 * recompiled. The two exceptions, d14 and wg, are blank finals filled in by the static initializer
 * at the end. They are read from this class at run time, and that read loads and initializes the
 * class first.
 */
package app.res.dimen;

/**
 * The class is final, so it cannot be subclassed. Every field is static, so no instance is needed
 * to read any of them.
 */
public final class DimenResources {
    /**
     * The abc_ group runs from 2131165222 here to 2131165296 at
     * abc_text_size_title_material_toolbar. That is 75 fields on 75 consecutive values, so no
     * value in that span is free. Their names ascend in the same sorted order as the values.
     */
    public static final int abc_action_bar_content_inset_material = 2131165222;
    public static final int abc_action_bar_content_inset_with_nav = 2131165223;
    public static final int abc_action_bar_default_height_material = 2131165224;
    public static final int abc_action_bar_default_padding_end_material = 2131165225;
    public static final int abc_action_bar_default_padding_start_material = 2131165226;
    public static final int abc_action_bar_elevation_material = 2131165227;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165228;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165229;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165230;
    /**
     * Values here still track sorted name order rather than meaning. For example,
     * "abc_action_bar_stacked_max_height" sorts before "abc_action_bar_stacked_tab_max_width"
     * because 'm' precedes 't', so it holds 2131165231 against 2131165232.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165231;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165232;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165233;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165234;
    public static final int abc_action_button_min_height_material = 2131165235;
    public static final int abc_action_button_min_width_material = 2131165236;
    public static final int abc_action_button_min_width_overflow_material = 2131165237;
    public static final int abc_alert_dialog_button_bar_height = 2131165238;
    public static final int abc_alert_dialog_button_dimen = 2131165239;
    public static final int abc_button_inset_horizontal_material = 2131165240;
    public static final int abc_button_inset_vertical_material = 2131165241;
    public static final int abc_button_padding_horizontal_material = 2131165242;
    public static final int abc_button_padding_vertical_material = 2131165243;
    public static final int abc_cascading_menus_min_smallest_width = 2131165244;
    public static final int abc_config_prefDialogWidth = 2131165245;
    public static final int abc_control_corner_material = 2131165246;
    public static final int abc_control_inset_material = 2131165247;
    public static final int abc_control_padding_material = 2131165248;
    public static final int abc_dialog_corner_radius_material = 2131165249;
    public static final int abc_dialog_fixed_height_major = 2131165250;
    public static final int abc_dialog_fixed_height_minor = 2131165251;
    public static final int abc_dialog_fixed_width_major = 2131165252;
    public static final int abc_dialog_fixed_width_minor = 2131165253;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165254;
    public static final int abc_dialog_list_padding_top_no_title = 2131165255;
    public static final int abc_dialog_min_width_major = 2131165256;
    public static final int abc_dialog_min_width_minor = 2131165257;
    public static final int abc_dialog_padding_material = 2131165258;
    public static final int abc_dialog_padding_top_material = 2131165259;
    public static final int abc_dialog_title_divider_material = 2131165260;
    /**
     * These abc_disabled_alpha_ fields hold 2131165261 and 2131165262. The similarly suffixed
     * disabled_alpha_material_dark and disabled_alpha_material_light further down hold 2131165501
     * and 2131165502. They are separate fields with unequal values, not aliases.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165261;
    public static final int abc_disabled_alpha_material_light = 2131165262;
    public static final int abc_dropdownitem_icon_width = 2131165263;
    public static final int abc_dropdownitem_text_padding_left = 2131165264;
    public static final int abc_dropdownitem_text_padding_right = 2131165265;
    public static final int abc_edit_text_inset_bottom_material = 2131165266;
    public static final int abc_edit_text_inset_horizontal_material = 2131165267;
    public static final int abc_edit_text_inset_top_material = 2131165268;
    public static final int abc_floating_window_z = 2131165269;
    public static final int abc_list_item_padding_horizontal_material = 2131165270;
    public static final int abc_panel_menu_list_width = 2131165271;
    public static final int abc_progress_bar_height_material = 2131165272;
    public static final int abc_search_view_preferred_height = 2131165273;
    public static final int abc_search_view_preferred_width = 2131165274;
    public static final int abc_seekbar_track_background_height_material = 2131165275;
    public static final int abc_seekbar_track_progress_height_material = 2131165276;
    public static final int abc_select_dialog_padding_start_material = 2131165277;
    public static final int abc_switch_padding = 2131165278;
    /**
     * The abc_text_size_ run fills 2131165279 through 2131165296 one step at a time. Its order is
     * by string, so body_1 comes before body_2, and display_1 through display_4 come before
     * headline.
     */
    public static final int abc_text_size_body_1_material = 2131165279;
    public static final int abc_text_size_body_2_material = 2131165280;
    public static final int abc_text_size_button_material = 2131165281;
    public static final int abc_text_size_caption_material = 2131165282;
    public static final int abc_text_size_display_1_material = 2131165283;
    public static final int abc_text_size_display_2_material = 2131165284;
    public static final int abc_text_size_display_3_material = 2131165285;
    public static final int abc_text_size_display_4_material = 2131165286;
    public static final int abc_text_size_headline_material = 2131165287;
    public static final int abc_text_size_large_material = 2131165288;
    public static final int abc_text_size_medium_material = 2131165289;
    public static final int abc_text_size_menu_header_material = 2131165290;
    public static final int abc_text_size_menu_material = 2131165291;
    public static final int abc_text_size_small_material = 2131165292;
    public static final int abc_text_size_subhead_material = 2131165293;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165294;
    public static final int abc_text_size_title_material = 2131165295;
    public static final int abc_text_size_title_material_toolbar = 2131165296;
    /**
     * A gap opens after the abc_ group. This value, 2131165308, is twelve above 2131165296, and no
     * field here holds the eleven values in between.
     */
    public static final int cardview_compat_inset_shadow = 2131165308;
    public static final int cardview_default_elevation = 2131165309;
    public static final int cardview_default_radius = 2131165310;
    /**
     * The compat_ group takes 2131165315 through 2131165321: seven fields, seven consecutive
     * values. It sits four above cardview_default_radius at 2131165310.
     */
    public static final int compat_button_inset_horizontal_material = 2131165315;
    public static final int compat_button_inset_vertical_material = 2131165316;
    public static final int compat_button_padding_horizontal_material = 2131165317;
    public static final int compat_button_padding_vertical_material = 2131165318;
    public static final int compat_control_corner_material = 2131165319;
    public static final int compat_notification_large_icon_max_height = 2131165320;
    public static final int compat_notification_large_icon_max_width = 2131165321;
    /**
     * The d group starts at 2131165324, yet d02 below holds 2131165326. Adding one to a field's
     * value can therefore give a number no field here carries: d01 plus one is 2131165325, which
     * no field here holds.
     */
    public static final int d01 = 2131165324;
    public static final int d02 = 2131165326;
    public static final int d03 = 2131165327;
    public static final int d04 = 2131165328;
    public static final int d05 = 2131165329;
    public static final int d06 = 2131165330;
    public static final int d07 = 2131165331;
    public static final int d08 = 2131165332;
    public static final int d09 = 2131165333;
    public static final int d10 = 2131165335;
    /**
     * Names in this group sort as strings, not by their numeric suffix. "d10" < "d100" < "d11"
     * because at the fourth character an end of string or '0' comes before '1'. The values follow
     * that order: d10 is 2131165335, d100 is 2131165336 and d11 is 2131165339.
     */
    public static final int d100 = 2131165336;
    public static final int d11 = 2131165339;
    public static final int d112 = 2131165341;
    public static final int d12 = 2131165345;
    public static final int d120 = 2131165346;
    public static final int d123 = 2131165347;
    public static final int d13 = 2131165350;
    /**
     * Declared without an initializer, so d14 is a blank final, assigned once in the static block
     * below. It is therefore not a constant variable. Another class reading it compiles to a field
     * access instead of an inlined literal, it cannot serve as a switch case label, and the read
     * triggers this class's initialization. Its value, 2131165352, fits between d13 at 2131165350
     * and d142 at 2131165353, matching the string order of its neighbors.
     */
    public static final int d14;
    public static final int d142 = 2131165353;
    public static final int d15 = 2131165354;
    public static final int d150 = 2131165355;
    public static final int d16 = 2131165357;
    public static final int d166 = 2131165358;
    public static final int d17 = 2131165359;
    public static final int d178 = 2131165361;
    public static final int d18 = 2131165362;
    public static final int d180 = 2131165363;
    public static final int d186 = 2131165364;
    public static final int d19 = 2131165365;
    public static final int d190 = 2131165366;
    public static final int d198 = 2131165367;
    public static final int d20 = 2131165368;
    public static final int d200 = 2131165369;
    public static final int d205 = 2131165370;
    public static final int d21 = 2131165371;
    public static final int d212 = 2131165373;
    public static final int d216 = 2131165374;
    public static final int d22 = 2131165375;
    public static final int d220 = 2131165376;
    public static final int d224 = 2131165377;
    public static final int d23 = 2131165378;
    /**
     * The values skip here too: d23 holds 2131165378 and d24 holds 2131165380, so 2131165379
     * belongs to no field here.
     */
    public static final int d24 = 2131165380;
    public static final int d240 = 2131165381;
    public static final int d244 = 2131165382;
    public static final int d247 = 2131165384;
    public static final int d25 = 2131165385;
    public static final int d255 = 2131165386;
    public static final int d26 = 2131165387;
    public static final int d267 = 2131165388;
    public static final int d27 = 2131165389;
    public static final int d28 = 2131165391;
    public static final int d280 = 2131165392;
    public static final int d297 = 2131165394;
    public static final int d30 = 2131165395;
    public static final int d308 = 2131165396;
    public static final int d31 = 2131165397;
    public static final int d312 = 2131165398;
    public static final int d32 = 2131165400;
    public static final int d325 = 2131165401;
    public static final int d33 = 2131165402;
    public static final int d34 = 2131165403;
    public static final int d35 = 2131165404;
    public static final int d350 = 2131165405;
    public static final int d36 = 2131165406;
    public static final int d375 = 2131165408;
    public static final int d38 = 2131165409;
    /**
     * Single-value gaps like this one are common in the d group: d38 is 2131165409 and d40 is
     * 2131165411. This is one more sign that values cannot be computed from one another by offset.
     */
    public static final int d40 = 2131165411;
    public static final int d42 = 2131165413;
    public static final int d44 = 2131165415;
    public static final int d45 = 2131165416;
    public static final int d47 = 2131165418;
    public static final int d48 = 2131165419;
    public static final int d49 = 2131165420;
    public static final int d50 = 2131165421;
    public static final int d51 = 2131165422;
    public static final int d54 = 2131165425;
    public static final int d55 = 2131165426;
    public static final int d56 = 2131165427;
    public static final int d58 = 2131165428;
    public static final int d60 = 2131165429;
    public static final int d61 = 2131165430;
    public static final int d62 = 2131165431;
    public static final int d63 = 2131165432;
    public static final int d64 = 2131165433;
    public static final int d65 = 2131165434;
    public static final int d66 = 2131165435;
    public static final int d70 = 2131165438;
    public static final int d71 = 2131165439;
    public static final int d72 = 2131165440;
    public static final int d76 = 2131165443;
    public static final int d80 = 2131165446;
    public static final int d85 = 2131165449;
    /**
     * The d group ends at 2131165453 with d95, and the design_ group below resumes at 2131165457.
     */
    public static final int d90 = 2131165452;
    public static final int d95 = 2131165453;
    /**
     * The design_ group covers 2131165457 through 2131165500 with no gap, 44 fields on 44
     * consecutive values. Ties in the name prefix are broken by the following characters, so
     * "design_bottom_navigation_active_item_max_width" precedes "…_min_width" at 2131165458 and
     * 2131165459.
     */
    public static final int design_appbar_elevation = 2131165457;
    public static final int design_bottom_navigation_active_item_max_width = 2131165458;
    public static final int design_bottom_navigation_active_item_min_width = 2131165459;
    public static final int design_bottom_navigation_active_text_size = 2131165460;
    public static final int design_bottom_navigation_elevation = 2131165461;
    public static final int design_bottom_navigation_height = 2131165462;
    public static final int design_bottom_navigation_icon_size = 2131165463;
    public static final int design_bottom_navigation_item_max_width = 2131165464;
    public static final int design_bottom_navigation_item_min_width = 2131165465;
    public static final int design_bottom_navigation_margin = 2131165466;
    public static final int design_bottom_navigation_shadow_height = 2131165467;
    public static final int design_bottom_navigation_text_size = 2131165468;
    public static final int design_bottom_sheet_modal_elevation = 2131165469;
    public static final int design_bottom_sheet_peek_height_min = 2131165470;
    public static final int design_fab_border_width = 2131165471;
    public static final int design_fab_elevation = 2131165472;
    public static final int design_fab_image_size = 2131165473;
    public static final int design_fab_size_mini = 2131165474;
    public static final int design_fab_size_normal = 2131165475;
    public static final int design_fab_translation_z_hovered_focused = 2131165476;
    public static final int design_fab_translation_z_pressed = 2131165477;
    public static final int design_navigation_elevation = 2131165478;
    public static final int design_navigation_icon_padding = 2131165479;
    public static final int design_navigation_icon_size = 2131165480;
    public static final int design_navigation_item_horizontal_padding = 2131165481;
    public static final int design_navigation_item_icon_padding = 2131165482;
    public static final int design_navigation_max_width = 2131165483;
    public static final int design_navigation_padding_bottom = 2131165484;
    public static final int design_navigation_separator_vertical_padding = 2131165485;
    public static final int design_snackbar_action_inline_max_width = 2131165486;
    public static final int design_snackbar_background_corner_radius = 2131165487;
    public static final int design_snackbar_elevation = 2131165488;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165489;
    public static final int design_snackbar_max_width = 2131165490;
    public static final int design_snackbar_min_width = 2131165491;
    public static final int design_snackbar_padding_horizontal = 2131165492;
    public static final int design_snackbar_padding_vertical = 2131165493;
    public static final int design_snackbar_padding_vertical_2lines = 2131165494;
    public static final int design_snackbar_text_size = 2131165495;
    public static final int design_tab_max_width = 2131165496;
    public static final int design_tab_scrollable_min_width = 2131165497;
    public static final int design_tab_text_size = 2131165498;
    public static final int design_tab_text_size_2line = 2131165499;
    public static final int design_textinput_caption_translate_y = 2131165500;
    /**
     * These continue straight on from design_textinput_caption_translate_y at 2131165500, taking
     * 2131165501 and 2131165502.
     */
    public static final int disabled_alpha_material_dark = 2131165501;
    public static final int disabled_alpha_material_light = 2131165502;
    /**
     * The fastscroll_ fields take 2131165504 through 2131165506, leaving 2131165503 unused after
     * the disabled_alpha_ pair.
     */
    public static final int fastscroll_default_thickness = 2131165504;
    public static final int fastscroll_margin = 2131165505;
    public static final int fastscroll_minimum_range = 2131165506;
    /**
     * The h group spans 2131165514 to 2131165539 in string order. h8 therefore sits between h72 at
     * 2131165535 and h80 at 2131165537, holding 2131165536, because "h8" sorts after "h72" and
     * before "h80".
     */
    public static final int h10 = 2131165514;
    public static final int h112 = 2131165515;
    public static final int h12 = 2131165516;
    public static final int h120 = 2131165517;
    public static final int h16 = 2131165519;
    public static final int h20 = 2131165521;
    public static final int h24 = 2131165522;
    public static final int h30 = 2131165524;
    public static final int h32 = 2131165525;
    public static final int h36 = 2131165526;
    public static final int h40 = 2131165528;
    public static final int h48 = 2131165529;
    public static final int h50 = 2131165530;
    public static final int h56 = 2131165531;
    public static final int h60 = 2131165532;
    public static final int h64 = 2131165533;
    public static final int h72 = 2131165535;
    public static final int h8 = 2131165536;
    public static final int h80 = 2131165537;
    public static final int h88 = 2131165538;
    public static final int h96 = 2131165539;
    /**
     * This uppercase group appears mid-file but holds the lowest values in the class, starting at
     * 2131165184. Uppercase letters precede lowercase in character order, so these names sort
     * before "abc_" and their values come first. The position of a declaration in the source has
     * no bearing on its value.
     */
    public static final int H1_H = 2131165184;
    public static final int H1_L = 2131165185;
    public static final int H1_M = 2131165186;
    public static final int H1_R = 2131165187;
    public static final int H2_H = 2131165188;
    public static final int H2_L = 2131165189;
    public static final int H2_M = 2131165190;
    public static final int H2_R = 2131165191;
    public static final int H3_H = 2131165192;
    public static final int H3_L = 2131165193;
    public static final int H3_M = 2131165194;
    public static final int H3_R = 2131165195;
    public static final int H4_H = 2131165196;
    public static final int H4_L = 2131165197;
    public static final int H4_M = 2131165198;
    public static final int H4_R = 2131165199;
    public static final int H5_H = 2131165200;
    public static final int H5_L = 2131165201;
    public static final int H5_M = 2131165202;
    public static final int H5_R = 2131165203;
    /**
     * HF holds 2131165204. The next uppercase value shown is W1_H at 2131165209, so 2131165205
     * through 2131165208 belong to no field here.
     */
    public static final int HF = 2131165204;
    /**
     * The highlight_ and hint_ fields run on consecutive values from 2131165542 to 2131165548.
     * "highlight" sorts before "hint" because 'g' precedes 'n'.
     */
    public static final int highlight_alpha_material_colored = 2131165542;
    public static final int highlight_alpha_material_dark = 2131165543;
    public static final int highlight_alpha_material_light = 2131165544;
    public static final int hint_alpha_material_dark = 2131165545;
    public static final int hint_alpha_material_light = 2131165546;
    public static final int hint_pressed_alpha_material_dark = 2131165547;
    public static final int hint_pressed_alpha_material_light = 2131165548;
    /**
     * The item_touch_helper_ fields hold 2131165553 through 2131165555. "max_drag" precedes
     * "swipe", and "swipe_escape_max_velocity" precedes "swipe_escape_velocity", matching string
     * order.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165553;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165554;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165555;
    /**
     * The kh fields take 2131165557 to 2131165559, and the kw fields below carry straight on from
     * 2131165560 to 2131165564, because "kh" sorts before "kw".
     */
    public static final int kh20 = 2131165557;
    public static final int kh26 = 2131165558;
    public static final int kh64 = 2131165559;
    public static final int kw10 = 2131165560;
    public static final int kw120 = 2131165561;
    public static final int kw16 = 2131165562;
    public static final int kw18 = 2131165563;
    public static final int kw60 = 2131165564;
    /**
     * minusw16 stands alone at 2131165572, eight above kw60 at 2131165564.
     */
    public static final int minusw16 = 2131165572;
    /**
     * The mtrl_ group fills 2131165576 through 2131165623 with no gap: 48 fields, 48 values. Mixed
     * case follows character order. "fabOffsetEndMode" gets 2131165576, ahead of
     * "fab_cradle_margin" at 2131165577, because 'O' (79) is below '_' (95).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165576;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165577;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165578;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165579;
    public static final int mtrl_bottomappbar_height = 2131165580;
    public static final int mtrl_btn_corner_radius = 2131165581;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165582;
    public static final int mtrl_btn_disabled_elevation = 2131165583;
    public static final int mtrl_btn_disabled_z = 2131165584;
    public static final int mtrl_btn_elevation = 2131165585;
    public static final int mtrl_btn_focused_z = 2131165586;
    public static final int mtrl_btn_hovered_z = 2131165587;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165588;
    public static final int mtrl_btn_icon_padding = 2131165589;
    public static final int mtrl_btn_inset = 2131165590;
    public static final int mtrl_btn_letter_spacing = 2131165591;
    public static final int mtrl_btn_padding_bottom = 2131165592;
    public static final int mtrl_btn_padding_left = 2131165593;
    public static final int mtrl_btn_padding_right = 2131165594;
    public static final int mtrl_btn_padding_top = 2131165595;
    public static final int mtrl_btn_pressed_z = 2131165596;
    public static final int mtrl_btn_stroke_size = 2131165597;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165598;
    public static final int mtrl_btn_text_btn_padding_left = 2131165599;
    public static final int mtrl_btn_text_btn_padding_right = 2131165600;
    public static final int mtrl_btn_text_size = 2131165601;
    public static final int mtrl_btn_z = 2131165602;
    public static final int mtrl_card_elevation = 2131165603;
    public static final int mtrl_card_spacing = 2131165604;
    public static final int mtrl_chip_pressed_translation_z = 2131165605;
    public static final int mtrl_chip_text_size = 2131165606;
    public static final int mtrl_fab_elevation = 2131165607;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165608;
    public static final int mtrl_fab_translation_z_pressed = 2131165609;
    public static final int mtrl_navigation_elevation = 2131165610;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165611;
    public static final int mtrl_navigation_item_icon_padding = 2131165612;
    public static final int mtrl_snackbar_background_corner_radius = 2131165613;
    public static final int mtrl_snackbar_margin = 2131165614;
    public static final int mtrl_textinput_box_bottom_offset = 2131165615;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165616;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165617;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165618;
    public static final int mtrl_textinput_box_padding_end = 2131165619;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165620;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165621;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165622;
    public static final int mtrl_toolbar_default_height = 2131165623;
    /**
     * The notification_ fields take 15 consecutive values, 2131165632 through 2131165646.
     */
    public static final int notification_action_icon_size = 2131165632;
    public static final int notification_action_text_size = 2131165633;
    public static final int notification_big_circle_margin = 2131165634;
    public static final int notification_content_margin_start = 2131165635;
    public static final int notification_large_icon_height = 2131165636;
    public static final int notification_large_icon_width = 2131165637;
    public static final int notification_main_column_padding_top = 2131165638;
    public static final int notification_media_narrow_margin = 2131165639;
    public static final int notification_right_icon_size = 2131165640;
    public static final int notification_right_side_padding_top = 2131165641;
    public static final int notification_small_icon_background_padding = 2131165642;
    public static final int notification_small_icon_size_as_large = 2131165643;
    public static final int notification_subtext_size = 2131165644;
    public static final int notification_top_pad = 2131165645;
    public static final int notification_top_pad_large_text = 2131165646;
    /**
     * Here the values jump from 2131165646 to 2131165750, a gap of 104, and then continue without
     * a break into the t fields.
     */
    public static final int subtitle_corner_radius = 2131165750;
    public static final int subtitle_outline_width = 2131165751;
    public static final int subtitle_shadow_offset = 2131165752;
    public static final int subtitle_shadow_radius = 2131165753;
    /**
     * t20 through t36 hold 2131165754 through 2131165762, one step per field, right after
     * subtitle_shadow_radius at 2131165753.
     */
    public static final int t20 = 2131165754;
    public static final int t22 = 2131165755;
    public static final int t24 = 2131165756;
    public static final int t26 = 2131165757;
    public static final int t28 = 2131165758;
    public static final int t30 = 2131165759;
    public static final int t32 = 2131165760;
    public static final int t34 = 2131165761;
    public static final int t36 = 2131165762;
    /**
     * The tooltip_ fields take 2131165773 through 2131165780. "y_offset_non_touch" precedes
     * "y_offset_touch" because 'n' precedes 't'.
     */
    public static final int tooltip_corner_radius = 2131165773;
    public static final int tooltip_horizontal_padding = 2131165774;
    public static final int tooltip_margin = 2131165775;
    public static final int tooltip_precise_anchor_extra_offset = 2131165776;
    public static final int tooltip_precise_anchor_threshold = 2131165777;
    public static final int tooltip_vertical_padding = 2131165778;
    public static final int tooltip_y_offset_non_touch = 2131165779;
    public static final int tooltip_y_offset_touch = 2131165780;
    /**
     * The w group runs from 2131165781 up to wg at 2131165806 in string order. w4 at 2131165795
     * therefore falls between w32 at 2131165793 and w40 at 2131165796, and w6 at 2131165799
     * follows w56 at 2131165798.
     */
    public static final int w10 = 2131165781;
    public static final int w112 = 2131165783;
    public static final int w12 = 2131165784;
    public static final int w130 = 2131165785;
    public static final int w16 = 2131165787;
    public static final int w18 = 2131165788;
    public static final int w20 = 2131165789;
    public static final int w24 = 2131165791;
    public static final int w30 = 2131165792;
    public static final int w32 = 2131165793;
    public static final int w4 = 2131165795;
    public static final int w40 = 2131165796;
    public static final int w48 = 2131165797;
    public static final int w56 = 2131165798;
    public static final int w6 = 2131165799;
    public static final int w62 = 2131165800;
    public static final int w64 = 2131165801;
    public static final int w72 = 2131165802;
    public static final int w8 = 2131165803;
    public static final int w88 = 2131165805;
    /**
     * Like d14, wg is a blank final that gets its value, 2131165806, in the static block below.
     * That is the highest value in the class. Reading it from elsewhere is a run-time field access
     * that first initializes this class, and it cannot be used where a compile-time constant is
     * required.
     */
    public static final int wg;
    /**
     * WF2 is declared before W1_H but holds a higher value, 2131165217 against 2131165209. In
     * character order '1' (49) < '2' (50) < 'F' (70), so W1_ sorts before W2_ and W2_ before WF.
     * WF2 precedes WF_H because '2' is below '_'.
     */
    public static final int WF2 = 2131165217;
    public static final int WF_H = 2131165218;
    public static final int WF_L = 2131165219;
    public static final int WF_M = 2131165220;
    public static final int WF_R = 2131165221;
    /**
     * W1_H through W2_R take 2131165209 to 2131165216, followed by WF2 and the WF_ fields up to
     * 2131165221. abc_ begins at 2131165222. Together the uppercase groups and abc_ cover
     * 2131165184 to 2131165296, leaving only 2131165205 through 2131165208 empty.
     */
    public static final int W1_H = 2131165209;
    public static final int W1_L = 2131165210;
    public static final int W1_M = 2131165211;
    public static final int W1_R = 2131165212;
    public static final int W2_H = 2131165213;
    public static final int W2_L = 2131165214;
    public static final int W2_M = 2131165215;
    public static final int W2_R = 2131165216;

    static {
        // The static block runs once, when the class is initialized. Java requires each blank
        // final static to be definitely assigned exactly once here, so deleting this assignment or
        // adding a second one is a compile error. Code elsewhere sees the assigned value because
        // accessing the field triggers initialization before the read.
        d14 = 2131165352;
        // This assignment is the sole source of wg's value. A change here affects readers without
        // recompiling them, unlike an edit to an initialized field above.
        wg = 2131165806;
    }
}
