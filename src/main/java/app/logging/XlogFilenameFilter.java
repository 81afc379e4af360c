/*
 * Accepts only names ending in .xlog, matched case-sensitively, when listing a folder.
 */
package app.logging;

import java.io.File;
import java.io.FilenameFilter;

public final class XlogFilenameFilter implements FilenameFilter {
    public XlogFilenameFilter() {
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.endsWith(".xlog");
    }
}
