/*
 * Creates a new TRTCRoomManager per call, attaches a RoomInfoContext through setRoomContext, and
 * returns the manager.
 */
package app.module.room;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.trtc.db.TRTCRoomManager;

public class RoomInfoFactory implements DownloaderFactory {
  @Override
  public LiveComponent create(ServiceContainer provider) {
    TRTCRoomManager manager = new TRTCRoomManager();
    manager.setRoomContext(new RoomInfoContext(this, provider));
    return manager;
  }
}
