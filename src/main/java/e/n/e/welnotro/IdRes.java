/*
 * Holds fixed int resource ids, one public static final field per name, for code that passes ids
 * around as plain numbers. As in DrawableRes2, most fields are compile-time constants inlined into
 * callers. anchor_rank and hour_rank_flipper are set in static blocks instead, so they are read
 * from this class at run time. Values rise down the list but are not contiguous. Names are ordered
 * as text, so numeric suffixes do not map linearly onto values.
 */
package e.n.e.welnotro;

/**
 * auto generated resource id
 *
 */

public final class IdRes {
  public static final int accessibility_action_clickable_span = 2131296269;
  /**
   * The suffix does not predict the value: _0 is 2131296270 and _1 is 2131296271, but the next
   * value, 2131296272, belongs to _10, while _2 is 2131296282. Computing base plus index gives the
   * right id only for 0 and 1.
   */
  public static final int accessibility_custom_action_0 = 2131296270;
  public static final int accessibility_custom_action_1 = 2131296271;
  public static final int accessibility_custom_action_10 = 2131296272;
  public static final int accessibility_custom_action_11 = 2131296273;
  public static final int accessibility_custom_action_12 = 2131296274;
  public static final int accessibility_custom_action_13 = 2131296275;
  public static final int accessibility_custom_action_14 = 2131296276;
  public static final int accessibility_custom_action_15 = 2131296277;
  public static final int accessibility_custom_action_16 = 2131296278;
  public static final int accessibility_custom_action_17 = 2131296279;
  public static final int accessibility_custom_action_18 = 2131296280;
  public static final int accessibility_custom_action_19 = 2131296281;
  public static final int accessibility_custom_action_2 = 2131296282;
  public static final int accessibility_custom_action_20 = 2131296283;
  public static final int accessibility_custom_action_21 = 2131296284;
  public static final int accessibility_custom_action_22 = 2131296285;
  public static final int accessibility_custom_action_23 = 2131296286;
  public static final int accessibility_custom_action_24 = 2131296287;
  public static final int accessibility_custom_action_25 = 2131296288;
  public static final int accessibility_custom_action_26 = 2131296289;
  public static final int accessibility_custom_action_27 = 2131296290;
  public static final int accessibility_custom_action_28 = 2131296291;
  public static final int accessibility_custom_action_29 = 2131296292;
  public static final int accessibility_custom_action_3 = 2131296293;
  public static final int accessibility_custom_action_30 = 2131296294;
  public static final int accessibility_custom_action_31 = 2131296295;
  /**
   * _4 to _9 fill 2131296296 to 2131296301, coming after _30 and _31 because of text ordering.
   */
  public static final int accessibility_custom_action_4 = 2131296296;
  public static final int accessibility_custom_action_5 = 2131296297;
  public static final int accessibility_custom_action_6 = 2131296298;
  public static final int accessibility_custom_action_7 = 2131296299;
  public static final int accessibility_custom_action_8 = 2131296300;
  public static final int accessibility_custom_action_9 = 2131296301;
  /**
   * action0 sits 10 above accessibility_custom_action_9 and is a separate entry, not part of that
   * numbered series.
   */
  public static final int action0 = 2131296311;
  public static final int action_bar = 2131296312;
  public static final int action_bar_activity_content = 2131296313;
  public static final int action_bar_container = 2131296314;
  public static final int action_bar_root = 2131296315;
  public static final int action_bar_spinner = 2131296316;
  public static final int action_bar_subtitle = 2131296317;
  public static final int action_bar_title = 2131296318;
  public static final int action_container = 2131296321;
  public static final int action_context_bar = 2131296322;
  public static final int action_divider = 2131296323;
  public static final int action_image = 2131296325;
  public static final int action_menu_divider = 2131296326;
  public static final int action_menu_presenter = 2131296327;
  public static final int action_mode_bar = 2131296328;
  public static final int action_mode_bar_stub = 2131296329;
  public static final int action_mode_close_button = 2131296330;
  public static final int action_text = 2131296333;
  public static final int actions = 2131296334;
  public static final int activity_chooser_view_content = 2131296335;
  public static final int add = 2131296336;
  public static final int alertTitle = 2131296344;
  /**
   * Like the static-block fields in DrawableRes2, this blank final is not a constant variable: it
   * cannot be a switch case label, and reading it initializes IdRes.
   */
  public static final int anchor_rank;
  static {
    anchor_rank = 2131296364;
  }
  public static final int async = 2131296376;
  public static final int background_cover = 2131296397;
  public static final int background_mask = 2131296398;
  public static final int blocking = 2131296417;
  public static final int bottom = 2131296421;
  public static final int btn_action = 2131296434;
  public static final int buttonPanel = 2131296472;
  public static final int cancel_action = 2131296478;
  public static final int checkbox = 2131296514;
  public static final int chronometer = 2131296515;
  public static final int container = 2131296538;
  public static final int content = 2131296539;
  public static final int contentPanel = 2131296541;
  public static final int ctrl_root_view = 2131296553;
  public static final int custom = 2131296554;
  public static final int customPanel = 2131296555;
  public static final int customized_view_layout = 2131296558;
  public static final int decor_content_parent = 2131296570;
  public static final int default_activity_button = 2131296571;
  public static final int dialog_bottom_btn_zone = 2131296589;
  public static final int dialog_button = 2131296590;
  public static final int dialog_horz_divider = 2131296596;
  public static final int dialog_left_btn = 2131296598;
  public static final int dialog_left_vert_divider = 2131296599;
  public static final int dialog_middle_btn = 2131296601;
  public static final int dialog_msg_text = 2131296602;
  public static final int dialog_msg_text_without_title = 2131296603;
  public static final int dialog_right_btn = 2131296607;
  public static final int dialog_right_vert_divider = 2131296608;
  public static final int dialog_root_view = 2131296610;
  public static final int dialog_title = 2131296611;
  public static final int divider_line = 2131296618;
  public static final int edit_query = 2131296629;
  public static final int empty_layout = 2131296639;
  public static final int end = 2131296644;
  public static final int end_padder = 2131296645;
  public static final int expand_activities_button = 2131296664;
  public static final int expanded_menu = 2131296665;
  public static final int forever = 2131296723;
  public static final int group_divider = 2131296757;
  public static final int home = 2131296775;
  /**
   * Same pattern as anchor_rank: 2131296786 is assigned once during class initialization instead
   * of being copied into readers.
   */
  public static final int hour_rank_flipper;
  static {
    hour_rank_flipper = 2131296786;
  }
  /**
   * The four hwdl fields form an unbroken run from 2131296788 to 2131296791.
   */
  public static final int hwdl_back_iv = 2131296788;
  public static final int hwdl_bar_ll = 2131296789;
  public static final int hwdl_close_iv = 2131296790;
  public static final int hwdl_title_tv = 2131296791;
  public static final int icon = 2131296792;
  public static final int icon_group = 2131296794;
  public static final int image = 2131296813;
  public static final int info = 2131296824;
  public static final int italic = 2131296829;
  public static final int iv_type = 2131296884;
  public static final int key_data_package = 2131296886;
  public static final int left = 2131296920;
  public static final int leftImage = 2131296921;
  public static final int leftImage_hide = 2131296922;
  public static final int leftText = 2131296923;
  /**
   * The same name in DrawableRes2 holds 2131231227, so names are reused across these classes with
   * unrelated values.
   */
  public static final int level_arrow = 2131296932;
  /**
   * line1 and line3 are adjacent (2131296935 and 2131296936), and this class has no line2 field.
   */
  public static final int line1 = 2131296935;
  public static final int line3 = 2131296936;
  public static final int listMode = 2131296959;
  public static final int list_item = 2131296961;
  public static final int media_actions = 2131297053;
  public static final int message = 2131297058;
  public static final int module_widget_lyric_internal = 2131297070;
  public static final int module_widget_lyric_scroll = 2131297071;
  public static final int multiply = 2131297081;
  public static final int none = 2131297104;
  public static final int normal = 2131297105;
  public static final int notification_background = 2131297106;
  public static final int notification_main_column = 2131297107;
  public static final int notification_main_column_container = 2131297108;
  public static final int parentPanel = 2131297150;
  public static final int progress_circular = 2131297219;
  public static final int progress_horizontal = 2131297220;
  public static final int radio = 2131297229;
  public static final int render_view = 2131297249;
  public static final int restart = 2131297250;
  public static final int reverse = 2131297252;
  public static final int right = 2131297254;
  /**
   * rightImage_first_red_point falls between rightImage_first and rightImage_hide because names
   * sort as text: 2131297256, 2131297257, 2131297258.
   */
  public static final int rightImage = 2131297255;
  public static final int rightImage_first = 2131297256;
  public static final int rightImage_first_red_point = 2131297257;
  public static final int rightImage_hide = 2131297258;
  public static final int rightText = 2131297259;
  public static final int right_icon = 2131297262;
  public static final int right_red_point = 2131297267;
  public static final int right_side = 2131297269;
  public static final int screen = 2131297304;
  public static final int scrollIndicatorDown = 2131297319;
  public static final int scrollIndicatorUp = 2131297320;
  public static final int scrollView = 2131297321;
  public static final int search_badge = 2131297324;
  public static final int search_bar = 2131297325;
  public static final int search_button = 2131297326;
  public static final int search_close_btn = 2131297327;
  public static final int search_edit_frame = 2131297329;
  public static final int search_go_btn = 2131297331;
  public static final int search_mag_icon = 2131297336;
  public static final int search_plate = 2131297337;
  public static final int search_src_text = 2131297338;
  public static final int search_voice_btn = 2131297340;
  public static final int seekdemo_lyric_buoy_red = 2131297346;
  public static final int seekdemo_lyric_detail = 2131297347;
  public static final int select_dialog_listview = 2131297350;
  public static final int shortcut = 2131297396;
  public static final int single_web_view_container = 2131297409;
  public static final int spacer = 2131297420;
  public static final int split_action_bar = 2131297421;
  public static final int src_atop = 2131297425;
  public static final int src_in = 2131297426;
  public static final int src_over = 2131297427;
  public static final int start = 2131297429;
  public static final int status_bar_latest_event_content = 2131297432;
  public static final int subTitle = 2131297440;
  public static final int submenuarrow = 2131297442;
  public static final int submit_area = 2131297443;
  public static final int tabMode = 2131297455;
  /**
   * The tag fields skip 2131297464, 2131297465 and 2131297468, so they cannot be enumerated by
   * counting up from the first one.
   */
  public static final int tag_accessibility_actions = 2131297460;
  public static final int tag_accessibility_clickable_spans = 2131297461;
  public static final int tag_accessibility_heading = 2131297462;
  public static final int tag_accessibility_pane_title = 2131297463;
  public static final int tag_screen_reader_focusable = 2131297466;
  public static final int tag_transition_group = 2131297467;
  public static final int tag_unhandled_key_event_manager = 2131297469;
  public static final int tag_unhandled_key_listeners = 2131297470;
  public static final int text = 2131297477;
  public static final int text2 = 2131297478;
  public static final int textSpacerNoButtons = 2131297479;
  public static final int textSpacerNoTitle = 2131297480;
  public static final int thumb_player_background = 2131297490;
  public static final int thumb_player_container = 2131297491;
  public static final int thumb_player_render_bg = 2131297492;
  public static final int time = 2131297493;
  public static final int tips = 2131297496;
  public static final int title = 2131297500;
  public static final int titleDividerNoCustom = 2131297501;
  public static final int title_template = 2131297511;
  public static final int top = 2131297523;
  public static final int topPanel = 2131297524;
  public static final int top_container = 2131297526;
  public static final int top_radius = 2131297530;
  public static final int tv_msg = 2131297580;
  public static final int uniform = 2131297627;
  public static final int up = 2131297630;
  public static final int web_container = 2131297681;
  public static final int webview = 2131297682;
  public static final int widget_lyric_internal = 2131297684;
  public static final int widget_lyric_scroll = 2131297685;
  /**
   * This is the largest value here: all ids in this class lie between 2131296269 and 2131297689,
   * apart from the drawable range in DrawableRes2.
   */
  public static final int wrap_content = 2131297689;
}
