// Stand-in for the outside dual-SIM / carrier-card SDK's network-service-discovery callback
// (tmsdk.common.nsd), written from its caller app/bridge/NsdHandler: results of registering and
// unregistering the local service (0 on success, else an error code).
package tmsdk.common.nsd;

import android.net.nsd.NsdServiceInfo;

public interface JalmeRexNsdServerCallback {
    void registerFinished(NsdServiceInfo serviceInfo, int result);

    void unregisterFinished(NsdServiceInfo serviceInfo, int result);
}
