/*
 * Receives the integrity check result. On success it unzips each file when the rely is marked as
 * zipped, then records each file's expected hash in shared preferences so the next checkUpdate
 * sees no change. The final result is then posted through TaskScheduler to the downloader's
 * listener.
 */
package app.download.rely;

import app.common.TaskScheduler;
import app.download3.AbstractResultListener;
import app.download3.RelyInfo;

import java.io.File;
import java.util.List;

public class RelyCheckCallback extends AbstractResultListener {
    public final RelyDownloadListener info;
    public RelyCheckCallback(RelyDownloadListener info) {
        this.info = info;
    }

    @Override
    public void onCheckResult(boolean success, String message) {
        // 通过了，存到 prefs 里面
        if (success) {
            RelyDownloader.getLogger(info.manager).i("SoRelyChecker", "match success, save to share!");
            // Goes through all of the downloader's dependencies; a failed unzip clears success but
            // the loop still continues with the remaining files.
            for (RelyInfo relyInfo: (List<RelyInfo>) RelyDownloader.getRelyInfos(info.manager)) {
                boolean zipSuccess = true;
                if (RelyDownloader.getRely(info.manager).isZip()) {
                    try {
                        RelyDownloader.getLogger(info.manager).i("SoRelyChecker", "unzip file: " + relyInfo.fileName);
                        ZipUtils.unzip(new File(RelyDownloader.getOptions(info.manager).downloadPath, relyInfo.fileName));
                    } catch (Exception e) {
                        e.printStackTrace();
                        zipSuccess = false;
                        // The posted result becomes false while the message keeps the text passed
                        // in.
                        success = false;
                    }
                }

                // The hash is saved only for files that unzipped, so a file that failed is seen as
                // changed on the next start and fetched again.
                if (zipSuccess) {
                    RelyDownloader.getLogger(info.manager).i("SoRelyChecker", "save hash to share: " + relyInfo.fileName + ", hash:" + relyInfo.hash);
                    RelyDownloader.getPrefs(info.manager)
                            .edit().putString(relyInfo.fileName, relyInfo.hash)
                            .apply();
                }
            }
        }

        // Runs for both outcomes; on failure nothing is saved.
        TaskScheduler.post(new ResultNotifyTask(this, success, message));
    }
}
