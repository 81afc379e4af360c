/*
 * Initialises DownloadEnv, then creates a DownLoadServiceCenter and registers it with the
 * application context. It then hands its in-process binder straight to the given
 * ServiceConnection, with a null component name.
 */
package e.n.d.a.f.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;

import app.download.client.DownLoadServiceCenter;
import app.download.util.DownloadEnv;

public class DownLoadClient {
    public final DownLoadServiceCenter impl;
    /**
     * Field initialisers run before the constructor body, so the binder already exists when conn
     * receives it.
     */
    public Binder binder = new ClientReqBinder(this);

    public DownLoadClient(Context context, ServiceConnection conn) {
        DownloadEnv.init(context);
        impl = new DownLoadServiceCenter();
        impl.register(context.getApplicationContext());
        if (conn != null) {
            conn.onServiceConnected(null, binder);
        }
    }

    public static DownLoadServiceCenter getImpl(DownLoadClient client) {
        return client.impl;
    }
}
