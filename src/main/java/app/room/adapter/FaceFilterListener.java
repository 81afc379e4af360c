/*
 * Reacts to the effect processor finishing according to the module's current mode: mode 2
 * dismisses the effect component, mode 3 refreshes the magic component, and any other mode does
 * nothing. Each component is null-checked, so a missing one turns the call into a no-op.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;

import effect.api.EffectProcessor;

public class FaceFilterListener implements EffectProcessor.Callback {
    public final FaceFilterModule module;

    public FaceFilterListener(FaceFilterModule module) {
        this.module = module;
    }

    @Override
    public void onDone() {
        if (FaceFilterModule.getMode(module) == 2) {
            if (FaceFilterModule.getEffectComponent(module) != null) {
                FaceFilterModule.getEffectComponent(module).dismiss();
            }
        } else if (FaceFilterModule.getMode(module) == 3) {
            if (FaceFilterModule.getMagicComponent(module) != null) {
                FaceFilterModule.getMagicComponent(module).refresh();
            }
        }
    }
}
