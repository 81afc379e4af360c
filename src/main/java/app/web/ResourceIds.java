package app.web;

/**
 * View id resource ids that the code looks up by name, taken from the generated R class.
 */
public final class ResourceIds {
    public static final int tips = com.tencent.videolivekaibo.R.id.tips;
    public static final int webview = com.tencent.videolivekaibo.R.id.webview;
}
