package app.fenrerix.listeners;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.LoadingModule;
import com.tencent.ilive.pages.fenrerix.events.HideLoadingEvent;

public class LoadingHideObserver implements Observer<HideLoadingEvent> {

  public final LoadingModule module;

  public LoadingHideObserver(LoadingModule loadingModule) {
    this.module = loadingModule;
  }

  @Override
  public void onChanged(@Nullable HideLoadingEvent hideLoadingEvent) {
    // Hiding the loading view means showing the normal toolbar again.
    if (module.toolbar != null) {
      module.toolbar.show();
    }
  }
}
