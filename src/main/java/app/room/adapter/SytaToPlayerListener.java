/*
 * Room event listener for the media module. Enter, warning and failure all end in exitRoom; enter
 * and failure also post a play-over event. User join and leave post pause and resume status
 * events. Room status and id are read from the current room component.
 */
package app.room.adapter;

import app.live.context.NoopRoomEventListener;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilive.pages.room.events.PlayOverEvent;

public class SytaToPlayerListener extends NoopRoomEventListener {

    public final TRTCMediaModule trtcMediaModule;

    public SytaToPlayerListener(TRTCMediaModule trtcMediaModule) {
        this.trtcMediaModule = trtcMediaModule;
    }

    @Override
    public void onEnter() {
        // The play-over event with the anchor-close source is posted, and started is set, only
        // when not paused. exitRoom runs either way.
        if (!this.trtcMediaModule.paused) {
            this.trtcMediaModule.started = true;
            this.trtcMediaModule.getEventBus().post(new PlayOverEvent("", PlayOverEvent.Source.ANCHOR_CLOSE));
        }
        this.trtcMediaModule.roomCtrlService.exitRoom();
    }

    @Override
    public void onWarning(int code, String message) {
        // The toast puts the code on its own line in full-width parentheses.
        TRTCMediaModule.getEventService(this.trtcMediaModule).showToast(message + "\n（" + code + "）");
        this.trtcMediaModule.roomCtrlService.exitRoom();
    }

    @Override
    public void onFailure(int code, String message) {
        // Setting paused first means a later onEnter will not post a second play-over event.
        this.trtcMediaModule.paused = true;
        this.trtcMediaModule.getEventBus().post(new PlayOverEvent(message, PlayOverEvent.Source.ANCHOR_SUPERVISION));
        this.trtcMediaModule.roomCtrlService.exitRoom();
    }

    @Override
    public int getStatus() {
        // With no room holder or no entered room, status is 0. getRoomId returns an empty string
        // in the same case.
        if (this.trtcMediaModule.roomComponentHolder == null || this.trtcMediaModule.roomComponentHolder.getRoomComponent() == null) {
            return 0;
        }
        return this.trtcMediaModule.roomComponentHolder.getRoomComponent().status;
    }

    @Override
    public boolean isLandscape() {
        // Landscape is reported as whatever isLiveReady returns.
        return TRTCMediaModule.isLiveReady(this.trtcMediaModule);
    }

    @Override
    public void onUserLeave(long uid) {
        // Leave posts RESUME and join posts PAUSE for that uid.
        this.trtcMediaModule.getEventBus().post(new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.RESUME, uid));
    }

    @Override
    public String getRoomId() {
        if (this.trtcMediaModule.roomComponentHolder == null || this.trtcMediaModule.roomComponentHolder.getRoomComponent() == null) {
            return "";
        }
        return String.valueOf(this.trtcMediaModule.roomComponentHolder.getRoomComponent().roomId);
    }

    @Override
    public void onStop() {
        // Stop triggers the module's first-frame handling.
        TRTCMediaModule.callFirstFrame(this.trtcMediaModule);
    }

    @Override
    public void onStreamUpdate(int code, String desc, String streamId, String extraInfo, boolean flag) {
        // Only the stream id is shown, with toast mode 1; the code and other fields are ignored.
        TRTCMediaModule.getEventService(this.trtcMediaModule).showToast(streamId, 1);
    }

    @Override
    public void onUserJoin(long uid) {
        this.trtcMediaModule.getEventBus().post(new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.PAUSE, uid));
    }

}
