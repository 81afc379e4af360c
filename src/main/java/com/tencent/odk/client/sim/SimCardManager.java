/*
 * Provides one shared reader per process that looks up the active subscription of a SIM slot
 * through the platform SubscriptionManager and copies its slot, ICCID and carrier name into a
 * SimCardInfo. getInstance builds the single instance lazily, and getSimInfo asks the system
 * service again on every call, so no card data is cached.
 */
package com.tencent.odk.client.sim;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.tencent.odk.client.utils.OdkLogger;

/**
 * Reads the SIM cards of the device per slot. Without a card in the slot, without the phone-state
 * permission or before Android 5.1 the slot reads as null.
 */
public class SimCardManager {

    public static volatile SimCardManager instance;

    public final Context context;

    public SimCardManager(Context context) {
        // Keeping the application context when one exists stops the shared instance from holding
        // on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SimCardManager getInstance(Context context) {
        // The volatile field lets this unlocked check see a fully built instance. Only the first
        // caller's context is kept; contexts passed later are ignored.
        if (instance == null) {
            synchronized (SimCardManager.class) {
                if (instance == null) {
                    instance = new SimCardManager(context);
                }
            }
        }
        return instance;
    }

    public SimCardInfo getSimInfo(int slot) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return null;
        }
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (manager == null) {
                return null;
            }
            SubscriptionInfo info = manager.getActiveSubscriptionInfoForSimSlotIndex(slot);
            if (info == null) {
                return null;
            }
            CharSequence carrier = info.getCarrierName();
            return new SimCardInfo(slot, info.getIccId(), carrier == null ? "" : carrier.toString());
        } catch (Throwable t) {
            OdkLogger.debug("getSimInfo " + slot + ": " + t);
            return null;
        }
    }
}
