/*
 * Fans download events out to registered ApkRecordListener objects, reached through a replaceable
 * static factory. Each dispatch method reads the list from getListeners and calls listeners from
 * the last index down to the first. State, progress and action events go to every listener. Start,
 * pause, pause-changed and delete events go only to listeners that matchesFilter accepts for the
 * key. The state and action methods cast the record to ApkRecord, so a DownloadRecord of another
 * subtype throws ClassCastException.
 */
package e.n.E.apk.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Action;

import java.util.List;

import app.video.base.lib.module.download.record.model.DownloadRecord;
import download.core.controller.AbstractDownloadListener;
import download.core.params.DownloadResult;
import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;

public class ApkDispatcher extends ListenerList<ApkRecordListener> {

    /**
     * Public and non-final, so another ObjectFactory can be assigned here; getInstance asks
     * whichever factory is set at call time.
     */
    public static ObjectFactory<ApkDispatcher> factory = new ApkDispatcherFactory();


    public static ApkDispatcher getInstance() {
        return factory.get();
    }

    /**
     * 倒序遍历 listener 列表，逐个回调状态变化
     */
    public void dispatchStateChanged(DownloadStateV2 state, DownloadErrorCode errorCode, @NonNull DownloadRecord record) {
        // The index runs from size minus 1 down to 0, so an empty list makes no callback at all.
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            listener.onStateChanged(state, errorCode, (ApkRecord) record);
        }
    }

    public void dispatchDelete(String key) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            // Only a silent listener, or one whose name equals this key, receives the delete.
            if (matchesFilter(listener, key)) {
                listener.onDelete(key);
            }
        }
    }

    public void dispatchPause(String key) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            if (matchesFilter(listener, key)) {
                listener.onPause(key);
            }
        }


    }

    /**
     * 分发一个进度
     */
    public void dispatchProgress(String key, long soFarBytes, long totalBytes, long lastWriteTs) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            // No matchesFilter check here, so a named listener also receives progress for keys
            // other than its own.
            listener.onProgress(key, soFarBytes, totalBytes, lastWriteTs);
        }

    }


    public void dispatchAction(DownloadV2Action action, DownloadResult downloadResult, @NonNull DownloadRecord record) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            // The same ApkRecord cast as in dispatchStateChanged applies to the record passed
            // here.
            listener.onActionResult(action, downloadResult, (ApkRecord) record);
        }
    }

    public void dispatchPauseChanged(String key, boolean pauseAll) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            if (matchesFilter(listener, key)) {
                listener.onPauseChanged(key, pauseAll);
            }
        }
    }

    // 判断监听者是否关注该 key
    public final boolean matchesFilter(AbstractDownloadListener listener, String key) {

        // A silent listener accepts every key. Otherwise the name must be non-empty and equal to
        // the key: a listener named "a" matches key "a" only. An empty or null name matches
        // nothing, and a null key never equals a non-empty name.
        if (listener.silent) {
            return true;
        } else if (!TextUtils.isEmpty(listener.name) && listener.name.equals(key)) {
            return true;
        } else {
            return false;
        }
    }

    public void dispatchStart(String key) {
        List<ApkRecordListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            ApkRecordListener listener = snapshot.get(i);
            // Start events use the same key filter as pause and delete.
            if (matchesFilter(listener, key)) {
                listener.onStart(key);
            }
        }
    }
}
