// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the sticker/beauty pass. A plain stand-in: it draws
// nothing and only keeps the stickers it is given.
package app.core.live.beauty.light.filter.render;

import android.content.Context;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerType;

import java.util.ArrayList;
import java.util.List;

import app.live.callback.StringFilter;
import app.sticker.StickerManager;

public class BeautyRenderer implements StickerManager {
    public final Context context;
    public final StringFilter filter;
    public final List<TAVSticker> stickers = new ArrayList<>();

    public BeautyRenderer(Context context, StringFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    public TAVSticker createSticker(String resPath, boolean multiFrame, TAVStickerType type) {
        return new TAVSticker(resPath, false, type);
    }

    @Override
    public List<TAVSticker> getStickers() {
        return new ArrayList<>(stickers);
    }

    @Override
    public void addSticker(TAVSticker sticker) {
        stickers.add(sticker);
    }

    @Override
    public void removeSticker(String stickerId) {
        TAVSticker sticker = findSticker(stickerId);
        if (sticker != null) {
            stickers.remove(sticker);
        }
    }

    @Override
    public TAVSticker findSticker(String stickerId) {
        for (TAVSticker sticker : stickers) {
            // the name the sticker panel hands (StickerItem.getDisplayName)
            if (sticker.u().equals(stickerId)) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public void clearStickers() {
        stickers.clear();
    }
}
