// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

/** A certificate problem of a page. */
public class SslError {
    private final android.net.http.SslError sys;

    public SslError(android.net.http.SslError sys) {
        this.sys = sys;
    }

    public int getPrimaryError() {
        return sys.getPrimaryError();
    }

    public boolean hasError(int error) {
        return sys.hasError(error);
    }

    public String getUrl() {
        return sys.getUrl();
    }

    public SslCertificate getCertificate() {
        return sys.getCertificate();
    }

    @Override
    public String toString() {
        return sys.toString();
    }
}
