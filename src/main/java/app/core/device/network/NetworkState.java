package app.core.device.network;

import com.tencent.wnsnetsdk.base.os.info.AccessPoint;

/**
 * The current network as the network layer sees it (wns.network.state.NetworkState keeps it up to
 * date): mobile or not, its access point and its name.
 */
public class NetworkState {

    /**
     * A mobile data network: 2G, 3G or 4G (types 2 to 4; 1 is wifi, 0 none).
     */
    public static boolean isMobile() {
        int type = wns.network.state.NetworkState.getNetworkType();
        return type >= 2 && type <= 4;
    }

    /**
     * The access point of the mobile network, from its APN name.
     */
    public static AccessPoint getAccessPoint() {
        return AccessPoint.forName(wns.network.state.NetworkState.apnName);
    }

    /**
     * True once the current network has a key of its own (an APN or a wifi network).
     */
    public static boolean hasNetworkId() {
        return MobileNetworkInfo.getNetworkId() != null;
    }

    public static String getNetworkName() {
        return wns.network.state.NetworkState.getNetworkName();
    }
}
