package wns.client;

import com.tencent.wnsnetsdk.client.WnsServiceHost;
import com.tencent.wnsnetsdk.data.Client;

import app.common.TraceLog;
import wns.data.security.CallbackMarker;
import wns.report.ReportChannel;
import wns.log.WnsLogger;

public class WnsClient extends WnsServiceHost implements CallbackMarker {
    // constructors

    public WnsClient(Client client) {
        super(client);

        // The timing covers only the report-channel setup, not the super constructor.
        long time = System.currentTimeMillis();
        ReportChannel.getInstance().setClient(client);
        ReportChannel.getInstance().initClient(client);
        TraceLog.log("WnsClient init cost=" + (System.currentTimeMillis() - time));
    }

    // public methods

    public void setIdleEnabled(boolean enabled) {
        // The flag is sent as the text "true" or "false".
        this.a("idle.timespan", String.valueOf(enabled));
        this.t = enabled;
    }

    public void setDebugServer(String server) {
        WnsLogger.info("WnsClient", "Set Debug Server => " + server);
        this.c("wns.debug.ip", server);
        if (this.d()) {
            this.f();
        }
    }

}
