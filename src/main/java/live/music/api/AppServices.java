/*
 * Getter-only interface exposing app-level service handles: audio mixer, config, app session, HTTP
 * client, logger, login and toast helper.
 */
package live.music.api;

import app.live.core.base.api.audio.AudioMixer;
import app.live.api.config.ConfigService;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;

public interface AppServices {
    AudioMixer getReportService();
    ConfigService getStatisticsService();
    AppSession getAppGeneralInfoService();
    HttpClient getHttp();
    Logger3 getLogger();
    LoginService2 getLoginService();
    ToastHelper getToast();
}
