package wns.client;

import com.tencent.wnsnetsdk.client.WnsServiceHost;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.ipc.RemoteData;

import push.ipc.RemoteCallbackHandler;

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

    /**
     * Starts and binds the channel service, as a call of the user.
     */
    public boolean start() {
        return startService(Reason.UserCall);
    }

    /**
     * Sends a request through the channel service; the answer (or timeout) reaches the handler.
     */
    public void send(RemoteData.RemoteRequest request, RemoteCallbackHandler handler) {
        sendCommand(request, handler);
    }

    /**
     * Sends a request without login: the request carries the anonymous uid instead of the uid.
     */
    public void sendAnony(RemoteData.RemoteRequest request, RemoteCallbackHandler handler) {
        sendCommand(request, handler);
    }

    public void setDebugServer(String server) {
        WnsLogger.info("WnsClient", "Set Debug Server => " + server);
        this.putExtraParam("wns.debug.ip", server);
        if (this.isServiceAlive()) {
            this.stopAndUnbindService();
        }
    }

}
