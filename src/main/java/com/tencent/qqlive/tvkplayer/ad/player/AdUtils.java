/*
 * Static helpers for the ad player: a cached lookup of the mid from StatConfig, and conversion of
 * a PAdInfo into a QAdHLSItem.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.player.StatConfig;
import com.tencent.qqlive.playerinterface.QAdHLSItem;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

public class AdUtils {
    private static final String TAG = "TVKAdManager[TVKAdUtils.java]";
    public static String mid;

    public static String getMid(Context context) {
        // Retries the lookup whenever the cached value is null or empty. If the lookup throws, the
        // error is logged and the old value is returned.
        if (TextUtils.isEmpty(mid)) {
            try {
                mid = StatConfig.getMid(context);
            } catch (Throwable e) {
                Logger2.logException(TAG, e);
            }
        }
        return mid;
    }

    public static QAdHLSItem convertToHlsItem(TVKNetVideoInfo.PAdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }

        QAdHLSItem item = new QAdHLSItem();
        // Scaled by 1000 and cast to long, which truncates: 2.5 becomes 2500 and 0.0019 becomes 1.
        item.setStartTime((long)(adInfo.getStartTime() * 1000.0));
        item.setDuration((long)(adInfo.getDuration() * 1000.0));
        item.setCid(adInfo.getCid());
        item.setVid(adInfo.getVid());
        return item;
    }
}
