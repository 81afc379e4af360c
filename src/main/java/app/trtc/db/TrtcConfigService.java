/*
 * Parses a JSON gear configuration into video profiles and answers lookups by scene key and gear
 * level, falling back to a default. setRoomId parses the whole string into a map from scene key to
 * a map from gear level to VideoProfile. applyProfile picks the scene map, preferring the key with
 * the current encode type's codec suffix, and returns the matching gear or the given default.
 */
package app.trtc.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.live.api.log.Logger3;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrtcConfigService implements VideoConfigProvider {
    /**
     * createProfile returns this profile whenever no configured scene or gear matches.
     */
    public static final VideoProfile DEFAULT_GEAR = new VideoProfile();

    static {
        DEFAULT_GEAR.fps = 15;
        DEFAULT_GEAR.bitRate = 1600;
        DEFAULT_GEAR.minBitRate = 1200;
        DEFAULT_GEAR.resolutionLevel = 3;
        DEFAULT_GEAR.gearLevel = 3;
    }

    public Logger3 logger;
    /**
     * Null until setRoomId runs; while it is null, every lookup returns the default.
     */
    public Map<String, Map<Integer, VideoProfile>> gearConfigMap = null;
    public int videoEncodeType = 0;

    @Override
    public void setVideoEncodeType(int type) {
        videoEncodeType = type;
    }

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    @Override
    public VideoProfile createProfile(int gear, String roomId) {
        return applyProfile(gear, roomId, DEFAULT_GEAR);
    }

    @Override
    public VideoProfile applyProfile(int gear, String roomId, VideoProfile defGear) {
        if (gearConfigMap == null) {
            return defGear;
        }
        Map<Integer, VideoProfile> map = getGearMap(roomId);
        if (map == null) {
            return defGear;
        }
        VideoProfile videoGear = map.get(gear);
        if (videoGear == null) {
            return defGear;
        }
        return videoGear;
    }

    @Override
    public void setRoomId(String roomId) {
        // The argument is parsed as the JSON configuration itself. Each call replaces the whole
        // map, and an empty string leaves it empty rather than null.
        gearConfigMap = parseConfig(roomId);
    }

    @Override
    public int getVideoEncodeType() {
        return videoEncodeType;
    }

    public final Map<Integer, VideoProfile> getGearMap(String roomId) {
        // Example: for roomId "live", the key "live" plus the codec suffix is tried first, then
        // plain "live". Null means neither scene key is configured.
        String key = roomId + VideoProfile.getCodecSuffix(videoEncodeType);
        Map<Integer, VideoProfile> map = gearConfigMap.get(key);
        return (map != null) ? map : gearConfigMap.get(roomId);
    }

    @NonNull
    public final Map<String, Map<Integer, VideoProfile>> parseConfig(String roomId) {
        Map<String, Map<Integer, VideoProfile>> map = new HashMap<>();
        // A JSONException ends parsing. Scenes added before it are kept, and the rest are dropped
        // with one error log.
        try {
            JSONArray jsonArray = new JSONArray();
            if (!TextUtils.isEmpty(roomId)) {
                logInfo("trtc_config json config :\n " + roomId);
                // Expects an array of objects, each with a string "scene" and a "gear" array of
                // objects holding gear_level, fps, bit_rate, min_bit_rate and resolution_level.
                jsonArray = new JSONArray(roomId);
            } else {
                logDebug("trtc_config json config is empty. ");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject gearObj = jsonArray.getJSONObject(i);
                String scene = gearObj.getString("scene");
                JSONArray gearArray = gearObj.getJSONArray("gear");
                Map<Integer, VideoProfile> gearMap = parseGearArray(gearArray);
                // A repeated scene key replaces the earlier entry.
                map.put(scene, gearMap);
            }
        } catch (JSONException e) {
            logError("trtc_config json config error. ");
        }
        return map;
    }

    public final void logDebug(String msg) {
        if (logger != null) {
            logger.d("TRTCConfigService", msg);
        }
    }

    public final void logError(String msg) {
        if (logger != null) {
            logger.e("TRTCConfigService", msg);
        }
    }

    public final void logInfo(String msg) {
        if (logger != null) {
            logger.i("TRTCConfigService", msg);
        }
    }

    public final VideoProfile parseGear(JSONObject obj) throws JSONException {
        VideoProfile gear = new VideoProfile();
        int level = obj.getInt("gear_level");
        gear.fps = obj.getInt("fps");
        gear.bitRate = obj.getInt("bit_rate");
        gear.minBitRate = obj.getInt("min_bit_rate");
        gear.gearLevel = level;
        gear.resolutionLevel = obj.getInt("resolution_level");
        return gear;
    }

    public final Map<Integer, VideoProfile> parseGearArray(JSONArray array) throws JSONException {
        Map<Integer, VideoProfile> map = new HashMap<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject gearObj = array.getJSONObject(i);
            int level = gearObj.getInt("gear_level");
            VideoProfile gear = parseGear(gearObj);
            // Gears are keyed by gear_level, so for a repeated level the last object wins.
            map.put(level, gear);
        }
        return map;
    }
}
