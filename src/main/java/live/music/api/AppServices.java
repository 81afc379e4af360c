package live.music.api;

import live.sdk.base.lib.api.audio.AudioMixer;
import app.live.api.config.ConfigService;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import live.sdk.base.lib.api.login.LoginService;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;

/**
 * Services supplied by the host app. Callers go by each getter's declared return type.
 */
public interface AppServices {
    AudioMixer getReportService();
    ConfigService getStatisticsService();
    AppSession getAppGeneralInfoService();
    HttpClient getHttp();
    Logger3 getLogger();
    LoginService getLoginService();
    ToastHelper getToast();
}
