/*
 * Keeps a list of sticker items that every add re-sorts with StickerLayerComparator; remove only
 * deletes an entry, so the order is kept. nextLayerIndex stays one past the largest c() value
 * seen, and a sticker whose c() is negative gets it as its layer index.
 */
package app.live.module.sticker.layer;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sticker.manager.StickerLayerComparator;

/**
 * The stickers of a manager in layer order, bottom first (ascending layer index). A sticker
 * added without a layer index goes on top.
 */
public class StickerLayerManager {

    public final List<LayerItem> items = new ArrayList<>();
    public int nextLayerIndex = 0;

    public void add(TAVSticker sticker) {
        // Null is ignored, and so is an instance already in the list (compared by identity, not
        // equals), so each sticker appears once.
        if (sticker == null || indexOf(sticker) >= 0) {
            return;
        }
        if (sticker.c() < 0) {
            sticker.setLayerIndex(nextLayerIndex);
        }
        // Example: with nextLayerIndex 3, a sticker whose c() is 7 raises it to 8, while one whose
        // c() is 1 leaves it at 3.
        nextLayerIndex = Math.max(nextLayerIndex, sticker.c() + 1);
        items.add(new LayerItem(sticker));
        Collections.sort(items, new StickerLayerComparator());
    }

    public boolean remove(TAVSticker sticker) {
        int index = indexOf(sticker);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        return true;
    }

    /**
     * The stickers, top layer first.
     */
    public List<TAVSticker> getStickersTopFirst() {
        List<TAVSticker> result = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            result.add(items.get(i).getSticker());
        }
        return result;
    }

    public void clear() {
        // nextLayerIndex is not reset here, and remove never lowers it.
        items.clear();
    }

    public final int indexOf(TAVSticker sticker) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSticker() == sticker) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One sticker in the layer list.
     */
    public static class LayerItem {
        public final TAVSticker sticker;

        public LayerItem(TAVSticker sticker) {
            this.sticker = sticker;
        }

        public TAVSticker getSticker() {
            return sticker;
        }
    }
}
