package app.effect.light;

import app.live.feature.effect.beauty.light.listener.RenderStateListener;
import app.live.feature.effect.beauty.light.model.TemplateRequest;

public class RendererCallbackAdapter implements RenderStateListener {

  public final EffectController renderer;

  public RendererCallbackAdapter(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void onPausedChanged(boolean paused) {
    if (EffectController.getEffectRegistry(renderer) != null) {
      EffectController.getEffectRegistry(renderer).setEnabled(!paused);
    }
  }

  @Override
  public void onTemplateRequest(TemplateRequest tRequest) {

  }
}
