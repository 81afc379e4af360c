/*
 * The result the page's JavaScript sends back is discarded, because onReceiveValue is empty.
 */
package app.resource4;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * WebView JS Callback
 */
public class JsValueCallback implements ValueCallback<String> {
    public final PendantViewController controller;

    public JsValueCallback(PendantViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
