/*
 * Exposes the service container's entries to the music manager through the AppServices getters.
 * Each getter looks its type up in the container on every call and returns whatever the container
 * holds at that moment. Nothing is cached here, so entries registered after this context is built
 * are still seen.
 */
package app.wiring.appinfo;

import app.session.AppSession;
import app.live.api.config.ConfigService;
import app.live.core.base.api.audio.AudioMixer;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import e.n.f.channelapi.ChannelHost;
import live.music.api.AppServices;
import app.core.ServiceContainer;

/**
 *
 * 主要获取参数
 *
 */
public class AppInfoContext implements AppServices {
    /**
     * Factory that created this context; it is only stored here and no getter reads it.
     */
    public final AppInfoFactory factory;
    public final ServiceContainer resolver;

    public AppInfoContext(AppInfoFactory factory, ServiceContainer resolver) {
        this.factory = factory;
        this.resolver = resolver;
    }

    /**
     * 获取上报服务
     */
    @Override
    public AudioMixer getReportService() {
        // The ChannelHost entry serves as the audio mixer; this compiles only while ChannelHost
        // is an AudioMixer.
        return this.resolver.get(ChannelHost.class);
    }

    /**
     * 获取配置信息
     */
    @Override
    public ConfigService getStatisticsService() {
        // The statistics getter answers with the ConfigService entry, so the method name and the
        // returned type differ.
        return this.resolver.get(ConfigService.class);
    }

    /**
     * session 会话信息
     */
    @Override
    public AppSession getAppGeneralInfoService() {
        return this.resolver.get(AppSession.class);
    }

    /**
     * http 请求
     */
    @Override
    public HttpClient getHttp() {
        return this.resolver.get(HttpClient.class);
    }

    /**
     * 获取日志对象
     */
    @Override
    public Logger3 getLogger() {
        return this.resolver.get(Logger3.class);
    }

    /**
     * 登录业务
     */
    @Override
    public LoginService2 getLoginService() {
        return this.resolver.get(LoginService2.class);
    }

    /**
     * 弹出信息提示
     */
    @Override
    public ToastHelper getToast() {
        return this.resolver.get(ToastHelper.class);
    }
}
