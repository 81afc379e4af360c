package app.services.upload;

import org.json.JSONObject;

/**
 * Outcome of a cover upload: the server's JSON reply on success, nothing on failure.
 */
public interface UploadCallback {

    void onSuccess(JSONObject result);

    void onFailure();
}
