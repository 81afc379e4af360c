package app.effect.light;

public class RendererReleaseTask implements Runnable {

  public final EffectController renderer;

  public RendererReleaseTask(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void run() {
    this.renderer.release();
  }
}
