package app.live.room.sticker;

import android.content.Context;

import com.tencent.falco.base.libapi.effect.sticker.bean.StickerBean;

import java.util.ArrayList;
import java.util.List;

import app.sticker.StickerPanel;

/**
 * The room's sticker list: filled with the subclass's default stickers when the service is
 * created, and again on refresh (which first drops the current list).
 */
public abstract class StickerComponent implements StickerPanel {
    public final List<StickerBean> stickerBeans = new ArrayList<>();

    public abstract void loadDefaultStickers();

    @Override
    public void onCreate(Context context) {
        loadDefaultStickers();
    }

    public void addSticker(StickerBean stickerBean) {
        stickerBeans.add(stickerBean);
    }

    @Override
    public void refresh() {
        stickerBeans.clear();
        loadDefaultStickers();
    }

    @Override
    public List<StickerBean> getStickerBeans() {
        return stickerBeans;
    }

    @Override
    public void onDestroy() {
        stickerBeans.clear();
    }
}
