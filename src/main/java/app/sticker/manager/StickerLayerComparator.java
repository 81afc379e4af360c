/*
 * Orders LayerItems ascending by the c() value of their stickers; a null item or sticker on either
 * side compares equal.
 */
package app.sticker.manager;

import java.util.Comparator;

import app.live.module.sticker.layer.StickerLayerManager.LayerItem;

/**
 * 贴纸图层比较器
 * 用于根据贴纸对 LayerItem 进行排序
 */
public final class StickerLayerComparator implements Comparator<LayerItem> {

    @Override
    public int compare(LayerItem o1, LayerItem o2) {
        if (o1 == null || o1.getSticker() == null || o2 == null || o2.getSticker() == null) {
            return 0;
        }
        return o1.getSticker().c() - o2.getSticker().c();
    }
}
