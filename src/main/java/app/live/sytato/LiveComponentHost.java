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
    public ClientInfo reporter;
    public EventReporter playerConfig;
    public ReportingConfig moduleCache;
    public ConfigStore statHelper;
    public SessionGuard bizHelper;

    public QqService sdk;
    public MessageCodec sdkHelper;

    /**
     * Only the providers that need no Context are built here. The push client and codec wait for
     * onCreate, so getMessageCodec returns null until onCreate has run.
     */
    public LiveComponentHost(boolean enableDebug) {
        reporter = new AppConfigProvider();
        playerConfig = new LiveStatusReporter();
        bizHelper = new HostActionHandler();

        moduleCache = new ReportingConfigImpl(enableDebug);
        statHelper = new StatParamProvider();
    }

    @Override
    public ClientInfo getClientInfo() {
        return reporter;
    }

    @Override
    public EventReporter getEventReporter() {
        return playerConfig;
    }

    @Override
    public SparseArray<String> getScenePayloads(LiveProxyInterface.BizCommitScene bizCommitScene) {
        // The scene argument is not read. Every scene gets a new array holding one entry under key
        // 1, rebuilt on each call.
        SparseArray<String> hashMap = new SparseArray<>();
        hashMap.put(1, LiveSdkLauncher.buildReportParams());
        return hashMap;
    }

    @Override
    public ReportingConfig getReportingConfig() {
        return moduleCache;
    }

    @Override
    public ConfigStore getConfigStore() {
        return statHelper;
    }

    @Override
    public MessageCodec getMessageCodec() {
        return sdkHelper;
    }

    @Override
    public void onCreate(Context applicationContext) {
        // The application context is taken even from the given context, so the push handler never
        // holds the caller's context.
        sdk = new HostPushHandler(applicationContext.getApplicationContext());
        sdkHelper = new LiveLoginAdapter(sdk);
    }

    @Override
    public void onDestroy() {
        // Requires onCreate first, otherwise sdk is null and this throws NullPointerException.
        sdk.onDestroy();
    }

    @Override
    public SessionGuard getSessionGuard() {
        return bizHelper;
    }

    @Override
    public ListenerRegistry getListenerRegistry() {
        // No listener registry is provided, so callers always get null.
        return null;
    }

    @Override
    public String getBusinessKey() {
        return "1";
    }
}
