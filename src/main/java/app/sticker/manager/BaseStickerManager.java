package app.sticker.manager;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

import app.live.module.sticker.layer.StickerLayerManager;
import app.live.module.sticker.util.StickerMath;

/**
 * Keeps the loaded stickers in layer order and finds the sticker under a point. Points are in
 * design coordinates (designSize; a size of 0 means the container's own pixels).
 */
public abstract class BaseStickerManager {

    public final StickerLayerManager layerManager = new StickerLayerManager();
    /**
     * Current render time of the stickers, in microseconds.
     */
    public long heartbeat = 0;
    public final DesignSize designSize = new DesignSize();

    public abstract StickerView getStickerView(TAVSticker sticker);

    public void loadSticker(TAVSticker sticker, boolean active) {
        layerManager.add(sticker);
    }

    public boolean removeSticker(TAVSticker sticker) {
        return layerManager.remove(sticker);
    }

    /**
     * The topmost visible, editable sticker whose view covers the point, or null.
     */
    public TAVSticker findStickerAt(float x, float y) {
        for (TAVSticker sticker : layerManager.getStickersTopFirst()) {
            if (StickerMath.isVisible(heartbeat, sticker) && sticker.I() && hitTest(sticker, x, y)) {
                return sticker;
            }
        }
        return null;
    }

    public boolean hitTest(TAVSticker sticker, float x, float y) {
        StickerView stickerView = getStickerView(sticker);
        return stickerView != null && stickerView.containsPoint(x, y);
    }

    /**
     * Redraws the views of the loaded stickers.
     */
    public void refresh() {
        for (TAVSticker sticker : layerManager.getStickersTopFirst()) {
            StickerView stickerView = getStickerView(sticker);
            if (stickerView != null) {
                stickerView.invalidate();
            }
        }
    }

    public void clear() {
        layerManager.clear();
    }

    public void release() {
        layerManager.clear();
    }

    /**
     * Size of the space the sticker coordinates are given in.
     */
    public static class DesignSize {
        public float width;
        public float height;
    }
}
