package app.webview.debug;

/**
 * Debug switch of the web views: when on, ScrollAwareWebView draws which core (X5 or system)
 * renders the page.
 */
public class WebViewDebug {

    public static boolean enabled = false;
}
