// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.export.external.extension.interfaces;

import android.graphics.drawable.Drawable;

/** Extra controls of the X5 core; absent (null) when the system web view shows the page. */
public interface IX5WebViewExtension {
    void setVerticalTrackDrawable(Drawable drawable);
}
