// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** Goes on with or stops a page that has a certificate problem. */
public class SslErrorHandler {
    private final android.webkit.SslErrorHandler sys;

    public SslErrorHandler(android.webkit.SslErrorHandler sys) {
        this.sys = sys;
    }

    public void proceed() {
        sys.proceed();
    }

    public void cancel() {
        sys.cancel();
    }
}
