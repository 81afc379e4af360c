package app.lib.monitor.plugin.hook.web.view.base;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Base of the app's X5 web views (SoltaVexView, ScrollAwareWebView). Pages it shows are watched
 * by the page-load monitor through their clients (JsEventMonitor).
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }
}
