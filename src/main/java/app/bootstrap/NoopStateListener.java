/*
 * APK lifecycle listener that ignores add, update and remove events alike.
 */
package app.bootstrap;

import e.n.E.apk.api.ApkLifecycleListener;
import e.n.E.apk.manager.ApkRecord;

public final class NoopStateListener implements ApkLifecycleListener {
    @Override
    public void onAdded(ApkRecord record) {
        // 不监听更新
    }

    @Override
    public void onUpdated(ApkRecord record) {
        // 不监听更新
    }

    @Override
    public void onRemoved(ApkRecord record) {
        // 不监听更新
    }
}
