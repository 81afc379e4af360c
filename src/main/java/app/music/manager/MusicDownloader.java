/*
 * Downloads the two audio files of a song, its accompaniment and its original track, and tells the
 * song's listener when both are ready. subscribe registers the item under two path keys built from
 * basePath and the songId, marks both as downloading, and starts both fetches with one shared
 * listener. That listener feeds progress and completion back through the static accessors.
 * setBasePath must be called before subscribe, otherwise every key starts with "null".
 */
package app.music.manager;

import android.text.TextUtils;

import app.common.TaskScheduler;
import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;
import com.tencent.falco.base.libapi.music.MusicItem;
import java.util.HashMap;
import java.util.Map;
import live.music.api.MusicEventDispatcher;

public class MusicDownloader
implements MusicEventDispatcher {
    /**
     * Once set through setBasePath it always ends with '/', and every path key in the maps below
     * is built from it.
     */
    public String basePath;
    public ConfigService downloadEngine;
    public Logger3 logger;
    public long lastProgressTime = 0L;
    /**
     * These maps are keyed by the local path key. In downloadStatus, 1 means downloading and 2
     * means downloaded.
     */
    public Map<String, MusicItem> musicItems = new HashMap<String, MusicItem>();
    public Map<String, String> localPaths = new HashMap<String, String>();
    public Map<String, Integer> downloadStatus = new HashMap<String, Integer>();
    public Map<String, Integer> progress = new HashMap<String, Integer>();
    /**
     * Engine callbacks carry only the URL, so this map leads each non-empty URL back to its path
     * key.
     */
    public Map<String, String> urlToKey = new HashMap<String, String>();
    /**
     * Keyed by MusicItem, so a second subscribe with an equal item replaces the earlier listener.
     */
    public Map<MusicItem, MusicEventDispatcher.MusicEventListener> callbacks = new HashMap<MusicItem, MusicEventDispatcher.MusicEventListener>();
    /**
     * A single listener instance serves every fetch this downloader starts.
     */
    public ConfigListener listener = new MusicDownloadListener(this);

    public MusicDownloader(ConfigService configService, Logger3 logger) {
        this.downloadEngine = configService;
        this.logger = logger;
    }

    /**
     * Static accessors let MusicDownloadListener and MusicReadyNotifier reach the fields and
     * helpers of a given instance.
     */
    public static Logger3 getLogger(MusicDownloader musicDownloader) {
        return musicDownloader.logger;
    }

    public static String getAccompanyUrlOf(MusicDownloader musicDownloader, String key) {
        return musicDownloader.getAccompanyUrl(key);
    }

    public static String getAccompanyPathOf(MusicDownloader musicDownloader, String songId) {
        return musicDownloader.buildAccompanyPath(songId);
    }

    public static MusicEventDispatcher.MusicEventListener getCallbackOf(MusicDownloader musicDownloader, String key) {
        return musicDownloader.findCallback(key);
    }

    public static Map getUrlToKey(MusicDownloader musicDownloader) {
        return musicDownloader.urlToKey;
    }

    public static MusicItem getMusicItemOf(MusicDownloader musicDownloader, String key) {
        return musicDownloader.getMusicItem(key);
    }

    public static int getProgressOf(MusicDownloader musicDownloader, String key) {
        return musicDownloader.computeProgress(key);
    }

    public static String getOriginalUrlOf(MusicDownloader musicDownloader, String key) {
        return musicDownloader.getOriginalUrl(key);
    }

    public static String getOriginPathOf(MusicDownloader musicDownloader, String songId) {
        return musicDownloader.buildOriginPath(songId);
    }

    public static void onDownloadFinished(MusicDownloader musicDownloader, String url, String key, boolean success) {
        musicDownloader.markDownloaded(url, key, success);
    }

    /**
     * Returns the stored value, in the way an assignment expression does.
     */
    public static long setLastProgressTime(MusicDownloader musicDownloader, long l) {
        musicDownloader.lastProgressTime = l;
        return l;
    }

    public static long getLastProgressTime(MusicDownloader musicDownloader) {
        return musicDownloader.lastProgressTime;
    }

    public static Map getProgressMap(MusicDownloader musicDownloader) {
        return musicDownloader.progress;
    }

    public final String buildAccompanyPath(String songId) {
        // With basePath "/music/" and songId "42" this gives "/music/42_accompany.tkm", and
        // buildOriginPath gives "/music/42_origin".
        return this.basePath + songId + "_accompany.tkm";
    }

    public final String buildOriginPath(String songId) {
        return this.basePath + songId + "_origin";
    }

    /**
     * Averages both files with integer division, counting a missing entry as 0. For example, 100
     * and 33 give 66.
     */
    public final int computeProgress(String key) {
        String pairedKey = this.getPairedKey(key);
        int pairedProgress = 0;
        int ownProgress = this.progress.containsKey(key) ? this.progress.get(key) : 0;
        if (this.progress.containsKey(pairedKey)) {
            pairedProgress = this.progress.get(pairedKey);
        }
        return (pairedProgress + ownProgress) / 2;
    }

    public final MusicEventDispatcher.MusicEventListener findCallback(String key) {
        MusicItem musicItem = this.getMusicItem(key);
        if (musicItem != null) {
            return this.callbacks.get(musicItem);
        }
        return null;
    }

    public final MusicItem getMusicItem(String key) {
        return this.musicItems.get(key);
    }

    public final String getOriginalUrl(String key) {
        // An unknown key makes getMusicItem return null, so this dereference throws
        // NullPointerException.
        return this.getMusicItem(key).originalUrl;
    }

    public final String getAccompanyUrl(String key) {
        return this.getMusicItem(key).accompanyUrl;
    }

    // the accompaniment and the original track of a song form a pair of keys
    public final String getPairedKey(String key) {
        // For a key with neither suffix the result here goes unused and "" is returned. A suffixed
        // key must already be registered, otherwise musicItem is null.
        MusicItem musicItem = this.getMusicItem(key);
        if (key.endsWith("_accompany.tkm")) {
            return this.buildOriginPath(musicItem.songId);
        }
        if (key.endsWith("_origin")) {
            return this.buildAccompanyPath(musicItem.songId);
        }
        return "";
    }

    /**
     * True only when the key and its pair both have status 2. A key without a known suffix has an
     * empty pair and gives false.
     */
    public final boolean isDownloaded(String key) {
        String pairedKey = this.getPairedKey(key);
        if (this.downloadStatus.containsKey(key) && this.downloadStatus.get(key) == 2 && !TextUtils.isEmpty(pairedKey) && this.downloadStatus.containsKey(pairedKey)) {
            return this.downloadStatus.get(pairedKey) == 2;
        }
        return false;
    }

    /**
     * Records a successful result under the key. The listener gets 100 and the ready notice only once both
     * files of the song are finished.
     */
    public final void markDownloaded(String url, String key, boolean success) {
        // Failures return at once, so a failed file keeps status 1 and the song's ready notice is
        // never sent.
        if (!success) {
            return;
        }
        this.logger.i("MusicDownloader", "download status change to downloaded, url: " + url);
        // State is stored before the pair check, so the first file to finish fails the check and
        // only the second sends 100 and the notice.
        this.downloadStatus.put(key, 2);
        this.progress.put(key, 100);
        // The engine's URL argument is what gets stored here, under the path key.
        this.localPaths.put(key, url);
        if (this.isDownloaded(key)) {
            MusicItem musicItem = this.getMusicItem(key);
            MusicEventDispatcher.MusicEventListener musicEventListener = this.findCallback(key);
            if (musicEventListener != null) {
                musicEventListener.onStateChange(musicItem, 100);
                // Posted to the main thread: the song's start it tells reaches the room's views.
                TaskScheduler.post(new MusicReadyNotifier(this, musicEventListener, musicItem, key));
            }
        }
    }

    public void setBasePath(String path) {
        // A missing trailing '/' is added, so "/music" and "/music/" both give keys like
        // "/music/42_origin". A null path throws.
        if (path.endsWith("/")) {
            this.basePath = path;
        } else {
            this.basePath = path + "/";
        }
    }

    @Override
    public void subscribe(MusicItem musicItem, MusicEventDispatcher.MusicEventListener musicEventListener) {
        // Items, progress 0, status 1 and the listener are all stored before the fetches start, so
        // engine callbacks can already find them.
        String accompanyPath = this.buildAccompanyPath(musicItem.songId);
        String originPath = this.buildOriginPath(musicItem.songId);
        this.musicItems.put(accompanyPath, musicItem);
        this.musicItems.put(originPath, musicItem);
        this.progress.put(accompanyPath, 0);
        this.progress.put(originPath, 0);
        this.callbacks.put(musicItem, musicEventListener);
        this.logger.i("MusicDownloader", "downloadMusicItem: " + musicItem.songName);
        this.downloadStatus.put(accompanyPath, 1);
        this.downloadStatus.put(originPath, 1);
        this.logger.i("MusicDownloader", "add url to download list, url: " + musicItem.accompanyUrl + " status: DOWNLOADING");
        this.logger.i("MusicDownloader", "add url to download list, url: " + musicItem.originalUrl + " status: DOWNLOADING");
        // Both fetches start even if a URL is empty. urlToKey entries are added only afterwards,
        // and only for non-empty URLs.
        this.downloadEngine.fetch(musicItem.accompanyUrl, accompanyPath, 0, -1, this.listener);
        this.downloadEngine.fetch(musicItem.originalUrl, originPath, 0, -1, this.listener);
        if (!TextUtils.isEmpty(musicItem.accompanyUrl)) {
            this.urlToKey.put(musicItem.accompanyUrl, accompanyPath);
        }
        if (!TextUtils.isEmpty(musicItem.originalUrl)) {
            this.urlToKey.put(musicItem.originalUrl, originPath);
        }
    }
}
