// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** Types shared by the chrome clients. */
public interface IX5WebChromeClient {
    /** Tells the page that the full-screen view it asked for was closed. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
