/*
 * Hides the loading module's toolbar when an error-end event is observed. The event's contents are
 * ignored.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.events.FenreRixErrEndEvent;

public class LoadingErrEndObserver implements Observer<FenreRixErrEndEvent> {

  public final LoadingModule module;

  public LoadingErrEndObserver(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onChanged(@Nullable FenreRixErrEndEvent fenreRixErrEndEvent) {
    // The toolbar is read at event time and may still be null, so the hide is skipped until it
    // exists.
    if (module.toolbar != null) {
      module.toolbar.hide();
    }
  }
}
