/*
 * Holds a static string map that callers fill with putAll and read through get, here via
 * PageViewFacade.getMappedParam.
 */
package pageview.tracking;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
    public static HashMap<String, String> paramMap = new HashMap<String, String>();

    public static void putAll(Map<String, String> kvMap) {
        if (null == kvMap || kvMap.isEmpty()) {
            return;
        }

        for (Map.Entry<String, String> entry : kvMap.entrySet()) {
            // Later entries overwrite earlier values for the same key; an empty key passed to get
            // returns null.
            paramMap.put(entry.getKey(), entry.getValue());
        }
    }

    public static String get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        return paramMap.get(key);
    }
}
