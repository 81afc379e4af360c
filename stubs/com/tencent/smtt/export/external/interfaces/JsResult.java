// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** The page's wait for the answer to a JavaScript dialog. */
public class JsResult {
    private final android.webkit.JsResult sys;

    public JsResult(android.webkit.JsResult sys) {
        this.sys = sys;
    }

    public void confirm() {
        if (sys != null) {
            sys.confirm();
        }
    }

    public void cancel() {
        if (sys != null) {
            sys.cancel();
        }
    }
}
