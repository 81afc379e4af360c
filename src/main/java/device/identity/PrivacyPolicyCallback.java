/*
 * Relays app-state notifications into privacy state. Policy changes go to the status hook with the
 * stored context, while accept and revoke toggle PrivacyManager's tracking flag, which the SDK's
 * foreground check reads.
 */
package device.identity;

import android.content.Context;

import com.tencent.mobileqq.Pandora.Pandora;

import app.lifecycle.AppStateListenerBase;

public final class PrivacyPolicyCallback extends AppStateListenerBase.ConfigResetCallback {

    public final Context context;

    public PrivacyPolicyCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onPrivacyPolicyChanged(boolean isStart) {
        Pandora.setPrivacyPolicyStatus(context, isStart);
    }

    @Override
    public void onPrivacyAccepted() {
        PrivacyManager.setTrackingEnabled(true);
    }

    @Override
    public void onPrivacyRevoked() {
        PrivacyManager.setTrackingEnabled(false);
    }

}
