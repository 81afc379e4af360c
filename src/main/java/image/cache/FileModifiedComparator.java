/*
 * Orders files by last-modified time, oldest first, returning -1, 0 or 1 instead of subtracting
 * the two long timestamps.
 */
package image.cache;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator<File> {

    @Override
    public int compare(File file1, File file2) {
        final long fa = file1.lastModified();
        final long fb = file2.lastModified();
        if (fa == fb) {
            return 0;
        } else if (fa > fb) {
            return 1;
        } else {
            return -1;
        }
    }

}
