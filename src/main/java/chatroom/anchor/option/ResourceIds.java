/*
 * Copies view ids from R.id into int constants under the same names, so the dialogs of this
 * package can refer to them as ResourceIds.name.
 */
package chatroom.anchor.option;

/**
 * Holds only static final int fields, and each one equals the R.id field of the same name.
 */
public final class ResourceIds {
    /**
     * Entries are sorted by name in character-code order, so accessibility_custom_action_10 comes
     * before accessibility_custom_action_2 and uppercase letters come before lowercase ones.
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
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    /**
     * Frame that AnchorOptionDialog.switchTab shows for the apply-list tab and makes invisible for
     * the invite tab.
     */
    public static final int apply_list_container = R.id.apply_list_container;
    public static final int async = R.id.async;
    public static final int background_cover = R.id.background_cover;
    public static final int background_mask = R.id.background_mask;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int btn_action = R.id.btn_action;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int customized_view_layout = R.id.customized_view_layout;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialog_bottom_btn_zone = R.id.dialog_bottom_btn_zone;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_horz_divider = R.id.dialog_horz_divider;
    public static final int dialog_left_btn = R.id.dialog_left_btn;
    public static final int dialog_left_vert_divider = R.id.dialog_left_vert_divider;
    public static final int dialog_middle_btn = R.id.dialog_middle_btn;
    public static final int dialog_msg_text = R.id.dialog_msg_text;
    public static final int dialog_msg_text_without_title = R.id.dialog_msg_text_without_title;
    public static final int dialog_right_btn = R.id.dialog_right_btn;
    public static final int dialog_right_vert_divider = R.id.dialog_right_vert_divider;
    public static final int dialog_root_view = R.id.dialog_root_view;
    public static final int dialog_title = R.id.dialog_title;
    public static final int divider_line = R.id.divider_line;
    public static final int edit_query = R.id.edit_query;
    public static final int empty_layout = R.id.empty_layout;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    /**
     * Text field whose content AnchorOptionDialog.onClick parses as the invited user id when the
     * invite button is clicked; a text watcher is attached to it in initViews.
     */
    public static final int et_user_id_input = R.id.et_user_id_input;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int forever = R.id.forever;
    public static final int gap = R.id.gap;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int hwdl_back_iv = R.id.hwdl_back_iv;
    public static final int hwdl_bar_ll = R.id.hwdl_bar_ll;
    public static final int hwdl_close_iv = R.id.hwdl_close_iv;
    public static final int hwdl_title_tv = R.id.hwdl_title_tv;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    /**
     * Container that switchTab shows for the invite tab and hides, keeping its layout space, for
     * the apply-list tab.
     */
    public static final int invite_container = R.id.invite_container;
    public static final int italic = R.id.italic;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_operate_entrance = R.id.iv_operate_entrance;
    public static final int iv_type = R.id.iv_type;
    public static final int key_data_package = R.id.key_data_package;
    public static final int left = R.id.left;
    public static final int leftImage = R.id.leftImage;
    public static final int leftImage_hide = R.id.leftImage_hide;
    public static final int leftText = R.id.leftText;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int loading_ani = R.id.loading_ani;
    /**
     * List view that gets the apply-list adapter and the refresh listener, with pull refresh
     * turned off in initViews.
     */
    public static final int lv_apply_list = R.id.lv_apply_list;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int module_widget_lyric_internal = R.id.module_widget_lyric_internal;
    public static final int module_widget_lyric_scroll = R.id.module_widget_lyric_scroll;
    public static final int multiply = R.id.multiply;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parting_line = R.id.parting_line;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int render_view = R.id.render_view;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int right = R.id.right;
    public static final int rightImage = R.id.rightImage;
    public static final int rightImage_first = R.id.rightImage_first;
    public static final int rightImage_first_red_point = R.id.rightImage_first_red_point;
    public static final int rightImage_hide = R.id.rightImage_hide;
    public static final int rightText = R.id.rightText;
    public static final int right_icon = R.id.right_icon;
    public static final int right_red_point = R.id.right_red_point;
    public static final int right_side = R.id.right_side;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int seekdemo_lyric_buoy_red = R.id.seekdemo_lyric_buoy_red;
    public static final int seekdemo_lyric_detail = R.id.seekdemo_lyric_detail;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int single_web_view_container = R.id.single_web_view_container;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int subTitle = R.id.subTitle;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    /**
     * The only id ChatRoomSettingDialog looks up; the switch is seeded from isVerifyRequired when
     * a callback is set.
     */
    public static final int switch_need_verify = R.id.switch_need_verify;
    public static final int tabMode = R.id.tabMode;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int thumb_player_background = R.id.thumb_player_background;
    public static final int thumb_player_container = R.id.thumb_player_container;
    public static final int thumb_player_render_bg = R.id.thumb_player_render_bg;
    public static final int time = R.id.time;
    public static final int tips = R.id.tips;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_container = R.id.top_container;
    public static final int top_radius = R.id.top_radius;
    public static final int tv_agree = R.id.tv_agree;
    /**
     * Tab view whose click selects the apply-list tab; switchTab sets its selected state.
     */
    public static final int tv_apply_list_tab = R.id.tv_apply_list_tab;
    /**
     * Click on this view calls onClose on the dialog's observer when one is set.
     */
    public static final int tv_close_chat_room = R.id.tv_close_chat_room;
    public static final int tv_dialog_cancel = R.id.tv_dialog_cancel;
    /**
     * Invite button, disabled at creation; its click runs the user id parsing in
     * AnchorOptionDialog.onClick.
     */
    public static final int tv_invite = R.id.tv_invite;
    /**
     * Tab view whose click selects the invite tab; switchTab sets its selected state.
     */
    public static final int tv_invite_tab = R.id.tv_invite_tab;
    public static final int tv_kick_user = R.id.tv_kick_user;
    /**
     * Registered in initViews as the empty view of the apply list.
     */
    public static final int tv_list_empty = R.id.tv_list_empty;
    public static final int tv_msg = R.id.tv_msg;
    public static final int tv_mute_user = R.id.tv_mute_user;
    public static final int tv_nickname = R.id.tv_nickname;
    public static final int tv_operate_red_dot = R.id.tv_operate_red_dot;
    public static final int tv_refuse = R.id.tv_refuse;
    /**
     * Click on this view calls onSettings on the dialog's observer when one is set.
     */
    public static final int tv_setting = R.id.tv_setting;
    public static final int tv_setting_title = R.id.tv_setting_title;
    /**
     * The only id StartChatRoomDialog looks up; StartClickListener is attached to it.
     */
    public static final int tv_start_chat_room = R.id.tv_start_chat_room;
    public static final int tv_tab_title = R.id.tv_tab_title;
    public static final int tv_user_id_title = R.id.tv_user_id_title;
    public static final int uniform = R.id.uniform;
    public static final int up = R.id.up;
    public static final int web_container = R.id.web_container;
    public static final int webview = R.id.webview;
    public static final int widget_lyric_internal = R.id.widget_lyric_internal;
    public static final int widget_lyric_scroll = R.id.widget_lyric_scroll;
    public static final int wrap_content = R.id.wrap_content;
    public static final int xlistview_footer_content = R.id.xlistview_footer_content;
    public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;
    public static final int xlistview_footer_no_more_hint_textview = R.id.xlistview_footer_no_more_hint_textview;
    public static final int xlistview_header_content = R.id.xlistview_header_content;
    public static final int xlistview_header_hint_textview = R.id.xlistview_header_hint_textview;
}
