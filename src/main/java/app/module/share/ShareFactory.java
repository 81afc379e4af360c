/*
 * Creates a ChannelService per call and gives it a ShareContext through setSdk, so the service is
 * wired before it is returned.
 */
package app.module.share;

import e.n.f.channel.ChannelService;
import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.sdk.SdkContext;
import app.provider.DownloaderFactory;

public class ShareFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    ChannelService wrapper = new ChannelService();
    SdkContext sdk = new ShareContext(this, provider);
    wrapper.setSdk(sdk);
    return wrapper;
  }
}
