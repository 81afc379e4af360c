/*
 * Holds integer handles for id resources as static fields, so other code can refer to them by Java
 * identifier instead of by number. Values run from 0x7f09000d to 0x7f090599 and rise in the same
 * order as the names. The names are sorted by character code, so capitals come before the
 * underscore: title, titleDividerNoCustom, title_template. All but two entries are compile-time
 * constants set where they are declared; the other two are blank finals filled in by the static
 * block at the bottom. The class has no methods, and a reader simply takes a field.
 */
package live.protocol.ui;

public final class IdResources {
    /**
     * Like every inline entry here, this is a compile-time constant that the compiler copies into
     * each class that reads it, so a changed value only reaches callers once they are recompiled.
     */
    public static final int accessibility_action_clickable_span=0x7f09000d;
    /**
     * The accessibility_custom_action names sort as text, not as numbers, so _10 to _19 come
     * before _2. As a result the id for action n cannot be computed from action_0: 0x7f09000e plus
     * 2 gives 0x7f090010, which is action_10, while action_2 is 0x7f09001a.
     */
    public static final int accessibility_custom_action_0=0x7f09000e;
    public static final int accessibility_custom_action_1=0x7f09000f;
    public static final int accessibility_custom_action_10=0x7f090010;
    public static final int accessibility_custom_action_11=0x7f090011;
    public static final int accessibility_custom_action_12=0x7f090012;
    public static final int accessibility_custom_action_13=0x7f090013;
    public static final int accessibility_custom_action_14=0x7f090014;
    public static final int accessibility_custom_action_15=0x7f090015;
    public static final int accessibility_custom_action_16=0x7f090016;
    public static final int accessibility_custom_action_17=0x7f090017;
    public static final int accessibility_custom_action_18=0x7f090018;
    public static final int accessibility_custom_action_19=0x7f090019;
    public static final int accessibility_custom_action_2=0x7f09001a;
    public static final int accessibility_custom_action_20=0x7f09001b;
    public static final int accessibility_custom_action_21=0x7f09001c;
    public static final int accessibility_custom_action_22=0x7f09001d;
    public static final int accessibility_custom_action_23=0x7f09001e;
    public static final int accessibility_custom_action_24=0x7f09001f;
    public static final int accessibility_custom_action_25=0x7f090020;
    public static final int accessibility_custom_action_26=0x7f090021;
    public static final int accessibility_custom_action_27=0x7f090022;
    public static final int accessibility_custom_action_28=0x7f090023;
    public static final int accessibility_custom_action_29=0x7f090024;
    public static final int accessibility_custom_action_3=0x7f090025;
    public static final int accessibility_custom_action_30=0x7f090026;
    public static final int accessibility_custom_action_31=0x7f090027;
    public static final int accessibility_custom_action_4=0x7f090028;
    public static final int accessibility_custom_action_5=0x7f090029;
    public static final int accessibility_custom_action_6=0x7f09002a;
    public static final int accessibility_custom_action_7=0x7f09002b;
    public static final int accessibility_custom_action_8=0x7f09002c;
    /**
     * With action_9 at 0x7f09002d, the 32 custom action ids fill 0x7f09000e to 0x7f09002d without
     * a gap, one per value.
     */
    public static final int accessibility_custom_action_9=0x7f09002d;
    /**
     * action0 sorts before action_bar because the digit 0 has a lower character code than the
     * underscore, and the values follow suit: 0x7f090037 then 0x7f090038.
     */
    public static final int action0=0x7f090037;
    public static final int action_bar=0x7f090038;
    public static final int action_bar_activity_content=0x7f090039;
    public static final int action_bar_container=0x7f09003a;
    public static final int action_bar_root=0x7f09003b;
    public static final int action_bar_spinner=0x7f09003c;
    public static final int action_bar_subtitle=0x7f09003d;
    public static final int action_bar_title=0x7f09003e;
    public static final int action_container=0x7f090041;
    public static final int action_context_bar=0x7f090042;
    public static final int action_divider=0x7f090043;
    public static final int action_image=0x7f090045;
    public static final int action_menu_divider=0x7f090046;
    public static final int action_menu_presenter=0x7f090047;
    public static final int action_mode_bar=0x7f090048;
    public static final int action_mode_bar_stub=0x7f090049;
    public static final int action_mode_close_button=0x7f09004a;
    public static final int action_text=0x7f09004d;
    public static final int actions=0x7f09004e;
    public static final int activity_chooser_view_content=0x7f09004f;
    public static final int add=0x7f090050;
    public static final int alertTitle=0x7f090058;
    public static final int async=0x7f090078;
    public static final int background_cover=0x7f09008d;
    public static final int background_mask=0x7f09008e;
    public static final int blocking=0x7f0900a1;
    public static final int bottom=0x7f0900a5;
    public static final int btn_action=0x7f0900b2;
    public static final int buttonPanel=0x7f0900d8;
    public static final int cancel_action=0x7f0900de;
    public static final int checkbox=0x7f090102;
    public static final int chronometer=0x7f090103;
    public static final int container=0x7f09011a;
    public static final int content=0x7f09011b;
    public static final int contentPanel=0x7f09011d;
    public static final int custom=0x7f09012a;
    public static final int customPanel=0x7f09012b;
    public static final int customized_view_layout=0x7f09012e;
    public static final int decor_content_parent=0x7f09013a;
    public static final int default_activity_button=0x7f09013b;
    public static final int dialog_bottom_btn_zone=0x7f09014d;
    public static final int dialog_button=0x7f09014e;
    public static final int dialog_horz_divider=0x7f090154;
    public static final int dialog_left_btn=0x7f090156;
    public static final int dialog_left_vert_divider=0x7f090157;
    public static final int dialog_middle_btn=0x7f090159;
    public static final int dialog_msg_text=0x7f09015a;
    public static final int dialog_msg_text_without_title=0x7f09015b;
    public static final int dialog_right_btn=0x7f09015f;
    public static final int dialog_right_vert_divider=0x7f090160;
    public static final int dialog_root_view=0x7f090162;
    public static final int dialog_title=0x7f090163;
    public static final int divider_line=0x7f09016a;
    public static final int edit_query=0x7f090175;
    public static final int empty_layout=0x7f09017f;
    public static final int end=0x7f090184;
    public static final int end_padder=0x7f090185;
    public static final int expand_activities_button=0x7f090198;
    public static final int expanded_menu=0x7f090199;
    public static final int forever=0x7f0901d3;
    public static final int group_divider=0x7f0901f5;
    public static final int home=0x7f090207;
    /**
     * The four hwdl fields take consecutive values 0x7f090214 to 0x7f090217, and icon continues
     * the run at 0x7f090218.
     */
    public static final int hwdl_back_iv=0x7f090214;
    public static final int hwdl_bar_ll=0x7f090215;
    public static final int hwdl_close_iv=0x7f090216;
    public static final int hwdl_title_tv=0x7f090217;
    public static final int icon=0x7f090218;
    public static final int icon_group=0x7f09021a;
    public static final int image=0x7f09022d;
    public static final int info=0x7f090238;
    public static final int italic=0x7f09023d;
    /**
     * A blank final: it gets 0x7f09026c from the static block, not here, so it is not a
     * compile-time constant. A switch on a view id cannot use it as a case label, and Java
     * requires the static block to assign it exactly once.
     */
    public static final int iv_protocol_state;
    public static final int iv_type=0x7f090274;
    public static final int key_data_package=0x7f090276;
    public static final int left=0x7f090298;
    public static final int leftImage=0x7f090299;
    public static final int leftImage_hide=0x7f09029a;
    public static final int leftText=0x7f09029b;
    public static final int line1=0x7f0902a7;
    public static final int line3=0x7f0902a8;
    public static final int listMode=0x7f0902bf;
    public static final int list_item=0x7f0902c1;
    public static final int ll_live_protocol=0x7f0902e8;
    public static final int media_actions=0x7f09031d;
    public static final int message=0x7f090322;
    public static final int module_widget_lyric_internal=0x7f09032e;
    public static final int module_widget_lyric_scroll=0x7f09032f;
    public static final int multiply=0x7f090339;
    public static final int none=0x7f090350;
    public static final int normal=0x7f090351;
    public static final int notification_background=0x7f090352;
    public static final int notification_main_column=0x7f090353;
    public static final int notification_main_column_container=0x7f090354;
    public static final int parentPanel=0x7f09037e;
    public static final int progress_circular=0x7f0903c3;
    public static final int progress_horizontal=0x7f0903c4;
    public static final int radio=0x7f0903cd;
    public static final int render_view=0x7f0903e1;
    public static final int restart=0x7f0903e2;
    public static final int reverse=0x7f0903e4;
    public static final int right=0x7f0903e6;
    public static final int rightImage=0x7f0903e7;
    public static final int rightImage_first=0x7f0903e8;
    public static final int rightImage_first_red_point=0x7f0903e9;
    public static final int rightImage_hide=0x7f0903ea;
    /**
     * rightText comes before right_icon because capital T sorts ahead of the underscore; the
     * values rise with it, 0x7f0903eb then 0x7f0903ee.
     */
    public static final int rightText=0x7f0903eb;
    public static final int right_icon=0x7f0903ee;
    public static final int right_red_point=0x7f0903f3;
    public static final int right_side=0x7f0903f5;
    public static final int screen=0x7f090418;
    public static final int scrollIndicatorDown=0x7f090427;
    public static final int scrollIndicatorUp=0x7f090428;
    public static final int scrollView=0x7f090429;
    public static final int search_badge=0x7f09042c;
    public static final int search_bar=0x7f09042d;
    public static final int search_button=0x7f09042e;
    public static final int search_close_btn=0x7f09042f;
    public static final int search_edit_frame=0x7f090431;
    public static final int search_go_btn=0x7f090433;
    public static final int search_mag_icon=0x7f090438;
    public static final int search_plate=0x7f090439;
    public static final int search_src_text=0x7f09043a;
    public static final int search_voice_btn=0x7f09043c;
    public static final int seekdemo_lyric_buoy_red=0x7f090442;
    public static final int seekdemo_lyric_detail=0x7f090443;
    public static final int select_dialog_listview=0x7f090446;
    public static final int shortcut=0x7f090474;
    public static final int single_web_view_container=0x7f090481;
    public static final int spacer=0x7f09048c;
    public static final int split_action_bar=0x7f09048d;
    public static final int src_atop=0x7f090491;
    public static final int src_in=0x7f090492;
    public static final int src_over=0x7f090493;
    public static final int start=0x7f090495;
    public static final int status_bar_latest_event_content=0x7f090498;
    /**
     * subTitle precedes submenuarrow because capital T sorts ahead of lower-case m.
     */
    public static final int subTitle=0x7f0904a0;
    public static final int submenuarrow=0x7f0904a2;
    public static final int submit_area=0x7f0904a3;
    public static final int tabMode=0x7f0904af;
    /**
     * The tag_ fields run from 0x7f0904b4 to 0x7f0904be but skip 0x7f0904b8, 0x7f0904b9 and
     * 0x7f0904bc, so this block is not contiguous either.
     */
    public static final int tag_accessibility_actions=0x7f0904b4;
    public static final int tag_accessibility_clickable_spans=0x7f0904b5;
    public static final int tag_accessibility_heading=0x7f0904b6;
    public static final int tag_accessibility_pane_title=0x7f0904b7;
    public static final int tag_screen_reader_focusable=0x7f0904ba;
    public static final int tag_transition_group=0x7f0904bb;
    public static final int tag_unhandled_key_event_manager=0x7f0904bd;
    public static final int tag_unhandled_key_listeners=0x7f0904be;
    /**
     * text2 sits between text and textSpacerNoButtons because the digit 2 sorts before capital S;
     * the values 0x7f0904c5 to 0x7f0904c8 run without a gap.
     */
    public static final int text=0x7f0904c5;
    public static final int text2=0x7f0904c6;
    public static final int textSpacerNoButtons=0x7f0904c7;
    public static final int textSpacerNoTitle=0x7f0904c8;
    public static final int thumb_player_background=0x7f0904d2;
    public static final int thumb_player_container=0x7f0904d3;
    public static final int thumb_player_render_bg=0x7f0904d4;
    public static final int time=0x7f0904d5;
    public static final int tips=0x7f0904d8;
    public static final int title=0x7f0904dc;
    public static final int titleDividerNoCustom=0x7f0904dd;
    public static final int title_template=0x7f0904e7;
    public static final int top=0x7f0904f3;
    public static final int topPanel=0x7f0904f4;
    public static final int top_container=0x7f0904f6;
    public static final int top_radius=0x7f0904fa;
    /**
     * The other blank final, assigned 0x7f090529 in the static block; like iv_protocol_state, it
     * is read from the field at run time rather than copied into callers.
     */
    public static final int tv_live_protocol;
    public static final int tv_msg=0x7f09052c;
    public static final int uniform=0x7f09055b;
    public static final int up=0x7f09055e;
    public static final int web_container=0x7f090591;
    public static final int webview=0x7f090592;
    public static final int widget_lyric_internal=0x7f090594;
    public static final int widget_lyric_scroll=0x7f090595;
    /**
     * wrap_content closes the table at 0x7f090599, the largest value declared.
     */
    public static final int wrap_content=0x7f090599;

    static {
        // Runs once when the class is initialised and must set both blank finals. Each value fits
        // the name order: 0x7f09026c lies between italic (0x7f09023d) and iv_type (0x7f090274),
        // and 0x7f090529 between top_radius (0x7f0904fa) and tv_msg (0x7f09052c). Reading either
        // field forces this initialisation, which reading an inline constant does not.
        iv_protocol_state=0x7f09026c;
        tv_live_protocol=0x7f090529;
    }
}
