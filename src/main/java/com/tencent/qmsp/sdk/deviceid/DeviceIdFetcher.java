/*
 * Adapts a DeviceIdLoader to the IdProvider interface. start stores the vendor callback, then
 * creates and starts a loader with this object as its listener. The ID getters read from the
 * loader only once it reports ready. When the loader calls onDone, the callback receives readiness
 * and both IDs.
 */
package com.tencent.qmsp.sdk.deviceid;

import android.content.Context;

import com.tencent.qmsp.sdk.base.IdProvider;
import com.tencent.qmsp.sdk.base.IVendorCallback;

public class DeviceIdFetcher implements IdProvider, DeviceIdLoader.DeviceIdListener {
    public IVendorCallback callback;
    public DeviceIdLoader loader;

    @Override
    public String getOaid() {
        // Before start, or while the loader is not ready, this returns an empty string, so callers
        // never get null.
        if (!isReady()) return "";
        String id = loader.getOaid();
        if (id == null) return "";
        return id;
    }

    @Override
    public void start(Context context, IVendorCallback callback) {
        this.callback = callback;
        loader = new DeviceIdLoader(context, this);
        loader.start();
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getVaid() {
        if (!isReady()) return "";
        String id = loader.getVaid();
        if (id == null) return "";
        return id;
    }

    @Override
    public boolean isReady() {
        if (loader != null) {
            return loader.isReady();
        }
        return false;
    }

    @Override
    public void refresh() {
        if (loader != null) {
            loader.refresh();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onDone(DeviceIdLoader loader) {
        if (callback != null) {
            // The arguments are readiness, VAID, then OAID, and each ID is empty when not ready.
            callback.onResult(isReady(), getVaid(), getOaid());
        }
    }
}
