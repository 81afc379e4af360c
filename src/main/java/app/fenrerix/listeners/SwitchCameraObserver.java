/*
 * Switches the preview camera on the TRTCPreviewModule's cloud object when a switch-camera event
 * arrives. Mirroring is set from the pre-switch camera state, and the state returned by the switch
 * is stored back into the module.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;

import app.live.api.log.Logger2;

public class SwitchCameraObserver implements Observer<SwitchCameraEvent> {
  public final TRTCPreviewModule module;

  public SwitchCameraObserver(TRTCPreviewModule module) {
    this.module = module;
  }

  @Override
  public void onChanged(@Nullable SwitchCameraEvent switchCameraEvent) {
    // Without a cloud instance there is nothing to switch, so the event is dropped.
    if (TRTCPreviewModule.getTrtcCloud(module) == null) {
      return;
    }
    Logger2.getInstance().info("开播准备页切换摄像头","TRTCPreviewModule", "camera switch, before change is " + TRTCPreviewModule.getCameraState(module));
    // With camera state 1, mirroring is turned off; any other state restores the module's saved
    // mirror flag.
    if (TRTCPreviewModule.getCameraState(module) == 1) {
      TRTCPreviewModule.getTrtcCloud(module).setMirror(false);
    } else {
      TRTCPreviewModule.getTrtcCloud(module).setMirror(TRTCPreviewModule.isMirror(module));
    }
    // The value returned by switchCamera becomes the module's new camera state.
    TRTCPreviewModule.updateCameraState(module, TRTCPreviewModule.getTrtcCloud(module).switchCamera());
  }
}
