/*
 * Builds name/value pairs for feature keys that have both a type mapping in BeautyConfigMapper and
 * a name in the caller's map. In the first pass, flag keys with a non-null mapping are copied into
 * matchedFeatures. In the second pass, each copied key found in callback yields
 * NamedValue(callback name, mapped type). The flags' Boolean values are never read, so a flag set
 * to false still matches.
 */
package app.live.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.live.config.FeatureFlags;
import ws.light.engine.BeautyConfigMapper;

public class ConfigMatcher {
    public static List<NamedValue> collectMatches(FeatureFlags config, Map<String, String> callback) {
        List<NamedValue> results = new ArrayList<>();
        Map<String, Boolean> activeFeatures = config.getFlags();
        Map<String, String> featureToTypeMap = BeautyConfigMapper.getMapping();
        // If either map is null or empty, or callback is null, the result is an empty list, never
        // null.
        if (!isNullOrEmpty(activeFeatures) && !isNullOrEmpty(featureToTypeMap)) {
            Map<String, String> matchedFeatures = new HashMap<>();
            Iterator<Map.Entry<String, Boolean>> iterator = activeFeatures.entrySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().getKey();
                // Example: flags {a:true, b:false} with mapping {a:"T1"} keeps only a, paired with
                // "T1".
                if (featureToTypeMap.containsKey(key) && featureToTypeMap.get(key) != null) {
                    matchedFeatures.put(key, Objects.requireNonNull(featureToTypeMap.get(key)));
                }
            }
            for (Map.Entry<String, String> entry : matchedFeatures.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Continuing that example, callback {a:"Smooth"} produces
                // NamedValue("Smooth","T1").
                if (callback != null && callback.containsKey(key)) {
                    // Output order follows HashMap iteration, not the order of the flags.
                    results.add(new NamedValue(callback.get(key), value));
                }
            }
        }
        return results;
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static class NamedValue {
        public final String name;
        public final String value;

        public NamedValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
