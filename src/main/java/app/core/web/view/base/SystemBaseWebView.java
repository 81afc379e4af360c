package app.core.web.view.base;

import android.content.Context;
import android.webkit.WebView;

/**
 * Base of the app's system-core web views (ScrollTrackingWebView).
 */
public class SystemBaseWebView extends WebView {

    public SystemBaseWebView(Context context) {
        super(context);
    }
}
