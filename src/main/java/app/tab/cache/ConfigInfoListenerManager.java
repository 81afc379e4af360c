/*
 * Keeps config-info listeners grouped by app id through the keyed hub it extends. Any non-empty
 * string is accepted as a key, and createNotifier builds a new holder each time it is called.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;

public final class ConfigInfoListenerManager extends KeyedEventHub<String, ITabConfigInfoListener, ConfigInfoListenerManager.ConfigInfoListenerHolder> {

    static final class ConfigInfoListenerHolder extends EventNotifier<ITabConfigInfoListener> {

        public ConfigInfoListenerHolder() {
        }
    }

    @Override
    public boolean isValidKey(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    @NonNull
    @Override
    public ConfigInfoListenerHolder createNotifier() {
        return new ConfigInfoListenerHolder();
    }
}
