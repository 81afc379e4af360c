package app.webview.bridge;

import android.webkit.WebView;

/**
 * Loads a URL with its referer on a system web view, posted to the view's thread by
 * H5Utils.loadAndroidUrlSafely.
 */
public final class PreloadHost implements Runnable {

    public final WebView webView;
    public final String url;

    public PreloadHost(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        H5Utils.loadAndroidUrlWithReferer(webView, url);
    }
}
