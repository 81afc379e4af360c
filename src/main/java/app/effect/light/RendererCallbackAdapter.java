/*
 * Turns pause changes into enabling or disabling the controller's effect registry: paused disables
 * it, unpaused enables it. Template requests are ignored.
 */
package app.effect.light;

import app.core.live.beauty.light.filter.config.ConfigListener;
import app.core.live.beauty.light.filter.model.TemplateRequest;

public class RendererCallbackAdapter implements ConfigListener {

  public final EffectController renderer;

  public RendererCallbackAdapter(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void onPausedChanged(boolean paused) {
    // Skipped while the controller has no registry.
    if (EffectController.getEffectRegistry(renderer) != null) {
      EffectController.getEffectRegistry(renderer).setEnabled(!paused);
    }
  }

  @Override
  public void onTemplateRequest(TemplateRequest tRequest) {

  }
}
