/*
 * Plain data record describing one call sent across the JS bridge.
 */
package app.web.ui.jsbridge;

import java.util.HashMap;

public class JsCall {
    public String function;
    public HashMap<String, Object> params = new HashMap<>();
    public int callbackId;
    public long timestamp;
    public boolean keepAlive;
}
