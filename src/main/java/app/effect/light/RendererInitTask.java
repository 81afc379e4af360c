/*
 * Runnable that calls release() on the given controller when it runs.
 */
package app.effect.light;

public class RendererInitTask implements Runnable {

  public final EffectController renderer;

  public RendererInitTask(EffectController renderer) {
    this.renderer = renderer;
  }

  @Override
  public void run() {
    this.renderer.release();
  }
}
