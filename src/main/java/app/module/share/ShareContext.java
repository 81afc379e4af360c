/*
 * Provides a ChannelService with reporters, storage, session, logging and a network transport.
 * Services come from the ServiceContainer on each call, while the transport is one WnsTransport
 * owned by this context. getSdkName picks one of three app key strings from the platform's ready
 * flag and the session's guest flag.
 */
package app.module.share;

import androidx.annotation.NonNull;

import app.core.ServiceContainer;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.api.report.StatReporter;
import app.live.api.sdk.SdkContext;
import app.live.api.storage.Storage;
import app.live.api.toast.ToastHelper;
import app.live.core.base.api.net.WnsTransport;
import app.service.hub.ConfigStore;
import app.session.AppSession;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

public class ShareContext implements SdkContext {
  public final ShareFactory factory;
  public final ServiceContainer provider;
  /**
   * Created once with the context, so every getTransport call returns this same instance.
   */
  public final WnsTransport transport = new WnsTransport();

  public ShareContext(ShareFactory factory, ServiceContainer provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ReportService getReporter() {
    return provider.getService(ReportService.class);
  }

  @Override
  public StatReporter getStatReporter() {
    return provider.getService(StatReporter.class);
  }

  @Override
  public ConfigStore getPlatform() {
    // Goes through the LiveProxyInterface in the container; without one, this throws
    // NullPointerException.
    return provider.getService(LiveProxyInterface.class).c();
  }

  @NonNull
  @Override
  public String getSdkName() {
    // The platform is queried before the session, so a missing proxy fails here even for guests; a
    // missing AppSession counts as not guest.
    boolean isLog = getPlatform().isReady();
    AppSession session = provider.getService(AppSession.class);
    boolean isGuest = session != null ? session.isGuest() : false;

    String sdkName;
    // Platform flag wins, then guest sessions, else the default key
    if(isLog) {
      sdkName = "DEBUG_APP_KEY_PLACEHOLDER";

    } else if(isGuest) {
      sdkName = "GUEST_APP_KEY_PLACEHOLDER";

    } else {

      sdkName = "APP_KEY_PLACEHOLDER";
    }

    return sdkName;
  }

  @Override
  public Storage getStorage() {
    return provider.getService(Storage.class);
  }

  @Override
  public WnsTransport getTransport() {
    return transport;
  }

  @Override
  public AppSession getAppInfo() {
    return provider.getService(AppSession.class);
  }

  @Override
  public Logger3 getLogger() {
    return provider.getService(Logger3.class);
  }

  @Override
  public ToastHelper getToast() {
    return provider.getService(ToastHelper.class);
  }
}
