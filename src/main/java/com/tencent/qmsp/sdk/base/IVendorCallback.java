package com.tencent.qmsp.sdk.base;

/**
 * Told once a vendor's device ids are known: whether the vendor service answered, and its ids
 * (empty strings when not).
 */
public interface IVendorCallback {
    void onResult(boolean isSupported, String vaid, String oaid);
}
