/*
 * Handles the initialization result: any nonzero result is ignored, and on success each returned
 * id is written only when it is non-empty, so a blank value leaves the stored one as it was.
 */
package app.alverex.init;

import android.text.TextUtils;

import e.n.E.a.g.a.config.BusinessConfigKeys;

import alverex.AlverexCallback;

/**
 * Stores the ids returned by the ALVEREX callback in the business config.
 */
public final class AlverexResultListener implements AlverexCallback {
    @Override
    public void onResult(int result, String alveRex, String appBusinessId) {
        if (result != 0) {
            return;
        }
        if (!TextUtils.isEmpty(alveRex)) {
            BusinessConfigKeys.alveRex.set(alveRex);
        }
        if (!TextUtils.isEmpty(appBusinessId)) {
            BusinessConfigKeys.businessId.set(appBusinessId);
        }
    }
}
