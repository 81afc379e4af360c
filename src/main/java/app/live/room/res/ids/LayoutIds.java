package app.live.room.res.ids;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the room's supervision history lists.
 */
public final class LayoutIds {
    public static final int layout_history_listview = R.layout.layout_history_listview;
    public static final int layout_history_list_item = R.layout.layout_history_list_item;
}
