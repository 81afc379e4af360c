/*
 * Holds named integer identifiers as static final int constants. Because they are compile-time
 * constants, the compiler copies each value into the code that uses it, and a switch statement can
 * use them as case labels. Changing a value here therefore takes effect in other classes only
 * after those classes are recompiled.
 */
package app.pager.config;

public final class ResourceIds {

    /**
     * Values rise in the lexicographic order of the names, not in the numeric order of any suffix.
     * Each constant's value has to be read from its own declaration rather than computed from a
     * neighbour.
     */
    public static final int accessibility_action_clickable_span = 2131296269;

    public static final int accessibility_custom_action_0 = 2131296270;

    public static final int accessibility_custom_action_1 = 2131296271;

    /**
     * Because of the string ordering, suffix 10 sits right after suffix 1: 2131296271 + 1 =
     * 2131296272. Suffixes 10 to 19 therefore occupy 2131296272 to 2131296281.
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
     * Suffix 2 follows suffix 19, so it is 2131296282. Code that indexes these constants as a base
     * value plus N would get the value of suffix 10 for N = 2.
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

    /**
     * Suffix 31 ends the run at 2131296295, and suffixes 4 to 9 follow it at 2131296296 to
     * 2131296301.
     */
    public static final int accessibility_custom_action_31 = 2131296295;

    public static final int accessibility_custom_action_4 = 2131296296;

    public static final int accessibility_custom_action_5 = 2131296297;

    public static final int accessibility_custom_action_6 = 2131296298;

    public static final int accessibility_custom_action_7 = 2131296299;

    public static final int accessibility_custom_action_8 = 2131296300;

    public static final int accessibility_custom_action_9 = 2131296301;

    /**
     * From here the values skip numbers: action_container is 2131296321 and action_divider is
     * 2131296323. The values are unique, but they are not contiguous.
     */
    public static final int action_container = 2131296321;

    public static final int action_divider = 2131296323;

    public static final int action_image = 2131296325;

    public static final int action_text = 2131296333;

    public static final int actions = 2131296334;

    public static final int async = 2131296376;

    public static final int blocking = 2131296417;

    public static final int chronometer = 2131296515;

    public static final int dialog_button = 2131296590;

    public static final int forever = 2131296723;

    public static final int icon = 2131296792;

    public static final int icon_group = 2131296794;

    public static final int info = 2131296824;

    public static final int italic = 2131296829;

    /**
     * line1 and line3 are adjacent values, 2131296935 and 2131296936, so the numeric suffix in a
     * name says nothing about the value's offset.
     */
    public static final int line1 = 2131296935;

    public static final int line3 = 2131296936;

    public static final int normal = 2131297105;

    public static final int notification_background = 2131297106;

    public static final int notification_main_column = 2131297107;

    public static final int notification_main_column_container = 2131297108;

    public static final int right_icon = 2131297262;

    public static final int right_side = 2131297269;

    public static final int simple_holder_tag = 2131297408;

    /**
     * The tag_ constants ascend with gaps as well, for example 2131297463 and then 2131297466.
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

    public static final int time = 2131297493;

    /**
     * title holds the highest value in the class, 2131297500.
     */
    public static final int title = 2131297500;

}
