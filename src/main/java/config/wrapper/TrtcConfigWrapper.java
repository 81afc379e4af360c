/*
 * Wraps another video configuration provider so that values kept in local storage override what it
 * produces. Profiles from the delegate get the stored frame rate and bit rate applied. A stored
 * encode type replaces the one passed to or read from the delegate, and room id changes pass
 * straight through.
 */
package config.wrapper;

import androidx.annotation.NonNull;

import app.live.api.log.Logger2;
import app.live.api.storage.Storage;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;

/**
 * TRTC配置服务的装饰器
 */
public class TrtcConfigWrapper implements VideoConfigProvider {

    public final VideoConfigProvider delegate;
    public final Storage config;

    /**
     * Decorator that applies local Storage overrides to the delegate's video settings. All
     * other calls pass through.
     */
    public TrtcConfigWrapper(@NonNull VideoConfigProvider trtcConfig, @NonNull Storage local) {

        this.delegate = trtcConfig;
        this.config = local;
    }

    @Override
    public VideoProfile createProfile(int linkRole, String videoQuality) {
        VideoProfile profile = delegate.createProfile(linkRole, videoQuality);
        // Zero is the fallback, so only a positive stored value replaces the delegate's frame
        // rate; e.g. a stored 15 sets fps to 15, while 0 keeps the delegate's value.
        int customFps = config.getInt("trtc_fps", 0);
        if (customFps > 0) {
            profile.fps = customFps;
            Logger2.log("TRTCConfigServiceWrapper", "use customFps: " + customFps);
        }
        int customBitRate = config.getInt("trtc_bit_rate", 0);
        if (customBitRate > 0) {
            profile.bitRate = customBitRate;
            // Target and minimum bit rate both take the value, so the profile's range narrows to
            // that one rate.
            profile.minBitRate = customBitRate;
            Logger2.log("TRTCConfigServiceWrapper", "use customBitRate: " + customBitRate);
        }
        return profile;
    }

    @Override
    public void setVideoEncodeType(int encodeType) {
        // -1 is the fallback, so any other stored value, 0 included, replaces the argument before
        // the delegate sees it.
        int customEncodeType = config.getInt("trtc_encode_type", -1);
        if(customEncodeType != -1) {
            encodeType = customEncodeType;
            Logger2.log("TRTCConfigServiceWrapper", "setVideoEncodeType customEncodeType: " + customEncodeType);
        }
        delegate.setVideoEncodeType(encodeType);
    }

    @Override
    public VideoProfile applyProfile(int type, String roomId, VideoProfile profile) {
        // Goes through this wrapper's createProfile so the overrides apply, with type and roomId
        // as its two arguments; the given profile is returned only when that yields null.
        VideoProfile p = createProfile(type, roomId);
        if (p == null) {
            return profile;
        }
        return p;
    }

    @Override
    public void setRoomId(String roomId) {
        delegate.setRoomId(roomId);
    }

    @Override
    public int getVideoEncodeType() {
        int customEncodeType = config.getInt("trtc_encode_type", -1);
        if(customEncodeType != -1) {
            Logger2.log("TRTCConfigServiceWrapper", "getVideoEncodeType customEncodeType: " + customEncodeType);
            return customEncodeType;
        }
        return delegate.getVideoEncodeType();
    }

}
