/*
 * Decides whether an activity is in split-screen or multi-window mode, using the platform API
 * where the device supports it and a system setting otherwise.
 */
package app.network;

import android.app.Activity;
import android.provider.Settings;

public class MultiWindowUtils {

    public static WeakListenerList<Object> listeners = new WeakListenerList<>();

    /**
     * 当前Activity是否处于分屏（或者多窗口）模式
     *
     * @return true表示分屏状态，否则false
     */
    public static boolean isInMultiWindowMode(Activity activity) {
        boolean isInMultiWindowMode = false;
        if (activity != null) {
            if (DeviceUtil.isMultiWindowSupported()) {
                // On supported devices, the Activity's own multi-window flag is used directly.
                isInMultiWindowMode = activity.isInMultiWindowMode();
            } else {
                int floatMode = 0;
                try {
                    // On devices without platform support, a "floatmode" system setting of 2 means
                    // split screen. A missing setting or a read failure leaves 0 and is reported
                    // as false; a null activity also returns false.
                    floatMode = Settings.System.getInt(AppContext.getApplication().getContentResolver(),
                            "floatmode", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 分屏状态
                if (floatMode == 2) {
                    isInMultiWindowMode = true;
                }
            }
        }
        return isInMultiWindowMode;
    }
}
