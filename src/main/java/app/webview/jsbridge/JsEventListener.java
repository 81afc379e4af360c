/*
 * Receives one message as data, a callback id and a map of client parameters.
 */
package app.webview.jsbridge;

import java.util.Map;

public interface JsEventListener {
    void onMessage(String data, String callbackId, Map<String, String> clientParams);
}
