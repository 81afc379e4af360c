/*
 * Binds EventNotifier to ITabToggleEventListener; all behaviour is inherited, and the constructor
 * does nothing.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;

public final class ToggleCommonListenerManager extends EventNotifier<ITabToggleEventListener> {
    public ToggleCommonListenerManager() {
    }
}
