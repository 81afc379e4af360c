package com.tencent.ilivesdk.giftservice_interface.model;

/**
 * The resource detail of a luxury (H264) gift, as the gift service answers it.
 */
public class GiftDetailModel {
    public String mime;
    public String language;
    public boolean isCached;
    public String region;
    public String description;
    public String author;
    public int priority;
    public String group;
    public String extra;
    public int left;
    public int middle;
}
