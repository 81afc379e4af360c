/*
 * Keeps the list of APK download records in one persisted store object held by an ObjectItem.
 * Records are matched by the key that DownloadModule's storage derives from each record's params.
 * Each change reads the store, edits its task list, writes the store back and then tells
 * ApkManager's listener. updateRecord and updateRecordState only build ApkRecord objects and never
 * touch the store.
 */
package apk.download.manager;

import com.tencent.videolite.android.apkmanager.api.ApkDownloadParams;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadErrorCode;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadStateV2;

import e.n.E.apk.api.ApkManager;
import e.n.E.apk.manager.ApkRecord;
import download.module.DownloadModule;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.kv.item.ObjectItem;
import e.n.E.a.e.view.StringUtils;
import app.network.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApkDownloadDb implements DownloadRecordManager<ApkDownloadParams, ApkRecord> {
    /**
     * 缓存
     */
    public ObjectItem<DownloadTaskStore> taskCache = new ObjectItem<>("apk_download_db", new DownloadTaskStore());

    /**
     * The stored value can still be null. An empty store is written here so addRecord always finds a
     * list.
     */
    public ApkDownloadDb() {
        // 初始化缓存数据
        if (taskCache.getValue() == null) {
            taskCache.setValue(new DownloadTaskStore());
        }
    }

    @Override
    public ApkRecord removeRecord(String key) {
        // A null store means nothing was ever written, so there is nothing to remove and no
        // listener is called.
        DownloadTaskStore store = taskCache.getValue();
        if (store == null) {
            return null;
        }

        ApkRecord response = null;

        // The iterator lets the match be removed during the walk. response is reset to null after
        // each miss, so it ends non-null only on a hit. Example: with keys [a, b] and key b, b is
        // removed and returned; with key c, response stays null.
        for (Iterator<ApkRecord> iterator = store.getTasks().iterator();iterator.hasNext();) {
            response = iterator.next();
            ApkDownloadParams params = response.params;
            if (StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(params))) {
                // 命中
                iterator.remove();

                break;
            }

            response = null;
        }

        // 更新缓存
        taskCache.setValueSafely(store);

        if (response != null) {
            ApkManager.getListener().onRemoved(response);
        }

        return response;
    }

    @Override
    public boolean addRecord(ApkRecord task) {
        DownloadTaskStore store = taskCache.getValue();
        // No null check is needed because the constructor has already written an empty store if
        // none was saved. Duplicates are not checked, so adding a record whose key already exists
        // leaves two entries, and getRecord returns the earlier one.
        store.getTasks().add(task);
        // 更新缓存
        taskCache.setValue(store);

        ApkManager.getListener().onAdded(task);

        return true;
    }

    @Override
    public ApkRecord getRecord(String key) {
        DownloadTaskStore store = taskCache.getValue();
        if (store == null) {
            return null;
        }

        List<ApkRecord> tasks = store.getTasks();

        // The first record whose derived key equals key is returned; null is returned when none
        // match.
        for (int i = 0; i < AppUtils.getCollectionSize(tasks); i++) {
            final ApkRecord response = tasks.get(i);
            ApkDownloadParams params = response.params;
            if (StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(params))) {
                // 命中
                return response;
            }
        }

        return null;
    }

    @Override
    public boolean deleteRecord(ApkRecord task) {
        // The key is derived from the incoming record's params, so task.params must not be null.
        String key = DownloadModule.getStorage().getKey(task.params);

        DownloadTaskStore store = taskCache.getValue();
        if (store == null) {
            return false;
        }

        List<ApkRecord> tasks = store.getTasks();

        int index = -1;

        for (int i = 0; i < AppUtils.getCollectionSize(tasks); i++) {
            final ApkRecord response = tasks.get(i);
            ApkDownloadParams params = response.params;
            if (StringUtils.isStringEqual(key, DownloadModule.getStorage().getKey(params))) {
                // 命中
                index = i;
                break;
            }
        }

        boolean flag = false;

        // A hit replaces the stored record at the same position, which keeps the list order. A
        // miss adds nothing and returns false.
        if (index != -1) {
            // 命中
            tasks.set(index, task);

            flag = true;
        }

        // 更新缓存
        taskCache.setValueSafely(store);

        ApkManager.getListener().onUpdated(task);

        return flag;
    }

    @Override
    public List<ApkRecord> getAllRecords() {
        DownloadTaskStore store = taskCache.getValue();
        if (store == null) {
            // A missing store yields a new empty list; otherwise the store's own list object is
            // returned.
            return new ArrayList<>();
        }

        return store.getTasks();
    }

    @Override
    public ApkRecord updateRecord(ApkDownloadParams data,
                                   DownloadStateV2 state,
                                   DownloadErrorCode errorCode) {
        // Only builds a record; nothing is stored until addRecord.
        ApkRecord taskRecord = new ApkRecord();
        // The key comes from the same getKey used for matching, so once this record is added, a
        // lookup by this key finds it.
        taskRecord.key = DownloadModule.getStorage().getKey(data);
        taskRecord.params = data;
        taskRecord.state = state;
        taskRecord.errorCode = errorCode;
        taskRecord.createTime = System.currentTimeMillis();

        return taskRecord;
    }

    @Override
    public ApkRecord updateRecordState(String key,
                                          DownloadStateV2 state,
                                          DownloadErrorCode errorCode) {
        // params is not set here, so the record carries only the key, state, error code and a
        // fresh createTime.
        ApkRecord taskRecord = new ApkRecord();
        taskRecord.key = key;
        taskRecord.state = state;
        taskRecord.errorCode = errorCode;
        taskRecord.createTime = System.currentTimeMillis();

        return taskRecord;
    }
}
