/*
 * Makes a new ModuleAdapter per call and sets a StreamContext as its callback before returning it
 * as the LiveComponent.
 */
package app.module.stream;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.module.ModuleAdapter;
import app.module.api.CardProvider;
import app.provider.DownloaderFactory;

public class StreamFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    CardProvider component = new ModuleAdapter();
    component.setCallback(new StreamContext(this, provider));
    return component;
  }
}
