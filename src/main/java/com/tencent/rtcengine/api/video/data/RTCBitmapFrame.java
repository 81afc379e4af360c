package com.tencent.rtcengine.api.video.data;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class RTCBitmapFrame extends RTCVideoFrameBase {
    public Bitmap mBitmap;

    private RTCBitmapFrame() {
    }

    /**
     * get bitmap frame bitmap
     *
     * @return bitmap frame bitmap
     */
    @NonNull
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * builder
     * set bitmap frame params
     */
    public static class Builder {
        public Bitmap mBitmap;
        public int mWidth;
        public int mHeight;

        /**
         * set bitmap and set width and height
         *
         * @param bitmap bitmap frame bitmap
         * @return builder
         */
        public Builder setBitmap(@NonNull Bitmap bitmap) {
            // Width and height are read once here, so they reflect the bitmap's size at this call,
            // not at build().
            mBitmap = bitmap;
            mWidth = mBitmap.getWidth();
            mHeight = mBitmap.getHeight();
            return this;
        }

        /**
         * @return bitmap frame
         * @throws IllegalArgumentException illegal argument
         */
        public RTCBitmapFrame build() throws IllegalArgumentException {
            // This check rejects a builder whose bitmap was never set, so frames made here start
            // with a non-null bitmap.
            if (mBitmap == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            RTCBitmapFrame rtcBitmapFrame = new RTCBitmapFrame();
            rtcBitmapFrame.mBitmap = mBitmap;
            rtcBitmapFrame.mWidth = mWidth;
            rtcBitmapFrame.mHeight = mHeight;
            // Frame type 2 marks a bitmap frame; buffer frames use 1 and texture frames 3.
            rtcBitmapFrame.mFrameType = 2;
            return rtcBitmapFrame;
        }
    }
}
