package app.web;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class LayoutResources {
    public static final int error_view_layout = com.tencent.videolivekaibo.R.layout.error_view_layout;
}
