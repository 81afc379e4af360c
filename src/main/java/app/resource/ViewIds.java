/*
 * Holds fixed int ids for views and view tags, one public static final field each, with no methods
 * and no instances created here. Most fields are compile-time constants, but image and text_tip
 * are blank finals that the static block at the end assigns once during class initialization.
 * Fields follow character-code order of their names, so digits and uppercase letters sort ahead of
 * '_', and '_' sorts ahead of lowercase letters. Values rise strictly in that order, which makes
 * every id in this class distinct. The ids here never overlap the drawable ids: loading_circle is
 * 2131297017 here but 2131231247 in DrawableIds, so the two classes' fields must not be swapped.
 */
package app.resource;

// View id resource ids.
public final class ViewIds
{
  /**
   * above is the smallest id in this class, 2131296266. The next field is 2131296269, so values
   * here are not contiguous either.
   */
  public static final int above = 2131296266;
  public static final int accessibility_action_clickable_span = 2131296269;
  /**
   * The 32 custom action ids run consecutively from 2131296270 to 2131296301, but in text order of
   * their names rather than numeric order: _0, _1, _10 to _19, _2, _20 and so on. Code needing
   * action n must therefore pick the field by name rather than add n to
   * accessibility_custom_action_0.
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
  /**
   * This is 12 above accessibility_custom_action_0, not 2, because the ten names _10 through _19
   * sort between _1 and _2.
   */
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
  /**
   * _3 follows _29. Its value, 2131296293, is 23 above _0.
   */
  public static final int accessibility_custom_action_3 = 2131296293;
  public static final int accessibility_custom_action_30 = 2131296294;
  public static final int accessibility_custom_action_31 = 2131296295;
  /**
   * _4 follows _31, the last two-digit name. The single-digit names _5 to _9 then close the run at
   * 2131296301.
   */
  public static final int accessibility_custom_action_4 = 2131296296;
  public static final int accessibility_custom_action_5 = 2131296297;
  public static final int accessibility_custom_action_6 = 2131296298;
  public static final int accessibility_custom_action_7 = 2131296299;
  public static final int accessibility_custom_action_8 = 2131296300;
  public static final int accessibility_custom_action_9 = 2131296301;
  /**
   * action0 (2131296311) comes before action_bar because the digit '0' sorts ahead of '_'.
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
  public static final int always = 2131296346;
  public static final int async = 2131296376;
  public static final int auto = 2131296392;
  public static final int beginning = 2131296410;
  public static final int binding_lifecycle_tag = 2131296413;
  public static final int binding_observer_tag = 2131296414;
  public static final int blew = 2131296415;
  public static final int blocking = 2131296417;
  public static final int bottom = 2131296421;
  public static final int buttonPanel = 2131296472;
  public static final int cancel_action = 2131296478;
  public static final int center = 2131296489;
  /**
   * centerCrop and centerInside follow center because a name that is a prefix of another sorts
   * first.
   */
  public static final int centerCrop = 2131296490;
  public static final int centerInside = 2131296491;
  public static final int checkbox = 2131296514;
  public static final int chronometer = 2131296515;
  public static final int classic = 2131296519;
  public static final int collapseActionView = 2131296527;
  public static final int container = 2131296538;
  public static final int content = 2131296539;
  public static final int contentPanel = 2131296541;
  public static final int coordinator = 2131296544;
  public static final int custom = 2131296554;
  public static final int customPanel = 2131296555;
  public static final int decor_content_parent = 2131296570;
  public static final int default_activity_button = 2131296571;
  public static final int design_bottom_sheet = 2131296579;
  public static final int design_menu_item_action_area = 2131296580;
  public static final int design_menu_item_action_area_stub = 2131296581;
  public static final int design_menu_item_text = 2131296582;
  public static final int design_navigation_view = 2131296583;
  public static final int dialog_button = 2131296590;
  public static final int disableHome = 2131296615;
  public static final int edit_query = 2131296629;
  public static final int end = 2131296644;
  public static final int end_padder = 2131296645;
  public static final int expand_activities_button = 2131296664;
  public static final int expanded_menu = 2131296665;
  public static final int fill = 2131296674;
  public static final int filled = 2131296677;
  public static final int fitBottomStart = 2131296686;
  public static final int fitCenter = 2131296687;
  public static final int fitEnd = 2131296688;
  public static final int fitStart = 2131296689;
  public static final int fitXY = 2131296690;
  public static final int fixed = 2131296691;
  public static final int focusCrop = 2131296710;
  public static final int forever = 2131296723;
  public static final int ghost_view = 2131296741;
  public static final int gone = 2131296751;
  public static final int group_divider = 2131296757;
  public static final int home = 2131296775;
  public static final int homeAsUp = 2131296776;
  public static final int icon = 2131296792;
  public static final int icon_group = 2131296794;
  public static final int ifRoom = 2131296798;
  /**
   * image is a blank final that the static block sets to 2131296813. Being no constant expression,
   * it cannot serve as a switch case label and is read at run time. Initialized fields, by
   * contrast, are copied into calling classes at their compile time, so changing one of those
   * values needs its users recompiled.
   */
  public static final int image;
  public static final int image_loader_source_id = 2131296815;
  public static final int info = 2131296824;
  public static final int invisible = 2131296827;
  public static final int italic = 2131296829;
  public static final int item_touch_helper_previous_elevation = 2131296833;
  public static final int key_data_package = 2131296886;
  public static final int labeled = 2131296891;
  public static final int largeLabel = 2131296912;
  public static final int left = 2131296920;
  /**
   * line1 and line3 hold consecutive values, 2131296935 and 2131296936. The digit in a name says
   * nothing about its value.
   */
  public static final int line1 = 2131296935;
  public static final int line3 = 2131296936;
  /**
   * listMode (2131296959) precedes list_item (2131296961) because uppercase 'M' has a lower code
   * than '_'.
   */
  public static final int listMode = 2131296959;
  public static final int list_item = 2131296961;
  /**
   * load1 to load4 are consecutive, 2131297009 to 2131297012.
   */
  public static final int load1 = 2131297009;
  public static final int load2 = 2131297010;
  public static final int load3 = 2131297011;
  public static final int load4 = 2131297012;
  public static final int loading_circle = 2131297017;
  public static final int loading_text = 2131297020;
  public static final int lottie_layer_name = 2131297032;
  /**
   * The three lv_ layout ids are consecutive, 2131297038 to 2131297040.
   */
  public static final int lv_empty_layout = 2131297038;
  public static final int lv_loading_layout = 2131297039;
  public static final int lv_retry_layout = 2131297040;
  public static final int masked = 2131297051;
  public static final int media_actions = 2131297053;
  public static final int message = 2131297058;
  public static final int middle = 2131297066;
  public static final int mini = 2131297067;
  public static final int mtrl_child_content_container = 2131297078;
  public static final int mtrl_internal_children_alpha_tag = 2131297079;
  public static final int multiply = 2131297081;
  public static final int navigation_header_container = 2131297092;
  public static final int never = 2131297097;
  public static final int no_more_data_text = 2131297101;
  public static final int none = 2131297104;
  public static final int normal = 2131297105;
  /**
   * These three notification view ids, 2131297106 to 2131297108, are distinct from the similarly
   * named drawables in DrawableIds.
   */
  public static final int notification_background = 2131297106;
  public static final int notification_main_column = 2131297107;
  public static final int notification_main_column_container = 2131297108;
  public static final int outline = 2131297143;
  public static final int packed = 2131297145;
  public static final int parallax = 2131297148;
  /**
   * parent, parentPanel and parent_matrix take 2131297149 to 2131297151. parentPanel comes before
   * parent_matrix because 'P' sorts ahead of '_'.
   */
  public static final int parent = 2131297149;
  public static final int parentPanel = 2131297150;
  public static final int parent_matrix = 2131297151;
  public static final int percent = 2131297161;
  public static final int pin = 2131297182;
  public static final int pop_stub = 2131297197;
  public static final int progress_circular = 2131297219;
  public static final int progress_horizontal = 2131297220;
  public static final int pull_to_refresh_image = 2131297223;
  public static final int pull_to_refresh_text = 2131297224;
  public static final int radio = 2131297229;
  public static final int recyclerview_position_tag = 2131297241;
  public static final int refresh_img = 2131297244;
  public static final int refresh_text = 2131297246;
  public static final int restart = 2131297250;
  public static final int reverse = 2131297252;
  public static final int right = 2131297254;
  public static final int right_icon = 2131297262;
  public static final int right_side = 2131297269;
  public static final int root_view = 2131297287;
  public static final int save_image_matrix = 2131297298;
  public static final int save_non_transition_alpha = 2131297299;
  public static final int save_scale_type = 2131297300;
  public static final int scale = 2131297302;
  public static final int screen = 2131297304;
  /**
   * Uppercase letters sort before lowercase, so scrollIndicatorDown, scrollIndicatorUp and
   * scrollView come before scrollable. scrollable is 2131297323, two above scrollView.
   */
  public static final int scrollIndicatorDown = 2131297319;
  public static final int scrollIndicatorUp = 2131297320;
  public static final int scrollView = 2131297321;
  public static final int scrollable = 2131297323;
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
  public static final int select_dialog_listview = 2131297350;
  public static final int selected = 2131297352;
  public static final int shortcut = 2131297396;
  public static final int showCustom = 2131297397;
  public static final int showHome = 2131297398;
  public static final int showTitle = 2131297399;
  public static final int simple_holder_tag = 2131297408;
  public static final int smallLabel = 2131297410;
  public static final int snackbar_action = 2131297411;
  public static final int snackbar_text = 2131297412;
  public static final int spacer = 2131297420;
  public static final int split_action_bar = 2131297421;
  public static final int spread = 2131297422;
  public static final int spread_inside = 2131297424;
  public static final int src_atop = 2131297425;
  public static final int src_in = 2131297426;
  public static final int src_over = 2131297427;
  public static final int start = 2131297429;
  public static final int status_bar_latest_event_content = 2131297432;
  public static final int statusbarutil_fake_status_bar_view = 2131297433;
  public static final int statusbarutil_translucent_view = 2131297434;
  public static final int stretch = 2131297438;
  public static final int submenuarrow = 2131297442;
  public static final int submit_area = 2131297443;
  public static final int swipe_load_more_footer = 2131297446;
  public static final int swipe_refresh_header = 2131297447;
  public static final int swipe_target = 2131297448;
  public static final int tabMode = 2131297455;
  /**
   * The tag_ ids are used as view tag keys by name. Their values step by one except where the
   * sequence skips, as from 2131297463 to 2131297466.
   */
  public static final int tag_accessibility_actions = 2131297460;
  public static final int tag_accessibility_clickable_spans = 2131297461;
  public static final int tag_accessibility_heading = 2131297462;
  public static final int tag_accessibility_pane_title = 2131297463;
  public static final int tag_screen_reader_focusable = 2131297466;
  public static final int tag_transition_group = 2131297467;
  public static final int tag_unhandled_key_event_manager = 2131297469;
  public static final int tag_unhandled_key_listeners = 2131297470;
  /**
   * This group shows every ordering rule at once. text comes first as a prefix, then text2 because
   * '2' sorts below 'S', then the textSpacer names, then the text_ names because 'S' sorts below
   * '_', and textinput_ last because '_' sorts below 'i'.
   */
  public static final int text = 2131297477;
  public static final int text2 = 2131297478;
  public static final int textSpacerNoButtons = 2131297479;
  public static final int textSpacerNoTitle = 2131297480;
  public static final int text_input_password_toggle = 2131297482;
  /**
   * text_tip is blank and set to 2131297484 in the static block. That places it between
   * text_input_password_toggle (2131297482) and textinput_counter (2131297486).
   */
  public static final int text_tip;
  public static final int textinput_counter = 2131297486;
  public static final int textinput_error = 2131297487;
  public static final int textinput_helper_text = 2131297488;
  public static final int time = 2131297493;
  /**
   * title, titleDividerNoCustom and title_template follow the same rule, with 'D' before '_'.
   * Their values are 2131297500, 2131297501 and 2131297511.
   */
  public static final int title = 2131297500;
  public static final int titleDividerNoCustom = 2131297501;
  public static final int title_template = 2131297511;
  public static final int top = 2131297523;
  public static final int topPanel = 2131297524;
  public static final int top_left = 2131297528;
  public static final int touch_outside = 2131297538;
  public static final int transition_current_scene = 2131297540;
  public static final int transition_layout_save = 2131297541;
  public static final int transition_position = 2131297542;
  public static final int transition_scene_layoutid_cache = 2131297543;
  public static final int transition_transform = 2131297544;
  /**
   * uniform jumps to 2131297627, 83 above transition_transform, so large gaps occur between
   * neighbouring fields.
   */
  public static final int uniform = 2131297627;
  public static final int unlabeled = 2131297628;
  public static final int up = 2131297630;
  public static final int useLogo = 2131297637;
  public static final int view_animation_alpha_tag = 2131297664;
  public static final int view_animation_transX_tag = 2131297665;
  public static final int view_animation_transY_tag = 2131297666;
  public static final int view_model_tag = 2131297668;
  public static final int view_offset_helper = 2131297669;
  public static final int visible = 2131297674;
  public static final int withText = 2131297686;
  public static final int wrap = 2131297688;
  /**
   * wrap_content is the last field and holds the largest view id, 2131297689.
   */
  public static final int wrap_content = 2131297689;

  /**
   * Runs once when the class is initialized, before any outside read of image or text_tip can
   * complete. Each of the two blank finals must be assigned here exactly once, or compilation
   * fails.
   */
  static
  {
    // 2131296813 keeps the rising order, falling between ifRoom (2131296798) and
    // image_loader_source_id (2131296815).
    image = 2131296813;
    text_tip = 2131297484;
  }
}
