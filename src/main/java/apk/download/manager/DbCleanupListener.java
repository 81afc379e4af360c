/*
 * Removes a download task once its package event arrives. Both onStart and onDelete pass the key
 * to delete on the registered APK manager API, which for ApkInstallerManager deletes the task from
 * the download callback registry.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkManagerRegistry;
import e.n.E.apk.manager.ApkRecordListener;

public class DbCleanupListener extends ApkRecordListener {

    public final ApkInstallerManager installer;

    public DbCleanupListener(ApkInstallerManager apkManager, boolean uiThread) {
        super(uiThread);
        this.installer = apkManager;
    }

    @Override
    public void onStart(String key) {
        super.onStart(key);

        ApkManagerRegistry.getApi().delete(key);
    }

    @Override
    public void onDelete(String key) {
        super.onDelete(key);

        ApkManagerRegistry.getApi().delete(key);
    }
}
