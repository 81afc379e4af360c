/*
 * Applies the visibility carried by live-start-op visibility events to the protocol module.
 * StartOpVisibilityObserver reacts to the same event type by toggling the top tabs.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.LiveProtocolModule;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

public class ProtocolVisibilityObserver implements Observer<ChangeLiveStartOpVisibilityEvent> {

  public final LiveProtocolModule module;

  public ProtocolVisibilityObserver(LiveProtocolModule liveProtocolModule) {
    this.module = liveProtocolModule;
  }

  @Override
  public void onChanged(@Nullable ChangeLiveStartOpVisibilityEvent changeLiveStartOpVisibilityEvent) {
    // Null events are ignored; the visibility value is passed to the module as-is.
    if (changeLiveStartOpVisibilityEvent != null) {
      this.module.setProtocolVisibility(changeLiveStartOpVisibilityEvent.visibility);
    }
  }
}
