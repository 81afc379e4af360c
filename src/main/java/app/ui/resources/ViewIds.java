/*
 * Gathers Android view ids, each field copying the R.id field of the same name, so code can name a
 * view or tag key as ViewIds.x. R is neither qualified nor imported, so it is this package's R
 * class. The ids go into lookups such as findViewById, which searches a view and its descendants
 * and returns null when nothing there carries the id. Holding only static ints, the class has no
 * mutable state and no required call order.
 */
package app.ui.resources;

/**
 * The class is final and every member is static, so it serves only as a namespace. A new id needs
 * its declaration in a layout or ids resource first; only then is there an R.id field to copy
 * here.
 */
public final class ViewIds {
    /**
     * An id names a view but not its layout. The same id may appear in several layouts, and
     * findViewById returns the first match it meets in the tree it searches, so a lookup should
     * start from the root that owns the wanted view.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int info = R.id.info;
    public static final int tv_progress_start = R.id.tv_progress_start;
    public static final int tv_progress_end = R.id.tv_progress_end;
    public static final int background_mask = R.id.background_mask;
    public static final int percent = R.id.percent;
    public static final int recycler_view = R.id.recycler_view;

    /**
     * Prefixes such as iv_, tv_, rv_ and sb_ are only part of the names; the int carries no view
     * type. The class a caller casts the found view to must match the layout, or the cast throws
     * ClassCastException at run time.
     */
    public static final int iv_need_download = R.id.iv_need_download;
    public static final int iv_type = R.id.iv_type;
    public static final int img_ai_beauty = R.id.img_ai_beauty;
    public static final int ai_beauty_checkbox = R.id.ai_beauty_checkbox;
    public static final int ai_beauty_layout = R.id.ai_beauty_layout;
    public static final int beauty_ai_text1 = R.id.beauty_ai_text1;

    /**
     * tb_magic through iv_magic_none form one group. Like every field here, their values come only
     * from R, so their order and spacing in this file have no effect.
     */
    public static final int tb_magic = R.id.tb_magic;
    public static final int vp_magic = R.id.vp_magic;
    public static final int iv_magic_tips = R.id.iv_magic_tips;
    public static final int tv_magic_tips = R.id.tv_magic_tips;
    public static final int magic_tips_container = R.id.magic_tips_container;
    public static final int iv_magic_none = R.id.iv_magic_none;

    /**
     * The rv_effect_, effect_ and iv_item_ ids sit together, yet each can be used alone. Code that
     * looks up any of them must still check for null when its root layout does not include that
     * view.
     */
    public static final int rv_effect_tabs = R.id.rv_effect_tabs;
    public static final int rv_effect_items = R.id.rv_effect_items;
    public static final int iv_effect_none = R.id.iv_effect_none;
    public static final int iv_filter_comparison = R.id.iv_filter_comparison;
    public static final int sb_effect_progress = R.id.sb_effect_progress;
    public static final int tv_tab_name = R.id.tv_tab_name;
    public static final int tv_tab_title = R.id.tv_tab_title;
    public static final int effect_top_layout = R.id.effect_top_layout;
    public static final int effect_bottom_layout = R.id.effect_bottom_layout;
    public static final int effect_check_layout = R.id.effect_check_layout;
    public static final int effect_check_tips_text = R.id.effect_check_tips_text;
    public static final int effect_progress_text = R.id.effect_progress_text;
    public static final int effect_check_tips_img = R.id.effect_check_tips_img;
    public static final int iv_item_selected_icon = R.id.iv_item_selected_icon;
    public static final int iv_item_icon = R.id.iv_item_icon;
    public static final int tv_item_name = R.id.tv_item_name;

    /**
     * R.id values also serve as keys for View.setTag(int, Object) and getTag(int), and Android
     * rejects keys that are not resource ids with IllegalArgumentException. Every field here comes
     * from R, so each one is accepted as such a key.
     */
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int render_view = R.id.render_view;

    /**
     * webview, web_container, single_web_view_container and container are four separate ids; a
     * lookup by one of them never finds the view that carries another.
     */
    public static final int webview = R.id.webview;
    public static final int web_container = R.id.web_container;
    public static final int single_web_view_container = R.id.single_web_view_container;
    public static final int container = R.id.container;
    public static final int background_cover = R.id.background_cover;

    // dialog
    public static final int dialog_left_btn = R.id.dialog_left_btn;

    public static final int top_container = R.id.top_container;
    public static final int bottom = R.id.bottom;

