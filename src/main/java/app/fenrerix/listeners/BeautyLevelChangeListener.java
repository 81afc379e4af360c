/*
 * Relays each effect controller result, its status and its reset-beauty flag, to the loading state
 * of the beauty button module's roomAdminView.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;

import app.live.api.effect.EffectController;

public class BeautyLevelChangeListener implements EffectController.Callback {
    public final BeautyButtonModule beautyButtonModule;

    public BeautyLevelChangeListener(BeautyButtonModule beautyButtonModule) {
        this.beautyButtonModule = beautyButtonModule;
    }

    @Override
    public void onResult(int resultStatus, boolean resetBeauty) {
        // Both values pass through unchanged; how they are read is left to setLoading.
        beautyButtonModule.roomAdminView.setLoading(resultStatus, resetBeauty);
    }
}
