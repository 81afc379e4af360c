package app.download.client;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.falco.base.downloader.core.NetworkReceiver;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import e.n.d.a.f.service.aidl.IDownLoadRsp;
import app.common.TaskScheduler;
import app.download.util.DownLoadLog;
import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Service-side hub. It keeps one HalleyDownloader per url, the set of client pid values per
 * url, and each pid's reply binder. Every download event fans out to all pid values registered
 * for that url.
 */
public class DownLoadServiceCenter implements ConfigListener, NetworkStateListener, TaskScheduler.LifecycleListener {
    public int detectRetryCount = 0;
    public Context context;

    public ConcurrentHashMap<String, IBinder> pidBinders;
    public ConcurrentHashMap<String, HalleyDownloader> downloaders;
    public ConcurrentHashMap<String, Set<String>> pidsByUrl;

    public Runnable detectTask = new NetworkDetectTask(this);
    public NetworkReceiver networkReceiver = new NetworkReceiver();

    public DownLoadServiceCenter(){
        pidBinders = new ConcurrentHashMap<String, IBinder>();
        downloaders = new ConcurrentHashMap<String,HalleyDownloader>();
        pidsByUrl = new ConcurrentHashMap<String, Set<String>>();
    }

    public static Context getContext(DownLoadServiceCenter center) {
        return center.context;
    }

    public static void resumeAllTasks(DownLoadServiceCenter center) {
        center.resumeAll();
    }

    public static int getRetryCount(DownLoadServiceCenter center) {
        return center.detectRetryCount;
    }

    /**
     * Returns the value from before the increment.
     */
    public static int incrementRetryCount(DownLoadServiceCenter center) {
        return center.detectRetryCount++;
    }

    public static void cancelAllTasks(DownLoadServiceCenter center) {
        center.cancelAll();
    }

    public static Runnable getDetectTask(DownLoadServiceCenter center) {
        return center.detectTask;
    }

    public static int setRetryCount(DownLoadServiceCenter center, int count) {
        center.detectRetryCount = count;
        return count;
    }

    @Override
    public void onReceive(int result){
        // Result 100 pauses every download and starts the detect chain after 1 s. Any other result
        // stops the chain and resumes everything.
        if (result == 100) {
            //first pause all download
            detectRetryCount = 0;
            pauseAll();
            DownLoadLog.error("txDownLoader", "network close, first pause all download task, and ready to test network 4 times");
            DownLoadLog.error("txDownLoader", "DetectNetWork  1  time wait 1s to detect");
            TaskScheduler.postDelayed(this, detectTask, 1000L);
        } else {
            detectRetryCount = 0;
            DownLoadLog.error("txDownLoader", "network restore !!");

            // Removing a queued detectTask keeps an old chain from cancelling all tasks after the
            // network came back.
            TaskScheduler.removeCallbacks(detectTask);

            // should resume all task
            resumeAll();
        }
    }

