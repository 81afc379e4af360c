/*
 * Creates a new, unshared SettingStore on every call.
 */
package wns.net.core.data.store;

public class SettingStoreFactory {

    public static SettingStore create() {
        return new SettingStore();
    }
}
