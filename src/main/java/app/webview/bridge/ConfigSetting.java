package app.webview.bridge;

import com.tencent.smtt.sdk.WebView;

/**
 * Loads a URL with its referer on an X5 web view, posted to the view's thread by
 * H5Utils.loadUrlSafely.
 */
public final class ConfigSetting implements Runnable {

    public final WebView webView;
    public final String url;

    public ConfigSetting(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        H5Utils.loadSysUrlWithReferer(webView, url);
    }
}
