/*
 * Keeps the latest EffectBundle that LightFilterManager passes to its FrameListener, in a single
 * shared instance. Each onFrame call overwrites the stored result, and callers read the result
 * field or params from that instance.
 */
package filter.light.result;

import app.effect.light.LightFilterManager;
import app.core.live.beauty.light.filter.model.EffectBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterResultHolder implements LightFilterManager.FrameListener {

    public EffectBundle result;
    public Map<String, String> params = new HashMap<>();
    public List<Object> history = new ArrayList<>();

    public static final FilterResultHolder getInstance() {
        return SingletonHolder.getInstance();
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public void onFrame(EffectBundle result) {
        this.result = result;
    }

    /**
     * Lazy-holder singleton: INSTANCE is created when this nested class is first used, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        public static final FilterResultHolder INSTANCE = new FilterResultHolder();

        public static FilterResultHolder getInstance() {
            return INSTANCE;
        }
    }
}
