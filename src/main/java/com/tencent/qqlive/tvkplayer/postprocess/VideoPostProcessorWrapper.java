/*
 * Routes a player's decoded video through a Monet post-processor when effects such as super
 * resolution or SDR enhancement are needed, and back to the plain render surface when they are
 * not. A caller first asks shouldConnect, which updates the effect set and reports whether the
 * processor's SurfaceTexture can be used; connectPlayer then points the player at that texture and
 * hands the render surface to the processor. The connected flag gates setBufferSize,
 * setRenderSurface and effect removal, and disconnectPlayer tears the chain down only once no
 * effect remains. When the device model is blacklisted no processor exists, and the
 * processor-backed calls log and return.
 */
package com.tencent.qqlive.tvkplayer.postprocess;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKVideoFxProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKVideoFx;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.PlayerWrapperInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TPSurfaceAdapter;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TVKPlayerWrapperParam;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.ThumbPlayerAdapter;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.postprocess.monet.MonetProcessor;
import com.tencent.qqlive.tvkplayer.postprocess.monet.MonetProcessorV2;
import com.tencent.qqlive.tvkplayer.postprocess.monet.SdrEnhanceFx;
import com.tencent.qqlive.tvkplayer.postprocess.monet.SuperResolutionFx;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;
import com.tencent.qqlive.tvkplayer.view.RenderSurface;

import monitor.TelephonyHooks;

/**
 * 方便管理MonetProcessor
 */
public class VideoPostProcessorWrapper implements ITVKVideoFxProcessor {

    private static final String TAG = "TVKVideoPostProcessorWrapper";

    // 是否已绑定播放器的surfaceTexture
    public boolean connected;

    /**
     * Stays null when the device model is on the blacklist, so each method checks it before use.
     */
    public MonetProcessor processor;

    // 当前的sr特效
    @Nullable
    public ITVKVideoFx superResolutionFx;

    // 当前的sdr特效
    @Nullable
    public ITVKVideoFx sdrEnhanceFx;

    /**
     * Creates the processor only for models not on the blacklist; MonetProcessorV2 starts nothing
     * here, since its SDK starts with the first effect.
     */
    public VideoPostProcessorWrapper() {
        if (!isMonetBlacklisted()) {
            processor = new MonetProcessorV2();
        }
    }

    /**
     * Needs a non-null SurfaceTexture from the processor, which exists only after an effect has
     * been added, so shouldConnect should run first.
     */
    public void connectPlayer(@NonNull ThumbPlayerAdapter player, @Nullable RenderSurface newRenderSurface) {
        if (processor == null) {
            Logger.error(TAG, "processor is null.");
            return;
        }
        SurfaceTexture surfaceTexture = processor.getSurfaceTexture();
        if (surfaceTexture == null) {
            Logger.error(TAG, "video post process surfaceTexture is null");
            return;
        }
        // Sets the texture's default buffer size to the player's current video width and height
        // before the player draws into it.
        surfaceTexture.setDefaultBufferSize(player.getVideoWidth(), player.getVideoHeight());
        TPSurfaceAdapter tpSurfaceAdapter = new TPSurfaceAdapter(surfaceTexture);
        player.setTPSurface(tpSurfaceAdapter.getTpSurface());
        // 播放器只从postprocessor拿surfacetexture，只给postprocessor传render surface
        connected = true;
        // connected is set first because setRenderSurface returns early while it is false.
        setRenderSurface(newRenderSurface);
        Logger.info(TAG, "connectPlayer");
    }

