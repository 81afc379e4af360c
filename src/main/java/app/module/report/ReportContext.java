/*
 * Lets a message module reach the push message channel: getRegistry looks up PushClientFactory in
 * the container on every call and returns its channel, throwing if none is registered.
 */
package app.module.report;

import app.core.ServiceContainer;
import app.live.api.sdk.message.MessageChannel;
import app.push.PushClientFactory;
import live.dispatch.MessageHub;

public class ReportContext implements MessageHub {
  public final ReportFactory factory;
  public final ServiceContainer provider;

  public ReportContext(ReportFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public MessageChannel getRegistry() {
    return provider.getService(PushClientFactory.class).getMessageChannel();
  }
}
