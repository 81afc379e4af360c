/*
 * Handler callback that claims nothing: returning false lets the Handler's own handleMessage
 * process every message.
 */
package wns.client;

import android.os.Handler;
import android.os.Message;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

public class EmptyMessageHandler implements Handler.Callback {

    public final WnsServiceHost host;

    public EmptyMessageHandler(WnsServiceHost host) {
        this.host = host;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

}
