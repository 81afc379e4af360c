/*
 * Request built by fromUrl and adjusted through chained setters, then handed by start to the
 * registered DownloadService, whose int result it returns.
 */
package app.download.request;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.download.meta.Level;

import app.download.DownloadModule;
import app.download.DownloadServiceHolder;
import app.network.AppUtils;

import java.util.Map;

/**
 * 下载请求
 */
public class DownloadRequest {

    public String url = "";
    public long size = 0;
    public String fileName = "";
    /**
     * Read at construction, so creating any request before DownloadModule.init throws
     * IllegalStateException from getConfig.
     */
    public Level level = DownloadModule.getConfig().getLevel();
    public int type;
    public String targetPath;
    public Map<String, Object> extras;

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public long getSize() {
        return size;
    }

    public Level getLevel() {
        return level;
    }

    public String getFileName() {
        return fileName;
    }

    // 任务类型的定义
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @param size 文件大小
     */
    public DownloadRequest setSize(long size) {
        // Zero or negative sizes are ignored, so setSize(-1) keeps the previous value, which is 0
        // for a new request.
        if (size > 0) {
            this.size = size;
        }
        return this;
    }

    /**
     * @param level 优先级
     */
    public DownloadRequest setLevel(@NonNull Level level) {
        // The annotation is not enforced at runtime, so this check is what keeps a null from
        // replacing the config default.
        if (level != null) {
            this.level = level;
        }
        return this;
    }


    public static DownloadRequest fromUrl(@NonNull String url) {

        DownloadRequest request = new DownloadRequest();
        request.url = AppUtils.getStringOrDefault(url, "");
        return request;
    }

    public int start() {
        // Throws IllegalStateException if no service was set.
        return DownloadServiceHolder.getService().start(this);

    }

}
