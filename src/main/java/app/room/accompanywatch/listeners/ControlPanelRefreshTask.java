/*
 * A Runnable that asks the anchor video control module to show its controls each time it runs. It
 * holds no state beyond the module reference.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;

public class ControlPanelRefreshTask implements Runnable {
    private final AnchorVideoControlModule module;

    public ControlPanelRefreshTask(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.showControls();
    }
}
