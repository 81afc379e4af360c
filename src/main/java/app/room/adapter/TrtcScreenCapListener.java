/*
 * Room event listener for the screen-capture module that turns room callbacks into module state
 * changes and event-bus posts. Enter, warning and failure each end by exiting the room, and enter
 * and failure also post a play-over event. User join and leave post PAUSE and RESUME
 * opposite-status events. Status, room id and landscape queries read from the module's entered
 * room and flags.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilive.pages.room.events.PlayOverEvent;

import app.live.context.NoopRoomEventListener;

public class TrtcScreenCapListener extends NoopRoomEventListener {
    public final TRTCScreenCapModule screenCapModule;

    public TrtcScreenCapListener(TRTCScreenCapModule screenCapModule) {
        this.screenCapModule = screenCapModule;
    }

    @Override
    public void onEnter() {
        // An ANCHOR_CLOSE play-over is posted only while paused is false. started is set before
        // the post, so subscribers see it already true. exitRoom runs either way.
        if (!this.screenCapModule.paused) {
            PlayOverEvent event = new PlayOverEvent("", PlayOverEvent.Source.ANCHOR_CLOSE);
            this.screenCapModule.started = true;
            this.screenCapModule.getEventBus().post(event);
        }
        this.screenCapModule.roomCtrlService.exitRoom();
    }

    @Override
    public void onWarning(int what, String msg) {
        // Shows the warning text with its code on a new line in full-width parentheses. For
        // example, msg "x" and what 5 give "x\n（5）".
        screenCapModule.toast.showToast(msg + "\n（" + what + "）");
        this.screenCapModule.roomCtrlService.exitRoom();
    }

    @Override
    public void onFailure(int code, String msg) {
        // paused is set first, so a later onEnter posts no ANCHOR_CLOSE play-over. The failure
        // message becomes the play-over reason.
        this.screenCapModule.paused = true;
        PlayOverEvent event = new PlayOverEvent(msg, PlayOverEvent.Source.ANCHOR_SUPERVISION);
        screenCapModule.getEventBus().post(event);
        this.screenCapModule.roomCtrlService.exitRoom();
    }

    @Override
    public int getStatus() {
        // Falls back to 0 when either the room holder or its entered room is missing.
        if (this.screenCapModule.roomComponentHolder != null &&
                this.screenCapModule.roomComponentHolder.getRoomComponent() != null) {
            return this.screenCapModule.roomComponentHolder.getRoomComponent().status;
        }
        return 0;
    }

    @Override
    public boolean isLandscape() {
        // Answers the landscape query with the module's firstFrameReady flag.
        return this.screenCapModule.firstFrameReady;
    }

    @Override
    public void onUserLeave(long uid) {
        // Posts RESUME for this uid. SytaToOppositeStatusObserver then cancels the pending
        // timeout.
        SytaToOppositeStatusEvent event = new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.RESUME, uid);
        this.screenCapModule.getEventBus().post(event);
    }

    @Override
    public String getRoomId() {
        // Returns "" rather than null when the entered room is unavailable.
        if (this.screenCapModule.roomComponentHolder != null && this.screenCapModule.roomComponentHolder.getRoomComponent() != null) {
            return String.valueOf(this.screenCapModule.roomComponentHolder.getRoomComponent().roomId);
        }
        return "";
    }

    @Override
    public void onStop() {
        // A stop is routed to the module's first-frame handling.
        screenCapModule.onFirstFrame();
    }

    @Override
    public void onStreamUpdate(int streamIndex, String streamName, String streamTag, String streamInfo, boolean enable) {
        // Only the stream tag is shown. The index, name, info and enable flag are not used.
        this.screenCapModule.toast.showToast(streamTag, 1);
    }

    @Override
    public void onUserJoin(long uid) {
        // Posts PAUSE for this uid. SytaToOppositeStatusObserver then shows the waiting hint and
        // arms the timeout.
        SytaToOppositeStatusEvent event = new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.PAUSE, uid);
        this.screenCapModule.getEventBus().post(event);
    }
}
