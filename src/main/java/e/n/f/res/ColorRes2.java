/*
 * Declares named int constants listed alphabetically, with values that rise in the same order,
 * gaps included. Each value given in its declaration is a compile-time constant that Java copies
 * into classes compiled against it, so changing a number here needs those classes rebuilt.
 * half_transparent alone is a blank final assigned by the static initializer. Other classes
 * therefore read it at run time, and that read initializes this class.
 */
package e.n.f.res;

/**
 * All members are static; final blocks subclassing.
 */
public final class ColorRes2 {
    /**
     * abc_ entries run without a gap from 2131099652 to 2131099675, and the accent_ pair continues
     * to 2131099677.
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
    /**
     * Every _dark and _light pair here holds adjacent values with _light one higher, e.g.
     * accent_material_dark 2131099676 and accent_material_light 2131099677.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    /**
     * black 2131099693 and blue 2131099705 are neighbors in name order but twelve apart: values
     * rise with the names, though not always by one.
     */
    public static final int black = 2131099693;
    public static final int blue = 2131099705;
    /**
     * bright_foreground_ entries form three adjacent _dark/_light pairs from 2131099706 to
     * 2131099711.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099706;
    public static final int bright_foreground_disabled_material_light = 2131099707;
    public static final int bright_foreground_inverse_material_dark = 2131099708;
    public static final int bright_foreground_inverse_material_light = 2131099709;
    public static final int bright_foreground_material_dark = 2131099710;
    public static final int bright_foreground_material_light = 2131099711;
    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;
    public static final int button_submit = 2131099715;
    public static final int button_text = 2131099716;
    public static final int common_green = 2131099764;
    public static final int dialog_theme = 2131099781;
    /**
     * dim_foreground_ pairs continue the run from 2131099781 to 2131099785 that dialog_theme
     * begins.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099782;
    public static final int dim_foreground_disabled_material_light = 2131099783;
    public static final int dim_foreground_material_dark = 2131099784;
    public static final int dim_foreground_material_light = 2131099785;
    public static final int error_color_material_dark = 2131099789;
    public static final int error_color_material_light = 2131099790;
    public static final int foreground_material_dark = 2131099792;
    public static final int foreground_material_light = 2131099793;
    public static final int green = 2131099799;
    public static final int half_common_green = 2131099800;
    /**
     * This is a blank final, which Java requires to be assigned exactly once before class
     * initialization ends; the static block does that. Because it is not a constant, it cannot
     * serve as a switch case label. Its value 2131099803 still falls between half_common_green
     * 2131099800 and highlighted_text_material_dark 2131099805, keeping the ascending order.
     */
    public static final int half_transparent;
    public static final int highlighted_text_material_dark = 2131099805;
    public static final int highlighted_text_material_light = 2131099806;
    /**
     * The eight lyric_ entries take 2131099831 through 2131099838 with no gap.
     */
    public static final int lyric_cut_select = 2131099831;
    public static final int lyric_cut_unselect = 2131099832;
    public static final int lyric_hilight_text_color = 2131099833;
    public static final int lyric_interim_text_color = 2131099834;
    public static final int lyric_score_high = 2131099835;
    public static final int lyric_score_low = 2131099836;
    public static final int lyric_score_middle = 2131099837;
    public static final int lyric_text_color = 2131099838;
    /**
     * material_ entries continue on from the lyric_ run up to 2131099850. They are sorted as text,
     * so grey_50 at 2131099846 comes after grey_300 at 2131099845.
     */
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
     * The three notification_ entries are consecutive, 2131099884 to 2131099886, with no
     * _dark/_light split.
     */
    public static final int notification_action_color_filter = 2131099884;
    public static final int notification_icon_bg_color = 2131099885;
    public static final int notification_material_background_media_default_color = 2131099886;
    /**
     * primary_ entries fill 2131099893 to 2131099900 as four _dark/_light pairs.
     */
    public static final int primary_dark_material_dark = 2131099893;
    public static final int primary_dark_material_light = 2131099894;
    public static final int primary_material_dark = 2131099895;
    public static final int primary_material_light = 2131099896;
    public static final int primary_text_default_material_dark = 2131099897;
    public static final int primary_text_default_material_light = 2131099898;
    public static final int primary_text_disabled_material_dark = 2131099899;
    public static final int primary_text_disabled_material_light = 2131099900;
    public static final int red = 2131099909;
    public static final int ripple_material_dark = 2131099911;
    public static final int ripple_material_light = 2131099912;
    public static final int secondary_text_default_material_dark = 2131099913;
    public static final int secondary_text_default_material_light = 2131099914;
    public static final int secondary_text_disabled_material_dark = 2131099915;
    public static final int secondary_text_disabled_material_light = 2131099916;
    public static final int skin_bar_text = 2131099919;
    /**
     * skin_font_c1 to skin_font_c6 hold 2131099920 to 2131099925, so suffix n maps to 2131099919 +
     * n; 2131099919 itself is skin_bar_text.
     */
    public static final int skin_font_c1 = 2131099920;
    public static final int skin_font_c2 = 2131099921;
    public static final int skin_font_c3 = 2131099922;
    public static final int skin_font_c4 = 2131099923;
    public static final int skin_font_c5 = 2131099924;
    public static final int skin_font_c6 = 2131099925;
    /**
     * switch_thumb_ entries form three _dark/_light pairs across 2131099931 to 2131099936.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099931;
    public static final int switch_thumb_disabled_material_light = 2131099932;
    public static final int switch_thumb_material_dark = 2131099933;
    public static final int switch_thumb_material_light = 2131099934;
    public static final int switch_thumb_normal_material_dark = 2131099935;
    public static final int switch_thumb_normal_material_light = 2131099936;
    public static final int tooltip_background_dark = 2131099941;
    public static final int tooltip_background_light = 2131099942;
    /**
     * Values keep rising to the end, where white holds 2131099952, the largest in the class.
     */
    public static final int trans_common_green = 2131099944;
    public static final int transparent = 2131099946;
    public static final int white = 2131099952;

    static {
        // Runs once, when the class is initialized. Java does not initialize the class for a read
        // of a constant-initialized field, but does for a read of half_transparent.
        half_transparent = 2131099803;
    }
}
