/*
 * Implements ResponseListener with onResponse taking a code and JSON object.
 */
package jsoncallback;

import org.json.JSONObject;

public class JsonResponseListener implements ResponseListener {
    public void onResponse(int code, JSONObject json) {
        throw null;
    }
}
