/*
 * Fluent builder that gathers a function name, callback id, keep-alive flag and parameters, then
 * packs them into a JsCall and passes it to its JsMessageSender in dispatch.
 */
package app.web.ui.jsbridge;

import java.util.HashMap;

import soltavex.util.OkLog;

public class JsCallBuilder {
    public JsMessageSender sender;
    public String function;
    public int callbackId;
    public HashMap<String, Object> params;
    public long timestamp = 0;
    public boolean keepAlive = false;

    public JsCallBuilder(JsMessageSender sender) {
        this.sender = sender;
    }

    public static JsCallBuilder of(JsMessageSender sender) {
        return new JsCallBuilder(sender);
    }

    public JsCallBuilder setFunction(String function) {
        this.function = function;
        return this;
    }

    public JsCallBuilder setCallbackId(int callbackId) {
        this.callbackId = callbackId;
        return this;
    }

    public JsCallBuilder setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    /**
     * Null keys or values are dropped silently. The map is created on the first accepted pair, so
     * with none it stays null.
     */
    public JsCallBuilder putParam(String key, Object value) {
        if (key != null && value != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(key, value);
        }
        return this;
    }

    public void dispatch() {
        if (sender == null) {
            OkLog.logError("JSCallDispatcher", "js sender is null, return");
            return;
        }
        JsCall jsCall = new JsCall();
        jsCall.function = function;
        // This replaces JsCall's preset empty map, so a call with no params carries null params.
        // The timestamp has no setter here and is sent as 0.
        jsCall.params = params;
        jsCall.callbackId = callbackId;
        jsCall.timestamp = timestamp;
        jsCall.keepAlive = keepAlive;
        sender.send(jsCall);
    }
}
