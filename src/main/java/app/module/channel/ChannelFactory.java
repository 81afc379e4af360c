/*
 * Creates a RoomAdminComponent per call and runs init with a ChannelContext bound to this factory
 * and the container before returning it.
 */
package app.module.channel;

import app.core.ServiceContainer;
import app.sytato.roomadmin.RoomService;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import e.n.f.roomadmin.RoomAdminComponent;

public class ChannelFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    RoomService asyncService = new RoomAdminComponent();
    asyncService.init(new ChannelContext(this, provider));
    return asyncService;
  }
}
