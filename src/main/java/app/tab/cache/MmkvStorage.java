/*
 * Adapts one MMKV instance to the storage interface, forwarding each key lookup, write, removal,
 * trim, lock and unlock call to MMKV unchanged.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorage;

public final class MmkvStorage implements ITabStorage {
    @NonNull
    public final MMKV mmkv;

    public MmkvStorage(@NonNull String id) {
        // Opened in multi-process mode, so processes using the same id share the data; lock and
        // unlock map onto MMKV's own lock.
        mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    public String[] allKeys() {
        return mmkv.allKeys();
    }

    @Override
    public byte[] getByteArray(String key) {
        return mmkv.decodeBytes(key);
    }

    @Override
    public long getLong(String key, long defValue) {
        // defValue is what MMKV hands back when the key holds no long.
        return mmkv.decodeLong(key, defValue);
    }

    @Override
    public void lock() {
        mmkv.lock();
    }

    @Override
    public void putByteArray(@NonNull String key, byte[] value) {
        // Both put methods go through encode, whose overload picks byte-array or long storage by
        // argument type.
        mmkv.encode(key, value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        mmkv.encode(key, value);
    }

    @Override
    public void remove(String key) {
        mmkv.remove(key);
    }

    @Override
    public void trim() {
        mmkv.trim();
    }

    @Override
    public void unlock() {
        mmkv.unlock();
    }
}
