/*
 * Gates location-revealing system calls on whether the app is in the foreground, and reports the
 * gated calls with that flag. Each getter keeps its last real result in a public static field.
 * When the real call is skipped, it returns that field, so a background caller gets the last value
 * fetched in the foreground, or whatever the field already held. getConnectionInfo and listen also
 * let a background call through when background access is enabled for that category and method
 * name. getLastKnownLocation and getCellLocation have no such override.
 */
package monitor;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import privacy.sdk.monitor.PrivacyMonitor;
import privacy.sdk.monitor.PrivacyUtils;

public class LocationHooks {

    /**
     * Written only when the foreground check passes, and returned as-is otherwise, so it can be
     * stale.
     */
    public static Location lastKnownLocation;

    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(LocationManager service, String provider) {
        // The foreground state is read once and used for both the report and the gate, so the two
        // always agree for a single call.
        final boolean isGranted = PrivacyUtils.isAppOnForeground();
        PrivacyMonitor.reportCall("privacy_p_location", "getLastKnownLocation()", PrivacyUtils.buildForegroundParams(isGranted));
        if (isGranted) {
            PrivacyUtils.logWithStack("LocationMonitor", "call system api:" + "Location.getLastKnownLocation()");
            lastKnownLocation = service.getLastKnownLocation(provider);
        }
        // Example: a foreground call stores location L, and a later background call skips the
        // provider and returns L again.
        return lastKnownLocation;
    }


    public static CellLocation cellLocation;

    @SuppressLint("MissingPermission")
    public static CellLocation getCellLocation(TelephonyManager service) {
        final boolean isGranted = PrivacyUtils.isAppOnForeground();
        PrivacyMonitor.reportCall("privacy_p_location", "getCellLocation()", PrivacyUtils.buildForegroundParams(isGranted));
        if (isGranted) {
            PrivacyUtils.logWithStack("LocationMonitor", "call system api:" + "Location.getCellLocation()");
            cellLocation = service.getCellLocation();
        }
        return cellLocation;
    }

    public static WifiInfo connectionInfo;

    public static WifiInfo getConnectionInfo(WifiManager service) {
        final boolean isGranted = PrivacyUtils.isAppOnForeground();
        // Unlike the two getters above, only a background call is reported here, and it may still
        // query if background access is enabled. A foreground call goes straight through without a
        // report.
        if (!isGranted) {
            PrivacyMonitor.reportCall("privacy_p_location", "getConnectionInfo()", PrivacyUtils.buildForegroundParams(isGranted));
            if (PrivacyUtils.isBackgroundAccessEnabled("privacy_p_location", "getConnectionInfo()")) {
                PrivacyUtils.logWithStack("LocationMonitor", "call system api:" + "Location.getConnectionInfo()");
                connectionInfo = service.getConnectionInfo();
            }
        } else {
            PrivacyUtils.logWithStack("LocationMonitor", "call system api:" + "Location.getConnectionInfo()");
            connectionInfo = service.getConnectionInfo();
        }
        return connectionInfo;
    }

    @SuppressLint({"DefaultLocale"})
    public static void listen(TelephonyManager service, PhoneStateListener listener, int events) {

        // Only these event flags bring in the report and the foreground gate. Any mask that meets
        // none of the three conditions is logged and registered with no check.
        if (((events & PhoneStateListener.LISTEN_CELL_LOCATION) != 0) ||
                ((events & PhoneStateListener.LISTEN_SERVICE_STATE) == 1) ||
                ((events & PhoneStateListener.LISTEN_CELL_INFO) != 0)) {
            final boolean isGranted = PrivacyUtils.isAppOnForeground();
            PrivacyMonitor.reportCall("privacy_p_location", "listen()", PrivacyUtils.buildForegroundParams(isGranted));
            if (!isGranted) {
                if (!PrivacyUtils.isBackgroundAccessEnabled("privacy_p_location", "listen()")) {
                    // A refused background request returns without calling listen, so the listener
                    // is never registered and the caller gets no indication of that.
                    return;
                }
            }
        }

        PrivacyUtils.logWithStack("LocationMonitor", "call system api:" + "Location.listen()");
        service.listen(listener, events);
    }
}
