/*
 * Shows the cover background whenever cover information changes, but only while the tab module's
 * live type is screen capture. The event itself is never read, so even a null event triggers the
 * check.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;
import com.tencent.ilive.pages.room.events.CoverInfoChangeEvent;

/**
 * 封面信息变化回调
 */
public class CoverInfoObserver implements Observer<CoverInfoChangeEvent> {

    public final FenreRixTypeTabModule tabModule;

    public CoverInfoObserver(FenreRixTypeTabModule tabModule) {
        this.tabModule = tabModule;
    }

    @Override
    public void onChanged(@Nullable CoverInfoChangeEvent event) {
        if (FenreRixTypeTabModule.liveTypeOf(tabModule) == LiveType.LIVE_SCREEN) {
            tabModule.showCoverBackground();
        }
    }
}
