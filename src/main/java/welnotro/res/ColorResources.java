/*
 * Maps names to int resource ids for Android calls that take a color resource id. The class is
 * final, declares only static final int fields and a static initializer, and has no methods. Each
 * value is a resource id, not a color: code that needs an ARGB color has to resolve the id through
 * the app's resources first. Every field except app_theme_color is a constant expression, so it
 * can be a switch case label and is copied into the classes that read it when they are compiled.
 */
package welnotro.res;

/**
 * Holds color resource ids as ints, for code that expects a resource id.
 */
public final class ColorResources {

    /**
     * Fields with a literal initializer are compile-time constants. Java copies their values into
     * every class that reads them, so a changed value reaches those classes only after they are
     * recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    /**
     * Each _dark and _light pair holds adjacent ids, here 2131099652 and 2131099653, so the two
     * members of a pair differ by exactly one.
     */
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
    /**
     * The ids do not form a contiguous run: no field here holds 2131099678 to 2131099680, the
     * values between this id and app_theme_color.
     */
    public static final int accent_material_light = 2131099677;
    /**
     * Left blank and assigned in the static block, so this is not a constant expression. Readers
     * load it at run time, and it cannot serve as a switch case label.
     */
    public static final int app_theme_color;
    /**
     * This value is one above app_theme_color's 2131099681, which is set in the static block and
     * not on its own line.
     */
    public static final int attr_blue = 2131099682;
    public static final int azure = 2131099683;
    public static final int background_floating_material_dark = 2131099684;
    public static final int background_floating_material_light = 2131099685;
    public static final int background_material_dark = 2131099686;
    public static final int background_material_light = 2131099687;
    public static final int background_tab_pressed = 2131099688;
    public static final int barrage_control_off = 2131099689;
    public static final int barrage_control_on = 2131099690;
    /**
     * The ids skip 2131099691 here, after barrage_control_on at 2131099690.
     */
    public static final int bg_more_dialog_press = 2131099692;
    public static final int black = 2131099693;
    public static final int black20 = 2131099694;
    /**
     * The ids jump from 2131099694 on black20 to 2131099705, so the next field in the list is not
     * always the next id.
     */
    public static final int blue = 2131099705;
    public static final int bright_foreground_disabled_material_dark = 2131099706;
    public static final int bright_foreground_disabled_material_light = 2131099707;
    public static final int bright_foreground_inverse_material_dark = 2131099708;
    public static final int bright_foreground_inverse_material_light = 2131099709;
    public static final int bright_foreground_material_dark = 2131099710;
    public static final int bright_foreground_material_light = 2131099711;
    public static final int btn_disable_gray = 2131099712;
    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;
    public static final int button_submit = 2131099715;
    public static final int button_text = 2131099716;
    /**
     * Another jump, from 2131099716 to 2131099739. No field here holds a value in that range.
     */
    public static final int char_seperate_text = 2131099739;
    public static final int chat_block_bg = 2131099740;
    public static final int chat_effect_msg_content = 2131099741;
    public static final int chat_msg_content = 2131099742;
    public static final int chat_msg_user_name = 2131099743;
    public static final int chat_name = 2131099744;
    public static final int claw_buddle_text_color = 2131099745;
    /**
     * These three names are camelCase, unlike most fields, and Java names are case-sensitive, so
     * callers must spell them exactly as declared.
     */
    public static final int colorAccent = 2131099746;
    public static final int colorPrimary = 2131099747;
    public static final int colorPrimaryDark = 2131099748;
    /**
     * The name spells a color, but the field holds a resource id. Passing it where an ARGB int is
     * expected draws an unrelated color.
     */
    public static final int color_33000000 = 2131099749;
    public static final int color_4a = 2131099750;
    public static final int color_e6ffffff = 2131099756;
    public static final int color_faffffff = 2131099757;
    public static final int color_green_text = 2131099759;
    public static final int color_white = 2131099761;
    public static final int common_blue = 2131099762;
    public static final int common_dialog_btn_bg_press = 2131099763;
    public static final int common_green = 2131099764;
    public static final int dialog_theme = 2131099781;
    public static final int dim_foreground_disabled_material_dark = 2131099782;
    public static final int dim_foreground_disabled_material_light = 2131099783;
    public static final int dim_foreground_material_dark = 2131099784;
    public static final int dim_foreground_material_light = 2131099785;
    public static final int download_failed = 2131099788;
    public static final int error_color_material_dark = 2131099789;
    public static final int error_color_material_light = 2131099790;
    public static final int foreground_material_dark = 2131099792;
    public static final int foreground_material_light = 2131099793;
    public static final int golden_nobility_text_color = 2131099795;
    public static final int gray = 2131099796;
    public static final int gray_7 = 2131099797;
    public static final int gray_followed_kuaibao = 2131099798;
    public static final int green = 2131099799;
    public static final int half_common_green = 2131099800;
    public static final int half_kuaibao_orange = 2131099801;
    public static final int half_trans_black = 2131099802;
    public static final int half_transparent = 2131099803;
    public static final int half_white = 2131099804;
    public static final int highlighted_text_material_dark = 2131099805;
    public static final int highlighted_text_material_light = 2131099806;
    public static final int input_bar_send_btn_bg = 2131099809;
    public static final int input_bar_send_btn_top_five_bg = 2131099810;
    public static final int kuaibao_orange = 2131099813;
    public static final int lyric_cut_select = 2131099831;
    public static final int lyric_cut_unselect = 2131099832;
    public static final int lyric_hilight_text_color = 2131099833;
    public static final int lyric_interim_text_color = 2131099834;
    public static final int lyric_score_high = 2131099835;
    public static final int lyric_score_low = 2131099836;
    public static final int lyric_score_middle = 2131099837;
    public static final int lyric_text_color = 2131099838;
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
    public static final int mine_listview_bg = 2131099851;
    public static final int mine_underline_color = 2131099852;
    /**
     * The upper-case suffixes are part of the names, so nobility_DIAMOND and a lower-case spelling
     * would be different identifiers.
     */
    public static final int nobility_DIAMOND = 2131099879;
    public static final int nobility_GOLD = 2131099880;
    public static final int nobility_PLATINUM = 2131099881;
    public static final int nobility_STARDIAMOND = 2131099882;
    public static final int nobility_text_bg_color = 2131099883;
    public static final int notification_action_color_filter = 2131099884;
    public static final int notification_icon_bg_color = 2131099885;
    public static final int notification_material_background_media_default_color = 2131099886;
    public static final int notify_wording_text = 2131099887;
    public static final int od_select_photo_divider = 2131099888;
    public static final int od_selectphoto_btncolor = 2131099889;
    public static final int od_selectphoto_textcolor = 2131099890;
    public static final int od_titlebar_bg = 2131099891;
    public static final int primary_dark_material_dark = 2131099893;
    public static final int primary_dark_material_light = 2131099894;
    public static final int primary_material_dark = 2131099895;
    public static final int primary_material_light = 2131099896;
    public static final int primary_text_default_material_dark = 2131099897;
    public static final int primary_text_default_material_light = 2131099898;
    public static final int primary_text_disabled_material_dark = 2131099899;
    public static final int primary_text_disabled_material_light = 2131099900;
    public static final int privilege_little_yellow = 2131099901;
    public static final int quiz_question_text_highlight = 2131099904;
    public static final int raffle_dialog_bg = 2131099905;
    public static final int raffle_header_bg = 2131099906;
    public static final int rank_user_color = 2131099907;
    /**
     * Another camelCase name among the underscored ones, to be referred to exactly as written.
     */
    public static final int rectAngleToastBgColor = 2131099908;
    public static final int red = 2131099909;
    public static final int ripple_material_dark = 2131099911;
    public static final int ripple_material_light = 2131099912;
    public static final int secondary_text_default_material_dark = 2131099913;
    public static final int secondary_text_default_material_light = 2131099914;
    public static final int secondary_text_disabled_material_dark = 2131099915;
    public static final int secondary_text_disabled_material_light = 2131099916;
    public static final int selector_anchor_option_tab = 2131099918;
    public static final int skin_font_c1 = 2131099920;
    public static final int skin_font_c2 = 2131099921;
    public static final int skin_font_c3 = 2131099922;
    public static final int skin_font_c4 = 2131099923;
    public static final int skin_font_c5 = 2131099924;
    public static final int skin_font_c6 = 2131099925;
    public static final int start_live_green_normal = 2131099928;
    public static final int start_live_green_press = 2131099929;
    public static final int switch_thumb_disabled_material_dark = 2131099931;
    public static final int switch_thumb_disabled_material_light = 2131099932;
    public static final int switch_thumb_material_dark = 2131099933;
    public static final int switch_thumb_material_light = 2131099934;
    public static final int switch_thumb_normal_material_dark = 2131099935;
    public static final int switch_thumb_normal_material_light = 2131099936;
    public static final int text_disable_gray = 2131099938;
    public static final int toast_text_color = 2131099940;
    public static final int tooltip_background_dark = 2131099941;
    public static final int tooltip_background_light = 2131099942;
    public static final int trans_common_green = 2131099944;
    public static final int trans_gift_bg_mask = 2131099945;
    /**
     * The field holds an id like the others, not the color value 0. Only a color resolved from
     * this id gives transparency.
     */
    public static final int transparent = 2131099946;
    public static final int upload_progress = 2131099948;
    public static final int video_gallery_mask = 2131099950;
    public static final int white = 2131099952;
    public static final int white90 = 2131099953;
    public static final int white_alpha_50 = 2131099955;
    /**
     * Last field before the static block. Its id, 2131099956, is the highest one in the class.
     */
    public static final int white_gray = 2131099956;

    static {
        // Must be assigned exactly once here; a static final field left unassigned or assigned
        // twice does not compile.
        app_theme_color = 2131099681;
    }
}
