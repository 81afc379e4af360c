/*
 * Keeps the makeup template path and its strength in the bundle's cosmetic part, flag 4; removal
 * clears both, and only a set path asks for the face detector.
 */
package app.live.feature.effect.beauty.light.handler;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.core.live.beauty.light.filter.model.EffectBundle;

/**
 * The cosmetic (makeup) template: one at a time; while one is set the face detector is needed.
 */
public class CosmeticHandler extends LightEffectHandler {

    public CosmeticHandler(EffectBundle bundle) {
        super(bundle, 4);
    }

    @Override
    protected void put(EffectProcessItem item) {
        bundle.getCosmeticEffect().setTemplatePath(materialPath(item));
        // The strength is the item's share of its bar, so progress 50 of max 100 gives 0.5.
        bundle.getCosmeticEffect().setMakeupStrength(strength(item));
    }

    @Override
    protected void remove(EffectProcessItem item) {
        bundle.getCosmeticEffect().setTemplatePath(null);
        bundle.getCosmeticEffect().setMakeupStrength(0);
    }

    @Override
    public boolean isSupported(String name) {
        return "FaceDetector".equals(name) && isSet(bundle.getCosmeticEffect().getTemplatePath());
    }
}
