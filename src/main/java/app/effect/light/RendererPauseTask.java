package app.effect.light;

public class RendererPauseTask implements Runnable {

  public final EffectController renderer;

  public RendererPauseTask(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void run() {
    if (renderer.isRunning()) {
      renderer.renderer.pauseRender();
    }
  }
}
