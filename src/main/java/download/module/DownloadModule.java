/*
 * Static setup and policy for the download commands. init supplies the executor and the task
 * resolver that the commands and getters require, and registerTask wires a record manager and its
 * callback for each params class. needWifiForDownload uses the saved level, the network and the
 * foreground flag to decide whether a start must wait. The getters that check config or resolver
 * throw until init has run, and setForeground passes the new flag on to every registered callback.
 */
package download.module;

import download.core.key.DefaultKeyGenerator;
import download.core.key.KeyGenerator;
import download.core.params.DownloadParams;
import app.download.schedule.TaskFactory;
import app.download.task.dispatch.DownloadManager;
import app.video.base.lib.module.download.record.DownloadRecordManager;
import app.video.base.lib.module.download.record.RecordManagerRegistry;
import net.syrovel.AppNetworkUtils;
import app.common.thread.ExecutorProvider;
import app.jalmerex.JalmeRexManager;
import app.kv.item.IntItem;
import com.tencent.videolite.android.download.v2.dl.meta.DownloadV2Level;
import app.network.AppUtils;

import java.util.List;

public class DownloadModule {

    public static KeyGenerator storage;

    public static ExecutorProvider config;

    public static TaskResolver resolver;

    public static TaskFactory taskManager;

    /**
     * Volatile, so a value written by setForeground is seen by reads on executor threads.
     */
    public static volatile boolean foreground = false;

    /**
     * The saved download level; until something is stored, it reads as the WIFI level.
     */
    public static IntItem levelPref = new IntItem("kv_download_level",
                                                  DownloadV2Level.WIFI.getValue());

    public static void init(ExecutorProvider provider,
                            TaskResolver resolver) {

        DownloadModule.config = provider;
        DownloadModule.resolver = resolver;

        JalmeRexManager.addListener(new DownloadNetListener());
    }

    public static boolean isForeground() {
        return foreground;
    }

    /**
     * Falls back to a DefaultKeyGenerator on first use if setStorage was never called.
     */
    public static KeyGenerator getStorage() {
        if (storage == null) {
            storage = new DefaultKeyGenerator();
        }

        return storage;
    }

    public static DownloadV2Level getDownloadLevel() {
        return DownloadV2Level.convert(levelPref.getValue());
    }

    /**
     * The checks run in order: level ALL returns false, no cached network returns true, and Wi-Fi
     * returns false. For example, level WIFI on a mobile network gives true in the background and
     * false in the foreground.
     */
    public static boolean needWifiForDownload() {

        if (getDownloadLevel() == DownloadV2Level.ALL) {
            return false;
        }

        if (!AppNetworkUtils.isNetworkAvailableCached()) {
            return true;
        }

        if (AppNetworkUtils.isWifi()) {
            return false;
        }

        return !isForeground();
    }

    /**
     * Checks only that init has run; the value is whatever setTaskManager last stored, which is
     * null before that.
     */
    public static TaskFactory getTaskManager() {

        if (config == null) {
            throw new RuntimeException("you must call DownloadV2Module.init at first");
        }

        return taskManager;
    }

    public static ExecutorProvider requireConfig() {
        if (config == null) {
            throw new RuntimeException("you must call DownloadV2Module.init at first");
        }

        return config;
    }

    /**
     * The record manager is registered before its callback is built, and restoreTasks fires at once;
     * registering a class again replaces both and starts again.
     */
    public static void registerTask(Class<? extends DownloadParams> clazz,
                                    DownloadRecordManager task) {

        RecordManagerRegistry.register(clazz, task);

        CallbackRegistry.registerCallback(clazz, new DownloadManager(task));

        CallbackRegistry.getCallback(clazz).restoreTasks();
    }

    public static void setTaskManager(TaskFactory taskManager) {
        DownloadModule.taskManager = taskManager;
    }

    public static void setForeground(boolean foreground) {
        // The flag is set before the callbacks run, so any callback that reads isForeground or
        // needWifiForDownload sees the new value.
        DownloadModule.foreground = foreground;

        List<DownloadCallback> callbacks = CallbackRegistry.getAllCallbacks();
        if (AppUtils.isEmptyCollection(callbacks))
            return;

        for (DownloadCallback one : callbacks) {
            one.onNetworkChanged();
        }
    }

    public static void setStorage(KeyGenerator storage) {
        DownloadModule.storage = storage;
    }

    public static TaskResolver getResolver() {

        if (resolver == null) {
            throw new RuntimeException("you must call DownloadV2Module.init at first");
        }

        return resolver;
    }

    public interface TaskResolver {

        Class getTaskClass();

        int getTaskLimit();

        String getTaskKey(DownloadParams params);
    }
}
