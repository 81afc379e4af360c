/*
 * Clears stickers through the sticker module whenever a live-over event is observed. The event's
 * contents, including null, are never read.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorBrataNixModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;

public class StickerLiveOverObserver implements Observer<ShowLiveOverEvent> {

    public final AnchorBrataNixModule stickerModule;

    public StickerLiveOverObserver(AnchorBrataNixModule module) {
        stickerModule = module;
    }

    @Override
    public void onChanged(@Nullable ShowLiveOverEvent event) {
        AnchorBrataNixModule.requestClearStickers(stickerModule);
    }
}
