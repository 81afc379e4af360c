/*
 * Creates MMKV-backed storage for a given name and refuses null or empty names.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;

public final class StorageFactory implements ITabStorageFactory {
    @Nullable
    @Override
    public ITabStorage create(@NonNull String name) {
        // TextUtils.isEmpty covers both null and "", which return null; any other name gets a new
        // MmkvStorage on each call.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        return new MmkvStorage(name);
    }
}
