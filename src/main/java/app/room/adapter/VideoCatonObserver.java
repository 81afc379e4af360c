/*
 * Watches live-state events for the anchor's rate module; on a VIDEO_CATON state it first sends a
 * debug rate event and then calls onCaton.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.events.LiveStateEvent;

public class VideoCatonObserver implements Observer<LiveStateEvent> {
    public final AnchorChangeVideoRateModule module;

    public VideoCatonObserver(AnchorChangeVideoRateModule m) {
        this.module = m;
    }

    @Override
    public void onChanged(@Nullable LiveStateEvent event) {
        this.module.getLog().i("AnchorChangeVideoRateModule", "monitorVideoStatus LiveStateEvent");
        if (event != null) {
            // This line is logged for any non-null event before the state is checked, so it
            // appears even when no stall follows.
            this.module.getLog().i("AnchorChangeVideoRateModule", "monitorVideoStatus VIDEO_CATON");
            if (event.state == LiveStateEvent.LiveState.VIDEO_CATON) {
                this.module.sendRateEvent("Debug : 播放器卡顿事件");
                this.module.onCaton();
            }
        }
    }
}
