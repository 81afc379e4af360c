/*
 * Builds JSON messages carried as SEI bytes and parses the volume variant back. Builders nest the
 * payload under "type" and "data", prefix the JSON text with SEI_TAG and encode it with the
 * default charset. They return null if JSON building throws. parseVolumeSei reads the inner data
 * object into a VolumeSei.
 */
package e.n.f.db.sei;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.api.log.Logger2;

public class SeiUtil {

    // 自定义 SEI 数据的前缀
    public static final String SEI_TAG = "OnTencentMixInfo";

    /**
     * Readers must strip the SEI_TAG prefix before the rest parses as JSON.
     */
    public static byte[] buildTypedSei(String type, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("data", data);
            return (SEI_TAG + json.toString()).getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.log("ChatRoomSeiUtil", "buildCustomSei exception:" + e.getMessage());
        }
        return null;
    }
    /**
     * json结构样例：
     * {
     *     "type": "chat_room",
     *     "data": {
     *         "sub_type": "volume",
     *         "content": {
     *             "uid": "1234556",
     *             "volume": 300
     *         }
     *     }
     * }
     */
    public static byte[] buildVolumeSei(long uid, long volume) {
        JSONObject content = new JSONObject();
        try {
            content.put("sub_type", "volume");
            JSONObject volumeBody = new JSONObject();
            volumeBody.put("volume", volume);
            // uid goes out as a string and volume as a number, matching the getString and getLong
            // reads in parseVolumeSei.
            volumeBody.put("uid", String.valueOf(uid));
            content.put("content", volumeBody);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", content);
            jsonObject.put("type", "chat_room");

            return (SEI_TAG + jsonObject.toString()).getBytes();
        } catch (JSONException e) {
            Log.i("SeiUtil", " send volume sei exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * Expects the inner data object, not the whole message. A missing key or unconvertible value
     * throws a JSONException, which is caught. The partly filled VolumeSei is then returned, e.g.
     * subType set, uid null and volume 0.
     */
    public static VolumeSei parseVolumeSei(final JSONObject json) {
        VolumeSei volumeSei = new VolumeSei();
        try {
            volumeSei.subType = json.getString("sub_type");
            if ("volume".equals(volumeSei.subType)) {
                JSONObject content = json.getJSONObject("content");
                volumeSei.uid = content.getString("uid");
                volumeSei.volume = content.getLong("volume");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return volumeSei;
    }
}
