package e.n.E.apk.manager;

import download.core.controller.AbstractDownloadListener;

/**
 * APK 下载事件的监听者
 */
public class ApkRecordListener extends AbstractDownloadListener<ApkRecord> {

    /**
     * A silent listener gets the keyed events for all keys. A non-silent one gets only those whose
     * key equals its name.
     */
    public ApkRecordListener(boolean silent) {
        super(silent);
    }

    /**
     * The defaults do nothing, so subclasses override only the events they need.
     */
    public void onStart(String key) {/* MARK EMPTY */}

    public void onPauseChanged(String key, boolean paused) {/* MARK EMPTY */}

    public void onPause(String key) {/* MARK EMPTY */}

    public void onDelete(String key) {/* MARK EMPTY */}
}
