package app.video.common.web.core;

/**
 * Styleable attributes of CustomWebView (res/values/attrs.xml), taken from the generated R class.
 */
public final class WebViewAttrs {
    public static final int[] CustomWebView = com.tencent.videolivekaibo.R.styleable.CustomWebView;
    public static final int CustomWebView_coretype = com.tencent.videolivekaibo.R.styleable.CustomWebView_coretype;
}
