/*
 * Routes download events to registered AbstractDownloadListener instances. Each notify method
 * wraps its arguments in a task object (StateChangedTask, ProgressTask or ActionTask) and hands it
 * to ThreadUtils.post, so listeners are called from that task's run rather than on the caller's
 * stack. Each task consults matches, through shouldNotify, to pick which listeners receive a given
 * record's event. A shared instance comes from the static factory.
 */
package app.download.notify;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import download.core.controller.AbstractDownloadListener;

import download.core.params.DownloadResult;

import app.video.base.lib.module.download.record.model.DownloadRecord;

import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;

import app.network.ThreadUtils;

/**
 * 事件转发器
 */
public class DownloadNotifier extends ListenerList<AbstractDownloadListener> {
    /**
     * Public and non-final, so the shared instance can be swapped; getInstance returns whatever
     * this factory's get yields, by default through NotifierFactory.
     */
    public static ObjectFactory<DownloadNotifier> factory = new NotifierFactory();

    public static boolean shouldNotify(
            DownloadNotifier notifier,
            AbstractDownloadListener listener,
            DownloadRecord task,
            boolean forceNotify
    ) {
        return notifier.matches(listener, task, forceNotify);
    }

    public static DownloadNotifier getInstance() {
        return factory.get();
    }

    public DownloadNotifier() {
    }

    public void notifyStateChanged(
            DownloadStateV2 state,
            DownloadErrorCode code,
            @NonNull DownloadRecord task,
            boolean forceNotify
    ) {
        DownloadErrorCode successCode = DownloadErrorCode.SUCCESS;
        ThreadUtils.post(new StateChangedTask(this, task, forceNotify, state, code));
    }

    public void notifyProgress(
            String taskId,
            long downloaded,
            long total,
            DownloadRecord record
    ) {
        ThreadUtils.post(new ProgressTask(this, record, taskId, downloaded, total));
    }

    public void notifyAction(
            DownloadV2Action action,
            DownloadResult result,
            @NonNull
                    DownloadRecord task,
            boolean forceNotify
    ) {
        boolean success = result.success;
        ThreadUtils.post(new ActionTask(this, task, forceNotify, action, result));
    }

    /**
     * With forceNotify, the listener's cancelable flag alone decides. Otherwise a silent listener
     * receives every record's events, and any other listener receives only those whose record key
     * equals its non-empty name. Example: name "a" with record key "a" matches, while an empty
     * name never does.
     */
    public final boolean matches(AbstractDownloadListener listener, DownloadRecord record, boolean forceNotify) {
        if (forceNotify) return listener.cancelable;
        if (listener.silent) return true;
        return !TextUtils.isEmpty(listener.name) && listener.name.equals(record.key);
    }
}
