package e.n.g.a.host;

import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.service.hub.EventSink;
import app.live.sdk.core.api.login.ReportData;
import app.live.sdk.core.api.login.ReportListener;

/**
 * Bridges login-layer reports to the host event sink.
 */
public class ReportDispatcher implements ReportListener {
    public final EventSink reporter;
    public final LiveLoginAdapter provider;

    public ReportDispatcher(LiveLoginAdapter liveLoginProvider, EventSink reporter) {
        this.provider = liveLoginProvider;
        this.reporter = reporter;
    }

    @Override
    public void dispatchReport(ReportData reportData) {
        String eventId = reportData.eventName;
        String params = reportData.eventValue;
        // With no DeviceInfo2 registered the event is still sent, with an empty guid.
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        String guid = deviceInfo == null ? "" : deviceInfo.getGuid();
        this.reporter.onEvent(eventId, params, guid);
    }

    /**
     * Failures are ignored here.
     */
    @Override
    public void onFailure(int i, String s) {

    }
}
