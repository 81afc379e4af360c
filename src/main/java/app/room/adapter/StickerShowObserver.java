/*
 * Handles sticker-panel requests. In normal mode the module opens the sticker panel. Otherwise a
 * tip is shown, but only when a toast helper and a context exist.
 */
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
        if (AnchorBrataNixModule.checkNormalMode(stickerModule)) {
            AnchorBrataNixModule.requestShowStickerPanel(stickerModule);
        } else if (AnchorBrataNixModule.getToastHelper(stickerModule) != null
                && stickerModule.getContext() != null) {
            AnchorBrataNixModule.getToastHelper(stickerModule).showTip(
                    AnchorBrataNixModule.getModuleContext(stickerModule).getString(
                            StringResources.tips_sticker_unenable));
        }
    }
}