    public final void resumeAll() {
        for (Map.Entry<String, HalleyDownloader> entry : downloaders.entrySet()) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                entry.getValue().resume(entry.getKey());
            }

        }
    }
    public void sendToClient(DownLoadInfo info) {
        // callback is the binder stamped by the client. With a null callback the event is dropped
        // without a log.
        IBinder binder = info.callback;

        DownLoadLog.debug("txDownLoader", "ServiceCenter send2Client pid:" + info.pid);

        if ((binder != null)) {
            try {
                IDownLoadRsp rsp = IDownLoadRsp.Stub.asInterface(binder);

                rsp.receiveInfo(info);
            } catch (RemoteException e) {
                DownLoadLog.exception(e);
                pidBinders.remove(info.pid);
                Set<String> pids = pidsByUrl.get(info.url);
                if (pids != null) {
                    pids.remove(info.pid);
                }
                DownLoadLog.error("txDownLoader", "ServiceCenter send2Client error pid:" + info.pid);
            }
        }
    }

    public void destroy() {
        DownLoadLog.error("txDownLoader", "DownLoadServiceCenter destroy!!!");
        pidBinders.clear();
        downloaders.clear();
        pidsByUrl.clear();
        networkReceiver.removeListener();
        context.unregisterReceiver(networkReceiver);
        // Must follow register, because context is only set there. Tasks posted with this as owner
        // are removed.
        TaskScheduler.removeAll(this);
    }

    public void register(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, filter);
        networkReceiver.setListener(this);
    }


    public void handleCommand(DownLoadInfo info) {
        DownLoadLog.info("txDownLoader", "handle() called with: info = [" + info + "]");
        // Any command with a non-empty pid registers or refreshes that pid's binder and adds pid to
        // the url set. This happens even for a command rejected below.
        if (!TextUtils.isEmpty(info.pid)) {
            pidBinders.put(info.pid, info.callback);
            Set<String> pids = pidsByUrl.get(info.url);
            if (pids == null) {
                // A set means repeated commands from one pid add it only once. CopyOnWriteArraySet
                // lets the event loops iterate while new pid values are added.
                pids = new CopyOnWriteArraySet<String>();
            }
            pids.add(info.pid);
            pidsByUrl.put(info.url, pids);
        }
        switch (info.cmd) {
            case 1:
                // return if downloadTask has already created
                if (downloaders.containsKey(info.url)) {
                    DownLoadLog.error("txDownLoader", "has same download task");
                    return;
                }
                HalleyDownloader downLoader = new HalleyDownloader();
                downLoader.onCreate(context);
                downLoader.init((ConfigService.AppConfig) null);
                downLoader.setListener(this);
                // The downloader is stored before fetch so events raised during fetch find it in
                // downloaders.
                downloaders.put(info.url, downLoader);
                downLoader.fetch(info.url, info.savePath, info.priority, info.maxSpeed, null);
                break;
            case 2:
                if (!downloaders.containsKey(info.url)) {
                    // Cancel, resume and pause on an unknown url report failure to every registered
                    // pid and drop the url entry.
                    notifyClientFailed(info.url);
                    DownLoadLog.error("txDownLoader", "has not download task 2 cancel");
                } else {
                    downloaders.get(info.url).cancel(info.url);
                }
                break;
            case 3:
                if (!downloaders.containsKey(info.url)) {
                    notifyClientFailed(info.url);
                    DownLoadLog.error("txDownLoader", "has not download task 2 resume");
                } else {
                    downloaders.get(info.url).resume(info.url);
                }
                break;
            case 4:
                if (!downloaders.containsKey(info.url)) {
                    notifyClientFailed(info.url);
                    DownLoadLog.error("txDownLoader", "has not download task 2 pause");
                } else {
                    downloaders.get(info.url).pause(info.url);
                }
                break;
            default:
                // An unknown command also reports failure and drops the url entry, even when a
                // download for url is running.
                notifyClientFailed(info.url);
                DownLoadLog.error("txDownLoader", "your download cmd:" + info.cmd);
        }
    }

    @Override
    public void onFail(int i, String s, String s1) {
        //NOP
    }

    @Override
    public void onSuccess(String s, String s1) {
        // NOP
    }

    @Override
    public void onDownloadStateChanged(int state, String url, String savePath, int errorCode) {
        if (TextUtils.isEmpty(url)) {
            DownLoadLog.error("txDownLoader", "onDownloadStateChanged url is null");
            return;
        }
        // An event for a url with no downloader only clears leftovers and reaches no client.
        HalleyDownloader downLoader = downloaders.get(url);
        if (downLoader == null) {
            downloaders.remove(url);
            pidsByUrl.remove(url);
            DownLoadLog.error("txDownLoader", "onDownloadStateChanged downloader is null state:" + state + " url:" + url);
            return;
        }
        Set<String> pids = this.pidsByUrl.get(url);
        if (pids == null) {
            DownLoadLog.error("txDownLoader", "onDownloadStateChanged pids can not happen!!!!!");
        } else {
            Set<String> pidsCopy = new CopyOnWriteArraySet<String>(pids);
            for (String pid : pidsCopy) {
                if (TextUtils.isEmpty(pid)) {
                    continue;
                }
                // A pid without a binder is skipped and logged, and the others still get the event.
                IBinder rsp = pidBinders.get(pid);
                if (rsp == null) {
                    DownLoadLog.error("txDownLoader", "onDownloadStateChanged rsp is null pid:" + pid);
                } else {
                    DownLoadInfo info = new DownLoadInfo();
                    info.pid = pid;
                    info.url = url;
                    info.savePath = savePath;
                    info.state = state;
                    info.errorCode = errorCode;
                    info.callback = pidBinders.get(pid);
                    sendToClient(info);
                }
            }

        }
        // States 0, 1 and 5 end the task. Clients are notified above first, then the listener, map
        // entries and downloader state are removed.
        if (1 == state || 0 == state || 5 == state) {
            downLoader.unregisterListener(this);
            downloaders.remove(url);
            pidsByUrl.remove(url);
            downLoader.removeTask(url);
            DownLoadLog.error("txDownLoader", "download finished need remove url");
        }

    }

    @Override
    public void onProgress(String url, long length, int percent, int speed) {
        HalleyDownloader downLoader = downloaders.get(url);
        if (downLoader == null) {
            downloaders.remove(url);
            DownLoadLog.error("txDownLoader", "onProgress downloader is null");
            return;
        }
        Set<String> pids = this.pidsByUrl.get(url);
        if (pids == null) {
            DownLoadLog.error("txDownLoader", "onProgress pids can not happen!!!!!");
        } else {
            // Progress always goes out as state 2 with error 0. A missing binder gives a null
            // callback, which sendToClient ignores.
            for (String pid : pids) {
                DownLoadInfo info = new DownLoadInfo();
                info.pid = pid;
                info.url = url;
                info.length = length;
                info.percent = percent;
                info.speed = speed;
                info.state = 2;
                info.errorCode = 0;
                info.callback = pidBinders.get(pid);
                sendToClient(info);
            }
        }
    }

    public final void pauseAll() {
        for (Map.Entry<String, HalleyDownloader> entry : downloaders.entrySet()) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                entry.getValue().pause(entry.getKey());
            }
        }
    }

    public final void cancelAll() {
        for (Map.Entry<String, HalleyDownloader> entry : downloaders.entrySet()) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                entry.getValue().cancel(entry.getKey());
            }
        }
    }


    /**
     * Reports a failure for the given url to every registered client and drops its state.
     *
     * @param url
     */
    public final void notifyClientFailed(String url) {

        Set<String> pids = pidsByUrl.get(url);
        if (pids == null) {
            DownLoadLog.error("txDownLoader", "notifyClientFailed pids can not happen!!!!!");
        } else {
            for (String pid : pids) {
                DownLoadInfo info = new DownLoadInfo();
                info.pid = pid;
                info.url = url;
                // Always state 1 with -5003. The url entry is dropped afterwards even if no pid was
                // registered.
                info.state = 1;
                info.errorCode = -5003;
                info.callback = pidBinders.get(pid);
                sendToClient(info);
            }
        }
        downloaders.remove(url);
        pidsByUrl.remove(url);
    }
}
