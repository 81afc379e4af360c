/*
 * Plain holder that the gift service fills in and callers read field by field. It has no methods
 * and no checks, so a reference field is null and a number is 0 until the service sets it. Three
 * nested models describe the list entries: reward thresholds, receiver chunks and two-plane
 * packages.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

import java.util.ArrayList;

/**
 * Gift info as the gift service answers it. chunks and profiles start empty, never null.
 */
public class ComboGiftRawInfo {
    public String giftName;
    public long price;
    public String iconUrl;
    public int height;
    public int size;
    public int version;
    public String profile;
    public String codec;
    public int maxRetry;
    public int retryCount;
    public String url;
    public String key;
    public int frameCount;
    /**
     * The byte-array fields here and below have no default and stay null until filled in.
     */
    public byte[] headerBytes;
    public String token;
    public int pendingCount;
    public int bitrate;
    public int capacity;
    public String mime;
    public long startTime;
    public String locale;
    public String title;
    public long endTime;
    public String creator;
    public byte[] signature;
    public int offset;
    public int flags;
    public byte[] data;
    public String path;
    public String extraData;
    public int depth;
    public int id;
    public int giftType;
    public String logo;
    public long logoTimestamp;
    public String dynamicLogo;
    public String effectId;
    public int level;
    public String giftIcon;
    public String giftEffect;
    public String giftResource;
    public int showDuration;
    /**
     * rewards also starts as an empty list, so callers can iterate it without a null check.
     */
    public ArrayList<RewardModel> rewards = new ArrayList<>();
    public ArrayList<GiftReceiverModel> chunks = new ArrayList<>();
    public ArrayList<GiftPackageModel> profiles = new ArrayList<>();

    /**
     * Element type of chunks: a position and a raw payload, with payload null until it is set.
     */
    public static class GiftReceiverModel {
        public int index;
        public byte[] payload;
    }

    /**
     * A combo count at which the gift plays an extra effect.
     */
    public static class RewardModel {
        public int comboCount;
        public String effectId;
        public String effectUrl;
        public int effectLevel;
    }

    /**
     * Two independent lists, each created empty, so neither is ever null on a new instance.
     */
    public static class GiftCountModel {
        public ArrayList<Integer> indices = new ArrayList<>();
        public ArrayList<byte[]> blocks = new ArrayList<>();
    }

    public static class GiftPackageModel {
        public int width;
        public int height;
        public byte[] pixels;
        /**
         * planeA and planeB each start as their own empty GiftCountModel, so a new package never
         * has a null plane. Only pixels can be null.
         */
        public GiftCountModel planeA = new GiftCountModel();
        public GiftCountModel planeB = new GiftCountModel();
    }
}
