/*
 * Reports apk_install_complete for a record loaded after a start event, using the owning
 * listener's tracker; the event name is the same one InstallCompleteCallback uses.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordCallback;

public class PackageInstalledCallback implements ApkRecordCallback {

    public final DownloadStateListener owner;

    public PackageInstalledCallback(DownloadStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRecordLoaded(ApkRecord task) {
        DownloadTracker.reportTask(owner.tracker, "apk_install_complete", task);
    }
}
