package app.live.feature.effect.beauty.light.handler;

import app.core.live.beauty.light.filter.model.EffectBundle;

/**
 * The body items: kept like the beauty items; while any is set the body detector is needed.
 */
public class BodyHandler extends BeautyHandler {

    public BodyHandler(EffectBundle bundle) {
        super(bundle);
    }

    @Override
    public boolean isSupported(String name) {
        return "BodyDetector".equals(name) && !types.isEmpty();
    }
}
