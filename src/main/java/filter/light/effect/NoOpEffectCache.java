package filter.light.effect;

import app.core.graphics.cache.EffectCache;

/**
 * EffectCache whose clear keeps every entry. LightFilterManager.initPipeline hands it to
 * TextureAllocator.
 */
public class NoOpEffectCache extends EffectCache {

    // Intentionally does nothing, so the cache is never cleared.
    @Override
    public synchronized void clear() {
    }
}
