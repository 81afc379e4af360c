package live.sytato.operate;

/**
 * View ids of the link-mic operate dialog, taken from the generated R class.
 */
public final class IdResources {
    public static final int link_mic_dialog_gridview = com.tencent.videolivekaibo.R.id.link_mic_dialog_gridview;
    public static final int link_mic_item_title = com.tencent.videolivekaibo.R.id.link_mic_item_title;
    public static final int link_mic_item_icon = com.tencent.videolivekaibo.R.id.link_mic_item_icon;
    public static final int link_mic_entrance_icon = com.tencent.videolivekaibo.R.id.link_mic_entrance_icon;
}
