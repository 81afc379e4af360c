/*
 * Holds the persisted list of APK records together with the time the store object was made.
 * getTasks returns the list itself, so edits made through it change the store.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkRecord;

import java.util.ArrayList;
import java.util.List;

public class DownloadTaskStore {
    /**
     * 存储时间
     */
    public long createdAt;
    /**
     * task数据
     */
    public List<ApkRecord> tasks;

    public DownloadTaskStore() {
        this.createdAt = System.currentTimeMillis();
        this.tasks = new ArrayList<>();
    }

    public List<ApkRecord> getTasks() {
        return tasks;
    }
}
