/*
 * Holds download settings; the default path is an empty relative File, which SoRelyManager.Builder
 * replaces.
 */
package app.download3;

import java.io.File;

public class DownloadOptions {
    public boolean overwrite = false;
    public File downloadPath;

    public DownloadOptions() {
        downloadPath = new File("");
    }

}
