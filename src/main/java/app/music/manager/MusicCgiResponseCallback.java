/*
 * Adapts the HTTP client's JsonCallback to MusicInfoFetcher.InfoCallback, passing the JSON body on
 * and dropping the status code.
 */
package app.music.manager;

import app.net.JsonCallback;
import live.music.api.MusicInfoFetcher;
import org.json.JSONObject;

public class MusicCgiResponseCallback
implements JsonCallback {
    public final MusicCgiHelper helper;
    public final MusicInfoFetcher.InfoCallback callback;

    public MusicCgiResponseCallback(MusicCgiHelper musicCgiHelper, MusicInfoFetcher.InfoCallback infoCallback) {
        this.helper = musicCgiHelper;
        this.callback = infoCallback;
    }

    @Override
    public void onResult(int code, JSONObject response) {
        // With a null callback the response is silently dropped.
        if (this.callback != null) {
            this.callback.onResult(response);
        }
    }
}
