package app.core.pipeline.frame;

import app.core.graphics.cache.EffectCache;

/**
 * Hands out the textures of the render passes, kept in its cache; clear empties the cache.
 */
public class TextureAllocator {
    public final EffectCache cache;

    public TextureAllocator(EffectCache cache) {
        this.cache = cache;
    }

    public void clear() {
        cache.clear();
    }
}
