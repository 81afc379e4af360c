/*
 * Groups named int constants, one per color name, with nothing but these fields. The values rise
 * strictly in declaration order, so no two names share a value. All of them share the upper half
 * 0x7f06 and differ only in the lower 16 bits. The names run in alphabetical order, which the
 * numbers follow.
 */
package e.n.e.sticker;

/**
 * Each field is a static final int set from a literal, so Java copies the value into every class
 * that reads it at compile time. A changed value here reaches those classes only after they are
 * rebuilt too.
 */
public final class Colors {
  /**
   * The 24 names starting with abc_ take every value from 0x7f060004 to 0x7f06001b with no gaps.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
  public static final int abc_btn_colored_text_material = 0x7f060007;
  public static final int abc_color_highlight_material = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_input_method_navigation_guard = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
  public static final int abc_primary_text_material_dark = 0x7f06000e;
  public static final int abc_primary_text_material_light = 0x7f06000f;
  public static final int abc_search_url_text = 0x7f060010;
  public static final int abc_search_url_text_normal = 0x7f060011;
  public static final int abc_search_url_text_pressed = 0x7f060012;
  public static final int abc_search_url_text_selected = 0x7f060013;
  public static final int abc_secondary_text_material_dark = 0x7f060014;
  public static final int abc_secondary_text_material_light = 0x7f060015;
  public static final int abc_tint_btn_checkable = 0x7f060016;
  public static final int abc_tint_default = 0x7f060017;
  public static final int abc_tint_edittext = 0x7f060018;
  public static final int abc_tint_seek_thumb = 0x7f060019;
  public static final int abc_tint_spinner = 0x7f06001a;
  public static final int abc_tint_switch_track = 0x7f06001b;
  /**
   * Names ending in _dark and _light come in pairs of neighbouring values, with the dark one lower
   * by one; here accent is 0x7f06001c dark and 0x7f06001d light.
   */
  public static final int accent_material_dark = 0x7f06001c;
  public static final int accent_material_light = 0x7f06001d;
  /**
   * The values jump from 0x7f06001d to 0x7f060024, so the numbers are not contiguous across the
   * whole class.
   */
  public static final int background_floating_material_dark = 0x7f060024;
  public static final int background_floating_material_light = 0x7f060025;
  public static final int background_material_dark = 0x7f060026;
  public static final int background_material_light = 0x7f060027;
  /**
   * black and blue are alphabetical neighbours but sit at 0x7f06002d and 0x7f060039, twelve apart.
   */
  public static final int black = 0x7f06002d;
  public static final int blue = 0x7f060039;
  public static final int bright_foreground_disabled_material_dark = 0x7f06003a;
  public static final int bright_foreground_disabled_material_light = 0x7f06003b;
  public static final int bright_foreground_inverse_material_dark = 0x7f06003c;
  public static final int bright_foreground_inverse_material_light = 0x7f06003d;
  public static final int bright_foreground_material_dark = 0x7f06003e;
  public static final int bright_foreground_material_light = 0x7f06003f;
  public static final int button_material_dark = 0x7f060041;
  public static final int button_material_light = 0x7f060042;
  public static final int button_submit = 0x7f060043;
  public static final int button_text = 0x7f060044;
  /**
   * colorAccent, colorPrimary and colorPrimaryDark take three consecutive values, 0x7f060062 to
   * 0x7f060064.
   */
  public static final int colorAccent = 0x7f060062;
  public static final int colorPrimary = 0x7f060063;
  public static final int colorPrimaryDark = 0x7f060064;
  /**
   * common_green, half_common_green and trans_common_green are separate constants with unrelated
   * values, 0x7f060074, 0x7f060098 and 0x7f060128, since each falls at its own alphabetical place.
   */
  public static final int common_green = 0x7f060074;
  public static final int dialog_theme = 0x7f060085;
  public static final int dim_foreground_disabled_material_dark = 0x7f060086;
  public static final int dim_foreground_disabled_material_light = 0x7f060087;
  public static final int dim_foreground_material_dark = 0x7f060088;
  public static final int dim_foreground_material_light = 0x7f060089;
  public static final int error_color_material_dark = 0x7f06008d;
  public static final int error_color_material_light = 0x7f06008e;
  public static final int foreground_material_dark = 0x7f060090;
  public static final int foreground_material_light = 0x7f060091;
  public static final int green = 0x7f060097;
  public static final int half_common_green = 0x7f060098;
  public static final int highlighted_text_material_dark = 0x7f06009d;
  public static final int highlighted_text_material_light = 0x7f06009e;
  public static final int input_bar_send_btn_bg = 0x7f0600a1;
  /**
   * The eight lyric_ names fill 0x7f0600b7 through 0x7f0600be without a gap.
   */
  public static final int lyric_cut_select = 0x7f0600b7;
  public static final int lyric_cut_unselect = 0x7f0600b8;
  public static final int lyric_hilight_text_color = 0x7f0600b9;
  public static final int lyric_interim_text_color = 0x7f0600ba;
  public static final int lyric_score_high = 0x7f0600bb;
  public static final int lyric_score_low = 0x7f0600bc;
  public static final int lyric_score_middle = 0x7f0600bd;
  public static final int lyric_text_color = 0x7f0600be;
  /**
   * The material_ names fill 0x7f0600bf through 0x7f0600ca, twelve in a row. They follow text
   * order rather than numeric order, so material_grey_50 at 0x7f0600c6 sits after
   * material_grey_300 and before material_grey_600.
   */
  public static final int material_blue_grey_800 = 0x7f0600bf;
  public static final int material_blue_grey_900 = 0x7f0600c0;
  public static final int material_blue_grey_950 = 0x7f0600c1;
  public static final int material_deep_teal_200 = 0x7f0600c2;
  public static final int material_deep_teal_500 = 0x7f0600c3;
  public static final int material_grey_100 = 0x7f0600c4;
  public static final int material_grey_300 = 0x7f0600c5;
  public static final int material_grey_50 = 0x7f0600c6;
  public static final int material_grey_600 = 0x7f0600c7;
  public static final int material_grey_800 = 0x7f0600c8;
  public static final int material_grey_850 = 0x7f0600c9;
  public static final int material_grey_900 = 0x7f0600ca;
  /**
   * The three notification_ names are consecutive, 0x7f0600ec to 0x7f0600ee.
   */
  public static final int notification_action_color_filter = 0x7f0600ec;
  public static final int notification_icon_bg_color = 0x7f0600ed;
  public static final int notification_material_background_media_default_color = 0x7f0600ee;
  public static final int primary_dark_material_dark = 0x7f0600f5;
  public static final int primary_dark_material_light = 0x7f0600f6;
  public static final int primary_material_dark = 0x7f0600f7;
  public static final int primary_material_light = 0x7f0600f8;
  /**
   * The primary_text pairs keep the dark-then-light order across four consecutive values,
   * 0x7f0600f9 to 0x7f0600fc.
   */
  public static final int primary_text_default_material_dark = 0x7f0600f9;
  public static final int primary_text_default_material_light = 0x7f0600fa;
  public static final int primary_text_disabled_material_dark = 0x7f0600fb;
  public static final int primary_text_disabled_material_light = 0x7f0600fc;
  public static final int privilege_little_yellow = 0x7f0600fd;
  public static final int rectAngleToastBgColor = 0x7f060104;
  public static final int red = 0x7f060105;
  public static final int ripple_material_dark = 0x7f060107;
  public static final int ripple_material_light = 0x7f060108;
  public static final int secondary_text_default_material_dark = 0x7f060109;
  public static final int secondary_text_default_material_light = 0x7f06010a;
  public static final int secondary_text_disabled_material_dark = 0x7f06010b;
  public static final int secondary_text_disabled_material_light = 0x7f06010c;
  /**
   * skin_font_c1 to skin_font_c6 map in order to 0x7f060110 through 0x7f060115, so c1 is the base
   * and cN is the base plus N minus one.
   */
  public static final int skin_font_c1 = 0x7f060110;
  public static final int skin_font_c2 = 0x7f060111;
  public static final int skin_font_c3 = 0x7f060112;
  public static final int skin_font_c4 = 0x7f060113;
  public static final int skin_font_c5 = 0x7f060114;
  public static final int skin_font_c6 = 0x7f060115;
  /**
   * The six switch_thumb_ names run from 0x7f06011b to 0x7f060120 as three dark and light pairs.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f06011b;
  public static final int switch_thumb_disabled_material_light = 0x7f06011c;
  public static final int switch_thumb_material_dark = 0x7f06011d;
  public static final int switch_thumb_material_light = 0x7f06011e;
  public static final int switch_thumb_normal_material_dark = 0x7f06011f;
  public static final int switch_thumb_normal_material_light = 0x7f060120;
  public static final int tooltip_background_dark = 0x7f060125;
  public static final int tooltip_background_light = 0x7f060126;
  public static final int trans_common_green = 0x7f060128;
  /**
   * transparent at 0x7f06012a is two above trans_common_green, keeping the text order of the two
   * names.
   */
  public static final int transparent = 0x7f06012a;
  public static final int video_gallery_mask = 0x7f06012e;
  public static final int white = 0x7f060130;
  /**
   * white_alpha_50 holds the highest value in the class, 0x7f060133.
   */
  public static final int white_alpha_50 = 0x7f060133;
}
