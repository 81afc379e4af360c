/*
 * Defines a flat table of named int identifiers with no methods and no mutable state, so callers
 * only read static fields such as ViewIds.title. Most fields are constant variables set in their
 * declarations, and Java copies such values into each reading class when that class is compiled.
 * Four fields, login_close, login_tip, qq_layout and wx_layout, are blank finals set in the static
 * initializer at the end instead, so readers fetch them from this class at run time. Declarations
 * are listed in case-sensitive character order of their names, and the values climb as the list
 * goes down.
 */
package app.res2;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so no instance is needed to
 * read a value. A value changed here reaches another class that reads a constant variable only
 * after that other class is recompiled.
 */
public final class ViewIds {
    /**
     * The values are not packed densely. above is 0x7f09000a, and the next field holds 0x7f09000d,
     * so 0x7f09000b and 0x7f09000c have no name in this table. Code must not get one identifier by
     * adding or subtracting from a neighbour.
     */
    public static final int above = 0x7f09000a;
    public static final int accessibility_action_clickable_span = 0x7f09000d;
    /**
     * The thirty-two fields accessibility_custom_action_0 through _31 are sorted as text, not as
     * numbers. As a result, _10 through _19 sit between _1 and _2. Adding 2 to _0 (0x7f09000e)
     * gives 0x7f090010, which is _10, while _2 is 0x7f09001a. To find the identifier for index n,
     * use the named fields or an explicit lookup, never offset arithmetic.
     */
    public static final int accessibility_custom_action_0 = 0x7f09000e;
    public static final int accessibility_custom_action_1 = 0x7f09000f;
    public static final int accessibility_custom_action_10 = 0x7f090010;
    public static final int accessibility_custom_action_11 = 0x7f090011;
    public static final int accessibility_custom_action_12 = 0x7f090012;
    public static final int accessibility_custom_action_13 = 0x7f090013;
    public static final int accessibility_custom_action_14 = 0x7f090014;
    public static final int accessibility_custom_action_15 = 0x7f090015;
    public static final int accessibility_custom_action_16 = 0x7f090016;
    public static final int accessibility_custom_action_17 = 0x7f090017;
    public static final int accessibility_custom_action_18 = 0x7f090018;
    public static final int accessibility_custom_action_19 = 0x7f090019;
    /**
     * _2 takes the value just after _19 (0x7f090019), because the text "_2" sorts after every
     * "_1x" name.
     */
    public static final int accessibility_custom_action_2 = 0x7f09001a;
    public static final int accessibility_custom_action_20 = 0x7f09001b;
    public static final int accessibility_custom_action_21 = 0x7f09001c;
    public static final int accessibility_custom_action_22 = 0x7f09001d;
    public static final int accessibility_custom_action_23 = 0x7f09001e;
    public static final int accessibility_custom_action_24 = 0x7f09001f;
    public static final int accessibility_custom_action_25 = 0x7f090020;
    public static final int accessibility_custom_action_26 = 0x7f090021;
    public static final int accessibility_custom_action_27 = 0x7f090022;
    public static final int accessibility_custom_action_28 = 0x7f090023;
    public static final int accessibility_custom_action_29 = 0x7f090024;
    /**
     * Likewise, _3 follows _29 (0x7f090024), and _30 and _31 then come before _4 (0x7f090028).
     */
    public static final int accessibility_custom_action_3 = 0x7f090025;
    public static final int accessibility_custom_action_30 = 0x7f090026;
    public static final int accessibility_custom_action_31 = 0x7f090027;
    public static final int accessibility_custom_action_4 = 0x7f090028;
    public static final int accessibility_custom_action_5 = 0x7f090029;
    public static final int accessibility_custom_action_6 = 0x7f09002a;
    public static final int accessibility_custom_action_7 = 0x7f09002b;
    public static final int accessibility_custom_action_8 = 0x7f09002c;
    public static final int accessibility_custom_action_9 = 0x7f09002d;
    /**
     * action0 jumps from 0x7f09002d, the value of _9, to 0x7f090037. That leaves nine values in
     * between with no name here.
     */
    public static final int action0 = 0x7f090037;
    public static final int action_bar = 0x7f090038;
    public static final int action_bar_activity_content = 0x7f090039;
    public static final int action_bar_container = 0x7f09003a;
    public static final int action_bar_root = 0x7f09003b;
    public static final int action_bar_spinner = 0x7f09003c;
    public static final int action_bar_subtitle = 0x7f09003d;
    public static final int action_bar_title = 0x7f09003e;
    public static final int action_container = 0x7f090041;
    public static final int action_context_bar = 0x7f090042;
    public static final int action_divider = 0x7f090043;
    public static final int action_image = 0x7f090045;
    public static final int action_menu_divider = 0x7f090046;
    public static final int action_menu_presenter = 0x7f090047;
    public static final int action_mode_bar = 0x7f090048;
    public static final int action_mode_bar_stub = 0x7f090049;
    public static final int action_mode_close_button = 0x7f09004a;
    public static final int action_text = 0x7f09004d;
    public static final int actions = 0x7f09004e;
    public static final int activity_chooser_view_content = 0x7f09004f;
    public static final int add = 0x7f090050;
    /**
     * Names are compared by character code, so mixed-case names mix in with lowercase ones.
     * alertTitle lands after add and before always, because 'e' comes before 'w'.
     */
    public static final int alertTitle = 0x7f090058;
    public static final int always = 0x7f09005a;
    public static final int async = 0x7f090078;
    public static final int auto = 0x7f090088;
    public static final int back = 0x7f09008a;
    public static final int back_view_container = 0x7f09008b;
    public static final int base_root_view = 0x7f090095;
    public static final int beginning = 0x7f09009a;
    public static final int bg = 0x7f09009b;
    public static final int binding_lifecycle_tag = 0x7f09009d;
    public static final int binding_observer_tag = 0x7f09009e;
    public static final int blew = 0x7f09009f;
    public static final int blocking = 0x7f0900a1;
    public static final int board_image_view = 0x7f0900a3;
    public static final int bottom = 0x7f0900a5;
    public static final int bottom_first_line = 0x7f0900a8;
    public static final int bottom_image = 0x7f0900a9;
    public static final int bottom_layout = 0x7f0900aa;
    public static final int bottom_poster = 0x7f0900ab;
    public static final int bottom_second_line = 0x7f0900ac;
    public static final int bottom_shadow = 0x7f0900ad;
    public static final int btn = 0x7f0900b1;
    public static final int btn_container = 0x7f0900b8;
    /**
     * Digit and underscore suffixes sort character by character. button1_ver (0x7f0900d4) falls
     * between button1 and button2, not after button3.
     */
    public static final int button1 = 0x7f0900d3;
    public static final int button1_ver = 0x7f0900d4;
    public static final int button2 = 0x7f0900d5;
    public static final int button2_ver = 0x7f0900d6;
    public static final int button3 = 0x7f0900d7;
    /**
     * buttonPanel (0x7f0900d8) comes before button_line_1 (0x7f0900d9). Uppercase 'P' (0x50) sorts
     * below '_' (0x5f), so camel-case and snake_case names with the same start do not form
     * separate blocks.
     */
    public static final int buttonPanel = 0x7f0900d8;
    public static final int button_line_1 = 0x7f0900d9;
    public static final int button_line_2 = 0x7f0900da;
    public static final int cancel_action = 0x7f0900de;
    public static final int cancel_ver = 0x7f0900e2;
    public static final int center = 0x7f0900e9;
    public static final int centerCrop = 0x7f0900ea;
    public static final int centerInside = 0x7f0900eb;
    public static final int change_icon_iv = 0x7f0900ef;
    public static final int change_tips_tv = 0x7f0900f1;
    public static final int check_layout = 0x7f090100;
    public static final int check_view = 0x7f090101;
    public static final int checkbox = 0x7f090102;
    public static final int chronometer = 0x7f090103;
    public static final int classic = 0x7f090107;
    public static final int collapseActionView = 0x7f09010f;
    /**
     * container (0x7f09011a) and content (0x7f09011b) hold adjacent values, yet they are separate
     * identifiers. Lookups must compare exact values, not ranges.
     */
    public static final int container = 0x7f09011a;
    public static final int content = 0x7f09011b;
    public static final int contentPanel = 0x7f09011d;
    public static final int content_line = 0x7f09011e;
    public static final int coordinator = 0x7f090120;
    public static final int cover_title = 0x7f090127;
    public static final int cover_view_pager = 0x7f090128;
    public static final int custom = 0x7f09012a;
    public static final int customPanel = 0x7f09012b;
    public static final int custom_panel = 0x7f09012c;
    public static final int decor_content_parent = 0x7f09013a;
    public static final int default_activity_button = 0x7f09013b;
    public static final int delete_view = 0x7f090140;
    public static final int design_bottom_sheet = 0x7f090143;
    public static final int design_menu_item_action_area = 0x7f090144;
    public static final int design_menu_item_action_area_stub = 0x7f090145;
    public static final int design_menu_item_text = 0x7f090146;
    public static final int design_navigation_view = 0x7f090147;
    public static final int dialog_button = 0x7f09014e;
    public static final int dialog_button_layout = 0x7f09014f;
    public static final int dialog_content_layout = 0x7f090152;
    public static final int dialog_root = 0x7f090161;
    public static final int disableHome = 0x7f090167;
    public static final int edit_action_container = 0x7f090174;
    public static final int edit_query = 0x7f090175;
    public static final int empty_icon = 0x7f09017d;
    public static final int empty_include = 0x7f09017e;
    public static final int end = 0x7f090184;
    public static final int end_padder = 0x7f090185;
    public static final int enter_btn = 0x7f090188;
    public static final int error_view = 0x7f09018e;
    public static final int expand_activities_button = 0x7f090198;
    public static final int expanded_menu = 0x7f090199;
    public static final int fill = 0x7f0901a2;
    public static final int filled = 0x7f0901a5;
    public static final int filter_list = 0x7f0901a6;
    public static final int first_line = 0x7f0901aa;
    public static final int first_line_text_view = 0x7f0901ab;
    public static final int first_text_view = 0x7f0901ac;
    public static final int first_tips = 0x7f0901ad;
    /**
     * fitBottomStart through fitXY hold the five consecutive values 0x7f0901ae to 0x7f0901b2.
     * Nothing here guarantees such a run stays contiguous, so refer to each member by name.
     */
    public static final int fitBottomStart = 0x7f0901ae;
    public static final int fitCenter = 0x7f0901af;
    public static final int fitEnd = 0x7f0901b0;
    public static final int fitStart = 0x7f0901b1;
    public static final int fitXY = 0x7f0901b2;
    public static final int fixed = 0x7f0901b3;
    /**
     * The uppercase 'L' inside float_Loading_h5 does not affect its place, because the first
     * difference from its neighbours comes earlier, at "flo" against "fix" and "foc".
     */
    public static final int float_Loading_h5 = 0x7f0901c0;
    public static final int focusCrop = 0x7f0901c6;
    public static final int forever = 0x7f0901d3;
    public static final int forward = 0x7f0901d8;
    public static final int fourth_line = 0x7f0901d9;
    public static final int ghost_view = 0x7f0901e5;
    public static final int gone = 0x7f0901ef;
    public static final int group_divider = 0x7f0901f5;
    public static final int h5_view = 0x7f0901fd;
    public static final int home = 0x7f090207;
    public static final int homeAsUp = 0x7f090208;
    public static final int hor_button_layout = 0x7f09020c;
    public static final int horizontal = 0x7f09020d;
    public static final int icon = 0x7f090218;
    public static final int icon_group = 0x7f09021a;
    public static final int icon_play_video = 0x7f09021b;
    public static final int ifRoom = 0x7f09021e;
    public static final int image = 0x7f09022d;
    public static final int image_loader_source_id = 0x7f09022f;
    public static final int info = 0x7f090238;
    public static final int invisible = 0x7f09023b;
    public static final int italic = 0x7f09023d;
    public static final int item_touch_helper_previous_elevation = 0x7f090241;
    public static final int key_data_package = 0x7f090276;
    public static final int labeled = 0x7f09027b;
    public static final int largeLabel = 0x7f090290;
    public static final int left = 0x7f090298;
    public static final int left_container = 0x7f09029c;
    public static final int left_first_line = 0x7f09029d;
    public static final int left_image = 0x7f09029e;
    public static final int left_poster = 0x7f09029f;
    public static final int left_poster_layout = 0x7f0902a0;
    public static final int left_poster_marklabel = 0x7f0902a1;
    public static final int left_second_line = 0x7f0902a2;
    public static final int left_title = 0x7f0902a3;
    public static final int likes_container = 0x7f0902a5;
    public static final int likes_count_tv = 0x7f0902a6;
    /**
     * line1 (0x7f0902a7) and line3 (0x7f0902a8) are adjacent even though no line2 exists. A
     * numeric suffix says nothing about the gap between values.
     */
    public static final int line1 = 0x7f0902a7;
    public static final int line3 = 0x7f0902a8;
    public static final int listMode = 0x7f0902bf;
    public static final int list_item = 0x7f0902c1;
    /**
     * load1 to load4 take 0x7f0902f1 to 0x7f0902f4 in order. Any loop that steps from load1
     * depends on this exact run.
     */
    public static final int load1 = 0x7f0902f1;
    public static final int load2 = 0x7f0902f2;
    public static final int load3 = 0x7f0902f3;
    public static final int load4 = 0x7f0902f4;
    public static final int loading_anim = 0x7f0902f7;
    public static final int loading_circle = 0x7f0902f9;
    public static final int loading_include = 0x7f0902fa;
    public static final int loading_text = 0x7f0902fc;
    public static final int loading_tip = 0x7f0902fd;
    /**
     * A blank final with no initializer; the static initializer below assigns its value
     * (0x7f0902ff). It is not a constant variable, so it cannot appear as a switch case label or
     * an annotation element value. Other classes read it at run time. Static initializers run in
     * textual order, so any static field initializer added above that block would see 0 here.
     */
    public static final int login_close;
    /**
     * Also a blank final set in the static initializer, to 0x7f090302. That value still keeps the
     * ordering between login_close (0x7f0902ff) and login_title (0x7f090303), so gaps surround it
     * as well.
     */
    public static final int login_tip;
    public static final int login_title = 0x7f090303;
    public static final int lottie_layer_name = 0x7f090308;
    public static final int lv_empty_layout = 0x7f09030e;
    public static final int lv_loading_layout = 0x7f09030f;
    public static final int lv_retry_layout = 0x7f090310;
    public static final int main_logo = 0x7f090319;
    public static final int masked = 0x7f09031b;
    /**
     * match_parent and parent are distinct identifiers (0x7f09031c and 0x7f09037d). A shared word
     * in two names does not tie their values together.
     */
    public static final int match_parent = 0x7f09031c;
    public static final int media_actions = 0x7f09031d;
    public static final int message = 0x7f090322;
    public static final int message_layout = 0x7f090324;
    public static final int message_one = 0x7f090325;
    public static final int message_title = 0x7f090326;
    public static final int middle = 0x7f09032a;
    public static final int mini = 0x7f09032b;
    public static final int mtrl_child_content_container = 0x7f090336;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090337;
    public static final int multiply = 0x7f090339;
    public static final int navigation_bar = 0x7f090343;
    public static final int navigation_header_container = 0x7f090344;
    public static final int never = 0x7f090349;
    public static final int no_more_data_text = 0x7f09034d;
    public static final int none = 0x7f090350;
    public static final int normal = 0x7f090351;
    public static final int notification_background = 0x7f090352;
    public static final int notification_main_column = 0x7f090353;
    public static final int notification_main_column_container = 0x7f090354;
    public static final int option = 0x7f09036f;
    public static final int order_iv = 0x7f090370;
    public static final int outline = 0x7f090377;
    public static final int packed = 0x7f090379;
    public static final int parallax = 0x7f09037c;
    public static final int parent = 0x7f09037d;
    public static final int parentPanel = 0x7f09037e;
    public static final int parent_matrix = 0x7f09037f;
    public static final int percent = 0x7f090389;
    public static final int pin = 0x7f09039e;
    public static final int play_count_tv = 0x7f09039f;
    public static final int play_end = 0x7f0903a0;
    public static final int play_end_bottom = 0x7f0903a1;
    public static final int play_end_first_line = 0x7f0903a2;
    public static final int play_end_play_again_btn = 0x7f0903a3;
    public static final int play_end_play_long = 0x7f0903a4;
    public static final int play_end_poster = 0x7f0903a5;
    public static final int play_end_second_line = 0x7f0903a6;
    public static final int play_finish_container = 0x7f0903a7;
    public static final int play_icon = 0x7f0903a8;
    public static final int play_now_btn = 0x7f0903a9;
    public static final int play_prepare_container = 0x7f0903aa;
    public static final int play_tools_container = 0x7f0903ab;
    public static final int pop_stub = 0x7f0903ad;
    public static final int position_tv = 0x7f0903b6;
    public static final int poster = 0x7f0903b7;
    public static final int poster_container = 0x7f0903b8;
    public static final int poster_layout = 0x7f0903ba;
    public static final int poster_marklabel = 0x7f0903bb;
    public static final int poster_rv = 0x7f0903bc;
    public static final int poster_view = 0x7f0903bd;
    public static final int progress_bar = 0x7f0903c2;
    public static final int progress_circular = 0x7f0903c3;
    public static final int progress_horizontal = 0x7f0903c4;
    public static final int progress_loading_h5 = 0x7f0903c5;
    public static final int pull_to_refresh_image = 0x7f0903c7;
    public static final int pull_to_refresh_text = 0x7f0903c8;
    public static final int qq_icon = 0x7f0903c9;
    /**
     * A blank final assigned 0x7f0903ca in the static initializer. That places it between qq_icon
     * (0x7f0903c9) and qq_text (0x7f0903cb). Like the other blank finals, it cannot serve as a
     * case label.
     */
    public static final int qq_layout;
    public static final int qq_text = 0x7f0903cb;
    public static final int radio = 0x7f0903cd;
    public static final int recycler_view = 0x7f0903d8;
    public static final int recyclerview_position_tag = 0x7f0903d9;
    public static final int refresh_img = 0x7f0903dc;
    public static final int refresh_text = 0x7f0903de;
    public static final int restart = 0x7f0903e2;
    public static final int reverse = 0x7f0903e4;
    public static final int right = 0x7f0903e6;
    public static final int right_container = 0x7f0903ec;
    public static final int right_first_line = 0x7f0903ed;
    public static final int right_icon = 0x7f0903ee;
    public static final int right_image = 0x7f0903ef;
    public static final int right_poster = 0x7f0903f0;
    public static final int right_poster_layout = 0x7f0903f1;
    public static final int right_poster_marklabel = 0x7f0903f2;
    public static final int right_second_line = 0x7f0903f4;
    public static final int right_side = 0x7f0903f5;
    public static final int right_title = 0x7f0903f6;
    /**
     * root (0x7f090405) and root_view (0x7f090407) have one unnamed value, 0x7f090406, between
     * them.
     */
    public static final int root = 0x7f090405;
    public static final int root_view = 0x7f090407;
    public static final int save_image_matrix = 0x7f090412;
    public static final int save_non_transition_alpha = 0x7f090413;
    public static final int save_scale_type = 0x7f090414;
    public static final int scale = 0x7f090416;
    public static final int screen = 0x7f090418;
    public static final int scrollIndicatorDown = 0x7f090427;
    public static final int scrollIndicatorUp = 0x7f090428;
    public static final int scrollView = 0x7f090429;
    public static final int scrollable = 0x7f09042b;
    public static final int search_badge = 0x7f09042c;
    public static final int search_bar = 0x7f09042d;
    public static final int search_button = 0x7f09042e;
    public static final int search_close_btn = 0x7f09042f;
    public static final int search_edit_frame = 0x7f090431;
    public static final int search_go_btn = 0x7f090433;
    public static final int search_mag_icon = 0x7f090438;
    public static final int search_plate = 0x7f090439;
    public static final int search_src_text = 0x7f09043a;
    public static final int search_voice_btn = 0x7f09043c;
    public static final int second_line = 0x7f09043e;
    public static final int second_line_text_view = 0x7f09043f;
    public static final int second_text_view = 0x7f090440;
    public static final int second_tips = 0x7f090441;
    public static final int select_all_view = 0x7f090445;
    public static final int select_dialog_listview = 0x7f090446;
    public static final int selected = 0x7f090448;
    public static final int setting_definition_container = 0x7f09044e;
    public static final int setting_definition_title = 0x7f09044f;
    public static final int setting_enter_btn = 0x7f090450;
    public static final int setting_growth_btn = 0x7f090451;
    public static final int setting_red_dot = 0x7f090453;
    public static final int setting_select = 0x7f090454;
    public static final int setting_sub_title = 0x7f090455;
    public static final int setting_switch = 0x7f090457;
    public static final int setting_switch_container = 0x7f090458;
    public static final int setting_switch_title = 0x7f090459;
    public static final int setting_title = 0x7f09045a;
    public static final int setting_title_icon = 0x7f09045b;
    public static final int shortcut = 0x7f090474;
    public static final int showCustom = 0x7f090475;
    public static final int showHome = 0x7f090476;
    public static final int showTitle = 0x7f090477;
    public static final int sign_in_background = 0x7f09047c;
    public static final int sign_in_btn = 0x7f09047d;
    public static final int sign_in_btn_iv = 0x7f09047e;
    public static final int sign_in_text = 0x7f09047f;
    public static final int simple_holder_tag = 0x7f090480;
    public static final int smallLabel = 0x7f090482;
    public static final int snackbar_action = 0x7f090483;
    public static final int snackbar_text = 0x7f090484;
    public static final int spacer = 0x7f09048c;
    public static final int split_action_bar = 0x7f09048d;
    public static final int spread = 0x7f09048e;
    public static final int spread_inside = 0x7f090490;
    public static final int src_atop = 0x7f090491;
    public static final int src_in = 0x7f090492;
    public static final int src_over = 0x7f090493;
    public static final int start = 0x7f090495;
    public static final int status_bar_latest_event_content = 0x7f090498;
    public static final int statusbarutil_fake_status_bar_view = 0x7f090499;
    public static final int statusbarutil_translucent_view = 0x7f09049a;
    public static final int stretch = 0x7f09049e;
    public static final int submenuarrow = 0x7f0904a2;
    public static final int submit_area = 0x7f0904a3;
    public static final int swipe_load_more_footer = 0x7f0904a6;
    public static final int swipe_refresh_header = 0x7f0904a7;
    public static final int swipe_target = 0x7f0904a8;
    public static final int swipe_to_load_layout = 0x7f0904a9;
    public static final int system = 0x7f0904ae;
    public static final int tabMode = 0x7f0904af;
    /**
     * The tag_ names are not contiguous. tag_accessibility_pane_title is 0x7f0904b7 and
     * tag_screen_reader_focusable is 0x7f0904ba, which leaves two unnamed values.
     */
    public static final int tag_accessibility_actions = 0x7f0904b4;
    public static final int tag_accessibility_clickable_spans = 0x7f0904b5;
    public static final int tag_accessibility_heading = 0x7f0904b6;
    public static final int tag_accessibility_pane_title = 0x7f0904b7;
    public static final int tag_screen_reader_focusable = 0x7f0904ba;
    public static final int tag_transition_group = 0x7f0904bb;
    public static final int tag_unhandled_key_event_manager = 0x7f0904bd;
    public static final int tag_unhandled_key_listeners = 0x7f0904be;
    /**
     * text and text2 are adjacent (0x7f0904c5 and 0x7f0904c6), and there is no text1 field.
     */
    public static final int text = 0x7f0904c5;
    public static final int text2 = 0x7f0904c6;
    public static final int textSpacerNoButtons = 0x7f0904c7;
    public static final int textSpacerNoTitle = 0x7f0904c8;
    public static final int text_input_password_toggle = 0x7f0904ca;
    public static final int text_layout = 0x7f0904cb;
    public static final int text_tip = 0x7f0904cc;
    public static final int textinput_counter = 0x7f0904ce;
    public static final int textinput_error = 0x7f0904cf;
    public static final int textinput_helper_text = 0x7f0904d0;
    public static final int third_line = 0x7f0904d1;
    public static final int time = 0x7f0904d5;
    public static final int tips = 0x7f0904d8;
    public static final int title = 0x7f0904dc;
    public static final int titleDividerNoCustom = 0x7f0904dd;
    public static final int title_bar = 0x7f0904df;
    public static final int title_divide = 0x7f0904e2;
    public static final int title_icon = 0x7f0904e3;
    public static final int title_mask_view = 0x7f0904e5;
    public static final int title_panel = 0x7f0904e6;
    public static final int title_template = 0x7f0904e7;
    public static final int title_tv = 0x7f0904ea;
    public static final int title_view_container = 0x7f0904eb;
    public static final int tool_view_container = 0x7f0904ef;
    public static final int tools_like = 0x7f0904f0;
    public static final int tools_other = 0x7f0904f1;
    public static final int tools_share = 0x7f0904f2;
    public static final int top = 0x7f0904f3;
    public static final int topPanel = 0x7f0904f4;
    public static final int top_image = 0x7f0904f7;
    public static final int top_left = 0x7f0904f8;
    public static final int touch_outside = 0x7f090502;
    public static final int transition_current_scene = 0x7f090504;
    public static final int transition_layout_save = 0x7f090505;
    public static final int transition_position = 0x7f090506;
    public static final int transition_scene_layoutid_cache = 0x7f090507;
    public static final int transition_transform = 0x7f090508;
    /**
     * The widest gap in the list comes here. transition_transform is 0x7f090508 and uniform is
     * 0x7f09055b, so 82 values between them have no name in this class.
     */
    public static final int uniform = 0x7f09055b;
    public static final int unlabeled = 0x7f09055c;
    public static final int up = 0x7f09055e;
    public static final int useLogo = 0x7f090565;
    public static final int user_action_dialog_arrow_bottom = 0x7f090566;
    public static final int user_action_dialog_arrow_top = 0x7f090567;
    public static final int user_action_list = 0x7f090568;
    public static final int ver_button_layout = 0x7f090571;
    public static final int vertical = 0x7f090577;
    public static final int video_poster = 0x7f09057a;
    public static final int video_title = 0x7f09057c;
    public static final int view_animation_alpha_tag = 0x7f090580;
    public static final int view_animation_transX_tag = 0x7f090581;
    public static final int view_animation_transY_tag = 0x7f090582;
    public static final int view_model_tag = 0x7f090584;
    public static final int view_offset_helper = 0x7f090585;
    public static final int visible = 0x7f09058a;
    public static final int webview_layout = 0x7f090593;
    public static final int withText = 0x7f090596;
    public static final int wrap = 0x7f090598;
    public static final int wrap_content = 0x7f090599;
    public static final int wrap_drawable = 0x7f09059a;
    public static final int wrap_text = 0x7f09059c;
    public static final int wx_icon = 0x7f09059d;
    /**
     * The last blank final, assigned 0x7f09059e in the static initializer. That keeps it between
     * wx_icon (0x7f09059d) and wx_text (0x7f09059f).
     */
    public static final int wx_layout;
    public static final int wx_text = 0x7f09059f;
    /**
     * x5 holds 0x7f0905a0, the largest value declared in this table.
     */
    public static final int x5 = 0x7f0905a0;

    static {
        // This static initializer runs once, when the class is initialized, after every field
        // declaration above it. Java requires each blank final static field to be definitely
        // assigned exactly once here. Removing an assignment, or adding a second one, is a compile
        // error. So is assigning a field that already has an initializer.
        login_close = 0x7f0902ff;
        login_tip = 0x7f090302;
        qq_layout = 0x7f0903ca;
        wx_layout = 0x7f09059e;
    }
}
