/*
 * Runnable that hands a finished song to its listener. It looks up both download URLs through the
 * downloader by the stored key and rebuilds both local paths from the songId. It then calls
 * onInfoUpdate once with all four values.
 */
package app.music.manager;

import com.tencent.falco.base.libapi.music.MusicItem;
import live.music.api.MusicEventDispatcher;

public class MusicReadyNotifier
implements Runnable {
    public final MusicEventDispatcher.MusicEventListener callback;
    public final MusicItem item;
    public final MusicDownloader downloader;
    /**
     * Holds the path key passed in by markDownloaded; the URL getters look the item up by it.
     */
    public final String url;

    public MusicReadyNotifier(MusicDownloader musicDownloader, MusicEventDispatcher.MusicEventListener musicEventListener, MusicItem musicItem, String url) {
        this.downloader = musicDownloader;
        this.callback = musicEventListener;
        this.item = musicItem;
        this.url = url;
    }

    @Override
    public void run() {
        this.callback.onInfoUpdate(this.item, MusicDownloader.getOriginalUrlOf(this.downloader, this.url), MusicDownloader.getOriginPathOf(this.downloader, this.item.songId), MusicDownloader.getAccompanyUrlOf(this.downloader, this.url), MusicDownloader.getAccompanyPathOf(this.downloader, this.item.songId));
    }
}
