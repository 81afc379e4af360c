/*
 * Maps color resource names to fixed int identifiers that other code reads as static fields, with
 * no methods or shared mutable state. Most fields carry their value in the declaration, which
 * makes them compile-time constants that the compiler copies into any class that reads them. The
 * one field left blank, hint_color, gets its value in the static initializer at the end of the
 * class. Reading it therefore causes this class to be initialized and yields the value at run
 * time.
 */
package app.resources2;

/**
 * Holds only static final ints, one per color name, so callers use the class as a namespace. The
 * numbers strictly increase from the first field to the last, which means no two names share an
 * identifier.
 */
public final class ColorIds {
    /**
     * Starts the ascending sequence at 2131099652, with each later field holding a larger value
     * than the one above it, so a lookup table built from these fields gets unique keys.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_input_method_navigation_guard = 2131099659;
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    public static final int abc_search_url_text = 2131099664;
    public static final int abc_search_url_text_normal = 2131099665;
    public static final int abc_search_url_text_pressed = 2131099666;
    public static final int abc_search_url_text_selected = 2131099667;
    public static final int abc_secondary_text_material_dark = 2131099668;
    public static final int abc_secondary_text_material_light = 2131099669;
    public static final int abc_tint_btn_checkable = 2131099670;
    public static final int abc_tint_default = 2131099671;
    public static final int abc_tint_edittext = 2131099672;
    public static final int abc_tint_seek_thumb = 2131099673;
    public static final int abc_tint_spinner = 2131099674;
    public static final int abc_tint_switch_track = 2131099675;
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    /**
     * Shows a gap in the numbering: accent_material_light above is 2131099677 and this field is
     * 2131099679, so 2131099678 is not assigned to any name in this class. Code that iterates
     * identifiers must not assume they are consecutive.
     */
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * Ordering follows the names alphabetically rather than by prefix group, so bg_gray at
     * 2131099691 sits just after background_material_light at 2131099687.
     */
    public static final int bg_gray = 2131099691;
    public static final int black = 2131099693;
    public static final int bright_foreground_disabled_material_dark = 2131099706;
    public static final int bright_foreground_disabled_material_light = 2131099707;
    public static final int bright_foreground_inverse_material_dark = 2131099708;
    public static final int bright_foreground_inverse_material_light = 2131099709;
    public static final int bright_foreground_material_dark = 2131099710;
    public static final int bright_foreground_material_light = 2131099711;
    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;
    public static final int cardview_dark_background = 2131099734;
    public static final int cardview_light_background = 2131099735;
    public static final int cardview_shadow_end_color = 2131099736;
    public static final int cardview_shadow_start_color = 2131099737;
    public static final int design_bottom_navigation_shadow_color = 2131099768;
    public static final int design_default_color_primary = 2131099769;
    public static final int design_default_color_primary_dark = 2131099770;
    public static final int design_error = 2131099771;
    public static final int design_fab_shadow_end_color = 2131099772;
    public static final int design_fab_shadow_mid_color = 2131099773;
    public static final int design_fab_shadow_start_color = 2131099774;
    public static final int design_fab_stroke_end_inner_color = 2131099775;
    public static final int design_fab_stroke_end_outer_color = 2131099776;
    public static final int design_fab_stroke_top_inner_color = 2131099777;
    public static final int design_fab_stroke_top_outer_color = 2131099778;
    public static final int design_snackbar_background_color = 2131099779;
    public static final int design_tint_password_toggle = 2131099780;
    public static final int dim_foreground_disabled_material_dark = 2131099782;
    public static final int dim_foreground_disabled_material_light = 2131099783;
    public static final int dim_foreground_material_dark = 2131099784;
    public static final int dim_foreground_material_light = 2131099785;
    public static final int divider_black = 2131099786;
    public static final int error_color_material_dark = 2131099789;
    public static final int error_color_material_light = 2131099790;
    public static final int foreground_material_dark = 2131099792;
    public static final int foreground_material_light = 2131099793;
    public static final int highlighted_text_material_dark = 2131099805;
    public static final int highlighted_text_material_light = 2131099806;
    /**
     * Declared without an initializer, so it is a blank final rather than a constant variable. It
     * cannot be used as a switch case label or an annotation value, and readers pick up its value
     * at run time instead of having it copied in. Its value, 2131099807, still fits the ascending
     * order between 2131099806 above and 2131099825 below.
     */
    public static final int hint_color;
    /**
     * Resumes the run at 2131099825 after hint_color's 2131099807, leaving 2131099808 through
     * 2131099824 unassigned here.
     */
    public static final int live_label_divider_gray = 2131099825;
    public static final int live_label_image_mask_bright_color = 2131099826;
    public static final int live_label_image_mask_color = 2131099827;
    public static final int live_label_selected_border = 2131099828;
    public static final int material_blue_grey_800 = 2131099839;
    public static final int material_blue_grey_900 = 2131099840;
    public static final int material_blue_grey_950 = 2131099841;
    public static final int material_deep_teal_200 = 2131099842;
    public static final int material_deep_teal_500 = 2131099843;
    public static final int material_grey_100 = 2131099844;
    public static final int material_grey_300 = 2131099845;
    public static final int material_grey_50 = 2131099846;
    public static final int material_grey_600 = 2131099847;
    public static final int material_grey_800 = 2131099848;
    public static final int material_grey_850 = 2131099849;
    public static final int material_grey_900 = 2131099850;
    /**
     * Begins a consecutive block from 2131099853 to 2131099878 in which each field is exactly one
     * above the previous one.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099853;
    public static final int mtrl_bottom_nav_item_tint = 2131099854;
    public static final int mtrl_btn_bg_color_disabled = 2131099855;
    public static final int mtrl_btn_bg_color_selector = 2131099856;
    public static final int mtrl_btn_ripple_color = 2131099857;
    public static final int mtrl_btn_stroke_color_selector = 2131099858;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099859;
    public static final int mtrl_btn_text_color_disabled = 2131099860;
    public static final int mtrl_btn_text_color_selector = 2131099861;
    public static final int mtrl_btn_transparent_bg_color = 2131099862;
    public static final int mtrl_chip_background_color = 2131099863;
    public static final int mtrl_chip_close_icon_tint = 2131099864;
    public static final int mtrl_chip_ripple_color = 2131099865;
    public static final int mtrl_chip_text_color = 2131099866;
    public static final int mtrl_fab_ripple_color = 2131099867;
    public static final int mtrl_scrim_color = 2131099868;
    public static final int mtrl_tabs_colored_ripple_color = 2131099869;
    public static final int mtrl_tabs_icon_color_selector = 2131099870;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099871;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099872;
    public static final int mtrl_tabs_ripple_color = 2131099873;
    public static final int mtrl_text_btn_text_color_selector = 2131099874;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099875;
    public static final int mtrl_textinput_disabled_color = 2131099876;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099877;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099878;
    public static final int notification_action_color_filter = 2131099884;
    public static final int notification_icon_bg_color = 2131099885;
    public static final int primary_dark_material_dark = 2131099893;
    public static final int primary_dark_material_light = 2131099894;
    public static final int primary_material_dark = 2131099895;
    public static final int primary_material_light = 2131099896;
    public static final int primary_text_default_material_dark = 2131099897;
    public static final int primary_text_default_material_light = 2131099898;
    public static final int primary_text_disabled_material_dark = 2131099899;
    public static final int primary_text_disabled_material_light = 2131099900;
    public static final int refresh_text_color = 2131099910;
    public static final int ripple_material_dark = 2131099911;
    public static final int ripple_material_light = 2131099912;
    public static final int secondary_text_default_material_dark = 2131099913;
    public static final int secondary_text_default_material_light = 2131099914;
    public static final int secondary_text_disabled_material_dark = 2131099915;
    public static final int secondary_text_disabled_material_light = 2131099916;
    public static final int switch_thumb_disabled_material_dark = 2131099931;
    public static final int switch_thumb_disabled_material_light = 2131099932;
    public static final int switch_thumb_material_dark = 2131099933;
    public static final int switch_thumb_material_light = 2131099934;
    public static final int switch_thumb_normal_material_dark = 2131099935;
    public static final int switch_thumb_normal_material_light = 2131099936;
    public static final int text_gray = 2131099939;
    public static final int tooltip_background_dark = 2131099941;
    public static final int tooltip_background_light = 2131099942;
    /**
     * Holds the largest value in the class, 2131099952, as the alphabetically last name.
     */
    public static final int white = 2131099952;

    static {
        // Supplies the only value the declarations leave out. Java requires a blank static final
        // to be definitely assigned exactly once in static initialization, so deleting this line
        // or assigning the field a second time fails compilation. Changing the number here takes
        // effect for readers without recompiling them, unlike the constants above.
        hint_color = 2131099807;
    }
}
