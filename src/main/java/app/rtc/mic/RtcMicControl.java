/*
 * A microphone control task that is bound to an RTC cloud provider through init.
 */
package app.rtc.mic;

import androidx.annotation.NonNull;

import app.rtc.trtc.bridge.RtcCloudProvider;
import render.handler.HandlerTask;

/**
 * 麦克风控制
 */
public interface RtcMicControl extends HandlerTask {
    boolean init(@NonNull RtcCloudProvider rtcCloudProvider);
}
