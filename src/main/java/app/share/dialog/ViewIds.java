/*
 * Keeps a flat table of named int ids as static fields, which other code reads by class name. Most
 * fields get their value in the declaration, so javac treats them as constant variables and copies
 * the number into every class that reads them. Twelve are blank finals that get their value only
 * in the static block at the end, so readers fetch those at run time once this class is
 * initialized. Fields are declared in String.compareTo order of their names, and their values rise
 * strictly in that same order, so no two fields share a value.
 */
package app.share.dialog;

/**
 * Declared final so it cannot be subclassed; it has no instance fields or methods, so an instance
 * would carry nothing and every use goes through the static fields.
 */
public final class ViewIds {
    /**
     * The smallest value in the table; each later field, whether set here or in the static block,
     * holds a strictly larger number. For example, 2131296266 here is followed by 2131296269, so
     * no field holds 2131296267 or 2131296268.
     */
    public static final int above = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296269;
    /**
     * The 32 fields with suffixes 0 through 31 hold the contiguous values 2131296270 to
     * 2131296301, but they are numbered in text order of their names, not numeric order of their
     * suffixes.
     */
    public static final int accessibility_custom_action_0 = 2131296270;
    public static final int accessibility_custom_action_1 = 2131296271;
    /**
     * Because "10" sorts before "2" as text, suffix 10 gets 2131296272, right after suffix 1 at
     * 2131296271. Code that adds a suffix n to the suffix-0 value would therefore land on the
     * wrong field for every n above 1.
     */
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
     * Worked case: suffix 2 holds 2131296282, which is 12 above suffix 0's 2131296270, because the
     * ten names from _10 to _19 sort between _1 and _2.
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
    public static final int accessibility_custom_action_3 = 2131296293;
    public static final int accessibility_custom_action_30 = 2131296294;
    public static final int accessibility_custom_action_31 = 2131296295;
    public static final int accessibility_custom_action_4 = 2131296296;
    public static final int accessibility_custom_action_5 = 2131296297;
    public static final int accessibility_custom_action_6 = 2131296298;
    public static final int accessibility_custom_action_7 = 2131296299;
    public static final int accessibility_custom_action_8 = 2131296300;
    public static final int accessibility_custom_action_9 = 2131296301;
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
    /**
     * A blank final: its value 2131296332 comes from the static block, and it fits the sort order
     * between 2131296330 above and 2131296333 below. Because it is not a constant variable, other
     * classes read it through a field access at run time instead of a copied number, so it cannot
     * appear as a switch case label or an annotation element value. Giving it an initializer here
     * would turn it into a constant and require removing its static-block assignment, or the class
     * would not compile.
     */
    public static final int action_recyclerview;
    public static final int action_text = 2131296333;
    public static final int actions = 2131296334;
    public static final int activity_chooser_view_content = 2131296335;
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296344;
    public static final int always = 2131296346;
    public static final int async = 2131296376;
    public static final int auto = 2131296392;
    public static final int back = 2131296394;
    public static final int back_view_container = 2131296395;
    public static final int base_root_view = 2131296405;
    public static final int beginning = 2131296410;
    public static final int bg = 2131296411;
    public static final int binding_lifecycle_tag = 2131296413;
    public static final int binding_observer_tag = 2131296414;
    public static final int blew = 2131296415;
    public static final int blocking = 2131296417;
    public static final int board_image_view = 2131296419;
    public static final int bottom = 2131296421;
    public static final int bottom_first_line = 2131296424;
    public static final int bottom_image = 2131296425;
    public static final int bottom_layout = 2131296426;
    public static final int bottom_poster = 2131296427;
    public static final int bottom_second_line = 2131296428;
    public static final int bottom_shadow = 2131296429;
    public static final int btn = 2131296433;
    public static final int btn_container = 2131296440;
    public static final int button1 = 2131296467;
    public static final int button1_ver = 2131296468;
    public static final int button2 = 2131296469;
    public static final int button2_ver = 2131296470;
    public static final int button3 = 2131296471;
    public static final int buttonPanel = 2131296472;
    public static final int button_line_1 = 2131296473;
    public static final int button_line_2 = 2131296474;
    public static final int cancel_action = 2131296478;
    /**
     * Blank final set to 2131296479 in the static block, one above cancel_action's 2131296478.
     * Since it is not a constant expression, a switch such as case ViewIds.cancel_button: does not
     * compile; callers must compare it with if and equals-by-value instead.
     */
    public static final int cancel_button;
    public static final int cancel_ver = 2131296482;
    public static final int center = 2131296489;
    public static final int centerCrop = 2131296490;
    public static final int centerInside = 2131296491;
    public static final int change_icon_iv = 2131296495;
    public static final int change_tips_tv = 2131296497;
    public static final int check_layout = 2131296512;
    public static final int check_view = 2131296513;
    public static final int checkbox = 2131296514;
    public static final int chronometer = 2131296515;
    public static final int classic = 2131296519;
    /**
     * Blank final; its static-block value 2131296526 sits between classic at 2131296519 and
     * collapseActionView at 2131296527, so the rising order holds even though the number is
     * written far below.
     */
    public static final int close_button;
    public static final int collapseActionView = 2131296527;
    public static final int container = 2131296538;
    public static final int content = 2131296539;
    public static final int contentPanel = 2131296541;
    public static final int content_line = 2131296542;
    public static final int coordinator = 2131296544;
    public static final int cover_title = 2131296551;
    public static final int cover_view_pager = 2131296552;
    public static final int custom = 2131296554;
    public static final int customPanel = 2131296555;
    public static final int custom_panel = 2131296556;
    /**
     * Blank final set to 2131296557, directly after custom_panel's 2131296556 and before
     * decor_content_parent's 2131296570. Java requires exactly one assignment to it in the static
     * initializer, so deleting or duplicating that line is a compile error.
     */
    public static final int custom_title_layout;
    public static final int decor_content_parent = 2131296570;
    public static final int default_activity_button = 2131296571;
    public static final int delete_view = 2131296576;
    public static final int design_bottom_sheet = 2131296579;
    public static final int design_menu_item_action_area = 2131296580;
    public static final int design_menu_item_action_area_stub = 2131296581;
    public static final int design_menu_item_text = 2131296582;
    public static final int design_navigation_view = 2131296583;
    public static final int dialog_button = 2131296590;
    public static final int dialog_button_layout = 2131296591;
    public static final int dialog_content_layout = 2131296594;
    /**
     * Blank final set to 2131296597 in the static block, between dialog_content_layout at
     * 2131296594 and dialog_progress at 2131296606. Like the other blank finals, it is read when
     * the caller runs, not at the time the caller is compiled.
     */
    public static final int dialog_layout;
    public static final int dialog_progress = 2131296606;
    public static final int dialog_root = 2131296609;
    public static final int disableHome = 2131296615;
    public static final int edit_action_container = 2131296628;
    public static final int edit_query = 2131296629;
    public static final int empty_icon = 2131296637;
    public static final int empty_include = 2131296638;
    public static final int end = 2131296644;
    public static final int end_padder = 2131296645;
    public static final int enter_btn = 2131296648;
    public static final int error_view = 2131296654;
    public static final int expand_activities_button = 2131296664;
    public static final int expanded_menu = 2131296665;
    public static final int fill = 2131296674;
    public static final int filled = 2131296677;
    public static final int filter_list = 2131296678;
    public static final int first_line = 2131296682;
    public static final int first_line_text_view = 2131296683;
    public static final int first_text_view = 2131296684;
    public static final int first_tips = 2131296685;
    public static final int fitBottomStart = 2131296686;
    public static final int fitCenter = 2131296687;
    public static final int fitEnd = 2131296688;
    public static final int fitStart = 2131296689;
    public static final int fitXY = 2131296690;
    public static final int fixed = 2131296691;
    public static final int float_Loading_h5 = 2131296704;
    public static final int focusCrop = 2131296710;
    public static final int forever = 2131296723;
    public static final int forward = 2131296728;
    public static final int fourth_line = 2131296729;
    public static final int ghost_view = 2131296741;
    public static final int gone = 2131296751;
    public static final int grid = 2131296756;
    public static final int group_divider = 2131296757;
    public static final int h5_view = 2131296765;
    public static final int home = 2131296775;
    public static final int homeAsUp = 2131296776;
    public static final int hor_button_layout = 2131296780;
    public static final int horizontal = 2131296781;
    public static final int horizontalList = 2131296782;
    /**
     * Blank final with value 2131296792, which is larger than horizontalList's 2131296782 and
     * smaller than icon_group's 2131296794. Reading it from another class is an active use that
     * first triggers this class's static initialization, which reading a field such as icon_group
     * does not.
     */
    public static final int icon;
    public static final int icon_group = 2131296794;
    public static final int icon_play_video = 2131296795;
    public static final int ifRoom = 2131296798;
    public static final int image = 2131296813;
    public static final int image_loader_source_id = 2131296815;
    public static final int info = 2131296824;
    public static final int invisible = 2131296827;
    public static final int italic = 2131296829;
    public static final int item_touch_helper_previous_elevation = 2131296833;
    public static final int key_data_package = 2131296886;
    public static final int labeled = 2131296891;
    public static final int largeLabel = 2131296912;
    public static final int left = 2131296920;
    public static final int left_container = 2131296924;
    public static final int left_first_line = 2131296925;
    public static final int left_image = 2131296926;
    public static final int left_poster = 2131296927;
    public static final int left_poster_layout = 2131296928;
    public static final int left_poster_marklabel = 2131296929;
    public static final int left_second_line = 2131296930;
    public static final int left_title = 2131296931;
    public static final int likes_container = 2131296933;
    public static final int likes_count_tv = 2131296934;
    public static final int line1 = 2131296935;
    public static final int line3 = 2131296936;
    public static final int listMode = 2131296959;
    public static final int list_item = 2131296961;
    /**
     * Jumps from list_item's 2131296961 to 2131297009, so none of the 47 values from 2131296962 to
     * 2131297008 belongs to any field here. load1 to load4 then take four consecutive values.
     */
    public static final int load1 = 2131297009;
    public static final int load2 = 2131297010;
    public static final int load3 = 2131297011;
    public static final int load4 = 2131297012;
    public static final int loading_anim = 2131297015;
    public static final int loading_circle = 2131297017;
    public static final int loading_include = 2131297018;
    public static final int loading_text = 2131297020;
    public static final int loading_tip = 2131297021;
    public static final int lottie_layer_name = 2131297032;
    public static final int lv_empty_layout = 2131297038;
    public static final int lv_loading_layout = 2131297039;
    public static final int lv_retry_layout = 2131297040;
    public static final int main_logo = 2131297049;
    public static final int masked = 2131297051;
    public static final int match_parent = 2131297052;
    public static final int media_actions = 2131297053;
    public static final int message = 2131297058;
    public static final int message_layout = 2131297060;
    public static final int message_one = 2131297061;
    public static final int message_title = 2131297062;
    public static final int middle = 2131297066;
    public static final int mini = 2131297067;
    public static final int mtrl_child_content_container = 2131297078;
    public static final int mtrl_internal_children_alpha_tag = 2131297079;
    public static final int multiply = 2131297081;
    public static final int navigation_bar = 2131297091;
    public static final int navigation_header_container = 2131297092;
    public static final int never = 2131297097;
    public static final int no_more_data_text = 2131297101;
    public static final int none = 2131297104;
    public static final int normal = 2131297105;
    public static final int notification_background = 2131297106;
    public static final int notification_main_column = 2131297107;
    public static final int notification_main_column_container = 2131297108;
    public static final int option = 2131297135;
    public static final int order_iv = 2131297136;
    public static final int outline = 2131297143;
    /**
     * Blank final set to 2131297144, exactly between outline at 2131297143 and packed at
     * 2131297145, so the values around it are contiguous.
     */
    public static final int outside_layout;
    public static final int packed = 2131297145;
    public static final int parallax = 2131297148;
    public static final int parent = 2131297149;
    public static final int parentPanel = 2131297150;
    public static final int parent_matrix = 2131297151;
    public static final int percent = 2131297161;
    public static final int pin = 2131297182;
    public static final int play_count_tv = 2131297183;
    public static final int play_end = 2131297184;
    public static final int play_end_bottom = 2131297185;
    public static final int play_end_first_line = 2131297186;
    public static final int play_end_play_again_btn = 2131297187;
    public static final int play_end_play_long = 2131297188;
    public static final int play_end_poster = 2131297189;
    public static final int play_end_second_line = 2131297190;
    public static final int play_finish_container = 2131297191;
    public static final int play_icon = 2131297192;
    public static final int play_now_btn = 2131297193;
    public static final int play_prepare_container = 2131297194;
    public static final int play_tools_container = 2131297195;
    public static final int pop_stub = 2131297197;
    public static final int position_tv = 2131297206;
    public static final int poster = 2131297207;
    public static final int poster_container = 2131297208;
    public static final int poster_layout = 2131297210;
    public static final int poster_marklabel = 2131297211;
    public static final int poster_rv = 2131297212;
    public static final int poster_view = 2131297213;
    public static final int progress_bar = 2131297218;
    public static final int progress_circular = 2131297219;
    public static final int progress_horizontal = 2131297220;
    public static final int progress_loading_h5 = 2131297221;
    public static final int pull_to_refresh_image = 2131297223;
    public static final int pull_to_refresh_text = 2131297224;
    public static final int radio = 2131297229;
    public static final int recycler_view = 2131297240;
    public static final int recyclerview_position_tag = 2131297241;
    public static final int refresh_img = 2131297244;
    public static final int refresh_text = 2131297246;
    public static final int restart = 2131297250;
    public static final int reverse = 2131297252;
    public static final int right = 2131297254;
    public static final int right_container = 2131297260;
    public static final int right_first_line = 2131297261;
    public static final int right_icon = 2131297262;
    public static final int right_image = 2131297263;
    public static final int right_poster = 2131297264;
    public static final int right_poster_layout = 2131297265;
    public static final int right_poster_marklabel = 2131297266;
    public static final int right_second_line = 2131297268;
    public static final int right_side = 2131297269;
    public static final int right_title = 2131297270;
    public static final int root = 2131297285;
    public static final int root_view = 2131297287;
    public static final int save_image_matrix = 2131297298;
    public static final int save_non_transition_alpha = 2131297299;
    public static final int save_scale_type = 2131297300;
    public static final int scale = 2131297302;
    public static final int screen = 2131297304;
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
    public static final int second_line = 2131297342;
    public static final int second_line_text_view = 2131297343;
    public static final int second_text_view = 2131297344;
    public static final int second_tips = 2131297345;
    public static final int select_all_view = 2131297349;
    public static final int select_dialog_listview = 2131297350;
    public static final int selected = 2131297352;
    public static final int setting_definition_container = 2131297358;
    public static final int setting_definition_title = 2131297359;
    public static final int setting_enter_btn = 2131297360;
    public static final int setting_growth_btn = 2131297361;
    public static final int setting_red_dot = 2131297363;
    public static final int setting_select = 2131297364;
    public static final int setting_sub_title = 2131297365;
    public static final int setting_switch = 2131297367;
    public static final int setting_switch_container = 2131297368;
    public static final int setting_switch_title = 2131297369;
    public static final int setting_title = 2131297370;
    public static final int setting_title_icon = 2131297371;
    /**
     * Blank final assigned 2131297382 in the static block; the constants around it step from
     * setting_title_icon's 2131297371 to shortcut's 2131297396.
     */
    public static final int share_recyclerview;
    public static final int shortcut = 2131297396;
    public static final int showCustom = 2131297397;
    public static final int showHome = 2131297398;
    public static final int showTitle = 2131297399;
    public static final int sign_in_background = 2131297404;
    public static final int sign_in_btn = 2131297405;
    public static final int sign_in_btn_iv = 2131297406;
    public static final int sign_in_text = 2131297407;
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
    public static final int swipe_to_load_layout = 2131297449;
    public static final int system = 2131297454;
    public static final int tabMode = 2131297455;
    public static final int tag_accessibility_actions = 2131297460;
    public static final int tag_accessibility_clickable_spans = 2131297461;
    public static final int tag_accessibility_heading = 2131297462;
    public static final int tag_accessibility_pane_title = 2131297463;
    public static final int tag_screen_reader_focusable = 2131297466;
    public static final int tag_transition_group = 2131297467;
    public static final int tag_unhandled_key_event_manager = 2131297469;
    public static final int tag_unhandled_key_listeners = 2131297470;
    /**
     * Blank final set to 2131297477, one below text2's inline 2131297478. Of the two adjacent ids,
     * only text2 can be used where Java demands a constant expression.
     */
    public static final int text;
    public static final int text2 = 2131297478;
    public static final int textSpacerNoButtons = 2131297479;
    public static final int textSpacerNoTitle = 2131297480;
    public static final int text_input_password_toggle = 2131297482;
    public static final int text_layout = 2131297483;
    public static final int text_tip = 2131297484;
    public static final int textinput_counter = 2131297486;
    public static final int textinput_error = 2131297487;
    public static final int textinput_helper_text = 2131297488;
    public static final int third_line = 2131297489;
    public static final int time = 2131297493;
    public static final int tipText = 2131297494;
    public static final int tips = 2131297496;
    public static final int title = 2131297500;
    public static final int titleDividerNoCustom = 2131297501;
    public static final int title_bar = 2131297503;
    public static final int title_divide = 2131297506;
    /**
     * This field and title_layout are blank finals with the consecutive values 2131297507 and
     * 2131297508. They fill the run from title_divide at 2131297506 to title_mask_view at
     * 2131297509.
     */
    public static final int title_icon;
    public static final int title_layout;
    public static final int title_mask_view = 2131297509;
    public static final int title_panel = 2131297510;
    public static final int title_template = 2131297511;
    /**
     * Blank final set to 2131297512, between title_template at 2131297511 and title_tv at
     * 2131297514.
     */
    public static final int title_text_tv;
    public static final int title_tv = 2131297514;
    public static final int title_view_container = 2131297515;
    public static final int tool_view_container = 2131297519;
    public static final int tools_like = 2131297520;
    public static final int tools_other = 2131297521;
    public static final int tools_share = 2131297522;
    public static final int top = 2131297523;
    public static final int topPanel = 2131297524;
    public static final int top_image = 2131297527;
    public static final int top_left = 2131297528;
    public static final int touch_outside = 2131297538;
    public static final int transition_current_scene = 2131297540;
    public static final int transition_layout_save = 2131297541;
    public static final int transition_position = 2131297542;
    public static final int transition_scene_layoutid_cache = 2131297543;
    public static final int transition_transform = 2131297544;
    public static final int uniform = 2131297627;
    public static final int unlabeled = 2131297628;
    public static final int up = 2131297630;
    public static final int useLogo = 2131297637;
    public static final int user_action_dialog_arrow_bottom = 2131297638;
    public static final int user_action_dialog_arrow_top = 2131297639;
    public static final int user_action_list = 2131297640;
    public static final int ver_button_layout = 2131297649;
    public static final int vertical = 2131297655;
    public static final int video_poster = 2131297658;
    public static final int video_title = 2131297660;
    public static final int view_animation_alpha_tag = 2131297664;
    public static final int view_animation_transX_tag = 2131297665;
    public static final int view_animation_transY_tag = 2131297666;
    public static final int view_model_tag = 2131297668;
    public static final int view_offset_helper = 2131297669;
    public static final int visible = 2131297674;
    public static final int webview_layout = 2131297683;
    public static final int withText = 2131297686;
    public static final int wrap = 2131297688;
    public static final int wrap_content = 2131297689;
    public static final int wrap_drawable = 2131297690;
    public static final int wrap_text = 2131297692;
    /**
     * The largest value in the table. It is 16185951 below Integer.MAX_VALUE 2147483647, so every
     * field is a positive int and comparing or subtracting two of them cannot overflow; the whole
     * table spans 1430 from above's 2131296266.
     */
    public static final int x5 = 2131297696;

    static {
        // Runs once, when this class is initialized, and is the only place the twelve blank finals
        // get their values. The JVM does not start it when another class reads only an
        // inline-initialized field, because that number is already copied into the reader. Its
        // assignments follow the same name order as the declarations, but any order would compile,
        // since each field is written exactly once.
        action_recyclerview = 2131296332;
        // The values set in this block repeat the rising pattern of the declarations: each lies
        // strictly between the values of its neighbours in the sorted list above.
        cancel_button = 2131296479;
        close_button = 2131296526;
        custom_title_layout = 2131296557;
        dialog_layout = 2131296597;
        icon = 2131296792;
        outside_layout = 2131297144;
        share_recyclerview = 2131297382;
        // text gets 2131297477 here, before text2's 2131297478 above, so moving text into the
        // declarations with this number keeps the ordering, but it makes text a constant copied
        // into the classes that read it.
        text = 2131297477;
        title_icon = 2131297507;
        title_layout = 2131297508;
        title_text_tv = 2131297512;
    }
}
