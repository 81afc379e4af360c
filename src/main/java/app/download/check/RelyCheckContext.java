/*
 * Holds the dependency list, download location and logger for one check; SecureChecker extends it
 * and reads these public fields directly.
 */
package app.download.check;

import app.download3.DownloadOptions;
import app.download3.RelyInfo;
import app.live.api.log.Logger3;

import java.util.List;

public class RelyCheckContext {
    public final Logger3 logger;
    public final List<RelyInfo> relies;
    public final DownloadOptions downloadDir;

    public RelyCheckContext(List<RelyInfo> relies, DownloadOptions downloadDir, Logger3 logger) {
        this.relies = relies;
        this.downloadDir = downloadDir;
        this.logger = logger;
    }


    /**
     * Always true here, so SecureChecker.startCheck always goes on to start the background check.
     */
    public boolean isIntegrityChecked() {
        return true;
    }

}
