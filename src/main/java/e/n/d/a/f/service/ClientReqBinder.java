/*
 * Client-side binder endpoint. Each incoming sendInfo is forwarded to handleCommand on the
 * client's DownLoadServiceCenter, and the call is dropped if that center is null.
 */
package e.n.d.a.f.service;

import android.os.RemoteException;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import e.n.d.a.f.service.aidl.IDownLoadReq;

public class ClientReqBinder extends IDownLoadReq.Stub {
    public final DownLoadClient client;

    public ClientReqBinder(DownLoadClient client) {
        this.client = client;
    }

    @Override
    public void sendInfo(DownLoadInfo info) throws RemoteException {
        if (DownLoadClient.getImpl(client) != null) {
            DownLoadClient.getImpl(client).handleCommand(info);
        }
    }
}
