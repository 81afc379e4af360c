/*
 * Runnable that captures a controller and a handler, and when run calls the handler's apply with
 * that controller, so the call can be queued and run later.
 */
package app.effect.light;

import app.live.api.effect.EffectHandler;

public class EffectCallbackTask implements Runnable {

  public final EffectController renderer;
  public final EffectHandler callback;

  public EffectCallbackTask(EffectController renderer, EffectHandler callback) {
    this.renderer = renderer;
    this.callback = callback;
  }

  @Override
  public void run() {
    this.callback.apply(renderer);
  }
}
