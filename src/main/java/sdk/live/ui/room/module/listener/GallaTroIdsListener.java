/*
 * Receives white-list updates and stores the list as the module's heart ids.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;

import app.push.spi.NorneRiaSink;

import java.util.List;

public class GallaTroIdsListener implements NorneRiaSink.WhiteListUpdater {
    public final BaseGallaTroModule module;

    public GallaTroIdsListener(BaseGallaTroModule module) {
        this.module = module;
    }

    @Override
    public void updateWhiteList(List<Integer> list) {
        // The list reference is stored as given, with no copy made here, and a null list is stored
        // as null.
        module.heartIds = list;
    }
}
