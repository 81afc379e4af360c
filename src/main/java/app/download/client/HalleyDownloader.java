/*
 * Runs downloads through the Halley downloader behind the ConfigService interface. fetch checks
 * its arguments and treats an existing file at savePath as already done. Otherwise it starts a
 * task that writes a .tmp file in a tmp directory under FileUtil's root dir, and it reports each
 * early failure to the listener with a negative code. The fields task, tempPath, filePath and
 * listener hold only what the latest fetch set. pause, resume, cancel and removeTask act on that
 * task, and DownloadTaskListener reads the fields through the static accessors. onCreate must
 * supply the context before fetch runs.
 */
package app.download.client;

import android.content.Context;
import android.text.TextUtils;

import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;
import app.download.util.DownLoadLog;
import app.device.util.FileUtil;
import com.tencent.halley.HalleyAgent;
import com.tencent.halley.common.HalleyException;
import com.tencent.halley.downloader.Downloader;
import com.tencent.halley.downloader.DownloaderTask;
import com.tencent.halley.downloader.DownloaderTaskListener;
import com.tencent.halley.downloader.DownloaderTaskPriority;

import java.io.File;
import java.util.List;

public class HalleyDownloader implements ConfigService {
    /**
     * Evaluated when the object is built, so HalleyConfig.context must already be set or
     * getInitParam throws IllegalArgumentException.
     */
    public Downloader downloader = HalleyAgent.getDownloader(HalleyConfig.getInitParam());
    /**
     * Only the task made by the latest fetch; pause, resume, cancel and removeTask use it whatever
     * url they receive, which only goes into logs.
     */
    public DownloaderTask task;
    /**
     * Gets this instance so it can read the listener, task and paths through the static accessors
     * below.
     */
    public DownloaderTaskListener taskListener = new DownloadTaskListener(this);
    /**
     * Absolute form of the latest savePath; tempPath is the matching .tmp file the task actually
     * writes to.
     */
    public String filePath;
    public String tempPath;
    public Context context;
    public ConfigListener listener;

    /**
     * These accessors return whatever the most recent fetch or setListener stored, not values
     * fixed at task creation.
     */
    public static ConfigListener getListener(HalleyDownloader halleyDownloader) {
        return halleyDownloader.listener;
    }

    public static DownloaderTask getTask(HalleyDownloader halleyDownloader) {
        return halleyDownloader.task;
    }

    public static String getTempPath(HalleyDownloader halleyDownloader) {
        return halleyDownloader.tempPath;
    }

    public static String getFilePath(HalleyDownloader halleyDownloader) {
        return halleyDownloader.filePath;
    }

    @Override
    public void init(AppConfig config) {

    }

    /**
     * Must run before fetch, since getTempDir resolves the root directory from this context.
     */
    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void fetch(String url, String savePath, int strategy, int maxSpeedLimit, ConfigListener listener) {
        // A null listener keeps one set earlier by fetch or setListener instead of clearing it.
        if (listener != null) {
            this.listener = listener;
        }
        // A null or empty url or savePath is reported as state 1 with code -5000, and nothing
        // starts.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
            if (this.listener != null) {
                this.listener.onDownloadStateChanged(1,
                        url, savePath, -5000);
            }
            DownLoadLog.warn("txDownLoader", "DownLoaderImp param is null");
            return;
        }

        File file = new File(savePath);
        filePath = file.getAbsolutePath();
        // Only an existing regular file counts as already downloaded and reports state 0; a
        // directory at savePath falls through to a new download.
        if (file.exists() && file.isFile()) {
            if (this.listener != null) {
                this.listener.onDownloadStateChanged(0, url, savePath, 0);
            }
            DownLoadLog.warn("txDownLoader", "DownLoaderImp file is exist!");
            return;
        }

