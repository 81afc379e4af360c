/*
 * Turns a DownloadRequest into a running download task. start rejects URLs that are not network
 * URLs and requests that lack free space. It then reuses a task already registered for the URL, or
 * builds one through the TaskFactory held by DownloadModule, registers it under the URL and starts
 * it. createTask chooses the default transport, isDownloading reads the same registry, and
 * listener calls are passed to the DownloadImpl singleton.
 */
package app.download.impl;

import androidx.annotation.NonNull;

import app.error.DownloadStartCode;
import app.download.observer.DownloadImpl;
import app.download.impl.task.HttpTask;
import app.download.impl.task.P2pTask;
import app.download.impl.task.SystemTask;
import app.download.util.DownloadUtils;
import app.download.listener.DownloadListener;
import app.download.request.DownloadRequest;
import app.download.request.DownloadService;
import app.download.request.DownloadTaskInfo;
import app.download.request.DownloadTaskRegistry;
import app.device.util.StorageUtils;
import app.trace.Trace;
import toast.ui.ToastUtils;

import com.tencent.videolite.android.download.meta.DownloadState;

public class DownloadApi extends DownloadService {

    /**
     * Synchronized on this instance so the lookup in step 1 and the registration in step 4 cannot
     * interleave between two callers, which would create two tasks for one URL. Returns a
     * DownloadStartCode value when rejected, otherwise the task's state.
     */
    @Override
    public synchronized int start(@NonNull DownloadRequest request) {
        Trace.beginTrace("DownloadImpl_Api", "", "start");
        // The URL is checked before storage, so an unsupported URL returns UNSUPPORTED_URL without
        // showing the storage toast.
        if (!DownloadUtils.isNetworkUrl(request.getUrl())) {
            Trace.traceIllegal("DownloadImpl_Api", "", "download module not support url = " + request.getUrl());
            return DownloadStartCode.UNSUPPORTED_URL;
        }

        // A failed space check shows a toast and returns STORAGE_INSUFFICIENT before the registry
        // is consulted, so even a URL with an existing task is refused when space is short.
        if (!isStorageSufficient(request)) {
            Trace.trace("DownloadImpl_Api", "", "isStorageSizeEnough = false");
            ToastUtils.showResText(DownloadModule.getContext(), ResourceIds.storage_size_no_enough);
            return DownloadStartCode.STORAGE_INSUFFICIENT;
        }

        // 1. task 已经存在
        DownloadTaskInfo localTask = DownloadTaskRegistry.find(request.getUrl());
        // An existing task is not replaced or registered again: the new request's values are
        // applied to its record and that same task is started.
        if (localTask != null) {
            Trace.trace("DownloadImpl_Api", "", "get running task : " + localTask.getRecord());
            localTask.getRecord().applyRequest(request);
            return localTask.start();
        }

        DownloadTaskInfo taskInfo = null;
        // 2. 请求指定了下载方式，按指定的方式去初始化下载
        if (request.getType() != 0) {
            // Type 3 maps to HTTP, 2 to system download and 1 to the default rules. Any other
            // nonzero type leaves taskInfo null, so step 3 falls back to createTask.
            if (request.getType() == 3) {
                Trace.trace("DownloadImpl_Api", "", "create http task");
                taskInfo = DownloadModule.getApi().createHttpTask(new HttpTask(request));
            } else if (request.getType() == 2) {
                Trace.trace("DownloadImpl_Api", "", "create system task");
                taskInfo = DownloadModule.getApi().createSystemTask(new SystemTask(request));
            } else if (request.getType() == 1) {
                // P2P 类型按默认规则创建
                taskInfo = createTask(request);
            }
        }
        // 3. 请求没有指定下载方式，使用默认的下载方式
        if (taskInfo == null) {
            taskInfo = createTask(request);
        }

        // 4. 注册task，返回task状态
        DownloadTaskRegistry.register(request.getUrl(), taskInfo);
        Trace.endTrace("DownloadImpl_Api", "", "start");

        // Registration comes before start, so the next start call for this URL takes the reuse
        // branch in step 1.
        return taskInfo.start();
    }

    @NonNull
    public final DownloadTaskInfo createTask(@NonNull DownloadRequest request) {
        DownloadTaskInfo taskInfo;
        // P2P is tested first, so a URL the factory calls P2P never goes to system download, even
        // when system download is supported. HTTP is used only when neither applies.
        if (DownloadModule.getApi().isP2pUrl(request.getUrl())) {
            Trace.trace("DownloadImpl_Api", "", "create p2p task");
            taskInfo = DownloadModule.getApi().createP2pTask(new P2pTask(request));
        } else if (DownloadModule.getApi().isSystemDownloadSupported()) {
            Trace.trace("DownloadImpl_Api", "", "create system task");
            taskInfo = DownloadModule.getApi().createSystemTask(new SystemTask(request));
        } else {
            Trace.trace("DownloadImpl_Api", "", "create http task");
            taskInfo = DownloadModule.getApi().createHttpTask(new HttpTask(request));
        }
        return taskInfo;
    }

    /**
     * Free bytes in the configured download directory must strictly exceed a threshold. When size
     * is 0 (unknown), the threshold is 209715200 bytes (200 × 1024 × 1024). Otherwise it is twice
     * the size, so a 300 MB request needs more than 600 MB free, and exactly 600 MB fails.
     */
    public final boolean isStorageSufficient(@NonNull DownloadRequest request) {
        String downloadDir = app.download.DownloadModule.getConfig().getUrl();
        if (request.getSize() == 0) {
            // 大小未知时要求剩余空间超过 200MB
            if (StorageUtils.getAvailableBytes(downloadDir) > 209715200L) {
                return true;
            }
        } else {
            if (StorageUtils.getAvailableBytes(downloadDir) > 2 * request.getSize()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDownloading(@NonNull String url) {
        // Returns true only for a registered task whose record is DOWNLOADING. Unknown URLs, a
        // null record, and tasks that are waiting or in any other state all give false.
        DownloadTaskInfo taskInfo = DownloadTaskRegistry.find(url);
        if (taskInfo != null && taskInfo.getRecord() != null
                && taskInfo.getRecord().getState() == DownloadState.DOWNLOADING) {
            return true;
        }
        return false;
    }

    @Override
    public void addListener(@NonNull String url, @NonNull DownloadListener listener) {
        DownloadImpl.getInstance().addListener(url, listener);
    }

    @Override
    public void removeListener(String url, DownloadListener listener) {
        DownloadImpl.getInstance().removeListener(url, listener);
    }

}
