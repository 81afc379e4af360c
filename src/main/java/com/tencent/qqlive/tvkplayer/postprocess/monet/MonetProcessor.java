/*
 * Declares the processor the wrapper drives: effects are added and removed through the inherited
 * ITVKVideoFxProcessor methods, the player feeds frames into getSurfaceTexture, and output goes to
 * the surface given to setRenderSurface until release tears everything down.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKVideoFxProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKVideoFx;

import java.util.ArrayList;

public interface MonetProcessor extends ITVKVideoFxProcessor {
    /**
     * 设置渲染surface
     */
    void setRenderSurface(@Nullable Surface surface);

    /**
     * 是否处于连接状态
     */
    boolean isConnected();

    /**
     * 获取surfaceTexture，用于播放端回传给播放器
     */
    @Nullable
    SurfaceTexture getSurfaceTexture();

    /**
     * 释放
     */
    void release();

    /**
     * 获取当前所有的特效
     */
    ArrayList<ITVKVideoFx> getFxList();
}
