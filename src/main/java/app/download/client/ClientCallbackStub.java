/*
 * Receives download events from the service over binder and hands each one to the owning client's
 * InfoListener on the main thread, dropping it when no listener is set.
 */
package app.download.client;

import android.os.Looper;
import android.os.RemoteException;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import e.n.d.a.f.service.aidl.IDownLoadRsp;
import app.common.TaskScheduler;

public class ClientCallbackStub extends IDownLoadRsp.Stub {
    public final DownLoadServiceClient client;

    public ClientCallbackStub(DownLoadServiceClient downLoadServiceClient){
        client = downLoadServiceClient;
    }

    @Override
    public void receiveInfo(DownLoadInfo info) throws RemoteException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (DownLoadServiceClient.getClientCallback(client) != null) {
                DownLoadServiceClient.getClientCallback(client).onInfo(info);
            }
        }else{
            // Off the main looper, the event is wrapped in a DeliverTask and delivered later on
            // main.
            TaskScheduler.postToMain(new DeliverTask(this,info));
        }
    }
}
