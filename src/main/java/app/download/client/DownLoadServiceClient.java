/*
 * Client side of a binder download service: it queues DownLoadInfo commands, binds the service
 * when needed and sends the queue once connected. enqueue adds to pendingTasks, then either posts
 * SendWaitingTask on the "SEND_TASK" thread or calls startService; ServiceConnectionHandler stores
 * the IDownLoadReq and posts the same drain when the connection arrives. launching marks a bind in
 * progress and is cleared by the connection callbacks or by StartServiceTask after 5 seconds.
 * Replies come back through callbackStub, which dispatchToService stamps on every outgoing info.
 */
package app.download.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.tencent.falco.base.downloader.service.DownLoadService;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import e.n.d.a.f.service.DownLoadClient;
import e.n.d.a.f.service.aidl.IDownLoadReq;
import e.n.d.a.f.service.aidl.IDownLoadRsp;
import app.common.TaskScheduler;
import app.download.util.DownLoadLog;
import app.device.util.FileUtil;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownLoadServiceClient implements TaskScheduler.LifecycleListener {

    public Context context = null;

    /**
     * Commands waiting for a connected service; dispatchToService puts an info back here when its
     * send throws.
     */
    public ConcurrentLinkedQueue<DownLoadInfo> pendingTasks = new ConcurrentLinkedQueue<>();

    public IDownLoadReq service = null;

    /**
     * True from the start of a bind until a connection callback or the 5 second check;
     * compareAndSet in startService keeps a second call from binding again meanwhile.
     */
    public AtomicBoolean launching = new AtomicBoolean(false);
    /**
     * Selects DownLoadClient instead of Context.bindService in bindServiceConnection.
     */
    public boolean useLocalService;
    public Runnable sendTaskRunnable = new SendWaitingTask(this);
    public IDownLoadRsp callbackStub = new ClientCallbackStub(this);
    public InfoListener clientCallback;
    public ServiceConnection serviceConnection = new ServiceConnectionHandler(this);

    /**
     * These static accessors let the helper Runnable and ServiceConnection classes reach the
     * fields.
     */
    public static AtomicBoolean getLaunching(DownLoadServiceClient client) {
        return client.launching;
    }

    public static ConcurrentLinkedQueue<DownLoadInfo> getPendingTasks(DownLoadServiceClient client) {
        return client.pendingTasks;
    }

    public static InfoListener getClientCallback(DownLoadServiceClient client) {
        return client.clientCallback;
    }

    public static Runnable getSendTaskRunnable(DownLoadServiceClient client) {
        return client.sendTaskRunnable;
    }

    public static void sendToService(DownLoadServiceClient client, DownLoadInfo info) {
        client.dispatchToService(info);
    }

    public static IDownLoadReq setService(DownLoadServiceClient client, IDownLoadReq service) {
        client.service = service;
        return service;
    }

    /**
     * Reads service under the same lock that ServiceConnectionHandler and dispatchToService take,
     * so it sees the latest connect or disconnect.
     */
    public boolean isServiceBound() {
        synchronized (this) {
            return service != null;
        }
    }

    public void startService() {
        if (launching.compareAndSet(false, true)) {

            DownLoadLog.warn("txDownLoader", "start service...");

            bindServiceConnection();

            // retries the start if the connection has not come up in time
            TaskScheduler.postDelayed(this, new StartServiceTask(this), 5000L);

            } else {
            DownLoadLog.warn("txDownLoader", "service  in launching, please wait...");
        }
    }

    /**
     * Must run before enqueue, since binding and dispatchToService both use context.
     */
    public void init(Context context, boolean useLocalService) {
        this.context = context;
        this.useLocalService = useLocalService;
    }

    /**
     * The info is queued before the check, so a bind started here still sends it once
     * onServiceConnected posts the drain.
     */
    public void enqueue(DownLoadInfo info) {
        pendingTasks.offer(info);
        if (isServiceBound()) {
            TaskScheduler.postToThread(sendTaskRunnable, "SEND_TASK");
        } else {
            DownLoadLog.error("txDownLoader", "download service not ready, start it again!");
            startService();
        }

    }

    public void setClientCallback(InfoListener clientCallback) {
        this.clientCallback = clientCallback;
    }


    public final void bindServiceConnection() {
        try {
            boolean result = true;
            // In local mode result stays true, so the failure log below only follows a false from
            // bindService.
            if (useLocalService) {
                new DownLoadClient(context, serviceConnection);
            } else {
                Intent intent = new Intent(context, DownLoadService.class);
                result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            DownLoadLog.info("txDownLoader", "bind service result " + result);

            if (!result) {

                DownLoadLog.error("txDownLoader", "\u542f\u52a8download Service\u5931\u8d25 bind service false");

                }

        } catch (Exception e) {

            DownLoadLog.error("txDownLoader", "\u542f\u52a8download Service\u5931\u8d25 " + e.getMessage());

            }

            }

    /**
     * Runs on the "SEND_TASK" thread through SendWaitingTask; the lock keeps service from changing
     * mid-send. A null service throws inside the try, and the info goes back to the tail of
     * pendingTasks.
     */
    public final void dispatchToService(DownLoadInfo info) {

        synchronized (this) {

            try {

                // callback and pid are set on every send. DownLoadServiceCenter.sendToClient answers
                // through callback, so replies reach this client's callbackStub.
                info.callback = callbackStub.asBinder();

                info.pid = FileUtil.getPid(context);

                service.sendInfo(info);

            } catch (Exception e) {

                DownLoadLog.exception(e);

                DownLoadLog.error("txDownLoader", "download service disconnected");
                /* 缓存info，待连接创建成功后，发送给服务端 */
                pendingTasks.offer(info);
            }

            }

            }
}
