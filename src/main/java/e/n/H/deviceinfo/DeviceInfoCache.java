/*
 * Returns the DeviceInfoProvider device id as bytes in the platform default charset. The string is
 * fetched on first use and reused afterward, and the class lock lets only one thread do that first
 * fetch.
 */
package e.n.H.deviceinfo;

public class DeviceInfoCache {
    public static String cachedInfo;

    public static synchronized byte[] getDeviceInfoBytes() {
        byte[] bytes;
        if (cachedInfo != null) {
            bytes = cachedInfo.getBytes();
        } else {
            cachedInfo = DeviceInfoProvider.getInstance().getDeviceId();
            bytes = cachedInfo.getBytes();
        }
        return bytes;
    }
}
