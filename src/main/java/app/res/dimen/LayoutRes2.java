/*
 * Exposes layout ids from the app's generated R class under this class, so code can inflate these
 * layouts by referring to LayoutRes2 fields instead of R. Each field holds the same int as the
 * R.layout field of the same name, so a layout that is renamed or removed from the resources
 * breaks compilation here rather than at inflate time.
 */
package app.res.dimen;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutRes2 {
    /**
     * The field name must match the R.layout name it copies, because code looks the layout up
     * through this name. Adding a layout here means adding a field whose right-hand side names the
     * same resource.
     */
    public static final int board_image = com.tencent.videolivekaibo.R.layout.board_image;
    public static final int item_big_poster = com.tencent.videolivekaibo.R.layout.item_big_poster;
    /**
     * item_empty and item_error are two separate layouts with their own ids, so a list can show an
     * empty state and an error state with different views.
     */
    public static final int item_empty = com.tencent.videolivekaibo.R.layout.item_empty;
    public static final int item_error = com.tencent.videolivekaibo.R.layout.item_error;
    public static final int item_filter_list = com.tencent.videolivekaibo.R.layout.item_filter_list;
    public static final int item_filter_option = com.tencent.videolivekaibo.R.layout.item_filter_option;
    public static final int item_hori_poster_list = com.tencent.videolivekaibo.R.layout.item_hori_poster_list;
    public static final int item_ona_comment_video = com.tencent.videolivekaibo.R.layout.item_ona_comment_video;
    public static final int item_ona_poster = com.tencent.videolivekaibo.R.layout.item_ona_poster;
    public static final int item_ona_search_empty_result = com.tencent.videolivekaibo.R.layout.item_ona_search_empty_result;
    public static final int item_ona_title = com.tencent.videolivekaibo.R.layout.item_ona_title;
    public static final int item_ona_two_poster = com.tencent.videolivekaibo.R.layout.item_ona_two_poster;
    public static final int item_ona_ugc_video = com.tencent.videolivekaibo.R.layout.item_ona_ugc_video;
    public static final int item_permission_request = com.tencent.videolivekaibo.R.layout.item_permission_request;
    public static final int item_person_center_switch_setting = com.tencent.videolivekaibo.R.layout.item_person_center_switch_setting;
    public static final int item_recommend_change_poster_list = com.tencent.videolivekaibo.R.layout.item_recommend_change_poster_list;
    public static final int item_rich_title = com.tencent.videolivekaibo.R.layout.item_rich_title;
    public static final int item_search_rank = com.tencent.videolivekaibo.R.layout.item_search_rank;
    public static final int item_sign_in = com.tencent.videolivekaibo.R.layout.item_sign_in;
    public static final int item_space = com.tencent.videolivekaibo.R.layout.item_space;
    public static final int item_top_poster = com.tencent.videolivekaibo.R.layout.item_top_poster;
    public static final int item_user_center_movement = com.tencent.videolivekaibo.R.layout.item_user_center_movement;
    /**
     * From here on the names start with layout_ or view_ instead of item_. The fields are kept in
     * alphabetical order, which makes a missing or duplicated layout easy to spot.
     */
    public static final int layout_base_title_bar = com.tencent.videolivekaibo.R.layout.layout_base_title_bar;
    public static final int layout_loading_dialog = com.tencent.videolivekaibo.R.layout.layout_loading_dialog;
    public static final int layout_user_action_dialog = com.tencent.videolivekaibo.R.layout.layout_user_action_dialog;
    public static final int view_common_page_edit_bottom = com.tencent.videolivekaibo.R.layout.view_common_page_edit_bottom;
    public static final int view_item_common_check = com.tencent.videolivekaibo.R.layout.view_item_common_check;
    /**
     * These fields are plain ints with no resource-type annotation, so lint cannot tell that they
     * hold layout ids. Passing one where a string, style or view id is expected compiles without a
     * warning.
     */
    public static final int view_title_mask = com.tencent.videolivekaibo.R.layout.view_title_mask;
}
