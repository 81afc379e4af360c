/*
 * Three playback states for a video: play, stop or pause.
 */
package com.tencent.ilivesdk.avplayerservice.state;

public enum VideoStatus {
    PLAY,
    STOP,
    PAUSE
}
