/*
 * Handles one received broadcast. For a connectivity-change intent that carries a networkInfo
 * extra, it re-detects through AppNetworkUtils.refreshNetwork, which notifies listeners of any
 * transition. Other actions, or a missing extra, do nothing.
 */
package net.syrovel;

import android.content.Intent;
import android.net.NetworkInfo;

import com.tencent.videolite.android.basicapi.net.NetworkMonitorReceiver;

import app.log.Logger2;

public class ConnectivityTask implements Runnable {
    public final NetworkMonitorReceiver mNetworkMonitorReceiver;
    public final Intent intent;

    public ConnectivityTask( NetworkMonitorReceiver networkMonitorReceiver,  Intent intent) {
        this.mNetworkMonitorReceiver = networkMonitorReceiver;
        this.intent = intent;
    }

    @Override
    public void run() {
        final String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // The receiver's lock serializes refreshes from tasks sharing that receiver.
            // AppNetworkUtils' class lock is taken inside it, so code holding that class lock must
            // not wait on this one.
            synchronized(mNetworkMonitorReceiver.lock) {
                Logger2.info("NetworkMonitorReceiver", "CONNECTIVITY_ACTION, onReceive 1");
                NetworkInfo extraInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
                if (extraInfo != null) {
                    Logger2.info("NetworkMonitorReceiver", "CONNECTIVITY_ACTION, onReceive 2");
                    AppNetworkUtils.refreshNetwork();
                }

            }
        }
    }
}
