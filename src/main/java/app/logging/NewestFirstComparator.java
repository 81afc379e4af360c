/*
 * Orders files by modification time, newest first, so that sorted xlog lists begin with the latest
 * file.
 */
package app.logging;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator<File> {
    public NewestFirstComparator() {
    }

    @Override
    public int compare(File lhs, File rhs) {
        if (lhs.lastModified() - rhs.lastModified() > 0) {
            return -1;
        }
        if (lhs.lastModified() - rhs.lastModified() < 0) {
            return 1;
        }
        return 0;
    }
}
