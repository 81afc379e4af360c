/*
 * Runs on the main thread to pass one event to the client's InfoListener. The listener is read
 * again at run time, so one cleared after posting gets nothing and a replaced one gets the event.
 */
package app.download.client;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

public class DeliverTask implements Runnable{
    public final DownLoadInfo info;
    public final ClientCallbackStub owner;


    public DeliverTask(ClientCallbackStub clientCallbackStub,
                                     DownLoadInfo downLoadInfo) {
        this.owner = clientCallbackStub;
        this.info = downLoadInfo;
    }

    @Override
    public void run() {
        if (DownLoadServiceClient.getClientCallback(owner.client) != null) {
            DownLoadServiceClient.getClientCallback(owner.client).onInfo(info);
        }
    }
}
