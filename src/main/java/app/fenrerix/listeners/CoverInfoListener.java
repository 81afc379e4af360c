/*
 * When the cover changes, stores the new CoverInfo in the module's FenreRixConfig, then posts a
 * CoverInfoChangeEvent.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.room.events.CoverInfoChangeEvent;

import e.n.e.fenrerix.fragment.FenreRixConfig;

public class CoverInfoListener implements e.n.e.cover.CoverInfoListener {

    public final CoverModule coverModule;

    public CoverInfoListener(CoverModule coverModule) {
        this.coverModule = coverModule;
    }

    @Override
    public void onCoverChanged(CoverInfo coverInfo) {
        ((FenreRixConfig) coverModule.getConfig()).coverInfo = coverInfo;
        // Posting after the store means subscribers that read the config see the new cover; the
        // cast above requires a FenreRixConfig.
        coverModule.getEventBus().post(new CoverInfoChangeEvent());
    }
}
