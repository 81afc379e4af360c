// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the effects the renderer is asked to
// draw: beauty and body strengths by item id, the filter, cosmetic and magic materials.
package app.core.live.beauty.light.filter.model;

import java.util.HashMap;
import java.util.Map;

public class EffectBundle {
    public final Map<String, Integer> beautyLevels = new HashMap<>();
    public final Map<String, Integer> bodyLevels = new HashMap<>();
    public String filterPath;
    public int filterLevel;
    public String cosmeticPath;
    public int cosmeticLevel;
    public String magicPath;
}
