/*
 * Refreshes the magic button module's main panel when the effect processor reports it is done.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;

import effect.api.EffectProcessor;

public class MagicButtonCallback implements EffectProcessor.Callback{

  public final MagicButtonModule module;

  public MagicButtonCallback(MagicButtonModule module) {
    this.module = module;
  }

  @Override
  public void onDone() {
    // The panel may not exist yet, in which case the completion is dropped.
    if(module.mMainMagicPanel != null){
      module.mMainMagicPanel.refresh();
    }
  }
}
