package audience.ui.adapter;

/**
 * Item layouts of the audience lists, taken from the generated R class.
 */
public final class LayoutRes {
    public static final int item_audience = com.tencent.videolivekaibo.R.layout.item_audience;
    public static final int item_audience_list_pan = com.tencent.videolivekaibo.R.layout.item_audience_list_pan;
}
