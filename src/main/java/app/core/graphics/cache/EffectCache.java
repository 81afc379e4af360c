package app.core.graphics.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps what the effect passes built, by key, for reuse in later frames; clear drops all of it.
 */
public class EffectCache {
    public final Map<String, Object> entries = new HashMap<>();

    public synchronized void clear() {
        entries.clear();
    }
}
