/*
 * Manages TAVSticker objects: builds one from a resource path, a multi-frame flag and a type, and
 * keeps a collection that can be added to, searched or removed from by id, listed and cleared.
 */
package app.sticker;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerType;

import java.util.List;

public interface StickerManager {

    /**
     * 创建贴纸
     */
    TAVSticker createSticker(String resPath, boolean multiFrame, TAVStickerType type);


    /**
     * 获取所有贴纸
     */
    List<TAVSticker> getStickers();

    /**
     * 添加贴纸
     */
    void addSticker(TAVSticker sticker);

    /**
     * 删除贴纸
     */
    void removeSticker(String stickerId);

    /**
     * 获取贴纸
     */
    TAVSticker findSticker(String stickerId);

    /**
     * 清除所有贴纸
     */
    void clearStickers();


}
