/*
 * Hides the loading module's toolbar whenever a hide-loading event is observed. The event payload
 * itself is not read.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.events.HideLoadingEvent;

public class LoadingHideObserver implements Observer<HideLoadingEvent> {

  /**
   * Holds the module rather than its toolbar, so a toolbar created after construction is still
   * reached when the event fires.
   */
  public final LoadingModule module;

  public LoadingHideObserver(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onChanged(@Nullable HideLoadingEvent hideLoadingEvent) {
    // The loading animation is hidden; nothing happens while the toolbar is absent.
    if (module.toolbar != null) {
      module.toolbar.hide();
    }
  }
}
