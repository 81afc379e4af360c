/*
 * Holds named int identifiers as compile-time constants; the final class declares only these
 * fields.
 */
package app.network;

/**
 * Each field is static final with a constant initializer, so Java copies the value into every
 * class that uses it, and changing a number here takes effect there only after those classes are
 * recompiled.
 */
public final class ViewIds {
    /**
     * Values increase strictly down the list, so every name has a distinct number.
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
    public static final int beginning = 2131296410;
    public static final int bottom = 2131296421;
    public static final int buttonPanel = 2131296472;
    public static final int cancel_action = 2131296478;
    public static final int checkbox = 2131296514;
    public static final int chronometer = 2131296515;
    public static final int collapseActionView = 2131296527;
    public static final int contentPanel = 2131296541;
    public static final int custom = 2131296554;
    public static final int customPanel = 2131296555;
    public static final int decor_content_parent = 2131296570;
    public static final int default_activity_button = 2131296571;
    public static final int disableHome = 2131296615;
    public static final int edit_query = 2131296629;
    public static final int end = 2131296644;
    public static final int end_padder = 2131296645;
    public static final int expand_activities_button = 2131296664;
    public static final int expanded_menu = 2131296665;
    public static final int home = 2131296775;
    public static final int homeAsUp = 2131296776;
    public static final int icon = 2131296792;
    public static final int icon_group = 2131296794;
    public static final int ifRoom = 2131296798;
    public static final int image = 2131296813;
    public static final int info = 2131296824;
    public static final int line1 = 2131296935;
    public static final int line3 = 2131296936;
    public static final int listMode = 2131296959;
    public static final int list_item = 2131296961;
    public static final int media_actions = 2131297053;
    public static final int middle = 2131297066;
    public static final int multiply = 2131297081;
    public static final int never = 2131297097;
    public static final int none = 2131297104;
    public static final int normal = 2131297105;
    public static final int notification_background = 2131297106;
    public static final int notification_main_column = 2131297107;
    public static final int notification_main_column_container = 2131297108;
    public static final int parentPanel = 2131297150;
    public static final int progress_circular = 2131297219;
    public static final int progress_horizontal = 2131297220;
    public static final int radio = 2131297229;
    public static final int right_icon = 2131297262;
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
    public static final int select_dialog_listview = 2131297350;
    public static final int shortcut = 2131297396;
    public static final int showCustom = 2131297397;
    public static final int showHome = 2131297398;
    public static final int showTitle = 2131297399;
    public static final int spacer = 2131297420;
    public static final int split_action_bar = 2131297421;
    public static final int src_atop = 2131297425;
    public static final int src_in = 2131297426;
    public static final int src_over = 2131297427;
    public static final int status_bar_latest_event_content = 2131297432;
    public static final int statusbarutil_fake_status_bar_view = 2131297433;
    public static final int statusbarutil_translucent_view = 2131297434;
    public static final int submenuarrow = 2131297442;
    public static final int submit_area = 2131297443;
    public static final int tabMode = 2131297455;
    public static final int text = 2131297477;
    public static final int text2 = 2131297478;
    public static final int textSpacerNoButtons = 2131297479;
    public static final int textSpacerNoTitle = 2131297480;
    public static final int time = 2131297493;
    public static final int title = 2131297500;
    public static final int titleDividerNoCustom = 2131297501;
    public static final int title_template = 2131297511;
    public static final int top = 2131297523;
    public static final int topPanel = 2131297524;
    public static final int up = 2131297630;
    public static final int useLogo = 2131297637;
    public static final int withText = 2131297686;
    public static final int wrap_content = 2131297689;

}
