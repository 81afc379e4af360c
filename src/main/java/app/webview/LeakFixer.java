/*
 * Static helpers that use reflection on private framework fields to empty listener lists held by
 * the accessibility and display system services, and to reset accessibility state on one Android
 * release. Each method exits early on a null context, and every failure inside it, such as a
 * missing field, a null object or denied access, is caught as a Throwable and logged, never thrown
 * to the caller.
 */
package app.webview;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import soltavex.util.OkLog;

public class LeakFixer {
    public static void clearAccessibilityListeners(Context context) {
        if (context == null) return;
        try {
            AccessibilityManager am = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Nothing is cleared when the service is missing or accessibility is off; otherwise
            // the high-contrast list is emptied before the state list, and a failure on the first
            // skips the second.
            if (am != null && am.isEnabled()) {
                Field highContrastChange = am.getClass().getDeclaredField("mHighTextContrastStateChangeListeners");
                highContrastChange.setAccessible(true);
                Object listeners = highContrastChange.get(am);
                if (listeners != null) {
                    ((List<?>) listeners).clear();
                }
                Field accessibilityListener = am.getClass().getDeclaredField("mAccessibilityStateChangeListeners");
                accessibilityListener.setAccessible(true);
                listeners = accessibilityListener.get(am);
                if (listeners != null) {
                    ((List<?>) listeners).clear();
                }
            }
        } catch (Throwable exp) {
            OkLog.logError("MemoryLeakHelper", "leak memory, exception is " + exp.getMessage());
        }
    }

    /**
     * Walks two private fields, the manager's mGlobal object and then its mDisplayListeners list,
     * and clears that list.
     */
    public static void clearDisplayListeners(Context context) {
        if (context == null) return;
        try
        {
            DisplayManager dm = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
            if (dm == null) {
                return;
            }
            Field f = dm.getClass().getDeclaredField("mGlobal");
            f.setAccessible(true);
            Object global = f.get(dm);
            f = global.getClass().getDeclaredField("mDisplayListeners");
            f.setAccessible(true);
            Object listeners = f.get(global);
            if (listeners != null)
            {
                ((List<?>) listeners).clear();
            }
        } catch (Throwable exp){
            OkLog.logError("MemoryLeakHelper", "leak memory, exception is " + exp.getMessage());
        }
    }

    public static void resetAccessibilityState(Context context) {
        // Runs only when the device API level is exactly JELLY_BEAN_MR1 and returns at once on
        // every other level.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        if (context == null) return;
        try
        {
            AccessibilityManager am = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am == null || !am.isEnabled()) {
                return;
            }
            Method setStateMethod = am.getClass().getDeclaredMethod("setState", new Class[] { int.class });
            setStateMethod.setAccessible(true);
            // Calls the private setState(int) with 0, only when the accessibility service exists
            // and is enabled.
            setStateMethod.invoke(am, 0);
        } catch (Throwable exp){
            OkLog.logError("MemoryLeakHelper", "leak memory, exception is " + exp.getMessage());
        }
    }
}
