package app.core.device.network;

/**
 * Identifies the network the device is on.
 */
public class MobileNetworkInfo {

    /**
     * The key of the current network ("apn_..." or "ssid_..."), null while it is not known.
     */
    public static String getNetworkId() {
        String key = wns.network.state.NetworkState.getNetworkKey();
        if (key == null || "unknown".equals(key)) {
            return null;
        }
        return key;
    }
}
