/*
 * An ObjectFactory whose create ignores its arguments and returns a new, empty WebViewDebugLog.
 */
package app.webview.bridge;

import app.core.factory.ObjectFactory;

public final class WebViewInfoFactory extends ObjectFactory<WebViewDebugLog> {
    @Override
    public WebViewDebugLog create(Object... args) {
        return new WebViewDebugLog();
    }
}
