package dorroro.ui;

/**
 * Layout of one figure on the finish page, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int anchor_liveover_item = com.tencent.videolivekaibo.R.layout.anchor_liveover_item;
}
