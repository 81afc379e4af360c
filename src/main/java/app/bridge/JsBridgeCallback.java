/*
 * Wraps a result in a JSON message and broadcasts it through MessageCenter as TO_FORE_JS_BACK,
 * where JsCallbackHandler picks it up and matches it by key.
 */
package app.bridge;

import org.json.JSONObject;

import talvarix.internal.MessageCenter;

public final class JsBridgeCallback implements ResultCallback {
    public final String key;
    public final String callbackStr;

    public JsBridgeCallback(String key, String callbackStr) {
        this.key = key;
        this.callbackStr = callbackStr;
    }

    @Override
    public void onResult(String result) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            // The field names cross over: the stored callbackStr goes under "content" and the
            // result under "callbackStr", which is the field JsCallbackHandler reads back. A
            // failed put is ignored and the message is still sent.
            json.put("content", callbackStr);
            json.put("callbackStr", result);
        } catch (Throwable ignored) {
        }

        MessageCenter.getInstance().notifyMsg(MessageCenter.MsgType.TO_FORE_JS_BACK, json.toString());
    }
}
