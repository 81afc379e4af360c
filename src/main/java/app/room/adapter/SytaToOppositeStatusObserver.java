/*
 * Reacts to the other side pausing or resuming while a link is active. PAUSE shows a waiting
 * message and schedules the module's timeout task. RESUME hides the message and cancels that task.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;

import app.common.TaskScheduler;

public class SytaToOppositeStatusObserver implements Observer<SytaToOppositeStatusEvent> {

    public final AnchorSytaToAVModule sytaToAVModule;

    public SytaToOppositeStatusObserver(AnchorSytaToAVModule module) {
        sytaToAVModule = module;
    }


    @Override
    public void onChanged(@Nullable SytaToOppositeStatusEvent event) {
        // Events that arrive in any linking state other than LINGKING are ignored, so a timeout is
        // armed only during a link.
        if (sytaToAVModule.sytaToPresenter.getLinkingState() != SytaToLinkingState.LINGKING) {
            return;
        }
        // The event must be non-null here, since its status is read without a check.
        SytaToOppositeStatusEvent.OppositeStatus status = event.status;
        if (status == SytaToOppositeStatusEvent.OppositeStatus.PAUSE) {
            sytaToAVModule.sytaToView.showMessage(true, "主播暂时离开...");
            // The delay is 20 * 1000 ms, which is 20 s. A RESUME before then cancels the task
            // through the same module and task pair.
            TaskScheduler.postDelayed(sytaToAVModule, sytaToAVModule.timeoutTask, 20 * 1000);
        } else if (status == SytaToOppositeStatusEvent.OppositeStatus.RESUME) {
            sytaToAVModule.sytaToView.showMessage(false, "");
            TaskScheduler.cancel(sytaToAVModule, sytaToAVModule.timeoutTask);
        }
    }


}
