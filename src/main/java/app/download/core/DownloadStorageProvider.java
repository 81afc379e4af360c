/*
 * Tells the download module where files go and how tasks are keyed. A task's key is its
 * destination path: the request's own file path, or else the download directory plus the file
 * name. The directory is taken from app-specific external storage when that is available, is empty
 * when storage is restricted, and otherwise falls back to a package folder under the public
 * Downloads directory.
 */
package app.download.core;

import android.os.Environment;
import android.text.TextUtils;

import app.core.AppContext;
import app.device.util.StorageUtils;
import download.module.DownloadModule;
import download.core.params.DownloadParams;
import app.network.DeviceUtil;

import java.io.File;

public final class DownloadStorageProvider implements DownloadModule.TaskResolver {

    public final Class entityClass;

    public DownloadStorageProvider(Class downloadClass) {
        this.entityClass = downloadClass;
    }

    /**
     * 生成key的规则
     */
    @Override
    public String getTaskKey(DownloadParams request) {
        String destPath = request.filePath();
        // Example: an empty filePath, a directory "/x/Download" and the file name "a.mp4" give
        // "/x/Download/a.mp4"; if the directory comes back empty, the key becomes "/a.mp4".
        return TextUtils.isEmpty(destPath) ? getDownloadDir()
            + (File.separator + request.fileName())
            : destPath;
    }

    public String getDownloadDir() {
        if (StorageUtils.isExternalStorageAvailable()) {
            File downloadPath = AppContext.instance()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // A null directory yields an empty path rather than an exception.
            if (downloadPath == null) {
                return "";
            } else if (!downloadPath.exists()) {
                // The result of mkdir is ignored, so the path is returned even if creation failed.
                downloadPath.mkdir();
            }
            return downloadPath.getPath();
        } else if (DeviceUtil.isStorageRestricted()) {
            return "";
        } else {
            File dir = new File(
                Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_DOWNLOADS);
            // mkdir creates only one level, so the parent Downloads folder is made before the
            // package folder inside it.
            if (!dir.exists()) {
                dir.mkdir();
            }

            File downloadDir = new File(
                Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_DOWNLOADS
                    + File.separator + AppContext.instance().getPackageName());
            if (!downloadDir.exists()) {
                downloadDir.mkdir();
            }
            return downloadDir.getPath();
        }
    }

    @Override
    public int getTaskLimit() {
        // Always reports 1.
        return 1;
    }

    @Override
    public Class getTaskClass() {
        return entityClass;
    }
}
