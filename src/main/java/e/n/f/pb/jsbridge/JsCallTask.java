/*
 * Runnable that sends one JsCall to the page through a JsMessageSender. Callers fill params and
 * errorCode after construction. run sends nothing when the sender is null or callbackId is empty.
 */
package e.n.f.pb.jsbridge;

import android.text.TextUtils;

import java.util.HashMap;

import app.web.ui.jsbridge.JsCall;
import app.web.ui.jsbridge.JsMessageSender;

public class JsCallTask implements Runnable {
    public JsMessageSender callback;
    public String callbackId;//jsMethod
    public int errorCode;
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * @param callbackId resolve jsMethod
     * @param callback   native interface send callback to js using this interface
     */
    public JsCallTask(String callbackId, JsMessageSender callback) {
        this.callbackId = callbackId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null && !TextUtils.isEmpty(callbackId)) {
            JsCall call = new JsCall();
            call.function = callbackId;
            call.keepAlive = false;
            // errorCode travels in the call's callbackId slot, and keepAlive is set to false on
            // every send.
            call.callbackId = errorCode;
            call.params = params;
            callback.send(call);
        }
    }
}
