package ext.core.tmgp.toptab;

/**
 * Layout of the prepare page's top tabs, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int layout_live_prepare_top_tab = com.tencent.videolivekaibo.R.layout.layout_live_prepare_top_tab;
}
