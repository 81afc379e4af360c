/*
 * Carries a watermark bitmap with its scale and x/y offsets. Builder fills one shared instance and
 * build() hands back that same object, while the public fields stay writable afterwards.
 */
package com.tencent.rtcengine.api.pusher.data;

import android.graphics.Bitmap;

public class RTMPWatermarkParams {

    public float getScale() {
        return mScale;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public float mScale;
    public float mXOffset;
    public float mYOffset;
    public Bitmap mBitmap;

    /**
     * Private, so Builder is the only way to create one; unset floats read as 0 and the bitmap as
     * null.
     */
    private RTMPWatermarkParams() {

    }

    public static class Builder {
        public RTMPWatermarkParams params = new RTMPWatermarkParams();

        public Builder setBitmap(Bitmap bitmap) {
            params.mBitmap = bitmap;
            return this;
        }

        public Builder setXOffset(float xOffset) {
            params.mXOffset = xOffset;
            return this;
        }

        public Builder setYOffset(float yOffset) {
            params.mYOffset = yOffset;
            return this;
        }

        public Builder setScale(float scale) {
            params.mScale = scale;
            return this;
        }

        public RTMPWatermarkParams build() {
            return params;
        }
    }
}
