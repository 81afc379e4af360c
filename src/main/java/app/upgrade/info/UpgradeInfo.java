/*
 * Holds upgrade flags and a list of listeners, with instances obtained from UpgradeInfoFactory
 * through get(). notifyListeners marks the info as notified, then runs each listener in list
 * order.
 */
package app.upgrade.info;

import app.core.factory.ObjectFactory;
import app.network.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UpgradeInfo {

    public static ObjectFactory<UpgradeInfo> factory = new UpgradeInfoFactory();

    public boolean notified = false;
    public boolean hasNewVersion = false;

    private List<UpgradeListener> listeners = new ArrayList<UpgradeListener>();

    public static UpgradeInfo get() {
        return factory.get();
    }

    public void notifyListeners() {
        // Set before the empty check, so notified becomes true even when there are no listeners.
        this.notified = true;

        if (AppUtils.isEmptyCollection(listeners)) {
            return;
        }

        for (UpgradeListener check : listeners) {
            check.run();
        }
    }

    /**
     * Unit of work that notifyListeners runs once per call.
     */
    public static abstract class UpgradeListener {
        public abstract void run();
    }

}
