/*
 * Service-side counterpart of ClientReqBinder. Each sendInfo received over IDownLoadReq goes to
 * handleCommand on the DownLoadService's implementation.
 */
package e.n.d.a.f.service;

import android.os.RemoteException;

import com.tencent.falco.base.downloader.service.DownLoadService;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import e.n.d.a.f.service.aidl.IDownLoadReq;

public class ServiceReqBinder extends IDownLoadReq.Stub {
    public final DownLoadService service;
    public ServiceReqBinder(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void sendInfo(DownLoadInfo info) throws RemoteException {
        // While getImpl returns null, incoming info is dropped without any reply.
        if (DownLoadService.getImpl(service) != null) {
            DownLoadService.getImpl(service).handleCommand(info);
        }
    }
}
