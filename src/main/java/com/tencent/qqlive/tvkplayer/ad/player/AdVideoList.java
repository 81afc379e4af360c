/*
 * Summarises a list of QAdVideoItem into one playlist record. Each item is logged, copied into an
 * AdVideoInfo and folded into shared values for cid, definition, duration and cached. Everything
 * is computed once in the constructor, and the getters only return stored fields.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import com.tencent.qqlive.playerinterface.QAdVideoItem;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AdVideoList {
    public String cid;
    public long duration;
    public boolean cached;
    public String definition;
    public List<AdVideoInfo> items;

    public AdVideoList(List<QAdVideoItem> videoItems) {
        parseItems(videoItems);
    }

    public String getCid() {
        return cid;
    }

    public boolean isCached() {
        return cached;
    }

    public List<AdVideoInfo> getItems() {
        return items;
    }

    /**
     * Returns true on every path, whether items is empty or not and whatever duration holds.
     */
    public boolean isReady() {
        if (items.isEmpty()) {
            return true;
        }
        if (duration <= 0L) {}
        return true;
    }

    private void parseItems(List<QAdVideoItem> videoItems) {
        items = new ArrayList();
        // A null list yields empty items, cid "", duration 0 and cached false. An empty but
        // non-null list skips the loop and leaves cid and definition null.
        if (videoItems == null) {
            cid = "";
            duration = 0L;
            cached = false;
        } else {
            for (int i = 0; i < videoItems.size(); i++) {
                QAdVideoItem adVideoItem = videoItems.get(i);
                Logger2.logInfo("TVKPlayer-AD[TVKAdMediaPlayer.java]", "QAdVideoItem index:" + i +
                        ", Cid:" + adVideoItem.getCid() + ", Vid:" + adVideoItem.getVid() +
                        ", Duration:" + adVideoItem.getDuration() +
                        ", EncodeFormat:" + adVideoItem.getEncodeFormat() +
                        ", CachePath:" + adVideoItem.getCachePath() +
                        ", Definition:" + adVideoItem.getDefinition() +
                        ", FileSize:" + adVideoItem.getFileSize() +
                        ", PlayUrl:" + adVideoItem.getPlayUrl() +
                        ", IsCached:" + adVideoItem.isCached() +
                        ", PlayId:" + adVideoItem.getPlayId());

                // cid and definition are overwritten on each pass, so the last item's values
                // remain; duration is the sum over all items.
                cid = adVideoItem.getCid();
                definition = adVideoItem.getDefinition();
                duration += adVideoItem.getDuration();
                // True only if every item is cached: the first item sets it, and later items can
                // only clear it. For items cached, uncached, cached the value goes true, false,
                // false.
                cached = ((i == 0 || cached) && adVideoItem.isCached());
                items.add(AdVideoInfo.fromItem(adVideoItem));
            }
        }
    }

    /**
     * Per-item copy of a QAdVideoItem's fields, taken when the list is built.
     */
    static class AdVideoInfo {
        public String vid;
        public long duration;
        public String encodeFormat;
        public String cachePath;
        public String cid;
        public String definition;
        public int fileSize;
        public String playUrl;
        public String playId;
        public boolean cached;

        public AdVideoInfo() {}

        public static AdVideoInfo fromItem(QAdVideoItem item) {
            return buildFromItem(item);
        }

        public String getVid() {
            return vid;
        }

        public long getDuration() {
            return duration;
        }

        public String getCachePath() {
            return cachePath;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getDefinition() {
            return definition;
        }

        /**
         * Reads every field from item, so a null item throws NullPointerException.
         */
        public static AdVideoInfo buildFromItem(QAdVideoItem item) {
            AdVideoInfo info = new AdVideoInfo();
            info.cid = item.getCid();
            info.vid = item.getVid();
            info.duration = item.getDuration();
            info.encodeFormat = item.getEncodeFormat();
            info.cachePath = item.getCachePath();
            info.fileSize = item.getFileSize();
            info.playUrl = item.getPlayUrl();
            info.cached = item.isCached();
            info.playId = item.getPlayId();
            info.definition = item.getDefinition();
            return info;
        }
    }
}
