// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

/** Cookies of pages; hands on to Android's CookieManager. */
public final class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private static android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public boolean acceptCookie() {
        return sys().acceptCookie();
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        if (webView != null) {
            sys().setAcceptThirdPartyCookies(webView.getSystemWebView(), accept);
        }
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public void setCookie(String url, String value, ValueCallback<Boolean> callback) {
        sys().setCookie(url, value, callback);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public boolean hasCookies() {
        return sys().hasCookies();
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        sys().removeAllCookies(callback);
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        sys().removeSessionCookies(callback);
    }

    /** Android drops expired cookies by itself; this flushes what is kept. */
    public void removeExpiredCookie() {
        sys().flush();
    }

    public void flush() {
        sys().flush();
    }
}
