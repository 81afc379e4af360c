/*
 * Sets up the privacy SDK and the policy status at startup. initialize installs a foreground check
 * that reads the shared trackingEnabled flag, marks the policy as not accepted, and registers a
 * PrivacyPolicyCallback that later changes both.
 */
package device.identity;

import android.content.Context;

import com.tencent.mobileqq.Pandora.Pandora;

import app.lifecycle.AppStateListenerBase;

import privacy.sdk.config.PrivacySdk;

public class PrivacyManager {

    public static boolean trackingEnabled = true;

    public static boolean setTrackingEnabled(boolean isTraceEnabled) {
        // Assigns the flag and returns the new value.
        return trackingEnabled = isTraceEnabled;
    }

    public static void applyPrivacyStatus(Context context, boolean isPrivacyPolicyAccepted) {
        Pandora.setPrivacyPolicyStatus(context, isPrivacyPolicyAccepted);
    }

    public static void initialize(Context context) {
        PrivacySdk.init(context, new TrackerConfig(), new NoopLogger());
        // The lambda reads the static field on every check, so later setTrackingEnabled calls take
        // effect without registering it again.
        PrivacySdk.setForegroundChecker(() -> trackingEnabled);
        PrivacySdk.setDebug(false);
        Pandora.setPrivacyPolicyStatus(context, false);
        AppStateListenerBase.getInstance().addConfigResetCallback(new PrivacyPolicyCallback(context));
    }

}
