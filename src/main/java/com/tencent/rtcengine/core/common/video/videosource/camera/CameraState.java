/*
 * Holds one integer camera state behind the object's monitor, and each accessor is synchronized,
 * so reads, compares, sets and the reset to 0 from different threads each see one consistent
 * value.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CameraState {
    public int state = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized boolean isState(@State int state) {
        return this.state == state;
    }

    public synchronized void setState(@State int state) {
        if (this.state != state) {
            this.state = state;
        }
    }

    public synchronized void reset() {
        state = 0;
    }
}
