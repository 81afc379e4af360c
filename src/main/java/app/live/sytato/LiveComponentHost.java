/*
 * Supplies the live SDK with the host-side services it asks for through ServiceHub. Most services
 * are built in the constructor and returned unchanged by the getters. The push handler and message
 * codec are built only in onCreate, so getMessageCodec returns null until then, and onDestroy
 * needs onCreate to have run first. No listener registry is supplied, and the business key is
 * fixed.
 */
package app.live.sytato;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;

import app.live.api.qq.QqService;
import app.live.room.LiveSdkLauncher;
import app.service.hub.ClientInfo;
import app.service.hub.ConfigStore;
import app.service.hub.EventReporter;
import app.service.hub.ListenerRegistry;
import app.service.hub.MessageCodec;
import app.service.hub.ReportingConfig;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import e.n.g.a.host.AppConfigProvider;
import e.n.g.a.host.HostActionHandler;
import e.n.g.a.host.HostPushHandler;
import e.n.g.a.host.LiveLoginAdapter;
import e.n.g.a.host.LiveStatusReporter;
import app.live.open.core.host.ReportingConfigImpl;
import e.n.g.a.host.StatParamProvider;

/**
 * 直播功能组件的宿主服务提供类
 */
public class LiveComponentHost implements ServiceHub {
    public ClientInfo clientInfo;
    public EventReporter eventReporter;
    public ReportingConfig reportingConfig;
    public ConfigStore configStore;
    public SessionGuard sessionGuard;

    /**
     * Created in onCreate and shut down in onDestroy; the message codec wraps it.
     */
    public QqService pushHandler;
    public MessageCodec messageCodec;

    public LiveComponentHost(boolean enableDebug) {
        clientInfo = new AppConfigProvider();
        eventReporter = new LiveStatusReporter();
        sessionGuard = new HostActionHandler();

        // The debug flag reaches only the reporting config.
        reportingConfig = new ReportingConfigImpl(enableDebug);
        configStore = new StatParamProvider();
    }

    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public EventReporter getEventReporter() {
        return eventReporter;
    }

    @Override
    public SparseArray<String> getScenePayloads(LiveProxyInterface.BizCommitScene bizCommitScene) {
        SparseArray<String> payloads = new SparseArray<>();
        payloads.put(1, LiveSdkLauncher.buildReportParams());
        return payloads;
    }

    @Override
    public ReportingConfig getReportingConfig() {
        return reportingConfig;
    }

    @Override
    public ConfigStore getConfigStore() {
        return configStore;
    }

    @Override
    public MessageCodec getMessageCodec() {
        return messageCodec;
    }

    @Override
    public void onCreate(Context applicationContext) {
        // Calling getApplicationContext again means the handler holds the application context even
        // when an activity context is passed in.
        pushHandler = new HostPushHandler(applicationContext.getApplicationContext());
        messageCodec = new LiveLoginAdapter(pushHandler);
    }

    @Override
    public void onDestroy() {
        // Requires onCreate first, otherwise pushHandler is null and this throws NullPointerException.
        pushHandler.onDestroy();
    }

    @Override
    public SessionGuard getSessionGuard() {
        return sessionGuard;
    }

    @Override
    public ListenerRegistry getListenerRegistry() {
        return null;
    }

    @Override
    public String getBusinessKey() {
        return "1";
    }
}