    /**
     * Leaves everything in place while the processor still holds any effect, for example one added
     * directly through addFxModel; only an empty effect list releases the processor and hands the
     * player back its direct surface.
     */
    public void disconnectPlayer(@NonNull ThumbPlayerAdapter player, @Nullable RenderSurface newRenderSurface) {
        if (!connected || processor == null) {
            Logger.warn(TAG, "no connect");
            return;
        }

        if (!processor.getFxList().isEmpty()) {
            Logger.info(TAG, "has other effect, no need disconnect");
            return;
        }
        release();
        // 恢复默认的surfaceTexture
        if (newRenderSurface != null) {
            // Without a processor the player must draw straight to the render surface again, or to
            // nothing when none is given.
            player.setSurface(newRenderSurface.getRenderObject());
        } else {
            player.setSurface((Surface) null);
        }
        connected = false;
        Logger.info(TAG, "disConnectPlayer");
    }

    public void setBufferSize(long width, long height) {
        if (!connected || processor == null) {
            Logger.warn(TAG, "no connect");
            return;
        }
        if (processor.getSurfaceTexture() != null) {
            // The long sizes are narrowed to int by the cast, so values above Integer.MAX_VALUE
            // wrap around.
            processor.getSurfaceTexture().setDefaultBufferSize((int) width, (int) height);
        }
    }

    /**
     * 是否需要走postprocess流程
     *
     * @param playerParams    播放器参数
     * @return  是否需要走postprocess流程
     */
    public boolean shouldConnect(@NonNull TVKPlayerWrapperParam playerParams, @NonNull PlayerWrapperInfo wrapperInfo) {
        // updateFxModels runs first because adding the first effect starts the processor and
        // creates the SurfaceTexture that the last check needs; e.g. a stream with super
        // resolution on an idle wrapper passes that check only after the add.
        boolean shouldUpdate = updateFxModels(playerParams, wrapperInfo);
        boolean hasConnect = canConnect(playerParams, wrapperInfo);
        // A wrapper that is already connected stays connected whatever the effect result is.
        return isConnected() || (shouldUpdate && hasConnect && getSurfaceTexture() != null);
    }

    /**
     * 当前是否满足连接postprocessor条件，虚拟机位投屏，vod，回传数据均是不满足连接postprocessor条件的
     *
     * @param playerParams    播放器参数
     * @return  当前是否满足连接postprocessor条件
     */
    public boolean canConnect(@NonNull TVKPlayerWrapperParam playerParams, @NonNull PlayerWrapperInfo wrapperInfo) {
        return !playerParams.isVideoCaptureMode() && wrapperInfo.getTrackIndex() == -1
                && !wrapperInfo.isVodSupported() && !wrapperInfo.isProxyRequired();
    }

    /**
     * 更新当前需要开启的特效，如果没有特效需要开启则关闭对应特效
     *
     * @param playParams    播放器参数
     * @param wrapperInfo   播放器内部参数
     *
     * @return 是否有特效需要开启
     */
    public boolean updateFxModels(@NonNull TVKPlayerWrapperParam playParams, @NonNull PlayerWrapperInfo wrapperInfo) {
        // 虚拟机位投屏、vod、proxy回传数据等暂时不走MonetProcessor
        // 当前mMonetProcessor可能为空，可能初始化失败
        if (!canConnect(playParams, wrapperInfo) || processor == null) {
            // Returns before touching any effect, so effects already in the chain are not removed
            // on this path.
            Logger.warn(TAG, "isNeedConnectPostProcess, not support");
            return false;
        }

        // 判断超分滤镜是否需要开启
        if (wrapperInfo.hasSuperResolution() && CodecCapabilityUtils.isSuperResolutionSupported()) {
            // 存在超分效果
            if (processor.isConnected()) {
                // The effect instance is reused across calls, so MonetProcessorV2 sees the same
                // key and skips loading it twice.
                if (superResolutionFx == null) {
                    superResolutionFx = new SuperResolutionFx();
                }
                processor.addFxModel(superResolutionFx);
                Logger.info(TAG, "isNeedConnectPostProcess, add sr effect");
                // Returning here skips the SDR check, so in a call that adds super resolution the
                // SDR effect is neither added nor removed.
                return true;
            } else {
                Logger.warn(TAG, "isNeedConnectPostProcess, mVideoFxProcessor init fail");
            }
        } else {
            // 不存在超分则需要移除超分滤镜
            if (connected) {
                // Removal happens only while connected and then goes on to the SDR check. A null
                // effect is ignored by the processor.
                processor.removeFx(superResolutionFx);
                // Cleared so a later call builds a fresh effect.
                superResolutionFx = null;
                Logger.warn(TAG, "isNeedConnectPostProcess, remove sr");
            }
        }
        // 判断sdr滤镜是否需要开启
        if (wrapperInfo.getBufferSize() == 1) {
            // 存在sdr效果
            if (processor.isConnected()) {
                // This branch runs only when wrapperInfo.getBufferSize() is 1; any other value
                // removes the SDR effect while connected.
                if (sdrEnhanceFx == null) {
                    sdrEnhanceFx = new SdrEnhanceFx();
                }
                processor.addFxModel(sdrEnhanceFx);
                Logger.info(TAG, "isNeedConnectPostProcess, add sdr enhance");
                return true;
            }
        } else {
            // 不存在sdr效果，需要移除sdr滤镜
            if (connected) {
                processor.removeFx(sdrEnhanceFx);
                sdrEnhanceFx = null;
                Logger.warn(TAG, "isNeedConnectPostProcess, remove sdr enhance");
            }
        }
        // False means no effect was added in this call, even if effects from earlier calls remain.
        return false;
    }

