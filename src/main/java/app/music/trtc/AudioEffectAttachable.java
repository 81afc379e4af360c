package app.music.trtc;

import androidx.annotation.NonNull;

import render.handler.HandlerTask;
import app.rtc.trtc.bridge.RtcCloudProvider;

/**
 * Audio effect that can be attached to a TRTC cloud provider.
 */
public interface AudioEffectAttachable extends HandlerTask {
    /**
     * Bind effect module to the given TRTC source.
     * 把 effect 模块挂到现有 TRTC 上。
     *
     * @param source 提供 TRTCCloud 的输入源。
     * @return true when attach success.
     */
    boolean attachSource(@NonNull RtcCloudProvider source);
}
