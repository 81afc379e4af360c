/*
 * A Runnable whose only work, each time it runs, is to ask the anchor video play module to refresh
 * its layout.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;

public class VolumeSyncTask implements Runnable {

    private final AnchorVideoPlayModule module;

    public VolumeSyncTask(AnchorVideoPlayModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.refreshLayout();
    }
}
