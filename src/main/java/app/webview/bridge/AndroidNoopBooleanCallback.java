/*
 * A platform WebView ValueCallback<Boolean> whose onReceiveValue discards the delivered Boolean.
 */
package app.webview.bridge;

import android.webkit.ValueCallback;

public final class AndroidNoopBooleanCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean aBoolean) {
    }
}
