package device.identity;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;

import java.net.NetworkInterface;

public class HardwareInfo {

    // Returns a zeroed address instead of reading the hardware one.
    public static byte[] getMacAddress(NetworkInterface ni) {
        return new byte[6];
    }

    /**
     * Always returns an empty string; the WifiInfo argument is never read.
     */
    @SuppressLint("HardwareIds")
    public static String getWifiMacAddress(WifiInfo wi) {
        return "";
    }

}
