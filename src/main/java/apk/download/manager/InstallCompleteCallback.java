/*
 * Reports apk_install_complete for a record loaded after a delete event, using the owning
 * listener's tracker.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordCallback;

public class InstallCompleteCallback implements ApkRecordCallback {

    public final DownloadStateListener owner;

    public InstallCompleteCallback(DownloadStateListener downloadStateListener) {
        this.owner = downloadStateListener;
    }

    @Override
    public void onRecordLoaded(ApkRecord task) {
        DownloadTracker.reportTask(owner.tracker, "apk_install_complete", task);
    }
}
