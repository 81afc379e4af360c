/*
 * Wraps a SurfaceTexture in a player surface and forwards the player's render info to it when it
 * is a MonetSurfaceTexture. The constructor records whether cropping is supported on this device,
 * creates the player surface and attaches the listener. Each onRenderInfo then sets the texture's
 * display width and height. It either passes converted crop info, when cropping is unsupported, or
 * clears it with null.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player;

import android.graphics.SurfaceTexture;

import androidx.annotation.Nullable;

import com.tencent.monet.api.inputstream.MonetSurfaceTexture;
import com.tencent.monet.api.inputstream.MonetTextureCropInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.thumbplayer.api.ITPSurface;
import com.tencent.thumbplayer.api.ITPSurfaceListener;
import com.tencent.thumbplayer.api.TPPlayerFactory;
import com.tencent.thumbplayer.api.TPSurfaceRenderInfo;

/**
 * 处理 {@link TPSurfaceRenderInfo.TPVideoCropInfo} 和 {@link MonetTextureCropInfo} 兼容性
 */
public class TPSurfaceAdapter {

    /**
     * Static, so every constructor call rewrites the one value shared by all instances and read by
     * isCropSupported.
     */
    public static boolean cropSupported;

    public ITPSurface tpSurface;

    @Nullable
    public MonetSurfaceTexture monetTexture;

    public ITPSurfaceListener surfaceListener = new ITPSurfaceListener() {
        @Override
        public void onRenderInfo(@Nullable TPSurfaceRenderInfo tpSurfaceRenderInfo) {
            // Render info for a plain SurfaceTexture, or a null report, is ignored.
            if (null == monetTexture || tpSurfaceRenderInfo == null) {
                return;
            }

            monetTexture.width(tpSurfaceRenderInfo.displayWidth);
            monetTexture.height(tpSurfaceRenderInfo.displayHeight);
            if (!isCropSupported()) {
                monetTexture.textureCropInfo(convertCropInfo(tpSurfaceRenderInfo.videoCropInfo));
            } else {
                monetTexture.textureCropInfo(null);
            }
        }
    };

    public TPSurfaceAdapter(SurfaceTexture surfaceTexture) {
        cropSupported = !CodecCapabilityUtils.isCropManufacturerBlacklisted();
        tpSurface = TPPlayerFactory.createTPSurface(surfaceTexture);
        tpSurface.setSurfaceListener(surfaceListener);
        // The listener is attached before monetTexture is set, so render info delivered in between
        // would find it null and be dropped.
        if (surfaceTexture instanceof MonetSurfaceTexture) {
            monetTexture = (MonetSurfaceTexture) surfaceTexture;
        }
    }

    public ITPSurface getTpSurface() {
        return tpSurface;
    }

    public static boolean isCropSupported() {
        return cropSupported;
    }

    public static MonetTextureCropInfo convertCropInfo(TPSurfaceRenderInfo.TPVideoCropInfo cropInfo) {
        return toMonetCropInfo(cropInfo);
    }

    @Nullable
    public static MonetTextureCropInfo toMonetCropInfo(TPSurfaceRenderInfo.TPVideoCropInfo cropInfo) {
        if (cropInfo == null) {
            return null;
        }

        return new MonetTextureCropInfo(
                cropInfo.cropLeft,
                cropInfo.cropRight,
                cropInfo.cropTop,
                cropInfo.cropBottom
        );
    }

}
