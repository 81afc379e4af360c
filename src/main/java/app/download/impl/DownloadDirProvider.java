/*
 * Supplies the download directory through getUrl. It uses the app-specific external Download
 * folder when external storage is available. Otherwise it uses a package-named folder under the
 * shared Download directory when public storage is not restricted, and an empty string in every
 * other case. Missing folders are created on demand, and getLevel always reports Level.ALL.
 */
package app.download.impl;

import android.os.Environment;

import com.tencent.videolite.android.download.meta.Level;

import app.device.util.StorageUtils;
import app.network.DeviceUtil;

import java.io.File;

public final class DownloadDirProvider implements app.download.DownloadModule.DownloadConfig {

    @Override
    public String getUrl() {
        String urlPrefix = "";
        if (StorageUtils.isExternalStorageAvailable()) {
            // app路径: /storage/emulated/0/Android/data/包名/files/Download
            File externalDir = DownloadModule.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir can return null when the storage is not usable; the empty prefix
            // is returned then.
            if (externalDir == null) {
                return urlPrefix;
            }
            if (!externalDir.exists()) {
                externalDir.mkdir();
            }
            urlPrefix = externalDir.getPath();
        } else {
            // When public storage is restricted, neither folder is created and urlPrefix stays
            // empty.
            if (!DeviceUtil.isPublicStorageRestricted()) {
                // SDCard根目录: /storage/emulated/0/Download
                String downloadPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS;
                // The shared Download folder is created first because File.mkdir does not create
                // missing parents, so the package folder below it could not be made otherwise.
                File downloadF = new File(downloadPath);
                if (!downloadF.exists()) {
                    downloadF.mkdir();
                }

                // app路径: /storage/emulated/0/Download/包名
                String appCenterPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + DownloadModule.getAppContext().getPackageName();
                File appCenterDG = new File(appCenterPath);
                if (!appCenterDG.exists()) {
                    appCenterDG.mkdir();
                }
                urlPrefix = appCenterDG.getPath();
            }
        }
        return urlPrefix;
    }

    @Override
    public Level getLevel() {
        return Level.ALL;
    }
}
