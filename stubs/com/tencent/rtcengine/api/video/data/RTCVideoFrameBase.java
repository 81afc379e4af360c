// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.data;

/** Common part of the video frame types (buffer, texture, bitmap). */
public abstract class RTCVideoFrameBase {
    /** Frame types. */
    public static final int FRAME_TYPE_UNKNOWN = 0;
    public static final int FRAME_TYPE_BUFFER = 1;
    public static final int FRAME_TYPE_BITMAP = 2;
    public static final int FRAME_TYPE_TEXTURE = 3;

    public int mFrameType = FRAME_TYPE_UNKNOWN;
    public int mWidth;
    public int mHeight;

    public int getFrameType() {
        return mFrameType;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
