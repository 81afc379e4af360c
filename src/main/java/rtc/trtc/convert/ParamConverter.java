/*
 * Translates between the RTC engine's parameter, statistics and frame types and TRTC's
 * definitions, in both directions. Settings converters build a fresh TRTC object on each call and
 * fill coded fields through the small int mapping methods at the end of the class. Video
 * resolution instead uses a lookup table that is filled once when the class loads. Statistics are
 * written into an existing RTCQualityStatistics whose local and remote lists are cleared and
 * refilled. Frame converters wrap a TRTC frame's byte array or texture with RTC builders, and turn
 * an RTC texture frame back into a TRTC frame.
 */
package rtc.trtc.convert;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCMixUser;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public class ParamConverter {
    /**
     * Public and static, so every caller shares this one table; it is read by toTrtcResolution,
     * which falls back to 112 for any key not put here.
     */
    public static final SparseArray<Integer> videoResolutionMap = new SparseArray<>();

    static {
        // RTC resolution value -> TRTC resolution value
        videoResolutionMap.put(0, 106);
        videoResolutionMap.put(1, 108);
        videoResolutionMap.put(2, 110);
        videoResolutionMap.put(3, 112);
        videoResolutionMap.put(4, 114);
        videoResolutionMap.put(100, 1);
        videoResolutionMap.put(101, 3);
        videoResolutionMap.put(102, 5);
        videoResolutionMap.put(103, 7);
    }

    /**
     * A null input gives null rather than an exception; bitrates, fps and the adjust flag are
     * copied as they are, and only resolution and resolution mode go through a mapping.
     */
    public static TRTCCloudDef.TRTCVideoEncParam convertVideoEncParam(RTCVideoQualityParams videoQuality) {
        if (videoQuality == null) {
            return null;
        }
        TRTCCloudDef.TRTCVideoEncParam ret = new TRTCCloudDef.TRTCVideoEncParam();
        // For example, RTC resolution 3 becomes 112, and an unlisted value such as 5 also ends up
        // as 112 through the fallback.
        ret.videoResolution = toTrtcResolution(videoQuality.getVideoResolution());
        ret.videoBitrate = videoQuality.getVideoBitRate();
        ret.minVideoBitrate = videoQuality.getMinVideoBitRate();
        ret.videoFps = videoQuality.getVideoFps();
        ret.enableAdjustRes = videoQuality.isEnableAdjustRes();
        ret.videoResolutionMode = toResolutionMode(videoQuality.getVideoResolutionMode());
        return ret;
    }

    /**
     * The user signature is checked before any object is built, so a null one throws
     * IllegalArgumentException and nothing is returned.
     */
    public static TRTCCloudDef.TRTCSwitchRoomConfig convertSwitchRoomConfig(@NonNull RTCRoomParams roomParams) throws IllegalArgumentException {
        if (roomParams.getUserSig() == null) {
            throw new IllegalArgumentException("userSig is null");
        }
        TRTCCloudDef.TRTCSwitchRoomConfig trtcConfig = new TRTCCloudDef.TRTCSwitchRoomConfig();
        // The long room ID is narrowed to int, which keeps only its low 32 bits, so 4294967297
        // becomes 1.
        trtcConfig.roomId = (int) roomParams.getRoomId();
        trtcConfig.userSig = roomParams.getUserSig();
        return trtcConfig;
    }

    /**
     * Rebuilds the remote list from trtcStatistics.remoteArray, adding one new entry per element
     * in the same order; TRTC's streamType is stored as videoStreamType.
     */
    public static void copyRemoteStatistics(
            @NonNull RTCQualityStatistics rtcStatistics, @NonNull TRTCStatistics trtcStatistics) {
        // Clearing first means repeated statistics callbacks replace the list instead of appending
        // to it.
        rtcStatistics.remoteStatistics.clear();
        for (TRTCStatistics.TRTCRemoteStatistics trtcRemote : trtcStatistics.remoteArray) {
            RTCQualityStatistics.RTCRemoteStatistics rtcRemote =
                    new RTCQualityStatistics.RTCRemoteStatistics();
            rtcRemote.userId = trtcRemote.userId;
            rtcRemote.finalLoss = trtcRemote.finalLoss;
            rtcRemote.jitterBufferDelay = trtcRemote.jitterBufferDelay;
            rtcRemote.point2PointDelay = trtcRemote.point2PointDelay;

            rtcRemote.videoStreamType = trtcRemote.streamType;
            rtcRemote.width = trtcRemote.width;
            rtcRemote.height = trtcRemote.height;
            rtcRemote.videoBitrate = trtcRemote.videoBitrate;
            rtcRemote.frameRate = trtcRemote.frameRate;
            rtcRemote.videoBlockRate = trtcRemote.videoBlockRate;
            rtcRemote.videoTotalBlockTime = trtcRemote.videoTotalBlockTime;

            rtcRemote.audioBitrate = trtcRemote.audioBitrate;
            rtcRemote.audioBlockRate = trtcRemote.audioBlockRate;
            rtcRemote.audioSampleRate = trtcRemote.audioSampleRate;
            rtcRemote.audioTotalBlockTime = trtcRemote.audioTotalBlockTime;
            rtcStatistics.remoteStatistics.add(rtcRemote);
        }
    }

    /**
     * SparseArray.get returns null for a missing key, which selects the default; for example 100
     * gives 1, while 7 gives 112.
     */
    public static int toTrtcResolution(int rtcVideoQualityResolution) {
        Integer ret = videoResolutionMap.get(rtcVideoQualityResolution);
        return ret != null ? ret : 112;
    }

    /**
     * Same clear-and-refill pattern as copyRemoteStatistics, over localArray; only stream type,
     * video size, rate and audio rate fields are carried over.
     */
    public static void copyLocalStatistics(@NonNull RTCQualityStatistics rtcStatistics,
                                           @NonNull TRTCStatistics trtcStatistics) {
        rtcStatistics.localStatistics.clear();
        for (TRTCStatistics.TRTCLocalStatistics trtcLocal : trtcStatistics.localArray) {
            RTCQualityStatistics.RTCLocalStatistics rtcLocal = new RTCQualityStatistics.RTCLocalStatistics();
            rtcLocal.videoStreamType = trtcLocal.streamType;
            rtcLocal.videoBitrate = trtcLocal.videoBitrate;
            rtcLocal.frameRate = trtcLocal.frameRate;
            rtcLocal.width = trtcLocal.width;
            rtcLocal.height = trtcLocal.height;

            rtcLocal.audioBitrate = trtcLocal.audioBitrate;
            rtcLocal.audioSampleRate = trtcLocal.audioSampleRate;
            rtcStatistics.localStatistics.add(rtcLocal);
        }
    }

    /**
     * A null input gives null; the floating view is the only field carried into the TRTC screen
     * share parameters.
     */
    public static TRTCCloudDef.TRTCScreenShareParams convertScreenShareParams(RTCScreenCaptureParams captureParams) {
        if (captureParams == null) {
            return null;
        }
        TRTCCloudDef.TRTCScreenShareParams ret = new TRTCCloudDef.TRTCScreenShareParams();
        ret.floatingView = captureParams.getFloatingView();
        return ret;
    }

    /**
     * Throws IllegalArgumentException on a null user signature; the role goes through toTrtcRole,
     * and the room ID is narrowed to int the same way as in convertSwitchRoomConfig.
     */
    public static TRTCCloudDef.TRTCParams convertRoomParams(@NonNull RTCRoomParams roomParams) throws IllegalArgumentException {
        TRTCCloudDef.TRTCParams ret = new TRTCCloudDef.TRTCParams();

        if (roomParams.getUserSig() == null) {
            throw new IllegalArgumentException("UserSig is null");
        }
        ret.userId = roomParams.getUserId();
        ret.userSig = roomParams.getUserSig();
        ret.role = toTrtcRole(roomParams.getRoleType());
        ret.roomId = (int) roomParams.getRoomId();
        ret.streamId = roomParams.getStreamId();
        ret.userDefineRecordId = roomParams.getUserDefineRecordId();
        ret.businessInfo = roomParams.getBussinessInfo();
        return ret;
    }

    /**
     * Reads frame.texture without a null check, so both the frame and its texture must be
     * non-null; an EGL10 context takes precedence, and the EGL14 context is used only when it is
     * absent.
     */
    public static RTCTextureFrame toTextureFrame(TRTCCloudDef.TRTCVideoFrame frame) {
        RTCTextureFrame.Builder builder = new RTCTextureFrame.Builder();
        builder.setWidthAndHeight(frame.width, frame.height);
        if (frame.texture.eglContext10 != null) {
            builder.setTextureWithContext10(frame.texture.eglContext10, frame.texture.textureId);
        } else {
            builder.setTextureWithContext14(frame.texture.eglContext14, frame.texture.textureId);
        }
        builder.setTimestamp(frame.timestamp);
        builder.setRotation(frame.rotation);
        return builder.build();
    }

    /**
     * Only the fill mode comes from the input; the mirror type is always set to auto and the
     * rotation to 0, whatever the RTC parameters hold.
     */
    public static TRTCCloudDef.TRTCRenderParams convertRenderParams(@NonNull RTCRenderParams renderParams) {
        TRTCCloudDef.TRTCRenderParams ret = new TRTCCloudDef.TRTCRenderParams();
        ret.fillMode = mapFillMode(renderParams.getFillMode());
        ret.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO;
        ret.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        return ret;
    }

    /**
     * A null target returns without doing anything; otherwise CPU and network figures are copied
     * first (TRTC sendBytes goes into sentBytes), then the local and remote lists are rebuilt.
     */
    public static void copyQualityStatistics(
            RTCQualityStatistics rtcStatistics, @NonNull TRTCStatistics trtcStatistics) {
        if (rtcStatistics == null) {
            return;
        }
        rtcStatistics.commonStatistics.appCpuUsage = trtcStatistics.appCpu;
        rtcStatistics.commonStatistics.sysCpuUsage = trtcStatistics.systemCpu;

        rtcStatistics.networkStatistics.upLoss = trtcStatistics.upLoss;
        rtcStatistics.networkStatistics.downLoss = trtcStatistics.downLoss;
        rtcStatistics.networkStatistics.sentBytes = trtcStatistics.sendBytes;
        rtcStatistics.networkStatistics.receiveBytes = trtcStatistics.receiveBytes;
        rtcStatistics.networkStatistics.rtt = trtcStatistics.rtt;
        copyLocalStatistics(rtcStatistics, trtcStatistics);
        copyRemoteStatistics(rtcStatistics, trtcStatistics);
    }

    public static RTCAudioFrame toAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
        // The inner array allocated here is at once replaced by the reference to frame.data, so
        // the single plane handed to the builder is the frame's own array.
        byte[][] data = new byte[1][frame.data.length];
        data[0] = frame.data;
        int[] linesize = new int[1];
        // One plane, whose line size is the whole byte length of the audio data.
        linesize[0] = data[0].length;
        // mono for a single channel, stereo otherwise
        int channelLayout = frame.channel == 1 ? 1 : 2;
        // The timestamp is multiplied by 1000 for setTimeStampUs, so 1500 becomes 1500000; the
        // long literal keeps the product in long arithmetic.
        return new RTCAudioFrame.Builder().setData(data).setLineSize(linesize).
                setChannels(frame.channel).setChannelLayout(channelLayout).
                setSampleRate(frame.sampleRate).setTimeStampUs(frame.timestamp * 1000L).build();
    }

    /**
     * A null frame gives null; the result is always marked as a 2D texture in a texture buffer,
     * and both EGL contexts are copied so that whichever is set survives; rotation is not copied.
     */
    public static TRTCCloudDef.TRTCVideoFrame fromTextureFrame(RTCTextureFrame frame) {
        if (frame == null) {
            return null;
        }
        TRTCCloudDef.TRTCVideoFrame ret = new TRTCCloudDef.TRTCVideoFrame();
        ret.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D;
        ret.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE;
        ret.texture = new TRTCCloudDef.TRTCTexture();
        ret.texture.textureId = frame.getTextureId();
        ret.texture.eglContext10 = frame.getEglContext10();
        ret.texture.eglContext14 = frame.getEglContext14();
        ret.width = frame.getWidth();
        ret.height = frame.getHeight();
        ret.timestamp = frame.getTimestamp();
        return ret;
    }

    /**
     * Wraps frame.data as a single plane in the same way as toAudioFrame; the pixel format is
     * translated by toPixelFormat.
     */
    public static RTCBufferFrame toBufferFrame(TRTCCloudDef.TRTCVideoFrame frame) {
        byte[][] data = new byte[1][frame.data.length];
        data[0] = frame.data;
        int[] lineSize = new int[1];
        lineSize[0] = data[0].length;
        return new RTCBufferFrame.Builder().setSize(frame.width, frame.height).
                setTimestamp(frame.timestamp).setRotation(frame.rotation).
                setData(data, lineSize, toPixelFormat(frame.pixelFormat)).build();
    }

    /**
     * The numeric room ID becomes its decimal string, for example 1234 gives "1234"; the stream
     * type is always the big stream, whatever the input holds.
     */
    public static TRTCCloudDef.TRTCMixUser convertMixUser(RTCMixUser rtcMixUser) {
        TRTCCloudDef.TRTCMixUser ret = new TRTCCloudDef.TRTCMixUser();
        ret.userId = rtcMixUser.getUserId();
        ret.roomId = String.valueOf(rtcMixUser.getRoomId());
        ret.x = rtcMixUser.getX();
        ret.y = rtcMixUser.getY();
        ret.width = rtcMixUser.getWidth();
        ret.height = rtcMixUser.getHeight();
        ret.inputType = mapInputType(rtcMixUser.getInputType());
        ret.zOrder = rtcMixUser.getZOrder();
        ret.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
        return ret;
    }

    /**
     * Reads config without a null check; scalar fields are copied one to one, and only the mode
     * goes through a mapping.
     */
    public static TRTCCloudDef.TRTCTranscodingConfig convertTranscodingConfig(RTCTranscodingConfig config) {
        TRTCCloudDef.TRTCTranscodingConfig ret = new TRTCCloudDef.TRTCTranscodingConfig();
        ret.mode = toTranscodingMode(config.getMode());
        ret.appId = config.getAppId();
        ret.bizId = config.getBizId();
        ret.videoWidth = config.getVideoWidth();
        ret.videoHeight = config.getVideoHeight();
        ret.videoBitrate = config.getVideoBitrate();
        ret.videoFramerate = config.getVideoFramerate();
        ret.videoGOP = config.getVideoGOP();
        ret.backgroundColor = config.getBackgroundColor();
        ret.backgroundImage = config.getBackgroundImage();
        ret.audioSampleRate = config.getAudioSampleRate();
        ret.audioBitrate = config.getAudioBitrate();
        ret.audioChannels = config.getAudioChannels();
        ret.streamId = config.getStreamId();
        // When the mix user list is null or empty, mixUsers is left untouched; otherwise a new
        // list holds each user converted in input order.
        if (config.getMixUsers() != null && !config.getMixUsers().isEmpty()) {
            ret.mixUsers = new ArrayList<>();
            for (RTCMixUser rtcMixUser : config.getMixUsers()) {
                ret.mixUsers.add(convertMixUser(rtcMixUser));
            }
        }
        return ret;
    }

    /**
     * Values 1 and 2 pass through unchanged; every other value, including negatives, gives 0.
     */
    public static int mapQualityMode(int qualityMode) {
        switch (qualityMode) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Only 1 passes through; any other fill mode becomes 0.
     */
    public static int mapFillMode(int type) {
        switch (type) {
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Values 1 to 3 keep their value; anything else, such as 4, gives 0.
     */
    public static int mapInputType(int inputType) {
        switch (inputType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Renumbers codecs: 4 becomes 2, 5 becomes 4 and 6 becomes 5, while 1 stays 1; unlisted values
     * such as 2 or 3 give 0.
     */
    public static int mapCodecType(int codecType) {
        switch (codecType) {
            case 1:
                return 1;
            case 4:
                return 2;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Role 1 becomes 21; every other role, including 0, becomes 20.
     */
    public static int toTrtcRole(int role) {
        return role == 1 ? 21 : 20;
    }

    /**
     * Unlike the other mappers, the fallback here is 1, not 0, so both 1 and an unknown value such
     * as 7 give 1.
     */
    public static int mapScene(int scene) {
        switch (scene) {
            case 0:
                return 0;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Modes 1 to 4 pass through; every other value gives 0.
     */
    public static int toTranscodingMode(int mode) {
        switch (mode) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Values 1 and 2 pass through; anything else gives 0.
     */
    public static int mapPublishStreamType(int streamType) {
        switch (streamType) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Both 0 and 2 give 0, while 1 and every other value give 1.
     */
    public static int toResolutionMode(int videoResolutionMode) {
        if (videoResolutionMode == 0 || 2 == videoResolutionMode) {
            return 0;
        }
        return 1;
    }

    /**
     * Used by toBufferFrame: 2 becomes 4, 4 becomes 5 and 5 becomes 6, while 1 stays 1; 3 and
     * unknown formats give 0.
     */
    public static int toPixelFormat(int nativeFormat) {
        switch (nativeFormat) {
            case 1:
                return 1;
            case 2:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * The inverse of toPixelFormat, for a format going to the engine: unknown formats give 0.
     */
    public static int mapPixelFormat(int pixelFormat) {
        // Round trip example: format 2 goes to 4 through toPixelFormat and back to 2 here.
        switch (pixelFormat) {
            case 1:
                return 1;
            case 4:
                return 2;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * 1 becomes 2 and 3 stays 3; every other value, including 2, gives 0.
     */
    public static int mapBufferType(int bufferType) {
        switch (bufferType) {
            case 1:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
