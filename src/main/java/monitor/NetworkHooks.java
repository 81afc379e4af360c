/*
 * Forwards Wi-Fi and network-interface queries straight to the platform, after reporting each one
 * under the network category and logging it with a stack trace. No call is gated or cached, so the
 * caller gets exactly the results and exceptions of the underlying API.
 */
package monitor;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import privacy.sdk.monitor.PrivacyMonitor;
import privacy.sdk.monitor.PrivacyUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class NetworkHooks {

    /**
     * The SocketException from NetworkInterface is declared rather than caught, so callers handle
     * it as they would with the direct call. The report and the log still happen before it can be
     * thrown.
     */
    public static Enumeration<NetworkInterface> getNetworkInterfaces()
            throws SocketException {
        PrivacyMonitor.reportCallSimple("privacy_p_network", "getNetworkInterfaces()");
        PrivacyUtils.logWithStack("NetworkMonitor", "call system api:" + "Network.getNetworkInterfaces()");
        return NetworkInterface.getNetworkInterfaces();
    }

    public static String getSSID(WifiInfo service) {
        PrivacyMonitor.reportCallSimple("privacy_p_network", "getSSID()");
        PrivacyUtils.logWithStack("NetworkMonitor", "call system api:" + "Network.getSSID()");
        return service.getSSID();
    }

    public static String getBSSID(WifiInfo service) {
        PrivacyMonitor.reportCallSimple("privacy_p_network", "getBSSID()");
        PrivacyUtils.logWithStack("NetworkMonitor", "call system api:" + "Network.getBSSID()");
        return service.getBSSID();
    }

    public static List<ScanResult> getScanResults(WifiManager service) {
        PrivacyMonitor.reportCallSimple("privacy_p_network", "getScanResults()");
        PrivacyUtils.logWithStack("NetworkMonitor", "call system api:" + "Network.getScanResults()");
        return service.getScanResults();
    }

}
