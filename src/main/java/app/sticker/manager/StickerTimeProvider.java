package app.sticker.manager;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

/**
 * 贴纸时间提供者接口
 */
public interface StickerTimeProvider {

    /**
     * 获取贴纸在给定时间点的时间缩放因子
     *
     * @param sticker 贴纸对象
     * @param time    时间点
     * @return 时间缩放因子
     */
    double getStickerTimeScale(TAVSticker sticker, long time);
}
