/*
 * String constants for bridge and web scheme prefixes, JavaScript interface names, and the shared
 * log tag.
 */
package app.webview;

/**
 * WebView 常量
 */

public class WebViewConstants {

    /** jsbridge 前缀 **/
    public static final String SCHEME_JS_BRIDGE = "jsbridge://";

    public static final String HTTP_SCHEME = "http://";

    public static final String HTTPS_SCHEME = "https://";

    /**
     * Registered in initWebView on API 17+ and removed in destroy().
     */
    public static final String INTERFACE_PRELOAD = "__webview_preload";

    /**
     * This and the next two interface names are removed by removeUnsafeJsInterfaces.
     */
    public static final String INTERFACE_ACCESSIBILITY = "accessibility";

    public static final String INTERFACE_ACCESSIBILITY_TRAVERSAL = "accessibilityTraversal";

    public static final String INTERFACE_SEARCH_BOX_JAVA_BRIDGE = "searchBoxJavaBridge_";

    /**
     * OkLog.formatTag adds its prefix to this tag.
     */
    public static final String TAG = "Ok_WebView_inner";

}
