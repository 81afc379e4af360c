/*
 * Ready callback for the screen-capture module. When it fires, it posts a VIDEO_CATON live-state
 * event on the module's event bus and then starts the module's scheduling.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.ilive.pages.room.events.LiveStateEvent;

import app.live.context.ReadyCallback;

public class LiveCatonCallback implements ReadyCallback {

    public final TRTCScreenCapModule screenCapModule;

    /**
     * Keeps the module whose event bus and scheduler onReady drives.
     */
    public LiveCatonCallback(TRTCScreenCapModule screenCapModule) {
        this.screenCapModule = screenCapModule;
    }

    @Override
    public void onReady() {
        // VIDEO_CATON is posted before scheduleInit, so subscribers receive it before
        // scheduling starts.
        LiveStateEvent event = new LiveStateEvent(LiveStateEvent.LiveState.VIDEO_CATON);
        screenCapModule.getEventBus().post(event);
        screenCapModule.scheduleInit();
    }
}
