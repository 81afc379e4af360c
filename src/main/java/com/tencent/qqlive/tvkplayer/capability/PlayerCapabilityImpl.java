/*
 * A lazily created singleton that answers player capability queries by delegating to config and
 * codec helpers. It reports the HEVC level for a default video info. It maps the resolved video
 * format of play types 1 and 2 onto one numbering, 1 to 5, with 0 for anything else. It also
 * reports whether colour management and the synchronised video track are supported.
 */
package com.tencent.qqlive.tvkplayer.capability;

import android.os.Build;

import com.tencent.qqlive.tvkplayer.api.ITVKPlayerCapability;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.playerconfig.ConfigUtil;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.vinfo.PlayTypeResolver;
import com.tencent.thumbplayer.core.common.TPNativeLibraryLoader;

public class PlayerCapabilityImpl implements ITVKPlayerCapability {

    /**
     * Set only by getInstance, whose synchronized check creates a single instance on first use.
     */
    public static ITVKPlayerCapability instance;

    public synchronized static ITVKPlayerCapability getInstance() {
        if (instance == null) {
            instance = new PlayerCapabilityImpl();
        }
        return instance;
    }

    @Override public int getHevcLv() {
        // A freshly built, default TVKPlayerVideoInfo, with "" and false as the other arguments,
        // so the result does not depend on any particular video.
        TVKPlayerVideoInfo tvkPlayerVideoInfo = new TVKPlayerVideoInfo();
        return ConfigUtil.getHevcLevel(tvkPlayerVideoInfo, "", false);
    }

    @Override public int getSuggestVideoFormat(int platId) {
        // Only play types 1 and 2 have a suggested format; everything else maps to 0
        int suggestVideoFormat = 0;
        if (platId == 2 || platId == 1) {
            TVKPlayerVideoInfo tvkPlayerVideoInfo = new TVKPlayerVideoInfo();
            tvkPlayerVideoInfo.setPlayType(platId);
            final int resolvedFormat = PlayTypeResolver.resolveVideoFormat(tvkPlayerVideoInfo);
            // Play type 2 yields codes 1 to 3 and play type 1 yields 4 or 5, so the two never
            // overlap. For example, type 2 with resolved format 3 gives 2, type 1 with resolved 2
            // gives 5, and type 2 with resolved 2 gives 0.
            if (platId == 2) {
                switch (resolvedFormat) {
                    case 1:
                        suggestVideoFormat = 1;
                        break;
                    case 3:
                        suggestVideoFormat = 2;
                        break;
                    case 4:
                        suggestVideoFormat = 3;
                        break;
                    default:
                        suggestVideoFormat = 0;
                        break;
                }
            } else if (platId == 1) {
                switch (resolvedFormat) {
                    case 1:
                        suggestVideoFormat = 4;
                        break;
                    case 2:
                        suggestVideoFormat = 5;
                        break;
                    default:
                        suggestVideoFormat = 0;
                        break;
                }
            }
        }
        return suggestVideoFormat;
    }

    @Override public boolean isSupportRenderColorManagement() {
        return CodecCapabilityUtils.isColorManagementSupported();
    }

    @Override public boolean isSyncVideoTrackSupport() {
        // All three checks must pass, evaluated left to right: the native library is loaded, the
        // SDK level is at least the configured minimum, and the device model is not in the
        // configured blacklist. If the library is not loaded, the config is never read.
        return TPNativeLibraryLoader.isLibLoaded() &&
                Build.VERSION.SDK_INT >= TVKMediaPlayerConfig.PlayerConfig.sync_player_low_api.getValue().intValue()
                && !CodecCapabilityUtils.isModelInBlacklist(
                TVKMediaPlayerConfig.PlayerConfig.sync_no_support_modle.getValue());
    }

}
