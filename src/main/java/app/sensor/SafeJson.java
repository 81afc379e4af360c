/*
 * Parses JSON with Gson, turning any parse exception into a traced report and a null result, so
 * callers check for null instead of catching.
 */
package app.sensor;

import app.trace.Trace;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SafeJson {
    public static <T> T fromJson(String json, Type type) {
        return fromJson(new Gson(), json, type);
    }

    public static <T> T fromJson(Gson gson, String json, Type type) {
        if (gson != null) {
            try {
                return gson.fromJson(json, type);
            } catch (Exception e) {
                Trace.traceIllegal("GsonSafe", "fromJson", "type:" + type + " wrong json:" + json);
            }
        }
        // Reached when the Gson instance is null or parsing threw.
        return null;
    }
}
