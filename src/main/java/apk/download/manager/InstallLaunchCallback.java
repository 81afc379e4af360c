/*
 * Reports that installation was launched for a loaded record and picks the event name from the
 * manual flag: true gives the name ending in _man, false gives the plain name.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkRecord;
import e.n.E.apk.manager.ApkRecordCallback;

public class InstallLaunchCallback implements ApkRecordCallback {

    public final DownloadStateListener owner;
    public final boolean manualInstall;

    public InstallLaunchCallback(DownloadStateListener owner, boolean manualInstall) {
        this.owner = owner;
        this.manualInstall = manualInstall;
    }

    @Override
    public void onRecordLoaded(ApkRecord task) {
        if (manualInstall) {
            DownloadTracker.reportTask(owner.tracker, "apk_download_launch_install_man", task);
        } else {
            DownloadTracker.reportTask(owner.tracker, "apk_download_launch_install", task);
        }
    }
}
