/*
 * Builds a new GearModule per call and gives it a ReportContext as its message hub before the
 * module is returned.
 */
package app.module.report;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import live.dispatch.MessageModule;
import live.gear.GearModule;

public class ReportFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    MessageModule component = new GearModule();
    component.setMessageHub(new ReportContext(this, provider));
    return component;
  }
}
