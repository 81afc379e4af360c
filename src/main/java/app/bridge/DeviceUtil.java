package app.bridge;

import android.os.Build;

/**
 * Device checks of the carrier SDK.
 */
public class DeviceUtil {

    /**
     * True on an Android emulator, told by the build's fingerprint, model, hardware and product.
     */
    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || product.startsWith("sdk")
                || product.contains("emulator");
    }
}
