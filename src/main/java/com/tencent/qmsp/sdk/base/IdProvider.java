package com.tencent.qmsp.sdk.base;

import android.content.Context;

/**
 * A vendor's source of the anonymous device ids (OAID, VAID).
 */
public interface IdProvider {
    void start(Context context, IVendorCallback callback);

    boolean isSupported();

    boolean isReady();

    String getOaid();

    String getVaid();

    void refresh();

    void release();
}
