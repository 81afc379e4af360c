/*
 * Wraps one floating View, given to the constructor and returned unchanged by getFloatingView.
 */
package com.tencent.rtcengine.api.video.data;

import android.view.View;

public class RTCScreenCaptureParams {

    public View mFloatingView;

    public RTCScreenCaptureParams(View floatingView) {
        mFloatingView = floatingView;
    }

    public View getFloatingView() {
        return mFloatingView;
    }
}
