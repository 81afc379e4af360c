/*
 * Keeps toggle-info listeners grouped by toggle key through the keyed hub it extends. Any
 * non-empty string is a valid key, and createNotifier builds a new holder each time it is called.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

public final class ToggleInfoListenerManager extends KeyedEventHub<String, ITabToggleInfoListener, ToggleInfoListenerManager.ToggleInfoListenerHolder> {

    static final class ToggleInfoListenerHolder extends EventNotifier<ITabToggleInfoListener> {

        public ToggleInfoListenerHolder() {
        }
    }

    @Override
    public boolean isValidKey(String key) {
        return !TextUtils.isEmpty(key);
    }

    @NonNull
    @Override
    public ToggleInfoListenerHolder createNotifier() {
        return new ToggleInfoListenerHolder();
    }
}
