/*
 * Fetches info for a MusicItem and hands it to an InfoCallback as a JSONObject.
 */
package live.music.api;

import com.tencent.falco.base.libapi.music.MusicItem;

import org.json.JSONObject;

public interface MusicInfoFetcher {
    void fetchInfo(MusicItem item, InfoCallback cb);

    interface InfoCallback {
        void onResult(JSONObject info);
    }
}
