/*
 * Converts a LabelInfo to and from a flat JSON object with four string fields: id, name, first
 * category id and second category id. Both directions read the same public key fields, so changing
 * one key changes both what is written and what is read.
 */
package app.live.room;

import android.text.TextUtils;

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelJsonUtils {
    public static String keyId = "id";
    public static String keyName = "name";
    public static String keyFirstCateId = "first_cate_id";
    public static String keySecondCateId = "second_cate_id";

    /**
     * A null label gives the empty string rather than an empty object, and fromJson turns that
     * back into null.
     */
    public static String toJson(LabelInfo labelInfo){
        if(labelInfo == null){
            return "";
        }
        Map<String, String> map = new HashMap<>();
        map.put(keyId, labelInfo.id);
        map.put(keyName, labelInfo.name);
        map.put(keyFirstCateId, labelInfo.first_cate_id);
        map.put(keySecondCateId, labelInfo.second_cate_id);
        JSONObject object = new JSONObject(map);
        return object.toString();
    }

    /**
     * Empty or unparsable input gives null. A missing key reads as an empty string through
     * optString, so {"id":"7"} yields a label with id 7 and three empty fields.
     */
    public static LabelInfo fromJson(String jsonString){
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(jsonString);
        } catch (JSONException e) {
            return null;
        }
        return new LabelInfo(object.optString(keyId),object.optString(keyName),object.optString(keyFirstCateId),object.optString(keySecondCateId));
    }
}
