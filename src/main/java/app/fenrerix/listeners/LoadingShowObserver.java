/*
 * Shows the loading module's toolbar when a show-loading event is observed. It does nothing while
 * the toolbar is still null.
 */
package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.events.ShowLoadingEvent;

public class LoadingShowObserver implements Observer<ShowLoadingEvent> {

  public final LoadingModule module;

  public LoadingShowObserver(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onChanged(@Nullable ShowLoadingEvent showLoadingEvent) {
    // The toolbar is read at event time, so one created after construction is still shown.
    if (module.toolbar != null) {
      module.toolbar.show();
    }
  }
}
