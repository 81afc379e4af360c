/*
 * Sorts files by parent directory path. Within one directory it sorts by the sequence number that
 * StoreFileUtils reads from each file.
 */
package cache.files;

import android.text.TextUtils;

import sdk.net.core.base.store.StoreFileUtils;

import java.io.File;
import java.util.Comparator;

public final class FileOrderComparator implements Comparator<File> {

    @Override
    public int compare(File lhs, File rhs) {
        String pathL = lhs.getParent();
        String pathR = rhs.getParent();

        // A file with an empty or null parent compares equal to any other file.
        if (TextUtils.isEmpty(pathL) || TextUtils.isEmpty(pathR)) {
            return 0;
        }

        int pathResult = pathL.compareTo(pathR);
        if (pathResult == 0) {
            // 同一目录下按文件序号排序
            return StoreFileUtils.getOrder(lhs) - StoreFileUtils.getOrder(rhs);
        }
        return pathResult;
    }
}
