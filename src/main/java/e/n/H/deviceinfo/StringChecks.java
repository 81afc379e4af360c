package e.n.H.deviceinfo;

import android.text.TextUtils;

/**
 * Small checks on texts and byte arrays used around the network layer.
 */
public class StringChecks {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(byte[] value) {
        return value == null || value.length == 0;
    }

    /**
     * True when the two texts differ; null and "" count as the same.
     */
    public static boolean isDifferent(String a, String b) {
        if (isEmpty(a)) {
            return !isEmpty(b);
        }
        return !a.equals(b);
    }

    /**
     * True for a literal IPv4 or IPv6 address, false for a host name.
     */
    public static boolean isIp(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return IpAddressUtil.isIpv4(host) || IpAddressUtil.isIpv6(host);
    }
}
