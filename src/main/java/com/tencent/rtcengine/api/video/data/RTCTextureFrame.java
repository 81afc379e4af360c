package com.tencent.rtcengine.api.video.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.microedition.khronos.egl.EGLContext;

/**
 * GL texture frame. The builder's texture setters each clear the other context, so a frame built
 * here holds at most one of the EGL10 and EGL14 contexts.
 */
public class RTCTextureFrame extends RTCVideoFrameBase {

    public int mTextureType;
    public int mTextureId;
    public EGLContext mContext10;
    public android.opengl.EGLContext mContext14;
    public long mTimestampMs;
    public int mRotation;
    public boolean mIsNeedMirror;

    private RTCTextureFrame() {
    }

    /**
     * get frame texture type
     *
     * @return texture type
     */
    public int getTextureType() {
        return mTextureType;
    }

    /**
     * get frame texture id
     *
     * @return texture id
     */
    public int getTextureId() {
        return mTextureId;
    }

    /**
     * get EGL10 context
     *
     * @return EGl10 context
     */
    @Nullable
    public EGLContext getEglContext10() {
        return mContext10;
    }

    /**
     * get EGl14 context
     *
     * @return EGl14 context
     */
    @Nullable
    public android.opengl.EGLContext getEglContext14() {
        return mContext14;
    }

    /**
     * get texture timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return mTimestampMs;
    }

    /**
     * @return texture frame rotation angle
     */
    public int getRotation() {
        return mRotation;
    }

    /**
     * get frame is to be mirrored
     *
     * @return is to be mirrored
     */
    public boolean needMirror() {
        return mIsNeedMirror;
    }

    public static class Builder {
        public int mTextureType;
        public int mTextureId;
        public int mRotation;
        /**
         * Width and height go into the base-class fields in build(). They default to 0 and, unlike
         * buffer frames, are not checked.
         */
        public int mWidth;
        public int mHeight;
        public EGLContext mContext10;
        public android.opengl.EGLContext mContext14;
        public boolean mIsNeedMirror;
        public long mTimestamp;

        /**
         * set texture frame's texture type
         *
         * @param textureType  texture type
         * @return builder
         */
        public Builder setTextureType(int textureType) {
            mTextureType = textureType;
            return this;
        }

        /**
         * set texture frame's width and height
         *
         * @param width  frame's width
         * @param height frame's height
         * @return builder
         */
        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * set texture frame's texture id with EGL10 context
         *
         * @param egl10Context frame's egl10 context
         * @param texture      frame's texture index
         * @return builder
         */
        public Builder setTextureWithContext10(@NonNull EGLContext egl10Context,
                                               int texture) {
            mContext10 = egl10Context;
            mTextureId = texture;
            // Clearing the EGL14 context means only the most recently chosen context remains.
            // Calling both texture setters leaves the last one in effect.
            mContext14 = null;
            return this;
        }

        public Builder setTextureWithContext14(@NonNull android.opengl.EGLContext egl14Context,
                                               int texture) {
            mContext14 = egl14Context;
            mContext10 = null;
            mTextureId = texture;
            return this;
        }

        public Builder setRotation(int rotation) {
            mRotation = rotation;
            return this;
        }

        /**
         * This takes a boxed Boolean. Passing null throws NullPointerException when it is unboxed
         * into the primitive field.
         */
        public Builder setMirror(Boolean mirror) {
            mIsNeedMirror = mirror;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * No field is checked: with no texture setter called, both contexts are null and the
         * texture id is 0. Each call returns a fresh frame.
         */
        public RTCTextureFrame build() {
            RTCTextureFrame rtcTextureFrame = new RTCTextureFrame();
            // Frame type 3 marks a texture frame.
            rtcTextureFrame.mFrameType = 3;
            rtcTextureFrame.mWidth = mWidth;
            rtcTextureFrame.mHeight = mHeight;
            rtcTextureFrame.mContext10 = mContext10;
            rtcTextureFrame.mContext14 = mContext14;
            rtcTextureFrame.mTextureId = mTextureId;
            rtcTextureFrame.mTextureType = mTextureType;
            rtcTextureFrame.mIsNeedMirror = mIsNeedMirror;
            // The builder's mTimestamp is stored in mTimestampMs and read back by getTimestamp().
            rtcTextureFrame.mTimestampMs = mTimestamp;
            rtcTextureFrame.mRotation = mRotation;

            return rtcTextureFrame;
        }
    }
}
