/*
 * Holds the current settings JSON in memory, and every method is synchronized on the instance. The
 * first successful updateJson keeps the whole parsed object. Later updates replace only data,
 * confVersion and createTime, and only when data is present and confVersion is non-empty. Readers
 * get empty strings instead of null when anything is missing.
 */
package app.setting;

import android.text.TextUtils;

import e.n.H.deviceinfo.StringChecks;

import org.json.JSONObject;

import wns.log.WnsLogger;

public class JsonSettingStore {

    public JSONObject jsonData = null;

    public synchronized void clear() {
        jsonData = null;
    }

    public synchronized boolean updateJson(String json) {
        WnsLogger.info("ParamContent", "received new json data:" + json);
        WnsLogger.info("ParamContent", "old json data:" + jsonData);

        // Null or empty input counts as a failure, so callers treat it like corrupt data.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject newJson = new JSONObject(json);

            if (jsonData == null) {
                jsonData = newJson;
            } else {
                JSONObject dataVal = newJson.optJSONObject("data");
                String confVersion = newJson.optString("confVersion");
                String createTime = newJson.optString("createTime");

                // A parsed update lacking data or confVersion is reported as success but leaves
                // the current JSON untouched.
                if (null == dataVal || TextUtils.isEmpty(confVersion)) {
                    return true;
                }

                jsonData.putOpt("data", dataVal);
                jsonData.putOpt("confVersion", confVersion);
                jsonData.putOpt("createTime", createTime);

                WnsLogger.info("ParamContent", "updated json data:" + jsonData);
            }
        } catch (Throwable throwable) {
            // Unparsable JSON returns false. SettingLoader and SettingManager.update respond to
            // that by clearing the stored raw setting.
            WnsLogger.warnWithCause("ParamContent", "", throwable);
            return false;
        }
        return true;
    }

    public synchronized String getDataValue(String key) {
        String result = "";

        if (jsonData != null && !TextUtils.isEmpty(key)) {
            JSONObject dataJson = jsonData.optJSONObject("data");
            if (dataJson == null) {
                return result;
            } else {
                // optString gives an empty string for a missing key, so a missing value and an
                // empty one both end as "".
                result = dataJson.optString(key);
                if (StringChecks.isEmpty(result)) {
                    result = "";
                }
            }
        }

        return result;
    }

    public synchronized String getConfVersion() {
        String result = "";
        if (jsonData != null) {
            result = jsonData.optString("confVersion");
        }
        return result;
    }
}
