/*
 * Decides whether the files declared in a Rely annotation need downloading and, if so, fetches
 * each one through ConfigService. start resolves the annotation and skips the work when the rely
 * is disabled, already queued, or when every hash matches the one saved in shared preferences.
 * Otherwise the RelyInfo entries built by checkUpdate are fetched one call per file. Listeners and
 * tasks reach this instance's state through the static get accessors, and the static
 * downloadingQueue, keyed by relyName, is shared by all instances.
 */
package app.download.rely;

import android.content.Context;
import android.content.SharedPreferences;

import app.download3.DownloadOptions;
import app.download3.RelyInfo;
import app.download3.ResultListener;
import app.live.api.config.ConfigService;
import app.live.api.log.Logger3;
import com.tencent.rely.Rely;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RelyDownloader {

    public final ConfigService downloader;

    public Rely rely;
    public String relyName;
    public final SharedPreferences prefs;

    /**
     * Filled by checkUpdate and cleared by each start that gets past the queue check; listeners
     * compare downloadedPaths' size against it.
     */
    public List<RelyInfo> relyInfos = new ArrayList<>();

    /**
     * 下载的结果列表
     */
    public List<String> downloadedPaths = new ArrayList<>();

    /**
     * 下载 Rely 的 queue，防止重复多次下载
     */
    public static final List<String> downloadingQueue = new ArrayList<>();

    public final Logger3 logger;

    /**
     * Assigned before the queue check, so even a start rejected as already downloading replaces
     * the listener that this instance's pending tasks report to.
     */
    public ResultListener callback;

    public final Context context;

    public final DownloadOptions options;

    public RelyDownloader(Context context, DownloadOptions options, ConfigService downloader, Logger3 logger) {
        this.context = context;

        this.downloader = downloader;
        // Saved hashes are kept in this private preferences file, keyed by file name.
        prefs = context.getSharedPreferences("ilivesdk_so", Context.MODE_PRIVATE);
        this.logger = logger;

        this.options = options;
    }

    /**
     * Looks up a companion class named after the given class's simple name plus "Rely", so
     * MainActivity maps to ...MainActivityRely, and reads its Rely annotation. A missing class or
     * annotation throws RuntimeException.
     */
    public RelyDownloader withRelyClass(Class clazz) {
        String className = clazz.getSimpleName();
        try {
            relyName = "com.tencent.rely." + className + "Rely";
            Class<?> cls = Class.forName(this.relyName);
            if (cls.isAnnotationPresent(Rely.class)) {
                rely = cls.getAnnotation(Rely.class);
            } else {
                throw new RuntimeException("no Rely annotation on the class: " + clazz);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return this;
    }

    /**
     * 开始检查 Sofiles
     */
    public boolean start(ResultListener callback) {
        // Without an earlier withRelyClass call, the Context's own class is used and must have a
        // matching companion class, or this throws.
        if (rely == null) {
            withRelyClass(context.getClass());
        }

        // A disabled rely reports success but returns false, the same as the rejecting paths; true
        // means only that downloads were started.
        if (!rely.isRely()) {
            // 不需要 rely
            callback.onCheckResult(true, "rely is ignored!");
            return false;
        }

        this.callback = callback;

        if (downloadingQueue.contains(relyName)) {
            this.callback.onCheckResult(false, "already in downloading queue!");
            return false;
        }

        // Both lists are cleared so that the count comparison in RelyDownloadListener starts from
        // zero for this run.
        relyInfos.clear();
        downloadedPaths.clear();

        // checkUpdate fills relyInfos and also reports a change. When every saved hash matches,
        // nothing is downloaded and success is reported at once.
        if (!checkUpdate()) {
            logger.i("SoRelyChecker", "so update...");
            this.callback.onCheckResult(true, "success!");
            return false;
        } else {
            downloadAll();
            return true;
        }
    }

    /**
     * Each annotation entry must be "name|hash"; for example, "a.zip|abc" gives file a.zip with
     * hash abc, and any entry that does not split into exactly two parts throws. Every entry is
     * added to relyInfos whether it changed or not, so one changed hash makes downloadAll fetch
     * every file.
     */
    public final boolean checkUpdate() {
        // 获取所有要下载的依赖
        String[] soInfoList = rely.armeabi();

        boolean needUpdate = false;
        for (String soInfo : soInfoList) {
            String fileName = soInfo;
            String md5 = "";
            String[] pair = soInfo.split("\\|");
            if (pair.length == 2) {
                fileName = pair[0];
                md5 = pair[1];
            } else {
                throw new RuntimeException("annotation format error!");
            }

            logger.i("SoRelyChecker", "zipName: " + fileName + ", hash: " + md5);

            // 与已保存的 hash 比较，如果相等的情况，那就定义为 无更新...
            // 有更新的话，再去拉取...
            String oldMd5 = prefs.getString(fileName, "");
            // A file with no saved hash reads back the default, which differs from its annotated
            // hash, so it counts as changed.
            if (!oldMd5.equalsIgnoreCase(md5)) {
                needUpdate = true;
            }
            RelyInfo relyInfo = new RelyInfo(rely.baseUrl(), fileName, md5, rely.hashType(), logger);
            relyInfos.add(relyInfo);
        }

        return needUpdate;
    }

    public final void downloadAll() {
        logger.i("SoRelyChecker", "cached to: " + options.downloadPath.getAbsolutePath());
        // 检查一下 relyInfo
        if (relyInfos.size() <= 0) {
            callback.onCheckResult(false, "no relay info found...");
        }

        // Added before any fetch so that a concurrent start with the same relyName is refused;
        // RelyDownloadListener removes it on completion or on failure.
        downloadingQueue.add(relyName);
        for (RelyInfo relyInfo : relyInfos) {
            File outputFile = new File(options.downloadPath, relyInfo.fileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            // 下载依赖文件
            downloadRely(relyInfo, outputFile);
        }
    }

    /**
     * Each file gets its own listener, and these listeners share this downloader's lists and
     * callback.
     */
    public final void downloadRely(RelyInfo soInfo, File outputFile) {
        logger.i("SoRelyChecker", "start download: " + soInfo.getDownloadUrl() + ", -> " + outputFile.getAbsolutePath());
        downloader.fetch(
                soInfo.getDownloadUrl(),
                outputFile.getPath(),
                3,
                0,
                new RelyDownloadListener(this, soInfo));
    }

    /**
     * These static accessors return the fields themselves, not copies, so listeners change the
     * downloader's state directly.
     */
    public static Logger3 getLogger(RelyDownloader relyDownloader) {
        return relyDownloader.logger;
    }

    /**
     * Returns a raw List; callers cast it, as RelyCheckCallback does for RelyInfo.
     */
    public static List getRelyInfos(RelyDownloader relyDownloader) {
        return relyDownloader.relyInfos;
    }

    public static String getRelyName(RelyDownloader relyDownloader) {
        return relyDownloader.relyName;
    }

    public static Rely getRely(RelyDownloader relyDownloader) {
        return relyDownloader.rely;
    }

    public static DownloadOptions getOptions(RelyDownloader relyDownloader) {
        return relyDownloader.options;
    }

    public static SharedPreferences getPrefs(RelyDownloader relyDownloader) {
        return relyDownloader.prefs;
    }

    public static ResultListener getCallback(RelyDownloader relyDownloader) {
        return relyDownloader.callback;
    }

    public static List getDownloadedPaths(RelyDownloader relyDownloader) {
        return relyDownloader.downloadedPaths;
    }

    public static List getDownloadingQueue() {
        return downloadingQueue;
    }
}
