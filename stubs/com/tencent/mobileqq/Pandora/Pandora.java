// Stand-in for the outside privacy-compliance SDK (com.tencent.mobileqq.Pandora), written from its
// callers: device facts are handed out only after the user accepted the privacy policy; before
// that, and for facts that need a permission the app does not hold, "unknown" is given.
package com.tencent.mobileqq.Pandora;

import android.content.Context;
import android.os.Build;

import com.tencent.mobileqq.Pandora.util.Log;

public final class Pandora {
    static final String UNKNOWN = Build.UNKNOWN;
    private static volatile boolean policyAccepted;

    private Pandora() {
    }

    public static void setPrivacyPolicyStatus(Context context, boolean accepted) {
        policyAccepted = accepted;
        Log.write("Pandora", "privacy policy accepted: " + accepted);
    }

    public static boolean isPrivacyPolicyAccepted() {
        return policyAccepted;
    }

    /** The device model, once the privacy policy is accepted. */
    public static String getModel(Context context) {
        return policyAccepted ? Build.MODEL : UNKNOWN;
    }

    /** The serial number; it needs a permission the app does not ask for, so it stays unknown. */
    public static String getSerial(Context context) {
        Log.write("Pandora", "serial requested, policy accepted: " + policyAccepted);
        return UNKNOWN;
    }
}
