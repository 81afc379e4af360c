// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.trtc;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Constants and parameter types of the engine. */
public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_APP_SCENE_AUDIOCALL = 2;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_SMALL = 1;
    public static final int TRTC_VIDEO_STREAM_TYPE_SUB = 2;

    public static final int TRTC_VIDEO_ROTATION_0 = 0;
    public static final int TRTC_VIDEO_ROTATION_90 = 1;
    public static final int TRTC_VIDEO_ROTATION_180 = 2;
    public static final int TRTC_VIDEO_ROTATION_270 = 3;

    public static final int TRTC_VIDEO_MIRROR_TYPE_AUTO = 0;
    public static final int TRTC_VIDEO_MIRROR_TYPE_ENABLE = 1;
    public static final int TRTC_VIDEO_MIRROR_TYPE_DISABLE = 2;

    public static final int TRTC_VIDEO_PIXEL_FORMAT_UNKNOWN = 0;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_I420 = 1;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_TEXTURE_EXTERNAL_OES = 3;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_NV21 = 4;

    public static final int TRTC_VIDEO_BUFFER_TYPE_UNKNOWN = 0;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER = 1;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    /** Room to enter. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId = "";
        public String userSig = "";
        public int roomId;
        public String strRoomId = "";
        public int role = TRTCRoleAnchor;
        public String streamId = "";
        public String userDefineRecordId = "";
        public String privateMapKey = "";
        public String businessInfo = "";
    }

    /** Room to move to without leaving. */
    public static class TRTCSwitchRoomConfig {
        public int roomId;
        public String strRoomId = "";
        public String userSig = "";
        public String privateMapKey = "";
    }

    /** Video encoding. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps = 15;
        public int videoBitrate;
        public int minVideoBitrate;
        public boolean enableAdjustRes;
    }

    /** How a view shows a video. */
    public static class TRTCRenderParams {
        public int rotation = TRTC_VIDEO_ROTATION_0;
        public int fillMode;
        public int mirrorType = TRTC_VIDEO_MIRROR_TYPE_AUTO;
    }

    /** Screen sharing. */
    public static class TRTCScreenShareParams {
        public android.view.View floatingView;
        public Object mediaProjection;
    }

    /** One stream in a mixed (transcoded) picture. */
    public static class TRTCMixUser {
        public String userId = "";
        public String roomId = "";
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public int streamType = TRTC_VIDEO_STREAM_TYPE_BIG;
        public boolean pureAudio;
        public int inputType;
    }

    /** Mixing (transcoding) of several streams into one. */
    public static class TRTCTranscodingConfig {
        public int mode;
        public int appId;
        public int bizId;
        public int videoWidth;
        public int videoHeight;
        public int videoBitrate;
        public int videoFramerate = 15;
        public int videoGOP = 2;
        public int backgroundColor;
        public String backgroundImage;
        public int audioSampleRate = 48000;
        public int audioBitrate = 64;
        public int audioChannels = 1;
        public String streamId;
        public ArrayList<TRTCMixUser> mixUsers;
    }

    /** An OpenGL texture and its context. */
    public static class TRTCTexture {
        public int textureId;
        public javax.microedition.khronos.egl.EGLContext eglContext10;
        public android.opengl.EGLContext eglContext14;
    }

    /** A video frame given to or taken from the engine. */
    public static class TRTCVideoFrame {
        public int pixelFormat;
        public int bufferType;
        public TRTCTexture texture;
        public byte[] data;
        public java.nio.ByteBuffer buffer;
        public int width;
        public int height;
        public long timestamp;
        public int rotation;
    }

    /** A block of 16-bit PCM audio. */
    public static class TRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
        public byte[] extraData;
    }

    /** Network quality of a user, 0 (unknown) to 6 (down). */
    public static class TRTCQuality {
        public String userId = "";
        public int quality;
    }

    /** Speaking volume of a user, 0 to 100. */
    public static class TRTCVolumeInfo {
        public String userId = "";
        public int volume;
    }

    /** Result of a network speed test. */
    public static class TRTCSpeedTestResult {
        public boolean success;
        public String errMsg = "";
        public String ip = "";
        public int quality;
        public float upLostRate;
        public float downLostRate;
        public int rtt;
    }

    /** A picture shown in place of muted video. */
    public static class TRTCMuteImage {
        public Bitmap image;
        public int fps;
    }
}
