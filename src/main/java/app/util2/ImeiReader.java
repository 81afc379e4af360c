package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tencent.omgid.exception.IllegalParamException;

import java.lang.reflect.Method;

import device.identity.DeviceIdentifiers;
import alverex.AlverexManager;

public class ImeiReader {
    /**
     * Returns the identifier for slot index 1. Returns "" without READ_PHONE_STATE, below API 21,
     * or on error.
     */
    @SuppressLint("NewApi")
    public static String getImei2(Context context) {
        if (!Utils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return "";
        }
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return DeviceIdentifiers.getDeviceIdForSlot((TelephonyManager) context.getSystemService("phone"), 1);
            }
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
                return getImeiByReflection(context);
            }
            return "";
        }
        catch (Throwable throwable) {
            // Errors go to the manager's onError rather than the task executor used elsewhere, and
            // still yield "".
            AlverexLogger.logWarnWithThrowable("getImei2", throwable);
            IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("getImei2 ").append(throwable.toString()).toString());
            ex.setSourceThrowable(throwable);
            AlverexManager.getInstance().onError(ex);
        }
        return "";
    }

    /**
     * Calls getImei(int) by reflection with index 1. Returns "" when the method is missing or
     * throws, and passes through a null result unchanged.
     */
    public static String getImeiByReflection(Context context) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
            Method method = manager.getClass().getDeclaredMethod("getImei", new Class[]{Integer.TYPE});
            return (String) method.invoke(manager, new Object[]{Integer.valueOf(1)});
        }
        catch (Throwable throwable) {
            AlverexLogger.logWarnWithThrowable("getImei2ForAndroid5", throwable);
            IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("getImei2ForAndroid5 ").append(throwable.toString()).toString());
            ex.setSourceThrowable(throwable);
            AlverexManager.getInstance().onError(ex);
        }
        return imei;
    }
}
