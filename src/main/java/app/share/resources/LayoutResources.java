package app.share.resources;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutResources {
    public static final int share_dialog_landscape_layout = com.tencent.videolivekaibo.R.layout.share_dialog_landscape_layout;
    public static final int share_dialog_normal_layout = com.tencent.videolivekaibo.R.layout.share_dialog_normal_layout;
    public static final int share_icon_list_layout = com.tencent.videolivekaibo.R.layout.share_icon_list_layout;
}
