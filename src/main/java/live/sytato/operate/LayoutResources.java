package live.sytato.operate;

/**
 * Layout resource ids of the link-mic operate dialog, taken from the generated R class.
 */
public final class LayoutResources {
    public static final int layout_link_mic_operate_dialog_portrait = com.tencent.videolivekaibo.R.layout.layout_link_mic_operate_dialog_portrait;
    public static final int link_mic_operate_entrance_layout = com.tencent.videolivekaibo.R.layout.link_mic_operate_entrance_layout;
    public static final int layout_link_mic_operate_choose_item = com.tencent.videolivekaibo.R.layout.layout_link_mic_operate_choose_item;
}
