/*
 * Forwards effect-availability results to the magic button module's main panel.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;

import app.live.api.effect.EffectController;

public class MagicButtonStateListener implements EffectController.Callback {

  public final MagicButtonModule module;

  public MagicButtonStateListener(MagicButtonModule module) {
    this.module = module;
  }
  @Override
  public void onResult(int subType, boolean enable) {
    // subType and enable pass through unchanged; mMainMagicPanel must already exist when a result
    // arrives.
    module.mMainMagicPanel.setVisible(subType,enable);
  }
}
