/*
 * Wraps a download service client behind the ConfigService interface. fetch records a listener for
 * a url and enqueues a command-1 request, cancel enqueues command 2, and onInfo receives state
 * updates from the client and passes them to that url's listeners. init must run before onCreate,
 * because onCreate reads config for the lite flag, the log and the app id. State 2 updates also
 * re-arm a per-url TimeoutTask on TaskScheduler, which fails the listeners with -5020 and cancels
 * the download if no further update comes in time. The three url-keyed maps hold this shared
 * bookkeeping and are cleared on states 0, 1 and 5.
 */
package app.download2;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;

import app.download.client.DownLoadServiceClient;
import app.download.client.HalleyConfig;
import app.download.client.InfoListener;
import app.common.TaskScheduler;
import app.download.util.DownLoadLog;
import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TxDownloader implements ConfigService, InfoListener, TaskScheduler.LifecycleListener {
    public Context context;
    public ConfigService.AppConfig config;
    public DownLoadServiceClient core;
    /**
     * Maps each url to the listeners waiting on it; being a HashSet, the same listener added twice
     * for one url is kept once.
     */
    public Map<String, Set<ConfigListener>> listeners;
    /**
     * Holds the last state code reported per url, not the percent; entries are dropped on states
     * 0, 1, 5 or on timeout.
     */
    public Map<String, Integer> progress;
    /**
     * One reusable timeout task per url, so re-arming removes and reposts the same Runnable
     * instead of piling up new ones.
     */
    public Map<String, TimeoutTask> tasks;

    @Override
    public void onCreate(Context context) {
        this.context = context;
        core = new DownLoadServiceClient();
        listeners = new ConcurrentHashMap<>();
        progress = new ConcurrentHashMap<>();
        tasks = new ConcurrentHashMap<>();
        // The callback is set after init so state updates reach onInfo only once the client is set
        // up.
        core.init(this.context, config.isLite());
        core.setClientCallback(this);

        DownLoadLog.log = config.getLog();
        HalleyConfig.init(context.getApplicationContext(), config.getAppId());

    }

    @Override
    public void onDestroy() {
        // Pending timeouts are removed first so none fire after core is nulled, since
        // TimeoutTask.run calls cancel, which uses core.
        TaskScheduler.removeListener(this);
        for (TimeoutTask task : tasks.values()) {
            TaskScheduler.remove(task);
        }
        core.setClientCallback((InfoListener) null);
        core = null;
        DownLoadLog.log = null;
        context = null;
    }

    @Override
    public void init(AppConfig config) {
        TaskScheduler.init();
        this.config = config;
    }

    @Override
    public void onInfo(DownLoadInfo info) {

        if (info == null) {
            DownLoadLog.error("txDownLoader", "onResponse download info is null");
            return;
        }

        // When no url has listeners the update is dropped before its state is recorded in
        // progress.
        if (listeners.isEmpty()) {
            DownLoadLog.error("txDownLoader", "onResponse download listener is null");
            return;
        }

        progress.put(info.url, info.state);

        switch (info.state) {
            case 0: {
                if (listeners != null && listeners.containsKey(info.url)) {
                    // Removing the set means success is delivered once; a later fetch of the same
                    // url starts a fresh set.
                    Set<ConfigListener> set = listeners.remove(info.url);
                    if (set != null) {
                        for (ConfigListener configListener : set) {
                            if (configListener == null) {
                                continue;
                            }
                            configListener.onSuccess(info.url, info.savePath);
                        }
                    }
                }
                break;
            }

            case 1: {

                if (listeners != null && listeners.containsKey(info.url)) {
                    // Failure also removes the set, so these listeners get no further callbacks
                    // for this url.
                    Set<ConfigListener> set = listeners.remove(info.url);
                    if (set != null) {
                        for (ConfigListener configListener : set) {
                            if (configListener == null) {
                                continue;
                            }
                            configListener.onFail(info.errorCode, info.url, info.savePath);
                        }
                    }
                }
                break;
            }

            // Code 2 keeps the listeners and re-arms one reused timeout task per url for 30 * 1000
            // = 30000 ms. When percent is 100 the task is removed but not posted again.
            case 2: {
                if (listeners != null && listeners.containsKey(info.url)) {
                    // get rather than remove keeps the listeners registered for later updates.
                    Set<ConfigListener> set = listeners.get(info.url);
                    if (set != null) {
                        for (ConfigListener configListener : set) {
                            if (configListener == null) {
                                continue;
                            }

                            configListener.onProgress(info.url, info.length, info.percent, info.speed);
                        }
                    }

                }

                //下载进度回调超时检测
                TimeoutTask task;
                if (tasks.containsKey(info.url)) {
                    task = tasks.get(info.url);
                } else {
                    task = new TimeoutTask();
                    task.url = info.url;
                    tasks.put(info.url, task);
                }
                // Removing before reposting leaves at most one pending run per url, so each
                // progress update pushes the deadline back.
                TaskScheduler.remove(task);
                if (info.percent != 100) {
                    TaskScheduler.postDelayed(task, 30 * 1000);
                }
                break;
            }

            // Any other state code is forwarded as-is through onDownloadStateChanged and the
            // listeners stay registered.
            default: {
                if (listeners != null && listeners.containsKey(info.url)) {
                    Set<ConfigListener> set = listeners.get(info.url);
                    if (set != null) {
                        for (ConfigListener configListener : set) {
                            if (configListener == null) {
                                continue;
                            }
                            configListener.onDownloadStateChanged(info.state, info.url, info.savePath, info.errorCode);
                        }
                    }
                }
            }
        }

        // States 0, 1 and 5 end tracking for the url: the pending timeout, its task entry and the
        // recorded state are all cleared.
        if (info.state == 0 || info.state == 1 || info.state == 5) {
            TaskScheduler.remove(tasks.get(info.url));
            tasks.remove(info.url);
            progress.remove(info.url);
        }
    }

    @Override
    public void fetch(String url, String path, int priority, int maxSpeed, ConfigListener listener) {

        DownLoadLog.info("txDownLoader", "start() called with: url = [" + url + "], filePath = [" + path + "], priority = [" + priority + "], maxSpeedLimit = [" + maxSpeed + "]");

        // An empty url fails at once with -5000 and is never registered.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onFail(-5000, url, path);
            }
            return;
        }

        // The listener is added before the path check so the -5000 failure below reaches it
        // together with any listeners already waiting on the url.
        if (listeners != null) {
            Set<ConfigListener> set = listeners.get(url);
            if (!listeners.containsKey(url) || set == null) {
                set = new HashSet<>();
            }
            set.add(listener);
            listeners.put(url, set);
        }

        // url is known to be non-empty here, so only an empty path takes the failure branch.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
            DownLoadInfo info = new DownLoadInfo();
            info.cmd = 1;
            info.url = url;
            info.savePath = path;
            info.priority = priority;
            info.maxSpeed = maxSpeed;
            core.enqueue(info);
            return;
        } else if (listeners != null && listeners.containsKey(url)) {
            Set<ConfigListener> set = listeners.get(url);
            if (set != null) {
                for (ConfigListener configListener : set) {
                    if (configListener == null) {
                        continue;
                    }
                    configListener.onFail(-5000, url, path);
                }
            }
        }
    }

    /**
     * Only asks the core to stop with command 2; listeners hear the outcome later through onInfo.
     */
    public void cancel(String url) {

        if (TextUtils.isEmpty(url)) {
            if (listeners != null && listeners.containsKey(url)) {
                Set<ConfigListener> set = listeners.get(url);
                if (set != null) {
                    for (ConfigListener configListener : set) {
                        if (configListener == null) {
                            continue;
                        }
                        configListener.onFail(-5000, url, "");
                    }
                }
            }
            return;
        }

        DownLoadInfo info = new DownLoadInfo();
        info.cmd = 2;
        info.url = url;
        core.enqueue(info);
    }

    /**
     * Inner class, so run reads and changes the outer listeners, tasks and progress maps.
     */
    class TimeoutTask implements Runnable {

        /**
         * Set in onInfo when the task is created for a url.
         */
        public String url = "";

        @Override
        public void run() {
            DownLoadLog.error("txDownLoader", "downloading 15s not process callback!" + ", url:" + url);

            if (listeners != null && listeners.containsKey(url)) {
                Set<ConfigListener> set = listeners.get(url);
                if (set != null) {
                    for (ConfigListener configListener : set) {
                        if (configListener == null) {
                            continue;
                        }

                        configListener.onFail(-5020, url, "");
                    }
                }
            }
            // After the -5020 failure the download is cancelled, then the task and state entries
            // are dropped, so a later progress update creates a new task.
            cancel(url);

            tasks.remove(url);
            progress.remove(url);
        }


    }

}
