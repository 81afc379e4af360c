/*
 * Maps names to fixed int identifiers through public static final constants that other code reads
 * by name; there are no methods, no mutable state and no call order. Every value begins with the
 * hex prefix 0x7f09, and the values strictly rise from the first constant to the last, so no two
 * names share a value. Names are sorted as text by character code, and the values follow that
 * order rather than any number written inside a name. The values are not contiguous, so one
 * identifier cannot be worked out from another by arithmetic.
 */
package app.resources2;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * after a value changes, each such class must be recompiled or it keeps the old number. Because
 * the fields are constants they can serve as switch case labels, and two equal values there would
 * fail to compile, which the strictly rising values avoid.
 */
public final class ResourceIds {
  /**
   * Lowest value in the table, 0x7f09000d; each later constant is larger than the one above it.
   */
  public static final int accessibility_action_clickable_span = 0x7f09000d;
  /**
   * Starts a run of 32 numbered entries, 0 through 31, whose values fill 0x7f09000e to 0x7f09002d
   * with no gap, 32 values for 32 names.
   */
  public static final int accessibility_custom_action_0 = 0x7f09000e;
  public static final int accessibility_custom_action_1 = 0x7f09000f;
  /**
   * Because names sort as text, entry 10 comes right after entry 1: entry 1 is 0x7f09000f and
   * entry 10 is 0x7f090010. Adding an index to entry 0 therefore gives the wrong constant, since
   * 0x7f09000e plus 2 lands on entry 10, not entry 2.
   */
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
   * Entry 2 comes only after entries 10 through 19, so its value 0x7f09001a is one past entry 19
   * at 0x7f090019.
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
   * Entry 3 follows entry 29 for the same text ordering, taking 0x7f090025 right after 0x7f090024.
   */
  public static final int accessibility_custom_action_3 = 0x7f090025;
  public static final int accessibility_custom_action_30 = 0x7f090026;
  public static final int accessibility_custom_action_31 = 0x7f090027;
  public static final int accessibility_custom_action_4 = 0x7f090028;
  public static final int accessibility_custom_action_5 = 0x7f090029;
  public static final int accessibility_custom_action_6 = 0x7f09002a;
  public static final int accessibility_custom_action_7 = 0x7f09002b;
  public static final int accessibility_custom_action_8 = 0x7f09002c;
  /**
   * Entry 9 sorts last of the run and closes it at 0x7f09002d.
   */
  public static final int accessibility_custom_action_9 = 0x7f09002d;
  /**
   * The values jump here: the ten integers 0x7f09002e through 0x7f090037 belong to no constant in
   * this table.
   */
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
   * Capitalised names sit where their lowercase letters place them, so alertTitle follows add, as
   * the letter after its leading a is l.
   */
  public static final int alertTitle = 0x7f090058;
  public static final int async = 0x7f090078;
  public static final int auto = 0x7f090088;
  public static final int baseline = 0x7f090096;
  public static final int blocking = 0x7f0900a1;
  public static final int bottom = 0x7f0900a5;
  public static final int buttonPanel = 0x7f0900d8;
  public static final int category_list = 0x7f0900e5;
  public static final int category_list_item_bg = 0x7f0900e6;
  public static final int category_list_item_image = 0x7f0900e7;
  public static final int category_list_item_text = 0x7f0900e8;
  /**
   * center, centerCrop and centerInside take three adjacent values, 0x7f0900e9 to 0x7f0900eb,
   * since the longer names sort right after their shared start.
   */
  public static final int center = 0x7f0900e9;
  public static final int centerCrop = 0x7f0900ea;
  public static final int centerInside = 0x7f0900eb;
  public static final int checkbox = 0x7f090102;
  public static final int chronometer = 0x7f090103;
  public static final int column = 0x7f090110;
  public static final int column_reverse = 0x7f090111;
  public static final int container = 0x7f09011a;
  public static final int content = 0x7f09011b;
  public static final int contentPanel = 0x7f09011d;
  public static final int coordinator = 0x7f090120;
  public static final int custom = 0x7f09012a;
  public static final int customPanel = 0x7f09012b;
  public static final int decor_content_parent = 0x7f09013a;
  public static final int default_activity_button = 0x7f09013b;
  public static final int design_bottom_sheet = 0x7f090143;
  public static final int design_menu_item_action_area = 0x7f090144;
  public static final int design_menu_item_action_area_stub = 0x7f090145;
  public static final int design_menu_item_text = 0x7f090146;
  public static final int design_navigation_view = 0x7f090147;
  public static final int dialog_button = 0x7f09014e;
  public static final int edit_query = 0x7f090175;
  public static final int end = 0x7f090184;
  public static final int expand_activities_button = 0x7f090198;
  public static final int expanded_menu = 0x7f090199;
  public static final int fill = 0x7f0901a2;
  public static final int filled = 0x7f0901a5;
  /**
   * fitBottomStart sorts before fitCenter because uppercase B is below uppercase C.
   */
  public static final int fitBottomStart = 0x7f0901ae;
  public static final int fitCenter = 0x7f0901af;
  public static final int fitEnd = 0x7f0901b0;
  public static final int fitStart = 0x7f0901b1;
  public static final int fitXY = 0x7f0901b2;
  public static final int fixed = 0x7f0901b3;
  public static final int flex_end = 0x7f0901be;
  public static final int flex_start = 0x7f0901bf;
  public static final int focusCrop = 0x7f0901c6;
  public static final int forever = 0x7f0901d3;
  public static final int ghost_view = 0x7f0901e5;
  public static final int gone = 0x7f0901ef;
  public static final int group_divider = 0x7f0901f5;
  public static final int history_label_stub = 0x7f090206;
  public static final int home = 0x7f090207;
  public static final int hot_label_stub = 0x7f09020f;
  public static final int hot_search_stub = 0x7f090210;
  public static final int icon = 0x7f090218;
  public static final int icon_group = 0x7f09021a;
  public static final int icon_title_stub = 0x7f09021c;
  public static final int image = 0x7f09022d;
  public static final int info = 0x7f090238;
  public static final int invisible = 0x7f09023b;
  public static final int italic = 0x7f09023d;
  public static final int item_touch_helper_previous_elevation = 0x7f090241;
  public static final int iv_back = 0x7f090252;
  public static final int iv_icon = 0x7f090259;
  public static final int iv_no_content = 0x7f090267;
  public static final int iv_search_icon = 0x7f090272;
  public static final int label_container = 0x7f090277;
  public static final int label_list = 0x7f090278;
  public static final int label_list_item_text = 0x7f090279;
  public static final int label_list_stub = 0x7f09027a;
  public static final int labeled = 0x7f09027b;
  public static final int largeLabel = 0x7f090290;
  public static final int layout_container_root = 0x7f090294;
  public static final int left = 0x7f090298;
  /**
   * line1 and line3 hold adjacent values, 0x7f0902a7 and 0x7f0902a8, as no constant named line2
   * sits between them; the digit in a name does not set the value.
   */
  public static final int line1 = 0x7f0902a7;
  public static final int line3 = 0x7f0902a8;
  /**
   * listMode comes before list_container because uppercase M has a lower character code than the
   * underscore.
   */
  public static final int listMode = 0x7f0902bf;
  public static final int list_container = 0x7f0902c0;
  public static final int list_item = 0x7f0902c1;
  public static final int masked = 0x7f09031b;
  public static final int message = 0x7f090322;
  public static final int mini = 0x7f09032b;
  public static final int mtrl_child_content_container = 0x7f090336;
  public static final int mtrl_internal_children_alpha_tag = 0x7f090337;
  public static final int multiply = 0x7f090339;
  public static final int navigation_header_container = 0x7f090344;
  public static final int no_network_group = 0x7f09034e;
  public static final int no_network_stub = 0x7f09034f;
  public static final int none = 0x7f090350;
  public static final int normal = 0x7f090351;
  /**
   * Three notification_ entries hold consecutive values 0x7f090352 to 0x7f090354; nowrap then
   * skips to 0x7f090356.
   */
  public static final int notification_background = 0x7f090352;
  public static final int notification_main_column = 0x7f090353;
  public static final int notification_main_column_container = 0x7f090354;
  public static final int nowrap = 0x7f090356;
  public static final int outline = 0x7f090377;
  public static final int packed = 0x7f090379;
  public static final int parallax = 0x7f09037c;
  public static final int parent = 0x7f09037d;
  public static final int parentPanel = 0x7f09037e;
  public static final int parent_matrix = 0x7f09037f;
  public static final int percent = 0x7f090389;
  public static final int pin = 0x7f09039e;
  public static final int progress_circular = 0x7f0903c3;
  public static final int progress_horizontal = 0x7f0903c4;
  public static final int radio = 0x7f0903cd;
  public static final int right = 0x7f0903e6;
  public static final int right_icon = 0x7f0903ee;
  public static final int right_side = 0x7f0903f5;
  public static final int row = 0x7f09040a;
  public static final int row_reverse = 0x7f09040b;
  public static final int save_image_matrix = 0x7f090412;
  public static final int save_non_transition_alpha = 0x7f090413;
  public static final int save_scale_type = 0x7f090414;
  public static final int screen = 0x7f090418;
  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView sort ahead of scrollable since uppercase
   * letters sort below lowercase ones.
   */
  public static final int scrollIndicatorDown = 0x7f090427;
  public static final int scrollIndicatorUp = 0x7f090428;
  public static final int scrollView = 0x7f090429;
  public static final int scrollable = 0x7f09042b;
  /**
   * The search_ entries run from 0x7f09042c to 0x7f09043c, but 0x7f090432 and 0x7f090434 belong to
   * no constant here, so the run has two holes.
   */
  public static final int search_badge = 0x7f09042c;
  public static final int search_bar = 0x7f09042d;
  public static final int search_button = 0x7f09042e;
  public static final int search_close_btn = 0x7f09042f;
  public static final int search_edit = 0x7f090430;
  public static final int search_edit_frame = 0x7f090431;
  public static final int search_go_btn = 0x7f090433;
  public static final int search_label_list = 0x7f090435;
  public static final int search_label_list_stub = 0x7f090436;
  public static final int search_list_item_text = 0x7f090437;
  public static final int search_mag_icon = 0x7f090438;
  public static final int search_plate = 0x7f090439;
  public static final int search_src_text = 0x7f09043a;
  public static final int search_stub = 0x7f09043b;
  public static final int search_voice_btn = 0x7f09043c;
  public static final int select_dialog_listview = 0x7f090446;
  public static final int selected = 0x7f090448;
  public static final int shortcut = 0x7f090474;
  public static final int smallLabel = 0x7f090482;
  public static final int snackbar_action = 0x7f090483;
  public static final int snackbar_text = 0x7f090484;
  public static final int space_around = 0x7f090489;
  public static final int space_between = 0x7f09048a;
  public static final int space_evenly = 0x7f09048b;
  public static final int spacer = 0x7f09048c;
  public static final int split_action_bar = 0x7f09048d;
  public static final int spread = 0x7f09048e;
  public static final int spread_inside = 0x7f090490;
  public static final int src_atop = 0x7f090491;
  public static final int src_in = 0x7f090492;
  public static final int src_over = 0x7f090493;
  public static final int start = 0x7f090495;
  public static final int stretch = 0x7f09049e;
  public static final int submenuarrow = 0x7f0904a2;
  public static final int submit_area = 0x7f0904a3;
  public static final int tabMode = 0x7f0904af;
  /**
   * Among the tag_ entries, 0x7f0904b8, 0x7f0904b9 and 0x7f0904bc belong to no constant here, so
   * these eight names do not fill a contiguous range.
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
   * text, text2, textSpacerNoButtons, text_input_password_toggle and textinput_counter sort in
   * that order because the digit 2 is below uppercase S, which is below the underscore, which is
   * below lowercase i.
   */
  public static final int text = 0x7f0904c5;
  public static final int text2 = 0x7f0904c6;
  public static final int textSpacerNoButtons = 0x7f0904c7;
  public static final int textSpacerNoTitle = 0x7f0904c8;
  public static final int text_input_password_toggle = 0x7f0904ca;
  public static final int textinput_counter = 0x7f0904ce;
  public static final int textinput_error = 0x7f0904cf;
  public static final int textinput_helper_text = 0x7f0904d0;
  public static final int time = 0x7f0904d5;
  /**
   * title and its longer variants rise from 0x7f0904dc, with title_template at 0x7f0904e7 after
   * the underscored name title_bar_stub.
   */
  public static final int title = 0x7f0904dc;
  public static final int titleDividerNoCustom = 0x7f0904dd;
  public static final int title_bar_stub = 0x7f0904e0;
  public static final int title_template = 0x7f0904e7;
  public static final int top = 0x7f0904f3;
  public static final int topPanel = 0x7f0904f4;
  public static final int touch_outside = 0x7f090502;
  /**
   * Five transition_ entries hold consecutive values 0x7f090504 to 0x7f090508, matching their
   * sorted names.
   */
  public static final int transition_current_scene = 0x7f090504;
  public static final int transition_layout_save = 0x7f090505;
  public static final int transition_position = 0x7f090506;
  public static final int transition_scene_layoutid_cache = 0x7f090507;
  public static final int transition_transform = 0x7f090508;
  /**
   * The tv_ entries share a prefix but not nearby values, running 0x7f090532, 0x7f090545 and
   * 0x7f090554.
   */
  public static final int tv_no_content = 0x7f090532;
  public static final int tv_refresh = 0x7f090545;
  public static final int tv_title = 0x7f090554;
  public static final int uniform = 0x7f09055b;
  public static final int unlabeled = 0x7f09055c;
  public static final int up = 0x7f09055e;
  public static final int vertical_divider = 0x7f090578;
  public static final int view_offset_helper = 0x7f090585;
  public static final int visible = 0x7f09058a;
  /**
   * wrap, wrap_content and wrap_reverse sort shortest first because the bare name is a prefix of
   * the other two.
   */
  public static final int wrap = 0x7f090598;
  public static final int wrap_content = 0x7f090599;
  /**
   * Highest value in the table, 0x7f09059b; 0x7f09059a, between this and wrap_content, belongs to
   * no constant here.
   */
  public static final int wrap_reverse = 0x7f09059b;
}
