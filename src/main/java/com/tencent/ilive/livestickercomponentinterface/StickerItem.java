/*
 * Wraps one sticker choice for the sticker list. It is either built from a TAVSticker, taking the
 * first non-empty of sticker.b() and sticker.f() as content with resType 0 or 1, or built directly
 * from a type and content with no sticker attached.
 */
package com.tencent.ilive.livestickercomponentinterface;

import android.text.TextUtils;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StickerItem {

    @ResType
    public int resType = 0;
    public String content = "";
    public TAVSticker sticker;

    /**
     * Requires a non-null sticker, since it is dereferenced at once; if both strings are empty,
     * resType stays 0 and content stays empty.
     */
    public StickerItem(TAVSticker sticker) {
        this.sticker = sticker;
        if (!TextUtils.isEmpty(sticker.b())) {
            resType = 0;
            content = sticker.b();
        } else if (!TextUtils.isEmpty(sticker.f())) {
            resType = 1;
            content = sticker.f();
        }
    }

    public String getContent() {
        return content;
    }

    public TAVSticker getSticker() {
        return sticker;
    }

    public String getDisplayName() {
        if (sticker == null) {
            return "";
        }
        return sticker.u();
    }

    public StickerItem(@ResType int resType, String content) {
        this.resType = resType;
        this.content = content;
    }

    @ResType
    public int getResType() {
        return resType;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResType {
    }
}
