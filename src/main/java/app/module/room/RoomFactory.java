/*
 * Creates a new RtmpPushService per call and hands it a RoomDataContext through setDependencies
 * before returning it to the caller.
 */
package app.module.room;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.trtc.db.RtmpPushService;

public class RoomFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    RtmpPushService asyncService = new RtmpPushService();
    asyncService.setDependencies(new RoomDataContext(this, provider));
    return asyncService;
  }
}
