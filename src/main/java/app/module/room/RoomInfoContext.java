/*
 * Supplies a TRTCRoomManager with room, login, media and reporting services pulled from a
 * ServiceContainer on each call. Most getters pass the lookup result straight through. The video
 * config and enter-room info go one step further through LiveController and GiftResService, and
 * return null when those are absent. getRoomType and getContentType are constants.
 */
package app.module.room;

import e.n.f.channelapi.ChannelHost;
import app.core.ServiceContainer;
import app.live.room.api.GiftResService;
import app.sytato.avinfo.SytaToAvListener;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.process.ProcessInfo;
import app.live.api.report.ReportService;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.toast.ToastHelper;
import app.push.PushClientFactory;
import app.session.AppSession;
import app.live.api.storage.Storage;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import live.db.room.LiveController;
import live.db.room.RoomSession;
import live.db.room.VideoConfigProvider;

public class RoomInfoContext implements RoomSession {
  public final RoomInfoFactory factory;
  public final ServiceContainer provider;



  public RoomInfoContext(RoomInfoFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public MessageChannel getMessageChannel() {
    // Unlike the guarded getters below, this dereferences the PushClientFactory directly, so a
    // container without one makes it throw NullPointerException.
    return provider.getService(PushClientFactory.class).getMessageChannel();
  }

  @Override
  public LoginService2 getLoginService() {
    return provider.getService(LoginService2.class);
  }

  @Override
  public int getContentType() {
    return 0;
  }

  @Override
  public int getRoomType() {
    return 3;
  }

  @Override
  public ProcessInfo getProcessInfo() {
    return provider.getService(ProcessInfo.class);
  }

  @Override
  public VideoConfigProvider getVideoConfig() {
    LiveController controller = provider.getService(LiveController.class);
    return controller != null ? controller.getVideoConfig() : null;
  }

  @Override
  public ChannelHost getAudioConfig() {
    return provider.getService(ChannelHost.class);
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

  // Stored audio quality type, 3 when no store is available
  @Override
  public int getRole() {
    Storage store = provider.getService(Storage.class);
    // The same 3 is handed to getInt as its fallback. For example, a stored value of 2 yields 2,
    // while no store at all yields 3.
    return store != null ? store.getInt("key_audio_quality_type", 3) : 3;
  }

  @Override
  public SytaToAvListener getStreamConfig() {
    return provider.getService(SytaToAvListener.class);
  }

  @Override
  public EnterRoomInfo getEnterRoomInfo() {
    GiftResService svc = provider.getService(GiftResService.class);
    // As in getVideoConfig, the null check covers only the service itself; a null EnterRoomInfo
    // from the service is passed on as is.
    return svc!= null ? svc.getEnterRoomInfo() : null;
  }
}
