/*
 * A Runnable that schedules the control module's auto-hide and then reports play state 4, in that
 * order, each time it runs.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;

public class ResetPlaybackTask implements Runnable {
    private final AnchorVideoControlModule module;

    public ResetPlaybackTask(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.scheduleAutoHide();
        module.reportPlayState(4);
    }
}
