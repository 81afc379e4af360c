/*
 * Serves an RTMP push service its dependencies from a ServiceContainer. Each getter does a fresh
 * container lookup, except the message channel and content type, which are fixed.
 */
package app.module.room;

import app.core.ServiceContainer;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.process.ProcessInfo;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.toast.ToastHelper;
import app.session.AppSession;
import live.db.room.LiveRoomListener;

public class RoomDataContext implements LiveRoomListener  {
  public final RoomFactory factory;
  public final ServiceContainer provider;

  /**
   * Keeps a back reference to the creating factory alongside the container; neither is copied or
   * checked for null.
   */
  public RoomDataContext(RoomFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public LoginService2 getLoginService() {
    return provider.getService(LoginService2.class);
  }

  @Override
  public ProcessInfo getProcessInfo() {
    return provider.getService(ProcessInfo.class);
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
  public ToastHelper getToast() {
    return provider.getService(ToastHelper.class);
  }

  @Override
  public MessageChannel getMessageChannel() {
    // No lookup is made here and the result is always null, so callers that use the channel have
    // to check for null.
    return null;
  }

  @Override
  public int getContentType() {
    // Content type is the constant 0, whatever the container holds.
    return 0;
  }
}
