// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the beauty strengths of an effect bundle, by beauty type.
package app.core.live.beauty.light.filter.model;

import java.util.HashMap;

public class BeautyValues {
    public final HashMap<Integer, Integer> values = new HashMap<>();

    public HashMap<Integer, Integer> getValues() {
        return values;
    }
}
