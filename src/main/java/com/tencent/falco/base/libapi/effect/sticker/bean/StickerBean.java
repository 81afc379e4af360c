package com.tencent.falco.base.libapi.effect.sticker.bean;

/**
 * One sticker offered to the anchor: the category (tab) it is listed under, the sticker's
 * resource (id or path), and its type (0 text sticker, otherwise an image sticker).
 */
public class StickerBean {
    private final String category;
    private final String stickerId;
    private final int stickerType;

    public StickerBean(String category, String stickerId, int stickerType) {
        this.category = category;
        this.stickerId = stickerId;
        this.stickerType = stickerType;
    }

    public String getCategory() {
        return category;
    }

    public String getStickerId() {
        return stickerId;
    }

    public int getStickerType() {
        return stickerType;
    }
}
