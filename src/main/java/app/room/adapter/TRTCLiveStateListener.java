/*
 * Ready callback for TRTCMediaModule: once ready, it posts a VIDEO_CATON live state event and then
 * asks the module to schedule a release, in that order.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.LiveStateEvent;

import app.live.context.ReadyCallback;

/**
 * TRTC的直播状态观察者 {@link #onReady()}
 */
public class TRTCLiveStateListener implements ReadyCallback {

    public final TRTCMediaModule owner;

    public TRTCLiveStateListener(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onReady() {
        // 更新直播状态
        owner.getEvent().post(new LiveStateEvent(LiveStateEvent.LiveState.VIDEO_CATON));
        TRTCMediaModule.callScheduleRelease(owner);
    }

}
