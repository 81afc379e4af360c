/*
 * A plain mutable data holder: many public fields read and written directly, and no methods.
 * ExtItem, BlockGroup and StreamItem are inner, non-static classes, so every instance of them is
 * tied to an enclosing MediaCache and is created as cache.new StreamItem(). StreamItem in turn
 * builds two BlockGroup objects of its own.
 */
package e.n.e.wb.cache;

import java.util.ArrayList;

/**
 * Mutable holder for one luxury gift's info and resource detail, as LuxuryGiftModule converts it
 * for the luxury gift component. The list fields start empty, and several strings start
 * as "" rather than null.
 */
public class MediaCache {
    public int sceneType;
    public int sourceType;
    public int bizType;
    /**
     * Byte array fields such as extData start null, unlike the lists below, so check them before
     * reading their length.
     */
    public byte[] extData;
    public int liveType;
    public int roomMode;
    public int gameType;
    public long roomId;
    public String roomName;
    public int roomType;
    public int status;
    public long anchorUid;
    public int onlineCount;
    public int width;
    public int height;
    public String coverUrl;
    public String title;
    public String programId;
    public byte[] signature;
    public String anchorName;
    public String avatarUrl;
    public String streamUrl;
    public long startTime;
    public long endTime;
    public String location;
    public boolean isPortrait;
    public boolean isPrivate;
    public String tags;
    public String shareUrl;
    public int videoType;
    public int orientation;
    /**
     * Elements must be created through a MediaCache, for example cache.new StreamItem(), because
     * StreamItem is an inner class.
     */
    public ArrayList<StreamItem> streams = new ArrayList<>();
    public ArrayList<ExtItem> extItems = new ArrayList<>();
    /**
     * extras holds plain Object, so readers must cast each element to its real type.
     */
    public ArrayList<Object> extras = new ArrayList<>();
    public String logoUrl = "";
    public String jumpUrl = "";
    public String pageUrl = "";
    public String reportInfo = "";
    public boolean isVip = false;
    public int mode = 0;
    public String traceId = "";
    public String extra = "";
    /**
     * Fields from here down have no initializer and start at Java defaults: 0 for numbers, false
     * for booleans, and null for strings and arrays. For example, profile and codec stay null
     * until set.
     */
    public int size;
    public int version;
    public String profile;
    public String codec;
    public int maxRetry;
    public int retryCount;
    public String url;
    public String key;
    public int frameCount;
    public byte[] headerBytes;
    public String token;
    public int pendingCount;
    public int bitrate;
    public int capacity;
    public String mime;
    public String locale;
    public String creator;
    public int offset;
    public int flags;
    public byte[] data;
    public String path;
    public String extraData;
    public int depth;
    public String language;
    public boolean isCached;
    public String region;
    public String description;
    public String author;
    public int priority;
    public String group;
    public int left;
    public int middle;

    /**
     * Pairs an int key with a byte array value; the value is null until assigned.
     */
    public class ExtItem {
        public int key;
        public byte[] value;
    }

    public class BlockGroup {
        /**
         * indices and blocks are separate lists, and nothing here keeps their sizes equal.
         */
        public ArrayList<Integer> indices = new ArrayList<>();
        public ArrayList<byte[]> blocks = new ArrayList<>();
    }

    public class StreamItem {
        public int type;
        public int format;
        public byte[] data;
        /**
         * Each StreamItem gets its own two BlockGroup objects, sharing the StreamItem's enclosing
         * MediaCache.
         */
        public BlockGroup primary = new BlockGroup();
        public BlockGroup secondary = new BlockGroup();
    }
}
