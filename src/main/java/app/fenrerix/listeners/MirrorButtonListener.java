/*
 * Turns a beauty-button trigger into a camera-mirror event posted on the mirror module's event
 * manager.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.MirrorButtonModule;
import com.tencent.ilive.pages.room.events.CameraMirrorEvent;

import e.n.e.beautycallback.BeautyButtonCallback;

public class MirrorButtonListener implements BeautyButtonCallback {

  public final MirrorButtonModule module;

  public MirrorButtonListener(MirrorButtonModule mirrorButtonModule) {
    this.module = mirrorButtonModule;
  }

  @Override
  public void onCallbackTriggered() {
    // A fresh event with no data is posted on each trigger; receivers decide the new mirror state.
    CameraMirrorEvent event = new CameraMirrorEvent();
    module.getEventManager().post(event);
  }
}