    /**
     * Short names from here on, such as add, async, up, end and start, are ordinary words. A
     * static import of ViewIds.* brings them into scope, and if a second on-demand static import
     * brings in the same names, any unqualified use is a compile error. Writing them qualified, as
     * in ViewIds.up, avoids that.
     */
    public static final int action_container = R.id.action_container;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int add = R.id.add;
    public static final int async = R.id.async;
    public static final int blocking = R.id.blocking;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int forever = R.id.forever;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    /**
     * tag_transition_group and the tag_unhandled_key_ ids keep the names R gives them. Whether
     * code uses them as view ids or as setTag keys is decided by the caller, not here.
     */
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int action0 = R.id.action0;
    public static final int btn_action = R.id.btn_action;
    public static final int leftText = R.id.leftText;
    public static final int leftImage = R.id.leftImage;
    public static final int rightText = R.id.rightText;
    public static final int rightImage = R.id.rightImage;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int thumb_player_background = R.id.thumb_player_background;
    public static final int thumb_player_container = R.id.thumb_player_container;
    public static final int thumb_player_render_bg = R.id.thumb_player_render_bg;
    /**
     * module_widget_lyric_internal and widget_lyric_internal, like the two _scroll ids, are
     * distinct fields with distinct R sources. Swapping one for the other compiles but finds a
     * different view or none.
     */
    public static final int module_widget_lyric_internal = R.id.module_widget_lyric_internal;
    public static final int module_widget_lyric_scroll = R.id.module_widget_lyric_scroll;
    public static final int seekdemo_lyric_buoy_red = R.id.seekdemo_lyric_buoy_red;
    public static final int seekdemo_lyric_detail = R.id.seekdemo_lyric_detail;
    public static final int widget_lyric_internal = R.id.widget_lyric_internal;
    public static final int widget_lyric_scroll = R.id.widget_lyric_scroll;
    /**
     * Names keep R's exact spelling and case, so alertTitle here and dialog_title further down are
     * unrelated fields, and camelCase and snake_case entries mix freely.
     */
    public static final int alertTitle = R.id.alertTitle;
    public static final int dialog_button = R.id.dialog_button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int parentPanel = R.id.parentPanel;
    public static final int topPanel = R.id.topPanel;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content = R.id.content;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int customized_view_layout = R.id.customized_view_layout;
    public static final int media_actions = R.id.media_actions;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int parent = R.id.parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int group_divider = R.id.group_divider;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int image = R.id.image;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int edit_query = R.id.edit_query;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_context_bar = R.id.action_context_bar;
    /**
     * The dialog_ ids from here through dialog_title, along with dialog_left_btn above, share one
     * name family. A given layout may hold only some of them, so each lookup needs its own null
     * check.
     */
    public static final int dialog_horz_divider = R.id.dialog_horz_divider;
    public static final int dialog_left_vert_divider = R.id.dialog_left_vert_divider;
    public static final int dialog_middle_btn = R.id.dialog_middle_btn;
    public static final int dialog_msg_text = R.id.dialog_msg_text;
    public static final int dialog_msg_text_without_title = R.id.dialog_msg_text_without_title;
    public static final int dialog_right_btn = R.id.dialog_right_btn;
    public static final int dialog_right_vert_divider = R.id.dialog_right_vert_divider;
    public static final int dialog_bottom_btn_zone = R.id.dialog_bottom_btn_zone;
    public static final int dialog_root_view = R.id.dialog_root_view;
    public static final int dialog_title = R.id.dialog_title;
    public static final int divider_line = R.id.divider_line;
    public static final int end_padder = R.id.end_padder;
    /**
     * The hwdl_ ids are used exactly as R names them; nothing in this file links them to the other
     * groups.
     */
    public static final int hwdl_bar_ll = R.id.hwdl_bar_ll;
    public static final int hwdl_back_iv = R.id.hwdl_back_iv;
    public static final int hwdl_close_iv = R.id.hwdl_close_iv;
    public static final int hwdl_title_tv = R.id.hwdl_title_tv;
    public static final int leftImage_hide = R.id.leftImage_hide;
    public static final int rightImage_hide = R.id.rightImage_hide;
    public static final int rightImage_first = R.id.rightImage_first;
    public static final int rightImage_first_red_point = R.id.rightImage_first_red_point;
    public static final int right_red_point = R.id.right_red_point;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int subTitle = R.id.subTitle;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    /**
     * The tag_accessibility_ ids and tag_screen_reader_focusable are plain R.id values like the
     * rest; the same setTag key rule applies if code stores data under them.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int up = R.id.up;

    public static final int view_divide = R.id.view_divide;
    public static final int top_radius = R.id.top_radius;

    public static final int message = R.id.message;

    public static final int time = R.id.time;

    /**
     * empty_tv and empty_layout are separate ids, so showing or hiding the view found through one
     * does not touch the view found through the other.
     */
    public static final int empty_tv = R.id.empty_tv;
    public static final int empty_layout = R.id.empty_layout;

    public static final int tv_msg = R.id.tv_msg;

    /**
     * The 32 accessibility_custom_action_ ids run in text order, not numeric order: 10 through 19
     * come right after 1 and before 2, because the character 1 sorts before 2. Code must pick an
     * id by its field name; counting down the list by position would give
     * accessibility_custom_action_10 at index 2.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * end, home, left, right, start and top are one-word fields. Under a static import, a local
     * variable or field of the same name hides the imported one without any error, so code meant
     * to use the id silently gets the other value.
     */
    public static final int end = R.id.end;
    public static final int home = R.id.home;
    public static final int left = R.id.left;
    public static final int right = R.id.right;
    public static final int start = R.id.start;
    public static final int top = R.id.top;
    public static final int top_left_guideline = R.id.top_left_guideline;
    public static final int top_right_guideline = R.id.top_right_guideline;
    public static final int list_item = R.id.list_item;

    /**
     * spread, spread_inside, wrap, packed and wrap_content are view ids here like any other field;
     * the shown code gives them no meaning beyond the int R assigns.
     */
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int wrap = R.id.wrap;
    public static final int packed = R.id.packed;
    public static final int wrap_content = R.id.wrap_content;

    public static final int radio = R.id.radio;

    /**
     * gone and invisible are R.id values, not the View.GONE or View.INVISIBLE constants that
     * setVisibility expects; the two kinds of int are not interchangeable.
     */
    public static final int gone = R.id.gone;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int key_data_package = R.id.key_data_package;
    public static final int listMode = R.id.listMode;
    public static final int tabMode = R.id.tabMode;
    /**
     * multiply, screen and the src_ ids are also R.id ints, not PorterDuff.Mode values. Their
     * names match those modes, but an id cannot stand in where a mode is expected.
     */
    public static final int multiply = R.id.multiply;
    public static final int screen = R.id.screen;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int none = R.id.none;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int tips = R.id.tips;
    /**
     * uniform closes the file. As elsewhere, a new field may go at any position, since nothing
     * here depends on declaration order.
     */
    public static final int uniform = R.id.uniform;
}
