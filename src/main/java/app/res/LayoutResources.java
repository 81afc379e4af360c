package app.res;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutResources {
    public static final int friends_list_panel = com.tencent.videolivekaibo.R.layout.friends_list_panel;
    public static final int item_link_mic_select_anchor = com.tencent.videolivekaibo.R.layout.item_link_mic_select_anchor;
}
