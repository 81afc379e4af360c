/*
 * Exposes drawable resource ids from the generated R class as static int constants under one
 * class. Each constant copies the R.drawable field of the same name, so a drawable that is renamed
 * or removed fails compilation here rather than at the place it is used.
 */
package app.ui.resources;

/**
 * Drawable resource ids that the code looks up by name, taken from the generated R class.
 */
public final class DrawableIds {
    /**
     * Each right-hand side must name an existing generated field exactly as spelled, so field
     * names here follow the resource file names as they stand.
     */
    public static final int change_video_rate_high = app.ui.resources.R.drawable.change_video_rate_high;
    public static final int op_more_record_btn = app.ui.resources.R.drawable.op_more_record_btn;
    public static final int operate_admin_history_icon = app.ui.resources.R.drawable.operate_admin_history_icon;
    public static final int operate_admin_icon = app.ui.resources.R.drawable.operate_admin_icon;
    public static final int operate_beaty_icon = app.ui.resources.R.drawable.operate_beaty_icon;
    public static final int operate_camera_icon = app.ui.resources.R.drawable.operate_camera_icon;
    public static final int operate_data_panel = app.ui.resources.R.drawable.operate_data_panel;
    public static final int operate_filter_icon = app.ui.resources.R.drawable.operate_filter_icon;
    public static final int operate_magic_icon = app.ui.resources.R.drawable.operate_magic_icon;
    public static final int operate_mirror_icon = app.ui.resources.R.drawable.operate_mirror_icon;
    public static final int operate_sticker_icon = app.ui.resources.R.drawable.operate_sticker_icon;
}
