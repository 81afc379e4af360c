/*
 * Wraps reads of telephony and build identifiers. The TelephonyManager methods report under the
 * device-info category and forward to the given manager, while the build-level methods take their
 * values from Pandora using the SDK's application context. Nothing here logs a stack trace or
 * checks foreground state. The methods are unconditional pass-throughs apart from the report.
 */
package monitor;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import com.tencent.mobileqq.Pandora.Pandora;

import privacy.sdk.config.PrivacySdk;
import privacy.sdk.monitor.PrivacyMonitor;

public class TelephonyHooks {

    @SuppressLint("MissingPermission")
    public static String getLine1Number(TelephonyManager service) {
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "getLine1Number()");
        return service.getLine1Number();
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getMeid(TelephonyManager service) {
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "getMeid()");
        return service.getMeid();
    }

    public static String getSimOperator(TelephonyManager service) {
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "getSimOperator()");
        return service.getSimOperator();
    }

    @SuppressLint("MissingPermission")
    static public String getSimSerialNumber(TelephonyManager manager) {
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "getSimSerialNumber()");
        return manager.getSimSerialNumber();
    }


    // Build

    static public String getModel() {
        // Unlike every other method in this class, getModel reports nothing; it only forwards to
        // Pandora.
        return Pandora.getModel(PrivacySdk.getAppContext());
    }

    static public String getSerialNumber() {
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "Build.SERIAL");
        return Pandora.getSerial(PrivacySdk.getAppContext());
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    static public String getSerial() {
        // Returns the same Pandora.getSerial value as getSerialNumber; only the reported label
        // differs.
        PrivacyMonitor.reportCallSimple("privacy_p_device_info", "Build.getSerial()");
        return Pandora.getSerial(PrivacySdk.getAppContext());
    }
}
