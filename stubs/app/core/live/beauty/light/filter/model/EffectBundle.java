// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers (the effect handlers fill it; ws/light/engine/LightEngineWrapper
// reads the same four parts): the effects the renderer is asked to draw.
package app.core.live.beauty.light.filter.model;

public class EffectBundle {
    public final MagicEffect magicEffect = new MagicEffect();
    public final CosmeticEffect cosmeticEffect = new CosmeticEffect();
    public final BeautyValues beautyValues = new BeautyValues();
    public final LutEffect lutEffect = new LutEffect();

    public MagicEffect getMagicEffect() {
        return magicEffect;
    }

    public CosmeticEffect getCosmeticEffect() {
        return cosmeticEffect;
    }

    public BeautyValues getBeautyValues() {
        return beautyValues;
    }

    public LutEffect getLutEffect() {
        return lutEffect;
    }
}
