/*
 * Keeps the dispatcher's traffic baselines and totals in step with one network state change.
 * Entering state 2 records a baseline from getMobileTotalFlow, and entering state 1 records one
 * from getCurrentTotalFlow. Below KITKAT, leaving either state adds the counter's growth since its
 * baseline to the matching total. Moving to state 3 also calls sendPendingBatch.
 */
package com.tencent.odk.client.service.task;

import android.os.Build;

import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

public class NetworkFlowUpdateTask implements Runnable {
    private final NetworkChangeListener owner;
    private final int oldNetType;
    private final int newNetType;

    public NetworkFlowUpdateTask(NetworkChangeListener owner, int oldNetType, int newNetType) {
        this.owner = owner;
        this.oldNetType = oldNetType;
        this.newNetType = newNetType;
    }

    public void run() {
        if (oldNetType != 2 && newNetType == 2) {
            // At or below KITKAT the baseline is taken on every entry; above KITKAT only while it
            // is still 0, so a baseline once set is kept.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT || (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && StatDispatcher.getRxBaseline(owner.service) == 0L)) {
                StatDispatcher.setRxBaseline(owner.service, CommonUtils.getMobileTotalFlow(StatDispatcher.getAppContext()));
                OdkLogger.debug("network change to mobile, current total flow " + StatDispatcher.getRxBaseline(owner.service));
            }
        }

        // The check is strictly below KITKAT while baselines are also taken at KITKAT, so at
        // KITKAT itself no total is added.
        if (oldNetType == 2 && newNetType != 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long mobileCurrenTotal = CommonUtils.getMobileTotalFlow(StatDispatcher.getAppContext());
            // Locking the dispatcher makes the baseline read and the add one step for any other
            // code locking it. Example: baseline 1000 and current 1500 add 500.
            synchronized (owner.service) {
                StatDispatcher.addRxTotal(owner.service, mobileCurrenTotal - StatDispatcher.getRxBaseline(owner.service));
            }
            OdkLogger.debug("network changed update app use mobile flow is " + StatDispatcher.getRxTotal(owner.service));
        }

        if (oldNetType != 1 && newNetType == 1) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT || (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && StatDispatcher.getTxBaseline(owner.service) == 0L)) {
                StatDispatcher.setTxBaseline(owner.service, CommonUtils.getCurrentTotalFlow(StatDispatcher.getAppContext()));
                OdkLogger.debug("network change to wifi, current total flow " + StatDispatcher.getTxBaseline(owner.service));
            }
        }

        if (oldNetType == 1 && newNetType != 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long mobileCurrenTotal = CommonUtils.getCurrentTotalFlow(StatDispatcher.getAppContext());
            synchronized (owner.service) {
                // Same arithmetic as the state-2 branch, using the state-1 baseline and total.
                StatDispatcher.addTxTotal(owner.service, mobileCurrenTotal - StatDispatcher.getTxBaseline(owner.service));
            }
            OdkLogger.debug("network changed update app use wifi flow is " + StatDispatcher.getTxTotal(owner.service));
        }

        if (newNetType == 3) {
            StatDispatcher.sendPendingBatch(owner.service);
        }
    }
}
