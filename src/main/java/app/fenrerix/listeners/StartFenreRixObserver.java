/*
 * Restarts the prepare module's preparation whenever a start event is observed.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.events.StartFenreRixEvent;

public class StartFenreRixObserver implements Observer<StartFenreRixEvent> {

  public final PrepareModule module;

  public StartFenreRixObserver(PrepareModule prepareModule) {
    this.module = prepareModule;
  }

  @Override
  public void onChanged(@Nullable StartFenreRixEvent startFenreRixEvent) {
    // Called even when the event is null, since the payload is not read.
    this.module.restartPrepare();
  }
}
