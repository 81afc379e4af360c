/*
 * Chooses the AdManager implementation: RealAdManager only when the global is_ad_on player config
 * is on and enable is true; every other combination yields NoAdManager.
 */
package com.tencent.qqlive.tvkplayer.ad.manager;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.ad.impl.NoAdManager;
import com.tencent.qqlive.tvkplayer.ad.impl.RealAdManager;
import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;

public class AdManagerFactory {
    public static AdManager createAdManager(
            @NonNull Context context,
            @NonNull ITVKVideoViewBase videoView,
            @NonNull AdEventListener listener,
            @NonNull Looper looper,
            @NonNull Boolean enable) {
        // enable is a boxed Boolean and is read only when is_ad_on is true, so a null there would
        // throw on unboxing.
        if (TVKMediaPlayerConfig.PlayerConfig.is_ad_on.getValue() && enable) {
            return new RealAdManager(context, videoView, listener, looper);
        }
        return new NoAdManager();
    }
}
