/*
 * Receives a request's integer result code and its JSON response.
 */
package app.net;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(int code, JSONObject response);
}
