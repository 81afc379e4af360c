/*
 * Returns a new BaseModule for each create call, without reading anything from the service
 * container passed in.
 */
package app.module.base;

import app.base.BaseModule;
import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;

public class BaseModuleFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    return new BaseModule();
  }
}
