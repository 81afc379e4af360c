/*
 * Runnable that, when run, pauses the controller's renderer, but only if the controller reports
 * that it is running.
 */
package app.effect.light;

public class RendererUpdateTask implements Runnable {

  public final EffectController renderer;

  public RendererUpdateTask(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void run() {
    if (renderer.isRunning()) {
      renderer.renderer.pauseRender();
    }
  }
}
