/*
 * Forwards the adding, removing, lookup and creation of TAVStickers to a store, with removal and
 * lookup keyed by display name. The store type is app.sticker.StickerManager, not the view-side
 * app.sticker.manager.StickerManager that StickerPanel uses.
 */
package e.n.e.sticker;

import android.text.TextUtils;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerType;

import app.sticker.StickerManager;

/**
 * Thin front for a StickerManager (the sticker store). With a null store every method does nothing or returns null
 * instead of throwing.
 */
public class StickerController {
    /**
     * Fixed at construction, so a controller never switches stores.
     */
    public final StickerManager listener;

    public StickerController(StickerManager stickerStore) {
        listener = stickerStore;
    }

    public void addSticker(TAVSticker tavSticker) {
        if (listener == null) {
            return;
        }
        listener.addSticker(tavSticker);
    }

    public void removeSticker(String displayName) {
        // A null or empty name stops here, so the store never receives one through this method.
        if (listener == null || TextUtils.isEmpty(displayName)) {
            return;
        }
        listener.removeSticker(displayName);
    }

    public TAVSticker getSticker(String displayName) {
        if (listener != null && !TextUtils.isEmpty(displayName)) {
            return listener.findSticker(displayName);
        }
        return null;
    }

    /**
     * StickerPanel passes isAsset as true for items whose resType is 0.
     */
    public TAVSticker createSticker(String content, boolean isAsset, TAVStickerType type) {
        if (listener == null) {
            return null;
        }
        return listener.createSticker(content, isAsset, type);
    }
}
