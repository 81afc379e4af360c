/*
 * Effect processor callback that, once processing is done, dismisses the beauty module's admin
 * view if one exists.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;

import effect.api.EffectProcessor;

public class BeautyChangeListener implements EffectProcessor.Callback {
    public final BeautyButtonModule module;

    public BeautyChangeListener(BeautyButtonModule host) {
        this.module = host;
    }

    @Override
    public void onDone() {
        if (this.module.roomAdminView != null) {
            this.module.roomAdminView.dismiss();
        }
    }
}
