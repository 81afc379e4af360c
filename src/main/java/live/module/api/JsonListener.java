/*
 * Callback that receives a JSON object together with a string.
 */
package live.module.api;

import org.json.JSONObject;

public interface JsonListener {
    void onJsonMessage(String str, JSONObject jSONObject);
}