    /**
     * Passes straight to the processor without checking the connected flag.
     */
    @Override
    public void addFxModel(ITVKVideoFx iVideoFx) {
        if (processor == null) {
            Logger.error(TAG, "processor is null.");
            return;
        }
        processor.addFxModel(iVideoFx);
    }

    @Override
    public void removeFx(ITVKVideoFx iVideoFx) {
        if (processor == null) {
            Logger.error(TAG, "processor is null.");
            return;
        }
        processor.removeFx(iVideoFx);
    }

    /**
     * Null when the processor is missing or has no active input yet.
     */
    @Nullable
    public SurfaceTexture getSurfaceTexture() {
        if (processor == null) {
            Logger.error(TAG, "processor is null.");
            return null;
        }
        return processor.getSurfaceTexture();
    }

    public boolean isConnected() {
        return connected;
    }

    public void setRenderSurface(@Nullable RenderSurface renderSurface) {
        if (!connected || processor == null) {
            Logger.warn(TAG, "setRenderSurface, not connect");
            return;
        }

        // A surface that is not ready is treated like none, so the processor stops drawing until a
        // ready one is set.
        if (renderSurface != null && renderSurface.isSurfaceReady()) {
            processor.setRenderSurface(renderSurface.getRenderObject());
        } else {
            processor.setRenderSurface(null);
        }
    }

    public void release() {
        if (processor == null) {
            Logger.error(TAG, "processor is null.");
            return;
        }
        // The render surface is detached before the processor is torn down.
        processor.setRenderSurface(null);
        processor.release();
        // Both effect references are dropped so the next updateFxModels creates new instances.
        sdrEnhanceFx = null;
        superResolutionFx = null;
        connected = false;
    }

    /**
     * 判断current机型是否在monet v2版本的blacklist中
     */
    private boolean isMonetBlacklisted() {
        String currentModel = TelephonyHooks.getModel();
        String blackModels = TVKMediaPlayerConfig.PlayerConfig.is_in_new_monet_blacklist.getValue();
        // Matching is exact apart from case, and list entries are not trimmed: with the config
        // "ModelA, ModelB", the model "modela" matches but "ModelB" does not, because the second
        // entry is " ModelB".
        if (!TextUtils.isEmpty(currentModel) && !TextUtils.isEmpty(blackModels)) {
            String[] modelArray = blackModels.split(",");
            for (int i=0; i<modelArray.length; i++) {
                if (currentModel.equalsIgnoreCase(modelArray[i])) {
                    Logger.info(TAG, "当前机型model：" + currentModel + " in monet_v2 blacklist");
                    return true;
                }
            }
        }
        return false;
    }
}
