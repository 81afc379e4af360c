/*
 * Exposes layout ids from the generated R class of app.res4, not of the main app package, so these
 * ids come from this module's own resources. Each field holds the same int as the R.layout field
 * of the same name. A class with the same simple name lives in app.res.dimen, so code that uses
 * both must qualify one of them.
 */
package app.res4;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutRes2 {
    /**
     * The first two fields break the alphabetical order that the fields below keep. When looking
     * for an entry, check the top of the list as well.
     */
    public static final int activity_personal_info = app.res4.R.layout.activity_personal_info;
    public static final int layout_permission_tips = app.res4.R.layout.layout_permission_tips;
    public static final int activity_save_avatar = app.res4.R.layout.activity_save_avatar;
    public static final int activity_test_live = app.res4.R.layout.activity_test_live;
    /**
     * The link-mic group is anchor_multi_link_mic_seat, component_link_mic,
     * component_link_mic_challenger and component_link_mic_operate. These four are separate
     * layouts with separate ids.
     */
    public static final int anchor_multi_link_mic_seat = app.res4.R.layout.anchor_multi_link_mic_seat;
    public static final int component_link_mic = app.res4.R.layout.component_link_mic;
    public static final int component_link_mic_challenger = app.res4.R.layout.component_link_mic_challenger;
    public static final int component_link_mic_operate = app.res4.R.layout.component_link_mic_operate;
    public static final int component_live_start = app.res4.R.layout.component_live_start;
    public static final int component_owner = app.res4.R.layout.component_owner;
    /**
     * dialog_confirm and dialog_confirm_button are separate layouts. DialogStyle.ConfirmDialog in
     * the same package is the style of the confirm dialog.
     */
    public static final int dialog_confirm = app.res4.R.layout.dialog_confirm;
    public static final int dialog_confirm_button = app.res4.R.layout.dialog_confirm_button;
    public static final int dialog_creator_permission_check = app.res4.R.layout.dialog_creator_permission_check;
    public static final int dialog_creator_permission_item = app.res4.R.layout.dialog_creator_permission_item;
    public static final int dialog_livemini_card_basic_layout = app.res4.R.layout.dialog_livemini_card_basic_layout;
    public static final int dialog_save_avatar = app.res4.R.layout.dialog_save_avatar;
    public static final int layout_select_anchor_list = app.res4.R.layout.layout_select_anchor_list;
    /**
     * friends_item is a layout of this module. friends_list_panel, the list that goes with it, is
     * taken from the main app's R in LayoutResources.
     */
    public static final int friends_item = app.res4.R.layout.friends_item;
    public static final int liveanchor_info_layout = app.res4.R.layout.liveanchor_info_layout;
    public static final int no_more_blocks = app.res4.R.layout.no_more_blocks;
    public static final int no_more_friends = app.res4.R.layout.no_more_friends;
    public static final int popularity_entrance_layout = app.res4.R.layout.popularity_entrance_layout;
    public static final int popularity_flipper_item = app.res4.R.layout.popularity_flipper_item;
    public static final int popularity_layout = app.res4.R.layout.popularity_layout;
    public static final int popup_link_mic_pktips = app.res4.R.layout.popup_link_mic_pktips;
    /**
     * Every right-hand side names app.res4.R. Pointing one of them at the main app's R would
     * compile but give an id from the other resource table.
     */
    public static final int subject_layout = app.res4.R.layout.subject_layout;
}
