package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.impl.TabConfigInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads remote config values by key. The object getters give the DEFAULT_VALUE_ constants (null)
 * for a key without a value.
 */
public interface ITabConfigData {
    String DEFAULT_VALUE_STRING = null;
    byte[] DEFAULT_VALUE_BYTES = null;
    JSONArray DEFAULT_VALUE_JSON_ARRAY = null;
    JSONObject DEFAULT_VALUE_JSON_OBJECT = null;

    TabConfigInfo getConfigInfoByKey(String key);

    /**
     * expose: whether reading the config counts as an exposure to report.
     */
    TabConfigInfo getConfigInfoByKey(String key, boolean expose);

    String getStringByKey(String key);

    boolean getBoolByKey(String key);

    int getIntByKey(String key);

    long getLongByKey(String key);

    float getFloatByKey(String key);

    double getDoubleByKey(String key);

    byte[] getBytesByKey(String key);

    JSONObject getJSONObjectByKey(String key);

    JSONArray getJSONArrayByKey(String key);
}
