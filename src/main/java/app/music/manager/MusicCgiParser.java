/*
 * Handles the music info JSON for a MusicManager. A response with a result is parsed into a
 * MusicItem, added to the manager's cached list, and subscribed for download with the manager's
 * online play callback. A null or result-less response shows a toast and reports an error.
 */
package app.music.manager;

import app.live.api.log.Logger2;
import com.tencent.falco.base.libapi.music.MusicItem;
import live.music.api.MusicInfoFetcher;
import org.json.JSONObject;

public class MusicCgiParser
implements MusicInfoFetcher.InfoCallback {
    public final MusicManager musicManager;

    public MusicCgiParser(MusicManager musicManager) {
        this.musicManager = musicManager;
    }

    @Override
    public void onResult(JSONObject response) {
        if (response != null && response.has("result")) {
            try {
                MusicItem musicItem = MusicItem.parse(response.getJSONObject("result").getJSONObject("music"));
                MusicManager.getCachedMusicList(this.musicManager).add(musicItem);
                MusicManager.getOnlineMusicSource(this.musicManager).subscribe(musicItem, MusicManager.getOnlinePlayCallback(this.musicManager));
            }
            catch (Exception e) {
                Logger2.getInstance().reportFailure("\u76f4\u64ad\u9875\u9762\u4f34\u594f\u62c9\u53d6\u5931\u8d25", "MusicManager", "rsp = " + response.toString());
                e.printStackTrace();
            }
            return;
        }
        MusicManager.getToastHelper(this.musicManager).show("\u83b7\u53d6\u4f34\u594f\u4fe1\u606f\u5931\u8d25");
        Logger2.getInstance().reportError("\u76f4\u64ad\u9875\u9762\u4f34\u594f\u62c9\u53d6\u5931\u8d25", "MusicManager", "downloadMusicFromCgi  onDownLoadFailed, ret = " + response);
    }
}
