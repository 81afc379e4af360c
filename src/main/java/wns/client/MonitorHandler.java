package wns.client;

import android.os.Handler;
import android.os.Message;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

public class MonitorHandler implements Handler.Callback {

    public final WnsServiceHost host;

    public MonitorHandler(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // If host.handleNotifyMessage(msg) is true, observers are not notified. Returning false lets the Handler's
        // own handleMessage run.
        if (this.host.handleNotifyMessage(msg)) {
            return false;
        }
        WnsServiceHost.notifyChanged(this.host);
        this.host.notifyObservers(msg);

        return false;
    }

}
