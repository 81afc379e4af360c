/*
 * Declares add, update and removal callbacks that each take an ApkRecord. The nested adapter
 * implements all three as empty methods, so a subclass can override only some of them.
 */
package e.n.E.apk.api;

import e.n.E.apk.manager.ApkRecord;

public interface ApkLifecycleListener {

    void onAdded(ApkRecord record);

    void onUpdated(ApkRecord record);

    void onRemoved(ApkRecord record);

    class ApkLifecycleAdapter implements ApkLifecycleListener {

        @Override
        public void onAdded(ApkRecord record) {
        }

        @Override
        public void onUpdated(ApkRecord record) {
        }

        @Override
        public void onRemoved(ApkRecord record) {
        }
    }
}
