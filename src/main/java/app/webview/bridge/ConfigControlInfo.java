package app.webview.bridge;

import app.webview.widget.CustomWebView;

/**
 * Loads a URL with its referer on the web view container, posted to the view's thread by
 * H5Utils.loadUrlForContainer.
 */
public final class ConfigControlInfo implements Runnable {

    public final CustomWebView webView;
    public final String url;

    public ConfigControlInfo(CustomWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        H5Utils.loadUrlWithReferer(webView, url);
    }
}
