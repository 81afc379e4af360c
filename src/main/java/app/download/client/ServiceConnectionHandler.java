/*
 * Receives bind results for DownLoadServiceClient. A connect stores the IDownLoadReq, starts
 * draining the pending queue and clears launching; a disconnect nulls the service so the next
 * enqueue calls startService again.
 */
package app.download.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import e.n.d.a.f.service.aidl.IDownLoadReq;
import app.common.TaskScheduler;
import app.download.util.DownLoadLog;

public class ServiceConnectionHandler implements ServiceConnection{

    public final DownLoadServiceClient client;

    public ServiceConnectionHandler(DownLoadServiceClient client){
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DownLoadLog.info("txDownLoader", "download service connected");
        // The client object is the lock that isServiceBound and dispatchToService take, so a send
        // never overlaps the change of service.
        synchronized (client) {
            DownLoadServiceClient.setService(client, IDownLoadReq.Stub.asInterface(iBinder));
        }
        TaskScheduler.postToThread(DownLoadServiceClient.getSendTaskRunnable(client), "SEND_TASK");
        //启动完成标记
        DownLoadServiceClient.getLaunching(client).set(false);

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DownLoadLog.error("txDownLoader", "download service disconnected");
        synchronized (client) {
            DownLoadServiceClient.setService(client, null);
        }
        //启动完成标记
        DownLoadServiceClient.getLaunching(client).set(false);
    }
    /**
     * Does nothing, so launching and service keep their values when a binding dies.
     */
    @Override
    public void onBindingDied(ComponentName name) {
    }
}
