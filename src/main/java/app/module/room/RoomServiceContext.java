/*
 * Backs a TrtcMediaService with services from a ServiceContainer, looking each one up again on
 * every call. Login data reaches callers two ways: getLoginService returns the service itself, and
 * getRoomId reads the app id out of its login info. The message channel and content type are fixed
 * rather than looked up.
 */
package app.module.room;

import app.core.ServiceContainer;
import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.process.ProcessInfo;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.toast.ToastHelper;
import app.session.AppSession;
import effect.api.EffectProcessor;
import live.db.room.RoomContext;

public class RoomServiceContext implements RoomContext {
  public final RoomServiceFactory factory;
  public final ServiceContainer provider;

  /**
   * Both references are stored as given and exposed as public final fields.
   */
  public RoomServiceContext(RoomServiceFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ProcessInfo getProcessInfo() {
    return  provider.getService(ProcessInfo.class);
  }

  @Override
  public ConfigService getStatsReporter() {
    // Note the pairing as written: this returns the container's ConfigService, and
    // getConfigService below returns the EffectProcessor.
    return provider.getService(ConfigService.class);
  }

  @Override
  public EffectProcessor getConfigService() {
    return provider.getService(EffectProcessor.class);
  }

  @Override
  public AppSession getAppInfo() {
    return provider.getService(AppSession.class);
  }

  @Override
  public SocketClient getChannel() {
    return provider.getService(SocketClient.class);
  }

  @Override
  public ReportService getDataReporter() {
    return provider.getService(ReportService.class);
  }

  @Override
  public Logger3 getLogger() {
    return provider.getService(Logger3.class);
  }

  @Override
  public LoginService2 getLoginService() {
    return provider.getService(LoginService2.class);
  }

  @Override
  public ToastHelper getToast() {
    return provider.getService(ToastHelper.class);
  }

  /**
   * The live SDK app id of the current login. This throws NullPointerException when the container
   * has no LoginService2, whereas getLoginService just returns that null.
   */
  @Override
  public int getRoomId() {
    return (int) provider.getService(LoginService2.class).getLoginInfo().sdkAppId;
  }

  @Override
  public MessageChannel getMessageChannel() {
    // Returns null without touching the container, so callers must cope with no channel.
    return null;
  }

  @Override
  public int getContentType() {
    // Constant 0, the same value RoomDataContext reports.
    return 0;
  }
}
