/*
 * Gives an EffectManager its account, room status and config services by looking each up in the
 * ServiceContainer per call, with no caching or null checks.
 */
package app.module.roomstatus;

import app.core.ServiceContainer;
import app.live.api.config.ConfigService;
import app.session.AppSession;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import effect.api.RoomContext;

public class RoomStatusContext implements RoomContext {

  public final RoomStatusFactory factory;
  public final ServiceContainer provider;

  public RoomStatusContext(RoomStatusFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public AppSession getAccountInfo() {
    return provider.getService(AppSession.class);
  }

  @Override
  public RoomStatusInterface getRoomStatus() {
    return provider.getService(RoomStatusInterface.class);
  }

  @Override
  public ConfigService getDownloader() {
    // The value is the ConfigService entry, the same type RoomServiceContext exposes as
    // getStatsReporter.
    return provider.getService(ConfigService.class);
  }
}
