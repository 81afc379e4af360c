/*
 * A smtt SDK ValueCallback<Boolean> whose onReceiveValue takes no action on the value.
 */
package app.webview.bridge;

import com.tencent.smtt.sdk.ValueCallback;

public final class SmttNoopBooleanCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean aBoolean) {
    }
}
