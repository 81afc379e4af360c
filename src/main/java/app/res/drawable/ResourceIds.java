/*
 * Holds a flat table of int resource ids, one public static final field per name, which other code
 * reads through the class name. Fields are listed in ascending character-code order of their
 * names. Across the whole list, with the five upgrade_ values taken from the static block, every
 * value is distinct and larger than the one before it, so the list also runs in numeric order.
 * Most fields get their values in their declarations, which makes them compile-time constants. The
 * five upgrade_ fields are blank finals set once when the class is initialized, so they behave as
 * ordinary static fields.
 */
package app.res.drawable;

/**
 * 资源id
 */
public final class ResourceIds {
    /**
     * Smallest value in the table, 2131296266; it sorts first because "ab" precedes "ac". The
     * values are not consecutive: the next field is 2131296269, three higher, so an id can never
     * be worked out from a field's position and must be read by name.
     */
    public final static int above = 2131296266;
    public final static int accessibility_action_clickable_span = 2131296269;
    /**
     * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, take the 32 consecutive values
     * 2131296270 to 2131296301. They follow the string order of their names, not the numeric order
     * of the suffix: 0 and 1 come first, then 10 to 19, then 2, and so on. Trace: _0 is
     * 2131296270, _1 is 2131296271, and _10 to _19 fill 2131296272 to 2131296281.
     */
    public final static int accessibility_custom_action_0 = 2131296270;
    public final static int accessibility_custom_action_1 = 2131296271;
    public final static int accessibility_custom_action_10 = 2131296272;
    public final static int accessibility_custom_action_11 = 2131296273;
    public final static int accessibility_custom_action_12 = 2131296274;
    public final static int accessibility_custom_action_13 = 2131296275;
    public final static int accessibility_custom_action_14 = 2131296276;
    public final static int accessibility_custom_action_15 = 2131296277;
    public final static int accessibility_custom_action_16 = 2131296278;
    public final static int accessibility_custom_action_17 = 2131296279;
    public final static int accessibility_custom_action_18 = 2131296280;
    public final static int accessibility_custom_action_19 = 2131296281;
    /**
     * Its value is 2131296282, one above _19, because at the first differing character '2' is
     * above '1'. To get the field for suffix n, look it up by name; adding n to _0's value would
     * give 2131296272 for n = 2, which is the value of _10.
     */
    public final static int accessibility_custom_action_2 = 2131296282;
    public final static int accessibility_custom_action_20 = 2131296283;
    public final static int accessibility_custom_action_21 = 2131296284;
    public final static int accessibility_custom_action_22 = 2131296285;
    public final static int accessibility_custom_action_23 = 2131296286;
    public final static int accessibility_custom_action_24 = 2131296287;
    public final static int accessibility_custom_action_25 = 2131296288;
    public final static int accessibility_custom_action_26 = 2131296289;
    public final static int accessibility_custom_action_27 = 2131296290;
    public final static int accessibility_custom_action_28 = 2131296291;
    public final static int accessibility_custom_action_29 = 2131296292;
    /**
     * Same rule: _3 is 2131296293, right after _29 at 2131296292, and _30 and _31 follow it before
     * _4 comes.
     */
    public final static int accessibility_custom_action_3 = 2131296293;
    public final static int accessibility_custom_action_30 = 2131296294;
    public final static int accessibility_custom_action_31 = 2131296295;
    /**
     * From _4 to _9 the suffix and value rise together, ending the run at 2131296301; the next
     * field, action0, is 2131296311, ten higher.
     */
    public final static int accessibility_custom_action_4 = 2131296296;
    public final static int accessibility_custom_action_5 = 2131296297;
    public final static int accessibility_custom_action_6 = 2131296298;
    public final static int accessibility_custom_action_7 = 2131296299;
    public final static int accessibility_custom_action_8 = 2131296300;
    public final static int accessibility_custom_action_9 = 2131296301;
    /**
     * Sorts before action_bar because '0' has a lower character code than '_'; the same comparison
     * puts text2 before textSpacerNoButtons further down.
     */
    public final static int action0 = 2131296311;
    public final static int action_bar = 2131296312;
    public final static int action_bar_activity_content = 2131296313;
    public final static int action_bar_container = 2131296314;
    public final static int action_bar_root = 2131296315;
    public final static int action_bar_spinner = 2131296316;
    public final static int action_bar_subtitle = 2131296317;
    public final static int action_bar_title = 2131296318;
    public final static int action_container = 2131296321;
    public final static int action_context_bar = 2131296322;
    public final static int action_divider = 2131296323;
    public final static int action_image = 2131296325;
    public final static int action_menu_divider = 2131296326;
    public final static int action_menu_presenter = 2131296327;
    public final static int action_mode_bar = 2131296328;
    public final static int action_mode_bar_stub = 2131296329;
    public final static int action_mode_close_button = 2131296330;
    /**
     * Every action_ name precedes actions because '_' is below 's', so this field's 2131296333
     * sits one below actions at 2131296334.
     */
    public final static int action_text = 2131296333;
    public final static int actions = 2131296334;
    public final static int activity_chooser_view_content = 2131296335;
    public final static int add = 2131296336;
    /**
     * Mixed-case names sort by raw character code, where each uppercase letter is below '_' and
     * below each lowercase letter; alertTitle follows add only because 'l' is above 'd'.
     */
    public final static int alertTitle = 2131296344;
    public final static int always = 2131296346;
    public final static int async = 2131296376;
    public final static int auto = 2131296392;
    public final static int back = 2131296394;
    public final static int back_view_container = 2131296395;
    public final static int base_root_view = 2131296405;
    public final static int beginning = 2131296410;
    public final static int bg = 2131296411;
    public final static int binding_lifecycle_tag = 2131296413;
    public final static int binding_observer_tag = 2131296414;
    public final static int blew = 2131296415;
    public final static int blocking = 2131296417;
    public final static int board_image_view = 2131296419;
    /**
     * bottom is 2131296421, and its six bottom_ names run consecutively from 2131296424 to
     * 2131296429 in name order.
     */
    public final static int bottom = 2131296421;
    public final static int bottom_first_line = 2131296424;
    public final static int bottom_image = 2131296425;
    public final static int bottom_layout = 2131296426;
    public final static int bottom_poster = 2131296427;
    public final static int bottom_second_line = 2131296428;
    public final static int bottom_shadow = 2131296429;
    public final static int btn = 2131296433;
    public final static int btn_container = 2131296440;
    /**
     * button1, button1_ver, button2, button2_ver and button3 take consecutive values 2131296467 to
     * 2131296471. A name sorts before any longer name it is a prefix of, so each bare button name
     * comes just before its _ver partner.
     */
    public final static int button1 = 2131296467;
    public final static int button1_ver = 2131296468;
    public final static int button2 = 2131296469;
    public final static int button2_ver = 2131296470;
    public final static int button3 = 2131296471;
    /**
     * 'P' is below '_', so buttonPanel at 2131296472 falls between button3 at 2131296471 and
     * button_line_1 at 2131296473. A case-insensitive sort would move it and the list would no
     * longer run in numeric order.
     */
    public final static int buttonPanel = 2131296472;
    public final static int button_line_1 = 2131296473;
    public final static int button_line_2 = 2131296474;
    public final static int cancel_action = 2131296478;
    public final static int cancel_ver = 2131296482;
    public final static int center = 2131296489;
    public final static int centerCrop = 2131296490;
    public final static int centerInside = 2131296491;
    public final static int change_icon_iv = 2131296495;
    public final static int change_tips_tv = 2131296497;
    public final static int check_layout = 2131296512;
    public final static int check_view = 2131296513;
    public final static int checkbox = 2131296514;
    public final static int chronometer = 2131296515;
    public final static int classic = 2131296519;
    public final static int collapseActionView = 2131296527;
    public final static int container = 2131296538;
    /**
     * content, contentPanel and content_line hold 2131296539, 2131296541 and 2131296542: the
     * shorter prefix comes first, then 'P' before '_'.
     */
    public final static int content = 2131296539;
    public final static int contentPanel = 2131296541;
    public final static int content_line = 2131296542;
    public final static int coordinator = 2131296544;
    public final static int cover_title = 2131296551;
    public final static int cover_view_pager = 2131296552;
    public final static int custom = 2131296554;
    /**
     * customPanel at 2131296555 and custom_panel at 2131296556 are separate fields with separate
     * values. Their names differ only in case and underscore, so a lookup must use the exact
     * spelling.
     */
    public final static int customPanel = 2131296555;
    public final static int custom_panel = 2131296556;
    public final static int decor_content_parent = 2131296570;
    public final static int default_activity_button = 2131296571;
    public final static int delete_view = 2131296576;
    public final static int design_bottom_sheet = 2131296579;
    public final static int design_menu_item_action_area = 2131296580;
    public final static int design_menu_item_action_area_stub = 2131296581;
    public final static int design_menu_item_text = 2131296582;
    public final static int design_navigation_view = 2131296583;
    public final static int dialog_button = 2131296590;
    public final static int dialog_button_layout = 2131296591;
    public final static int dialog_content_layout = 2131296594;
    public final static int dialog_root = 2131296609;
    public final static int disableHome = 2131296615;
    public final static int download_notification_icon = 2131296619;
    public final static int download_notification_progress = 2131296620;
    public final static int download_notification_progressbar = 2131296621;
    public final static int download_notification_title = 2131296622;
    public final static int edit_action_container = 2131296628;
    public final static int edit_query = 2131296629;
    public final static int empty_icon = 2131296637;
    public final static int empty_include = 2131296638;
    public final static int end = 2131296644;
    public final static int end_padder = 2131296645;
    public final static int enter_btn = 2131296648;
    public final static int error_view = 2131296654;
    public final static int expand_activities_button = 2131296664;
    public final static int expanded_menu = 2131296665;
    public final static int fill = 2131296674;
    public final static int filled = 2131296677;
    public final static int filter_list = 2131296678;
    public final static int first_line = 2131296682;
    public final static int first_line_text_view = 2131296683;
    public final static int first_text_view = 2131296684;
    public final static int first_tips = 2131296685;
    /**
     * The five fit names, 2131296686 to 2131296690, follow first_tips because 't' is above 's' at
     * the fourth letter. Among themselves they order by the uppercase letter after fit: B, C, E,
     * S, X.
     */
    public final static int fitBottomStart = 2131296686;
    public final static int fitCenter = 2131296687;
    public final static int fitEnd = 2131296688;
    public final static int fitStart = 2131296689;
    public final static int fitXY = 2131296690;
    public final static int fixed = 2131296691;
    /**
     * The uppercase 'L' plays no part in placing this field: float_ and focusCrop already differ
     * at the second letter, where 'l' is below 'o'.
     */
    public final static int float_Loading_h5 = 2131296704;
    public final static int focusCrop = 2131296710;
    public final static int forever = 2131296723;
    public final static int forward = 2131296728;
    public final static int fourth_line = 2131296729;
    public final static int ghost_view = 2131296741;
    public final static int gone = 2131296751;
    public final static int group_divider = 2131296757;
    public final static int h5_view = 2131296765;
    public final static int home = 2131296775;
    public final static int homeAsUp = 2131296776;
    public final static int hor_button_layout = 2131296780;
    /**
     * hor_button_layout at 2131296780 comes before horizontal at 2131296781 because '_' is below
     * 'i'.
     */
    public final static int horizontal = 2131296781;
    public final static int icon = 2131296792;
    public final static int icon_group = 2131296794;
    public final static int icon_play_video = 2131296795;
    public final static int ifRoom = 2131296798;
    public final static int image = 2131296813;
    public final static int image_loader_source_id = 2131296815;
    public final static int info = 2131296824;
    public final static int invisible = 2131296827;
    public final static int italic = 2131296829;
    public final static int item_touch_helper_previous_elevation = 2131296833;
    public final static int key_data_package = 2131296886;
    public final static int labeled = 2131296891;
    public final static int largeLabel = 2131296912;
    /**
     * left is 2131296920, and the eight left_ names fill 2131296924 to 2131296931 with no gap
     * between them.
     */
    public final static int left = 2131296920;
    public final static int left_container = 2131296924;
    public final static int left_first_line = 2131296925;
    public final static int left_image = 2131296926;
    public final static int left_poster = 2131296927;
    public final static int left_poster_layout = 2131296928;
    public final static int left_poster_marklabel = 2131296929;
    public final static int left_second_line = 2131296930;
    public final static int left_title = 2131296931;
    public final static int likes_container = 2131296933;
    public final static int likes_count_tv = 2131296934;
    public final static int line1 = 2131296935;
    public final static int line3 = 2131296936;
    /**
     * listMode at 2131296959 precedes list_item at 2131296961 because 'M' is below '_'.
     */
    public final static int listMode = 2131296959;
    public final static int list_item = 2131296961;
    /**
     * load1 to load4 take the consecutive values 2131297009 to 2131297012 in suffix order; with
     * single-digit suffixes, string order and numeric order agree.
     */
    public final static int load1 = 2131297009;
    public final static int load2 = 2131297010;
    public final static int load3 = 2131297011;
    public final static int load4 = 2131297012;
    public final static int loading_anim = 2131297015;
    public final static int loading_circle = 2131297017;
    public final static int loading_include = 2131297018;
    public final static int loading_text = 2131297020;
    public final static int loading_tip = 2131297021;
    public final static int lottie_layer_name = 2131297032;
    public final static int lv_empty_layout = 2131297038;
    public final static int lv_loading_layout = 2131297039;
    public final static int lv_retry_layout = 2131297040;
    public final static int main_logo = 2131297049;
    public final static int masked = 2131297051;
    public final static int match_parent = 2131297052;
    public final static int media_actions = 2131297053;
    public final static int message = 2131297058;
    public final static int message_layout = 2131297060;
    public final static int message_one = 2131297061;
    public final static int message_title = 2131297062;
    public final static int middle = 2131297066;
    public final static int mini = 2131297067;
    public final static int mtrl_child_content_container = 2131297078;
    public final static int mtrl_internal_children_alpha_tag = 2131297079;
    public final static int multiply = 2131297081;
    public final static int navigation_bar = 2131297091;
    public final static int navigation_header_container = 2131297092;
    public final static int never = 2131297097;
    public final static int no_more_data_text = 2131297101;
    public final static int none = 2131297104;
    public final static int normal = 2131297105;
    public final static int notification_background = 2131297106;
    public final static int notification_main_column = 2131297107;
    public final static int notification_main_column_container = 2131297108;
    public final static int option = 2131297135;
    public final static int order_iv = 2131297136;
    public final static int outline = 2131297143;
    public final static int packed = 2131297145;
    public final static int parallax = 2131297148;
    public final static int parent = 2131297149;
    public final static int parentPanel = 2131297150;
    public final static int parent_matrix = 2131297151;
    public final static int percent = 2131297161;
    public final static int pin = 2131297182;
    public final static int play_count_tv = 2131297183;
    /**
     * play_end and its six longer play_end_ names take 2131297184 to 2131297190 consecutively.
     * play_end_play_again_btn precedes play_end_play_long because 'a' is below 'l'.
     */
    public final static int play_end = 2131297184;
    public final static int play_end_bottom = 2131297185;
    public final static int play_end_first_line = 2131297186;
    public final static int play_end_play_again_btn = 2131297187;
    public final static int play_end_play_long = 2131297188;
    public final static int play_end_poster = 2131297189;
    public final static int play_end_second_line = 2131297190;
    public final static int play_finish_container = 2131297191;
    public final static int play_icon = 2131297192;
    public final static int play_now_btn = 2131297193;
    public final static int play_prepare_container = 2131297194;
    public final static int play_tools_container = 2131297195;
    public final static int pop_stub = 2131297197;
    public final static int position_tv = 2131297206;
    public final static int poster = 2131297207;
    public final static int poster_container = 2131297208;
    public final static int poster_layout = 2131297210;
    public final static int poster_marklabel = 2131297211;
    public final static int poster_rv = 2131297212;
    public final static int poster_view = 2131297213;
    /**
     * The four progress_ names hold the consecutive values 2131297218 to 2131297221.
     */
    public final static int progress_bar = 2131297218;
    public final static int progress_circular = 2131297219;
    public final static int progress_horizontal = 2131297220;
    public final static int progress_loading_h5 = 2131297221;
    public final static int pull_to_refresh_image = 2131297223;
    public final static int pull_to_refresh_text = 2131297224;
    public final static int radio = 2131297229;
    public final static int recycler_view = 2131297240;
    public final static int recyclerview_position_tag = 2131297241;
    public final static int refresh_img = 2131297244;
    public final static int refresh_text = 2131297246;
    public final static int restart = 2131297250;
    public final static int reverse = 2131297252;
    public final static int right = 2131297254;
    /**
     * The ten right_ names span 2131297260 to 2131297270 with one gap: right_poster_marklabel is
     * 2131297266 and right_second_line is 2131297268, so no field here holds 2131297267. The names
     * match the left_ run except for the extra right_icon and right_side.
     */
    public final static int right_container = 2131297260;
    public final static int right_first_line = 2131297261;
    public final static int right_icon = 2131297262;
    public final static int right_image = 2131297263;
    public final static int right_poster = 2131297264;
    public final static int right_poster_layout = 2131297265;
    public final static int right_poster_marklabel = 2131297266;
    public final static int right_second_line = 2131297268;
    public final static int right_side = 2131297269;
    public final static int right_title = 2131297270;
    public final static int root = 2131297285;
    public final static int root_view = 2131297287;
    public final static int save_image_matrix = 2131297298;
    public final static int save_non_transition_alpha = 2131297299;
    public final static int save_scale_type = 2131297300;
    public final static int scale = 2131297302;
    public final static int screen = 2131297304;
    /**
     * The scroll names show the raw character rule: both scrollIndicator names ('I') come first,
     * then scrollView ('V'), then scrollable ('a'), with values 2131297319, 2131297320, 2131297321
     * and 2131297323.
     */
    public final static int scrollIndicatorDown = 2131297319;
    public final static int scrollIndicatorUp = 2131297320;
    public final static int scrollView = 2131297321;
    public final static int scrollable = 2131297323;
    public final static int search_badge = 2131297324;
    public final static int search_bar = 2131297325;
    public final static int search_button = 2131297326;
    public final static int search_close_btn = 2131297327;
    public final static int search_edit_frame = 2131297329;
    public final static int search_go_btn = 2131297331;
    public final static int search_mag_icon = 2131297336;
    public final static int search_plate = 2131297337;
    public final static int search_src_text = 2131297338;
    public final static int search_voice_btn = 2131297340;
    public final static int second_line = 2131297342;
    public final static int second_line_text_view = 2131297343;
    public final static int second_text_view = 2131297344;
    public final static int second_tips = 2131297345;
    /**
     * select_all_view and select_dialog_listview precede selected because '_' is below 'e'.
     */
    public final static int select_all_view = 2131297349;
    public final static int select_dialog_listview = 2131297350;
    public final static int selected = 2131297352;
    /**
     * The setting_ names span 2131297358 to 2131297371, and no field here has the values
     * 2131297362 or 2131297366. setting_switch at 2131297367 precedes setting_switch_container and
     * setting_switch_title because it is their prefix.
     */
    public final static int setting_definition_container = 2131297358;
    public final static int setting_definition_title = 2131297359;
    public final static int setting_enter_btn = 2131297360;
    public final static int setting_growth_btn = 2131297361;
    public final static int setting_red_dot = 2131297363;
    public final static int setting_select = 2131297364;
    public final static int setting_sub_title = 2131297365;
    public final static int setting_switch = 2131297367;
    public final static int setting_switch_container = 2131297368;
    public final static int setting_switch_title = 2131297369;
    public final static int setting_title = 2131297370;
    public final static int setting_title_icon = 2131297371;
    public final static int shortcut = 2131297396;
    public final static int showCustom = 2131297397;
    public final static int showHome = 2131297398;
    public final static int showTitle = 2131297399;
    public final static int sign_in_background = 2131297404;
    public final static int sign_in_btn = 2131297405;
    public final static int sign_in_btn_iv = 2131297406;
    public final static int sign_in_text = 2131297407;
    public final static int simple_holder_tag = 2131297408;
    public final static int smallLabel = 2131297410;
    public final static int snackbar_action = 2131297411;
    public final static int snackbar_text = 2131297412;
    public final static int spacer = 2131297420;
    public final static int split_action_bar = 2131297421;
    public final static int spread = 2131297422;
    public final static int spread_inside = 2131297424;
    public final static int src_atop = 2131297425;
    public final static int src_in = 2131297426;
    public final static int src_over = 2131297427;
    public final static int start = 2131297429;
    public final static int status_bar_latest_event_content = 2131297432;
    /**
     * status_bar_latest_event_content at 2131297432 comes before both statusbarutil_ names because
     * '_' is below 'b'.
     */
    public final static int statusbarutil_fake_status_bar_view = 2131297433;
    public final static int statusbarutil_translucent_view = 2131297434;
    public final static int stretch = 2131297438;
    public final static int submenuarrow = 2131297442;
    public final static int submit_area = 2131297443;
    public final static int swipe_load_more_footer = 2131297446;
    public final static int swipe_refresh_header = 2131297447;
    public final static int swipe_target = 2131297448;
    public final static int swipe_to_load_layout = 2131297449;
    public final static int system = 2131297454;
    public final static int tabMode = 2131297455;
    /**
     * The first four tag_accessibility_ names are consecutive, 2131297460 to 2131297463;
     * tag_screen_reader_focusable then jumps to 2131297466.
     */
    public final static int tag_accessibility_actions = 2131297460;
    public final static int tag_accessibility_clickable_spans = 2131297461;
    public final static int tag_accessibility_heading = 2131297462;
    public final static int tag_accessibility_pane_title = 2131297463;
    public final static int tag_screen_reader_focusable = 2131297466;
    public final static int tag_transition_group = 2131297467;
    public final static int tag_unhandled_key_event_manager = 2131297469;
    public final static int tag_unhandled_key_listeners = 2131297470;
    public final static int text = 2131297477;
    public final static int text2 = 2131297478;
    public final static int textSpacerNoButtons = 2131297479;
    public final static int textSpacerNoTitle = 2131297480;
    public final static int text_input_password_toggle = 2131297482;
    public final static int text_layout = 2131297483;
    public final static int text_tip = 2131297484;
    /**
     * The textinput_ names follow every text_ name because '_' is below 'i', which is why text_tip
     * at 2131297484 comes before textinput_counter at 2131297486.
     */
    public final static int textinput_counter = 2131297486;
    public final static int textinput_error = 2131297487;
    public final static int textinput_helper_text = 2131297488;
    public final static int third_line = 2131297489;
    public final static int time = 2131297493;
    public final static int tips = 2131297496;
    public final static int title = 2131297500;
    public final static int titleDividerNoCustom = 2131297501;
    public final static int title_bar = 2131297503;
    public final static int title_divide = 2131297506;
    public final static int title_icon = 2131297507;
    public final static int title_mask_view = 2131297509;
    public final static int title_panel = 2131297510;
    public final static int title_template = 2131297511;
    public final static int title_tv = 2131297514;
    public final static int title_view_container = 2131297515;
    /**
     * tool_view_container at 2131297519 precedes tools_like at 2131297520 because '_' is below
     * 's'.
     */
    public final static int tool_view_container = 2131297519;
    public final static int tools_like = 2131297520;
    public final static int tools_other = 2131297521;
    public final static int tools_share = 2131297522;
    public final static int top = 2131297523;
    public final static int topPanel = 2131297524;
    public final static int top_image = 2131297527;
    public final static int top_left = 2131297528;
    public final static int touch_outside = 2131297538;
    /**
     * The five transition_ names take the consecutive values 2131297540 to 2131297544 in
     * alphabetical order.
     */
    public final static int transition_current_scene = 2131297540;
    public final static int transition_layout_save = 2131297541;
    public final static int transition_position = 2131297542;
    public final static int transition_scene_layoutid_cache = 2131297543;
    public final static int transition_transform = 2131297544;
    public final static int tv_update_message = 2131297623;
    public final static int uniform = 2131297627;
    public final static int unlabeled = 2131297628;
    public final static int up = 2131297630;
    /**
     * Declared with no value, so as a blank final it must be assigned exactly once, in the static
     * block below, or the class fails to compile. Without an initializer in its declaration it is
     * not a constant variable. It therefore cannot serve as a switch case label, and other classes
     * read it at run time after this class is initialized instead of having the number fixed into
     * them when they are compiled.
     */
    public final static int upgrade_content_tv;
    public final static int upgrade_negative_tv;
    public final static int upgrade_positive_tv;
    public final static int upgrade_root_view;
    /**
     * The five upgrade_ fields keep the declared name order, and the static block gives them
     * ascending values in that same order, so they still fit the list's numeric sequence.
     */
    public final static int upgrade_title_tv;
    /**
     * useLogo at 2131297637 comes after the upgrade_ values, which end at 2131297635, and precedes
     * user_action_dialog_arrow_bottom because 'L' is below 'r'.
     */
    public final static int useLogo = 2131297637;
    public final static int user_action_dialog_arrow_bottom = 2131297638;
    public final static int user_action_dialog_arrow_top = 2131297639;
    public final static int user_action_list = 2131297640;
    public final static int ver_button_layout = 2131297649;
    public final static int vertical = 2131297655;
    public final static int video_poster = 2131297658;
    public final static int video_title = 2131297660;
    /**
     * The three view_animation_ names hold 2131297664 to 2131297666; transX precedes transY
     * because 'X' is below 'Y'.
     */
    public final static int view_animation_alpha_tag = 2131297664;
    public final static int view_animation_transX_tag = 2131297665;
    public final static int view_animation_transY_tag = 2131297666;
    public final static int view_model_tag = 2131297668;
    public final static int view_offset_helper = 2131297669;
    public final static int visible = 2131297674;
    public final static int webview_layout = 2131297683;
    public final static int withText = 2131297686;
    /**
     * wrap, wrap_content and wrap_drawable are consecutive at 2131297688 to 2131297690, and
     * wrap_text follows at 2131297692.
     */
    public final static int wrap = 2131297688;
    public final static int wrap_content = 2131297689;
    public final static int wrap_drawable = 2131297690;
    public final static int wrap_text = 2131297692;
    /**
     * Largest value in the table, 2131297696. From above at 2131296266 the ids span 1430 numbers
     * but only 427 fields exist, so most values in that range have no name here.
     */
    public final static int x5 = 2131297696;

    static {
        // Runs once, during class initialization, before code outside can read these five fields.
        // Its values 2131297631 to 2131297635 fit between up at 2131297630 and useLogo at
        // 2131297637. Assigning any of them a second time, here or elsewhere, is a compile error
        // because they are final.
        upgrade_content_tv = 2131297631;
        upgrade_negative_tv = 2131297632;
        upgrade_positive_tv = 2131297633;
        upgrade_root_view = 2131297634;
        // Last assignment: upgrade_title_tv gets 2131297635, the highest of the five, matching its
        // last place in name order among the upgrade_ fields.
        upgrade_title_tv = 2131297635;
    }
}
