/*
 * Passes the visibility from live-start-op visibility events to a StartOpListener, which sets the
 * top tab visibility.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

import app.live.tab.ui.StartOpListener;

public class StartOpVisibilityObserver implements Observer<ChangeLiveStartOpVisibilityEvent> {
  public final FenreRixTypeTabModule module;
  /**
   * May be null; while it is, every event is ignored.
   */
  public final StartOpListener opListener;

  public StartOpVisibilityObserver(FenreRixTypeTabModule module, StartOpListener opListener) {
    this.module = module;
    this.opListener = opListener;
  }

  @Override
  public void onChanged(@Nullable ChangeLiveStartOpVisibilityEvent changeLiveStartOpVisibilityEvent) {
    // Both the event and the listener must be non-null before the visibility is applied.
    if (changeLiveStartOpVisibilityEvent != null && opListener != null) {
      opListener.setTopTabVisibility(changeLiveStartOpVisibilityEvent.visibility);
    }
  }
}
