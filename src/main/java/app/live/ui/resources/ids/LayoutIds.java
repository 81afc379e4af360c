package app.live.ui.resources.ids;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the room admin list dialog (portrait and landscape) and its rows.
 */
public final class LayoutIds {
    public static final int layout_room_admin_list_normal_dialog = R.layout.layout_room_admin_list_normal_dialog;
    public static final int layout_room_admin_list_landscape_dialog = R.layout.layout_room_admin_list_landscape_dialog;
    public static final int layout_room_admin_list_item = R.layout.layout_room_admin_list_item;
}
