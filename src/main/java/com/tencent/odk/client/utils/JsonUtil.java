/*
 * Converts event properties into org.json values recursively. toJsonObject walks the entries of a
 * Properties object and hands each value to toJsonValue, which descends into nested maps and
 * collections. Every key becomes its String.valueOf text, so two keys with the same text overwrite
 * each other.
 */
package com.tencent.odk.client.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * Turns event properties into JSON: numbers, booleans, strings, JSON values, maps and
 * collections keep their structure; anything else becomes its text.
 */
public class JsonUtil {

    public static JSONObject toJsonObject(Properties properties) throws org.json.JSONException {
        JSONObject object = new JSONObject();
        if (properties != null) {
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
        }
        return object;
    }

    public static Object toJsonValue(Object value) throws org.json.JSONException {
        if (value == null) {
            // Mapping null to JSONObject.NULL keeps the key in the output, because put with a
            // plain null removes it.
            return JSONObject.NULL;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof String
                || value instanceof JSONObject || value instanceof JSONArray) {
            // These values are returned as they are, so a passed-in JSONObject or JSONArray is
            // shared, not rebuilt.
            return value;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // Arrays also fall through to this line, so an array becomes its identity text rather than
        // a JSON array.
        return String.valueOf(value);
    }
}