        // 创建临时文件
        String tmpDir = getTempDir();
        if (TextUtils.isEmpty(tmpDir)) {
            if (this.listener != null) {
                this.listener.onDownloadStateChanged(1, url, savePath,
                        -5008);
            }
            DownLoadLog.warn("txDownLoader", "DownLoaderImp temp dir can not create ");
            return;
        }
        // Example: savePath /a/b/video.mp4 with tmpDir T gives T + "video.mp4.tmp"; getTempDir
        // always ends tmpDir with a slash, so plain concatenation works.
        tempPath = tmpDir + file.getName() + ".tmp";
        File tmp = new File(tempPath);
        // A leftover temp file with the same name is removed so the new task does not start on old
        // bytes.
        if (tmp.exists() && tmp.isFile()) {
            tmp.delete();
        }
        try {
            downloader.setProgressInterval(1000);
            // The first registered task whose url matches, ignoring case, is deleted before the
            // new one is created.
            List<DownloaderTask> tasks = downloader.getAllTasks();
            DownloaderTask downloaderTask = null;
            for (DownloaderTask t : tasks) {
                if (t != null && url.equalsIgnoreCase(t.getUrl())) {
                    downloaderTask = t;
                    break;
                }
            }
            if (downloaderTask != null) {
                downloader.deleteTask(downloaderTask, false);
            }
            // The task writes into the temp file's directory under the temp name, not to savePath.
            task = downloader.createNewTask(url, tmp.getParent(), tmp.getName(), taskListener);
            // convertPriority maps strategy, and any unknown value becomes NORMAL.
            task.setPriority(convertPriority(strategy));
            task.setPauseTaskOnMobile(false);
            // A zero or negative limit skips setTaskSpeedLimit entirely.
            if (maxSpeedLimit > 0) {
                task.setTaskSpeedLimit(maxSpeedLimit);
                DownLoadLog.info("txDownLoader", "DownLoaderImp download url:" + url + " max speed limit(kb/s):" + maxSpeedLimit);
            }
            downloader.addNewTask(task);
            DownLoadLog.info("txDownLoader", "DownLoaderImp start download url:" + url + " save path:" + savePath);
        } catch (Exception e) {
            DownLoadLog.logException(e);
            if (this.listener != null) {
                this.listener.onDownloadStateChanged(1,
                        url, savePath, -5001);
            }
        }
    }

    public void pause(String url) {
        if (task != null) {
            task.pause();
            DownLoadLog.info("txDownLoader", "DownLoaderImp pause url:" + url);
        } else {
            DownLoadLog.warn("txDownLoader", "DownLoaderImp pause is null cancel url:" + url);
        }
    }

    public void removeTask(String url) {
        if (task != null) {
            downloader.deleteTask(task, false);
            DownLoadLog.info("txDownLoader", "DownLoaderImp remove download task url:" + url);
        } else {
            DownLoadLog.warn("txDownLoader", "DownLoaderImp remove download task, task is null " +
                    " url:" + url);
        }
    }

    public void resume(String url) {
        if (task != null) {
            try {
                task.resume();
                DownLoadLog.info("txDownLoader", "DownLoaderImp start resume url:" + url);
            } catch (HalleyException e) {
                DownLoadLog.logException(e);
                // A resume failure is reported as state 1 with code -5002 and the task's own save
                // path.
                if (listener != null) {
                    listener.onDownloadStateChanged(1, url, task.getSavePath(), -5002);
                }
            }
        } else {
            DownLoadLog.warn("txDownLoader", "DownLoaderImp resume is null cancel url:" + url);
        }
    }

    /**
     * The argument is ignored, and whatever listener is registered gets cleared.
     */
    public void unregisterListener(ConfigListener listener) {
        this.listener = null;
    }

    /**
     * Deletes the latest task and reports state 5 with code -5009; the task field keeps its
     * reference afterwards.
     */
    public void cancel(String url) {
        if (task != null) {
            downloader.deleteTask(task, false);
            if (listener != null) {
                listener.onDownloadStateChanged(5, url, task.getSavePath(), -5009);
            }
            DownLoadLog.info("txDownLoader", "DownLoaderImp cancel url:" + url);
        } else {
            DownLoadLog.warn("txDownLoader", "DownLoaderImp task is null cancel url:" + url);
        }
    }

    /**
     * Unlike fetch, a null listener is rejected with an exception; unregisterListener is the way
     * to clear it.
     */
    public void setListener(ConfigListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("IDownLoaderListener listener is null");
        }
        this.listener = listener;

    }

    /**
     * Example: 1 gives LOW, 3 gives HIGH and 4 gives URGENT; 2, 0 or any other value falls to
     * NORMAL.
     */
    public final DownloaderTaskPriority convertPriority(int strategy) {
        DownloaderTaskPriority priority;
        switch (strategy) {
            case 1:
                priority = DownloaderTaskPriority.LOW;
                break;

            case 3:
                priority = DownloaderTaskPriority.HIGH;
                break;

            case 4:
                priority = DownloaderTaskPriority.URGENT;
                break;
            case 2:
            default:
                priority = DownloaderTaskPriority.NORMAL;
                break;
        }
        return priority;
    }

    /**
     * Returns rootDir + "tmp/", creating the directory if absent. It returns null when the root
     * dir is empty or mkdirs fails, and fetch turns that null into code -5008.
     */
    public final String getTempDir() {
        String rootDir = FileUtil.getRootDir(context);
        if (TextUtils.isEmpty(rootDir)) {
            DownLoadLog.warn("txDownLoader", "root download file not exist");
            return null;
        }
        String tmpDir = rootDir + "tmp/";
        File tmpFileDir = new File(tmpDir);
        if (!tmpFileDir.exists() && !tmpFileDir.mkdirs()) {
            DownLoadLog.warn("txDownLoader", " tmp dir mk failed");
            return null;
        }
        return tmpDir;
    }
}
