/*
 * Stores the magic item's name and template path in the bundle's magic part, flag 2; removal nulls
 * both.
 */
package app.live.feature.effect.beauty.light.handler;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.core.live.beauty.light.filter.model.EffectBundle;

/**
 * The magic template: one at a time; while one is set the face detector is needed.
 */
public class MagicHandler extends LightEffectHandler {

    public MagicHandler(EffectBundle bundle) {
        super(bundle, 2);
    }

    @Override
    protected void put(EffectProcessItem item) {
        bundle.getMagicEffect().setName(item.name);
        bundle.getMagicEffect().setTemplatePath(materialPath(item));
    }

    @Override
    protected void remove(EffectProcessItem item) {
        // Removal ignores the item, so reset's remove(null) works here too.
        bundle.getMagicEffect().setName(null);
        bundle.getMagicEffect().setTemplatePath(null);
    }

    @Override
    public boolean isSupported(String name) {
        // The face detector is needed only while a non-empty template path is set.
        return "FaceDetector".equals(name) && isSet(bundle.getMagicEffect().getTemplatePath());
    }
}
