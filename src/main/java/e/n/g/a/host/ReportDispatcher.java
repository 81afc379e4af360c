package e.n.g.a.host;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.service.hub.EventSink;
import app.live.api.qq.LoginCallback;
import app.live.api.qq.LoginUserInfo;

/**
 * Hands the QQ session of a finished QQ login (open id, access token) to the host event sink,
 * with the QQ app id (DeviceInfo2.getAppId, as ChannelIdProvider gives it to the QQ SDK).
 */
public class ReportDispatcher implements LoginCallback {
    public final EventSink reporter;
    public final LiveLoginAdapter provider;

    public ReportDispatcher(LiveLoginAdapter liveLoginProvider, EventSink reporter) {
        this.provider = liveLoginProvider;
        this.reporter = reporter;
    }

    @Override
    public void onSuccess(LoginUserInfo reportData) {
        String openId = reportData.openId;
        String accessToken = reportData.accessToken;
        // With no DeviceInfo2 registered the event is still sent, with an empty app id.
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        String appId = deviceInfo == null ? "" : deviceInfo.getAppId();
        this.reporter.onEvent(openId, accessToken, appId);
    }

    /**
     * Failures are ignored here.
     */
    @Override
    public void onError(int i, String s) {

    }
}
