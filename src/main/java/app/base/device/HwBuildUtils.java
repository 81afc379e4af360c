package app.base.device;

import android.os.Build;

import app.device.util.DeviceUtils;
import app.network.AppUtils2;

/**
 * The app's version and the device's screen and model as the request head sends them. Read once
 * when the class is first used; the screen is taken in portrait (width is the short side).
 */
public class HwBuildUtils {
    public static String versionName = AppUtils2.getVersionName();
    public static int versionCode = AppUtils2.getVersionCode();
    public static String platformVersion = Build.VERSION.RELEASE;
    public static int screenWidth = DeviceUtils.getScreenShortSide();
    public static int screenHeight = DeviceUtils.getScreenLongSide();

    public static int getDensityDpi() {
        return DeviceUtils.getDensityDpi();
    }

    public static String getDeviceModel() {
        return DeviceUtils.getDeviceModel();
    }

    public static boolean isLargeScreen() {
        return DeviceUtils.isLargeScreen();
    }
}
