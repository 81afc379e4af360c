// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.interfaces;

/** Answers a page's request to know the device location. */
public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
