/*
 * Reports free space on a filesystem path and uses it to decide whether the app's external files
 * directory is usable.
 */
package app.device.util;

import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

import app.startup2.AppInitializer;

public final class StorageUtils {
    /**
     * 功能描述: 获取指定磁盘的可用空间大小
     *
     * @return 可用空间大小，单位：byte
     */
    public static long getAvailableBytes(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        try {
            StatFs stat = new StatFs(path);
            long blockSize;
            long availableBlocks;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            }

            // Free bytes are block size times available blocks, e.g. 4096 × 250000 =
            // 1,024,000,000; blockSize is a long, so on older APIs the product does not overflow
            // int.
            return blockSize * availableBlocks;

        } catch (Throwable e) {
        }

        // An invalid path or any StatFs failure also yields 0.
        return 0;
    }

    public static boolean isExternalStorageAvailable() {
        File sdCardDir = AppInitializer.getAppContext().getExternalFilesDir("");
        if (sdCardDir == null) {
            return false;
        }

        // A full volume reports 0 bytes and so counts as unavailable.
        return getAvailableBytes(sdCardDir.getPath()) != 0;
    }
}
