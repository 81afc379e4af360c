package app.module.roomstatus;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import effect.api.EffectProcessor;
import effect.manager.EffectManager;

public class RoomStatusFactory implements DownloaderFactory {

  @Override
  public LiveComponent create(ServiceContainer provider) {
    EffectProcessor component = new EffectManager();
    // The context is registered through setRoomProvider before the manager is handed back to the
    // caller.
    component.setRoomProvider(new RoomStatusContext(this, provider));
    return component;
  }
}
