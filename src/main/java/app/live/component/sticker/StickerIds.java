/*
 * Mirrors seven view ids of the sticker panel and its list items from the app's generated R class
 * as constants, each equal to its R.id value.
 */
package app.live.component.sticker;

import com.tencent.videolivekaibo.R;

/**
 * View ids of the sticker panel and its list items.
 */
public final class StickerIds {
    public static final int tab_sticker = R.id.tab_sticker;
    public static final int vp_sticker = R.id.vp_sticker;
    public static final int recycler_view = R.id.recycler_view;
    public static final int empty_tv = R.id.empty_tv;
    public static final int sticker_cover = R.id.sticker_cover;
    public static final int sticker_btn_edit = R.id.sticker_btn_edit;
    public static final int sticker_btn_remove = R.id.sticker_btn_remove;
}
