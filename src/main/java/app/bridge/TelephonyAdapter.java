package app.bridge;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import device.identity.common.telephony.compat.TelephonyHelper;
import welnovik.common.gourd.vine.IAdapterCenter;

/**
 * Answers adapter queries by numeric type. Types not listed return null.
 */
public class TelephonyAdapter implements IAdapterCenter {

    /**
     * Reaches the hidden getITelephony method by reflection. Returns null when restricted, when
     * the method is not found, or when invoking it throws.
     */
    public ITelephony getTelephony(Context context) {
        if (DeviceUtil.isRestricted()) {
            return null;
        }
        ITelephony result = null;
        Method method;
        try {
            method = TelephonyManager.class.getDeclaredMethod("getITelephony", new Class[0]);
            try {
                // A failure here is ignored, so invoke is still attempted.
                method.setAccessible(true);
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
            method = null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (method != null) {
                result = (ITelephony)method.invoke(telephonyManager);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * simSlot is not used. Returns the serial number from the default TelephonyManager, or null if
     * reading it throws.
     */
    public String getSubscriberId(int simSlot, Context context) {
        String subscriberId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            subscriberId = TelephonyHelper.DeviceIdentifiers.getSimSerialNumber(telephonyManager);
        } catch (Exception ignored) {
        }
        return subscriberId;
    }

    /**
     * Only slot 0 is checked, so the list holds at most one entry.
     */
    public ArrayList getAvailableSlots(Context context) {
        ArrayList<Integer> slots = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            if (getSubscriberId(i, context) != null) {
                slots.add(i);
            }
        }
        return slots;
    }

    /**
     * The supplied implementation is ignored.
     */
    @Override
    public void setRoachImpl(IAdapterCenter roachImpl) {
    }

    @Override
    public Object getAdapterResult(int type, Object... params) {
        Object result = null;
        switch (type) {
            case 1004:
            case 1005:
            case 1006:
                result = getTelephony(AppContext.getContext());
                break;
            case 1007:
            case 1008:
            case 1009:
                // params[0] must be a non-null Integer. An empty, null or other-typed argument
                // throws out of this method.
                result = getSubscriberId(((Integer)Arrays.asList(params).get(0)).intValue(), AppContext.getContext());
                break;
            case 1010:
                result = 1;
                break;
            case 1011:
                result = getAvailableSlots(AppContext.getContext());
                break;
            case 1001:
            case 1002:
            case 1003:
            case 1012:
            case 1013:
            case 1014:
            case 1015:
                result = false;
                break;
            case 1016:
                result = 2;
                break;
            case 1017:
            case 1018:
                result = true;
                break;
        }
        return result;
    }
}
