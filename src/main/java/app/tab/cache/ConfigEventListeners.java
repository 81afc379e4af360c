/*
 * Specializes EventNotifier for ITabConfigEventListener, adding no members.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;

public final class ConfigEventListeners extends EventNotifier<ITabConfigEventListener> {
}
