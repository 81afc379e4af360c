/*
 * Handles mirror toggle events for TRTCMediaModule: with camera 1 active it flips the module's
 * mirror flag, applies it, saves a preference and shows a confirming toast; any other camera only
 * gets a toast that mirroring needs the front camera.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.CameraMirrorEvent;

public class CameraMirrorObserver implements Observer<CameraMirrorEvent>{

    public final TRTCMediaModule owner;

    public CameraMirrorObserver(TRTCMediaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable CameraMirrorEvent cameraMirrorEvent) {
        if (owner.mediaService == null) {
            return;
        }
        if (owner.mediaService.getCameraId() == 1) { // 前摄像头
            owner.getLog().i("TRTCMediaModule", "CameraMirrorEvent mIsMirror=" + owner.mirrorEnabled);
            // Each event toggles the flag, so two events in a row bring the mirror back to its
            // original state.
            owner.mirrorEnabled = !owner.mirrorEnabled;
            owner.mediaService.setMirror(owner.mirrorEnabled);
            TRTCMediaModule.getCameraPrefs(owner).putBoolean("mirror_camera", !owner.mirrorEnabled);
            TRTCMediaModule.getEventService(owner).showToast("观众与你看到一样的画面", 2);
        } else {
            TRTCMediaModule.getEventService(owner).showToast("镜像功能仅支持前置摄像头", 0);
        }
    }

}
