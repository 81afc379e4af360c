/*
 * Exposes layout resource ids from the generated R class as static int constants under one class.
 * Each constant copies the R.layout field of the same name, so a layout that is renamed or removed
 * fails compilation here. Adding a layout that code looks up means adding one line of the same
 * form.
 */
package app.ui.resources;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int activity_transparent_title_webview = app.ui.resources.R.layout.activity_transparent_title_webview;
    public static final int anchor_sticker_layout = app.ui.resources.R.layout.anchor_sticker_layout;
    public static final int effect_item_layout = app.ui.resources.R.layout.effect_item_layout;
    public static final int effect_tab_layout = app.ui.resources.R.layout.effect_tab_layout;
    public static final int fragment_magic_panel = app.ui.resources.R.layout.fragment_magic_panel;
    public static final int layout_app_download_notification = app.ui.resources.R.layout.layout_app_download_notification;
    public static final int landscape_half_web_dialog_layout = app.ui.resources.R.layout.landscape_half_web_dialog_layout;
    public static final int magic_item_layout = app.ui.resources.R.layout.magic_item_layout;
    /**
     * This item layout and the one below are separate ids, so each must be kept in step with its
     * own layout file.
     */
    public static final int operate_more_item_landscape_layout = app.ui.resources.R.layout.operate_more_item_landscape_layout;
    public static final int operate_more_item_layout = app.ui.resources.R.layout.operate_more_item_layout;
    /**
     * The plain and the _landscape layout are distinct resources with distinct ids; changing one
     * file does not change the other.
     */
    public static final int operate_more_layout = app.ui.resources.R.layout.operate_more_layout;
    public static final int operate_more_layout_landscape = app.ui.resources.R.layout.operate_more_layout_landscape;
    public static final int portrait_effect_dialog_layout = app.ui.resources.R.layout.portrait_effect_dialog_layout;
    public static final int portrait_magic_effect_panel_layout = app.ui.resources.R.layout.portrait_magic_effect_panel_layout;
    /**
     * As with the operate_more pair, the audience list panel has a separate landscape id on the
     * next line.
     */
    public static final int room_audience_list_pan = app.ui.resources.R.layout.room_audience_list_pan;
    public static final int room_audience_list_pan_landscape = app.ui.resources.R.layout.room_audience_list_pan_landscape;
    public static final int room_audience_top3 = app.ui.resources.R.layout.room_audience_top3;
}
