/*
 * Switches between cameras for TRTCMediaModule, first setting the mirror that should hold after
 * the switch.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;

public class SwitchCameraObserver implements Observer<SwitchCameraEvent>{

    public final TRTCMediaModule owner;

    public SwitchCameraObserver(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable SwitchCameraEvent switchCameraEvent) {
        if (owner.mediaService == null) {
            return;
        }
        // The mirror is set before switchCamera, so the choice is based on the camera being left,
        // not the one being entered.
        if (owner.mediaService.getCameraId() == 1) {
            owner.mediaService.setMirror(false); // 切换到后置的时候，不需要镜像
        } else {
            owner.mediaService.setMirror(owner.mirrorEnabled); // 切换到前置，需要保持前一次镜像状态
        }

        owner.mediaService.switchCamera();
    }

}
