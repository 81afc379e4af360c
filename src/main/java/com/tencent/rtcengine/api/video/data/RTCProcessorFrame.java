package com.tencent.rtcengine.api.video.data;

/**
 * This class does not extend RTCVideoFrameBase. It carries its own width and height fields and has
 * no frame type.
 */
public class RTCProcessorFrame {
    public int mWidth;
    public int mHeight;
    public int mTextureId;
    public long mTimestamp;

    private RTCProcessorFrame() {
    }

    /**
     * get current frame buffer width
     *
     * @return width
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * get current frame buffer height
     *
     * @return height
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * get current frame buffer texture id
     *
     * @return texture id
     */
    public int getTextureId() {
        return mTextureId;
    }

    /**
     * get current frame buffer timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * use builder to set params
     */
    public static class Builder {
        public int mWidth;
        public int mHeight;
        public int mTextureId;
        public long mTimestamp;

        /**
         * set current frame size
         *
         * @param width  size width
         * @param height size height
         * @return builder
         */
        public Builder setSize(int width, int height) {
            // Width and height are stored as given, with no check for zero or negative values.
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * set current frame texture id
         *
         * @param textureId texture id
         * @return builder
         */
        public Builder setTextureId(int textureId) {
            mTextureId = textureId;
            return this;
        }

        /**
         * set current frame timestamp
         *
         * @param timestamp timestamp
         * @return builder
         */
        public Builder setTimestamp(long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * @return processor frame
         */
        public RTCProcessorFrame build() {
            // Nothing is checked: texture id, size and timestamp stay 0 if unset. Each call
            // returns a new frame copying the builder's current values, so later setter calls do
            // not touch frames already built.
            RTCProcessorFrame rtcProcessorFrame = new RTCProcessorFrame();
            rtcProcessorFrame.mWidth = mWidth;
            rtcProcessorFrame.mHeight = mHeight;
            rtcProcessorFrame.mTextureId = mTextureId;
            rtcProcessorFrame.mTimestamp = mTimestamp;

            return rtcProcessorFrame;
        }
    }
}
