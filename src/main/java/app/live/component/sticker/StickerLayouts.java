/*
 * Mirrors four layout ids from the generated R class as constants: the sticker panel, its recycler
 * view and its grid and linear list items.
 */
package app.live.component.sticker;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the sticker panel and its list items.
 */
public final class StickerLayouts {
    public static final int sticker_panel_layout = R.layout.sticker_panel_layout;
    public static final int sticker_item_recyclerview_layout = R.layout.sticker_item_recyclerview_layout;
    public static final int sticker_item_grid_layout = R.layout.sticker_item_grid_layout;
    public static final int sticker_item_linear_layout = R.layout.sticker_item_linear_layout;
}
