package wns.client;

import com.tencent.wnsnetsdk.client.WnsServiceHost;
import com.tencent.wnsnetsdk.data.Client;

import wns.data.security.CallbackMarker;
import wns.report.ReportChannel;
import wns.log.WnsLogger;
import wns.net.sdk.base.debug.CostTracer;

public class WnsClient extends WnsServiceHost implements CallbackMarker {
    // constructors

    public WnsClient(Client client) {
        super(client);

        // The timing covers only the report-channel setup, not the super constructor.
        long time = System.currentTimeMillis();
        ReportChannel.getInstance().setClient(client);
        CostTracer.trace("WnsClient init cost=" + (System.currentTimeMillis() - time));
    }

    // public methods

    public void setIdleEnabled(boolean enabled) {
        // The flag is sent as the text "true" or "false".
        this.setExtraParams("idle.timespan", String.valueOf(enabled));
        this.background = enabled;
    }

    public void setDebugServer(String server) {
        WnsLogger.info("WnsClient", "Set Debug Server => " + server);
        this.putExtraParam("wns.debug.ip", server);
        if (this.isServiceAlive()) {
            this.stopAndUnbindService();
        }
    }

}
