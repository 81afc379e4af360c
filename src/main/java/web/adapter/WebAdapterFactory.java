/*
 * Supplies a new WebViewAdapter as the default WebAdapter.
 */
package web.adapter;

import app.webview.adapter.WebViewAdapter;

/**
 * WebAdapter 工厂
 *
 *
 */


public class WebAdapterFactory {

    public static WebAdapter create(String url) {
        return new WebViewAdapter();
    }

}
