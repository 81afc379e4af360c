/*
 * Supplies StickerViews to StickerManager, which builds a plain one when this returns null.
 */
package app.sticker.manager;

import com.tencent.minisdk.tavsticker.model.TAVSticker;

public interface StickerViewFactory {
    StickerView createStickerView(StickerManager stickerManager, TAVSticker sticker);
}
