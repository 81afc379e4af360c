package app.sticker.manager;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

/**
 * 贴纸有效性验证接口
 */
public interface StickerValidator {

    /**
     * 判断贴纸在给定时间点是否应被保留
     *
     * @param sticker 贴纸对象
     * @param time    时间点
     */
    boolean shouldKeepSticker(TAVSticker sticker, long time);
}
