/*
 * Runnable that captures a controller, a handler and an index, and when run calls the handler's
 * applyWithLevel with them.
 */
package app.effect.light;

import app.live.api.effect.EffectHandler;

public class EffectCallbackIndexTask implements Runnable {

  public final EffectController renderer;
  public final EffectHandler callback;
  public final int index;

  public EffectCallbackIndexTask(EffectController renderer, EffectHandler callback, int index) {
    this.renderer = renderer;
    this.callback = callback;
    this.index = index;
  }

  @Override
  public void run() {
    this.callback.applyWithLevel(renderer, index);
  }
}
