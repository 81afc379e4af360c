package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorBrataNixModule;
import com.tencent.ilive.pages.room.events.ShowStickerEvent;

import app.live.ids2.StringResources;

public class StickerShowObserver implements Observer<ShowStickerEvent> {

    public final AnchorBrataNixModule stickerModule;

    public StickerShowObserver(AnchorBrataNixModule module) {
        stickerModule = module;
    }

    @Override
    public void onChanged(@Nullable ShowStickerEvent event) {
        // Outside normal mode, the tip is shown only when both the config manager and the context
        // exist. Otherwise the event is dropped.
        if (stickerModule.checkNormalMode()) {
            stickerModule.resetStickerView();
        } else if (stickerModule.getConfigManager() != null
                && stickerModule.getContext() != null) {
            stickerModule.getConfigManager().showTips(
                    stickerModule.getAppContext().getString(
                            StringResources.tips_sticker_unenable));
        }
    }
}
