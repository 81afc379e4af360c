/*
 * Holds a host reference but handles no message; returning false passes each one on to the
 * Handler's own handleMessage.
 */
package wns.client;

import android.os.Handler;
import android.os.Message;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

public class IgnoreMessageHandler implements Handler.Callback {

    public final WnsServiceHost host;

    public IgnoreMessageHandler(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // ignore
        return false;
    }

}
