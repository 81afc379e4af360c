/*
 * Keeps APK analytics state: the last download state seen and a record array used by
 * DownloadStateListener. It also turns a record into a key-value event for the reporter from
 * ApkManagerRegistry. Instances come from getInstance through a factory holder, and init registers
 * the listener, so it has to run before any events are tracked. The static helpers give the
 * listener and the install callbacks access to a tracker's fields and reporting.
 */
package apk.download.manager;

import android.util.SparseArray;

import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.apk.manager.ApkManagerRegistry;
import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordListener;
import app.core.factory.ObjectFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * apk下载记录跟踪器
 */
public class DownloadTracker {
    public static ObjectFactory<DownloadTracker> holder = new DownloadTrackerFactory();

    /**
     * 最新的状态
     */
    public DownloadStateV2 state = DownloadStateV2.UNKNOWN;

    /**
     * Keyed by the hash code of a task key; DownloadStateListener's onProgress reads from it.
     */
    public SparseArray<ApkRecord> tasks = new SparseArray<>();

    public ApkRecordListener listener = new DownloadStateListener(this, true);

    public DownloadTracker() {
    }

    public static DownloadTracker getInstance() {
        return holder.get();
    }

    public void init() {
        ApkManagerRegistry.getApi().registerListener(listener);
    }

    public static DownloadStateV2 getState(DownloadTracker tracker) {
        return tracker.state;
    }

    public static void reportTask(DownloadTracker tracker, String tag, ApkRecord record) {
        tracker.reportEvent(tag, record);
    }

    public static DownloadStateV2 setState(DownloadTracker tracker, DownloadStateV2 state) {
        tracker.state = state;

        return state;
    }

    public static SparseArray getTasks(DownloadTracker tracker) {
        return tracker.tasks;
    }


    /**
     * A null task or null params drops the event.
     */
    public final void reportEvent(String tag, ApkRecord task) {
        if (task == null || task.params == null)
            return;

        HashMap<String, String> extras = new HashMap<>();
        extras.put("apkName", task.params.apkName());
        extras.put("packageName", task.params.pkgName());
        // versionCode goes through String.valueOf so that the map holds only strings.
        extras.put("versionCode", String.valueOf(task.params.versionCode()));
        extras.put("iconUrl", task.params.iconUrl());
        extras.put("downloadUrl", task.params.downloadUrl());

        // Only String values are copied from extraMap; other types are skipped. Extras are added
        // after the fixed fields, so an extra named apkName, for example, replaces the name taken
        // from params.
        if (task.params.extraMap() != null) {
            // 额外参数
            for (Map.Entry<String, Object> entry : task.params.extraMap().entrySet()) {
                final Object value = entry.getValue();
                if (value instanceof String) {
                    extras.put(entry.getKey(), (String) value);
                }
            }
        }

        ApkManagerRegistry.getReporter().report(tag, extras);
    }

}
