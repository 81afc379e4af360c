package app.swipe;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int normal_footer_view = com.tencent.videolivekaibo.R.layout.normal_footer_view;
}
