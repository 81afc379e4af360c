/*
 * A Runnable that first lets the anchor video control module check whether the display rect
 * changed. It then copies the player's current position in milliseconds into the control panel's
 * progress.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;

public class PlaybackProgressTask implements Runnable {
    private final AnchorVideoControlModule module;

    public PlaybackProgressTask(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.checkDisplayRectChanged();
        // While seeking is flagged, the panel keeps the seek progress instead of the player
        // position.
        if (!module.seeking) {
            module.videoControlPanel.setProgress(module.playerService.getCurrentPositionMs());
        }
    }
}
