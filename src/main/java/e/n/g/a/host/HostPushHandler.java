/*
 * Sets up the QqSdkImpl base with ChannelIdProvider as its app id source, then calls onCreate
 * during construction.
 */
package e.n.g.a.host;

import android.content.Context;

import app.share.qq.QqSdkImpl;

public class HostPushHandler extends QqSdkImpl {
    public HostPushHandler(Context context) {
        super(new ChannelIdProvider());
        onCreate(context);
    }
}
