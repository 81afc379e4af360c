/*
 * Logs the twice-failed bind and calls the host's onServiceConnected with a component for the
 * service class and a null binder, so the host's connection callback still runs.
 */
package wns.client;

import android.content.ComponentName;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import app.core.AppContext;
import wns.log.WnsLogger;

public class BindFailedRunnable implements Runnable {

    public final WnsServiceHost host;

    public BindFailedRunnable(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        WnsLogger.info("WnsClient", "bindService() twice failed , then inform the client by called onServiceConnected()");
        this.host.onServiceConnected(new ComponentName(AppContext.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"), null);
    }

}
