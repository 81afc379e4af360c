/*
 * Translates RTC engine data types into the live pusher's types. convertQualityParams builds
 * encoder settings by passing the RTC resolution id through toResolution, which looks it up in
 * resolutionMap, and the resolution mode through toResolutionMode. convertTextureFrame wraps an
 * RTC texture frame as a live VideoFrame. All members are static and the map is filled once in the
 * static initializer, so calls share no other state.
 */
package e.n.v.a.c.convert;

import android.util.SparseArray;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

import app.live.pusher.EglTextureInfo;
import app.live.pusher.VideoEncodeParams;
import app.live.pusher.VideoFrame;

public class LiveParamConverter {
    // RTC resolution ids mapped to V2TXLive resolutions
    public static final SparseArray<V2TXLiveDef.V2TXLiveVideoResolution> resolutionMap = new SparseArray<>();

    static {
        resolutionMap.put(1,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360
        );
        resolutionMap.put(2,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540
        );
        resolutionMap.put(3,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720
        );
        resolutionMap.put(4,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080
        );
        resolutionMap.put(0,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270
        );
        resolutionMap.put(102,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution270x270
        );
        resolutionMap.put(103,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x480
        );
        resolutionMap.put(100,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution160x160
        );
        resolutionMap.put(101,
                V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution160x160
        );
    }

    /**
     * Returns null for null input. Otherwise it builds a frame that always declares a 2D texture
     * in a texture buffer, carrying the texture id, both EGL context variants, the size and the
     * rotation from the source.
     */
    public static VideoFrame convertTextureFrame(RTCTextureFrame rtcTextureFrame) {
        if (rtcTextureFrame == null) {
            return null;
        }
        VideoFrame liveTextureFrame = new VideoFrame();
        liveTextureFrame.pixelFormat = V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
        liveTextureFrame.bufferType = V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
        liveTextureFrame.textureInfo = new EglTextureInfo();
        liveTextureFrame.textureInfo.textureId = rtcTextureFrame.getTextureId();
        liveTextureFrame.textureInfo.eglContext10 = rtcTextureFrame.getEglContext10();
        liveTextureFrame.textureInfo.eglContext14 = rtcTextureFrame.getEglContext14();
        liveTextureFrame.width = rtcTextureFrame.getWidth();
        liveTextureFrame.height = rtcTextureFrame.getHeight();
        liveTextureFrame.rotation = rtcTextureFrame.getRotation();
        return liveTextureFrame;
    }

    // modes 1 and 3 are portrait, everything else is landscape
    public static V2TXLiveDef.V2TXLiveVideoResolutionMode toResolutionMode(int mode) {
        if (1 == mode ||
                3 == mode) {
            return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        } else {
            return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape;
        }
    }

    /**
     * SparseArray.get yields null for an absent key, which falls back to 1280x720. For example, id
     * 5 gives 1280x720, while id 0 gives 480x270.
     */
    public static V2TXLiveDef.V2TXLiveVideoResolution toResolution(int resolution) {
        V2TXLiveDef.V2TXLiveVideoResolution r = resolutionMap.get(resolution);
        if (r != null) {
            return r;
        } else {
            return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720;
        }
    }

    /**
     * Null in gives null out. The resolution goes through the constructor, bitrates and fps are
     * copied unchanged, and a mode of 3 becomes portrait through toResolutionMode.
     */
    public static VideoEncodeParams convertQualityParams(RTCVideoQualityParams ref) {
        if (ref == null) {
            return null;
        }
        V2TXLiveDef.V2TXLiveVideoResolution resolution = toResolution(ref.getVideoResolution());
        VideoEncodeParams result = new VideoEncodeParams(resolution);
        result.bitRate = ref.getVideoBitRate();
        result.minBitRate = ref.getMinVideoBitRate();
        result.fps = ref.getVideoFps();
        result.resolutionMode = toResolutionMode(ref.getVideoResolutionMode());
        return result;
    }
}
