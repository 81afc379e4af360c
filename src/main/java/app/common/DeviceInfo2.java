package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.core.AppContext;

/**
 * The device's build facts and memory, as the live requests and reports send them.
 */
public class DeviceInfo2 {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The phone model, as the start-live request names it.
     */
    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The chip's hardware name.
     */
    public static String getCpuModel() {
        return Build.HARDWARE;
    }

    /**
     * The Android id of the app's context, "" before the application is set.
     */
    public static String getDeviceId() {
        Context context = AppContext.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static long getTotalMemory() {
        return readMemInfo("MemTotal:");
    }

    public static long getAvailableMemory() {
        return readMemInfo("MemAvailable:");
    }

    /**
     * Bytes of one /proc/meminfo line (given there in kB), 0 when it cannot be read.
     */
    public static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    String[] parts = line.substring(key.length()).trim().split("\\s+");
                    return Long.parseLong(parts[0]) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Whether the app runs as a 64-bit process (its native libraries are 64-bit); a 32-bit app on
     * a 64-bit device gives false.
     */
    public static boolean is64Bit(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return android.os.Process.is64Bit();
        }
        String libDir = context.getApplicationInfo().nativeLibraryDir;
        return libDir != null && libDir.contains("64");
    }
}
