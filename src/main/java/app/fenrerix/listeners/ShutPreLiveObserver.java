/*
 * Responds to a shut-previous-live event by asking the prepare module to request starting the
 * live.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.events.ShutPreLiveEvent;

public class ShutPreLiveObserver implements Observer<ShutPreLiveEvent> {

  public final PrepareModule module;

  public ShutPreLiveObserver(PrepareModule prepareModule) {
    this.module = prepareModule;
  }

  @Override
  public void onChanged(@Nullable ShutPreLiveEvent shutPreLiveEvent) {
    // Only a non-null event triggers requestStartLive.
    if (shutPreLiveEvent != null) {
      this.module.requestStartLive();
    }
  }
}
