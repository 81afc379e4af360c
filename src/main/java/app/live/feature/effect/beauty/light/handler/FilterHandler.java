/*
 * Writes the chosen LUT path and intensity into the bundle's 0x10 part; removal clears both.
 */
package app.live.feature.effect.beauty.light.handler;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.core.live.beauty.light.filter.model.EffectBundle;

/**
 * The colour filter (a LUT): one at a time, drawn without detection.
 */
public class FilterHandler extends LightEffectHandler {

    public FilterHandler(EffectBundle bundle) {
        super(bundle, 0x10);
    }

    @Override
    protected void put(EffectProcessItem item) {
        // The path comes from the item's extra when it gives one, else from the item itself.
        bundle.getLutEffect().setLutPath(materialPath(item));
        bundle.getLutEffect().setIntensity(strength(item));
    }

    @Override
    protected void remove(EffectProcessItem item) {
        bundle.getLutEffect().setLutPath(null);
        bundle.getLutEffect().setIntensity(0);
    }

    @Override
    public boolean isSupported(String name) {
        // A filter never needs a detector.
        return false;
    }
}
