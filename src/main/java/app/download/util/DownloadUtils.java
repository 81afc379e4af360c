package app.download.util;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import app.device.util.Md5Utils;
import app.download.DownloadModule;
import app.download.record.DownloadRecord;

public final class DownloadUtils {

    /**
     * The key is the MD5 of the URL, so records with the same URL share one key.
     */
    public static String getTaskKey(@NonNull DownloadRecord entity) {
        return Md5Utils.md5String(entity.getUrl());
    }

    public static String getSavePath(@NonNull DownloadRecord entity) {
        // Joins the module's download directory and the record's task key with a single slash.
        return DownloadModule.getConfig().getUrl() + "/" + getFileName(entity);
    }

    /**
     * The file is named by the record's task key.
     */
    public static String getFileName(@NonNull DownloadRecord entity) {
        return entity.getTaskKey();
    }

    public static boolean isNetworkUrl(String downloadUrl) {
        return URLUtil.isNetworkUrl(downloadUrl);
    }
}
