/*
 * Receives download engine events for a MusicDownloader and turns them into its bookkeeping.
 * Success and failure both go to onDownloadFinished, but only success changes state there.
 * Progress is mapped from URL to path key through the downloader's urlToKey map and stored. It is
 * then reported to the song's listener as the average over both files.
 */
package app.music.manager;

import app.live.api.config.ConfigListener;
import app.live.api.log.Logger2;
import com.tencent.falco.base.libapi.music.MusicItem;
import live.music.api.MusicEventDispatcher;

public class MusicDownloadListener
implements ConfigListener {
    public final MusicDownloader downloader;

    public MusicDownloadListener(MusicDownloader musicDownloader) {
        this.downloader = musicDownloader;
    }

    @Override
    public void onFail(int errorCode, String url, String savePath) {
        Logger2.getInstance().reportFailure("\u4e0b\u8f7d\u97f3\u4e50\u8d44\u6e90\u5931\u8d25", "MusicDownloader", "DownloadListener, onFail, errorCode: " + errorCode + ", savePath: " + savePath + ", url:" + url);
        MusicDownloader.onDownloadFinished(this.downloader, url, savePath, false);
    }

    @Override
    public void onDownloadStateChanged(int state, String url, String savePath, int extra) {
        MusicDownloader.getLogger(this.downloader).i("MusicDownloader", "DownloadListener, onDownloadStateChanged, state: " + state + " savePath: " + savePath + " url:" + url);
    }

    @Override
    public void onSuccess(String url, String savePath) {
        MusicDownloader.getLogger(this.downloader).i("MusicDownloader", "DownloadListener, onSuccess: " + savePath);
        MusicDownloader.onDownloadFinished(this.downloader, url, savePath, true);
    }

    @Override
    public void onProgress(String url, long totalLength, int percent, int extra) {
        MusicDownloader.getLogger(this.downloader).i("MusicDownloader", "DownloadListener, onProgress, totalLength: " + totalLength + " percent:" + percent + " url:" + url);
        // throttle progress notifications to one per 100 ms
        if (System.currentTimeMillis() - MusicDownloader.getLastProgressTime(this.downloader) > 100L) {
            // A URL with no urlToKey entry gives a null key. The listener lookup then returns null
            // and the event is only logged. Empty URLs and events that arrive before subscribe has
            // filled the map are such cases.
            String key = (String) MusicDownloader.getUrlToKey(this.downloader).get(url);
            MusicEventDispatcher.MusicEventListener musicEventListener = MusicDownloader.getCallbackOf(this.downloader, key);
            if (musicEventListener != null) {
                MusicDownloader.getLogger(this.downloader).i("MusicDownloader", "DownloadListener, onProgress, totalLength: " + totalLength + " percent:" + percent + " url:" + url);
                MusicItem musicItem = MusicDownloader.getMusicItemOf(this.downloader, key);
                MusicDownloader.getProgressMap(this.downloader).put(key, percent);
                // Reports the combined figure, not this file's own: 60 on this file and 20 on its
                // pair gives (60 + 20) / 2 = 40.
                musicEventListener.onStateChange(musicItem, MusicDownloader.getProgressOf(this.downloader, key));
            }
            // One timestamp is shared by every download, so throttling is global rather than per
            // URL. It is updated even when no listener was found.
            MusicDownloader.setLastProgressTime(this.downloader, System.currentTimeMillis());
        }
    }
}
