package com.tencent.rtcengine.api.video.data;

import androidx.annotation.NonNull;

/**
 * Raw-data frame. The data and linesize arrays are held by reference in both the builder and the
 * frame, so later writes to them show in the built frame.
 */
public class RTCBufferFrame extends RTCVideoFrameBase {
    public byte[][] mData;
    public int[] mLinesize;
    public int mFormat;
    public int mRotation;
    public long mTimestamp;

    private RTCBufferFrame() {
    }

    /**
     * get byte data in raw format
     *
     * @return byte data
     */
    public byte[][] getData() {
        return mData;
    }

    /**
     * get data linesize
     *
     * @return linesize
     */
    public int[] getLinesize() {
        return mLinesize;
    }

    /**
     * get video frame format
     *
     * @return format
     */
    public int getFormat() {
        return mFormat;
    }

    /**
     * get video frame's rotation
     *
     * @return rotation
     */
    public int getRotation() {
        return mRotation;
    }

    /**
     * get video frame's timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return mTimestamp;
    }


    /**
     * use builder to set param
     */
    public static class Builder {
        public byte[][] mData;
        public int[] mLinesize;
        public int mFormat;
        public int mRotation;
        public long mTimestamp;
        public int mWidth;
        public int mHeight;

        /**
         * set buffer frame data
         *
         * @param data     byte[][] data
         * @param linesize linesize
         * @param format   data's format
         * @return builder
         */
        public Builder setData(@NonNull byte[][] data, @NonNull int[] linesize, int format) {
            // The format is stored as given. Rotation and timestamp stay 0 unless their setters
            // are called.
            mData = data;
            mLinesize = linesize;
            mFormat = format;
            return this;
        }

        /**
         * set frame rotation
         *
         * @param rotation rotation
         * @return Builder
         */
        public Builder setRotation(int rotation) {
            mRotation = rotation;
            return this;
        }

        /**
         * set frame timestamp
         *
         * @param timsstamp timestamp
         * @return Builder
         */
        public Builder setTimestamp(long timsstamp) {
            mTimestamp = timsstamp;
            return this;
        }

        /**
         * set data width and height
         *
         * @param width  data width
         * @param height data height
         * @return Builder
         */
        public Builder setSize(int width, int height) {
            // This call is needed before build(): both values start at 0, and build() rejects a
            // zero width or height.
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * @return buffer frame
         * @throws IllegalArgumentException illegal argument
         */
        public RTCBufferFrame build() throws IllegalArgumentException {
            // Only null arrays and a zero width or height are rejected. Nothing else about the
            // arrays, format or rotation is examined.
            if (mData == null || mLinesize == null || mWidth ==0 || mHeight == 0) {
                throw new IllegalArgumentException("data is invalid!");
            }

            // Each build() creates a new frame from the builder's current values, so the builder
            // can be reused without altering earlier frames' fields.
            RTCBufferFrame rtcBufferFrame = new RTCBufferFrame();
            // Frame type 1 marks a raw buffer frame.
            rtcBufferFrame.mFrameType = 1;
            rtcBufferFrame.mData = mData;
            rtcBufferFrame.mLinesize = mLinesize;
            rtcBufferFrame.mFormat = mFormat;
            rtcBufferFrame.mRotation = mRotation;
            rtcBufferFrame.mTimestamp = mTimestamp;
            rtcBufferFrame.mWidth = mWidth;
            rtcBufferFrame.mHeight = mHeight;

            return rtcBufferFrame;
        }
    }
}
