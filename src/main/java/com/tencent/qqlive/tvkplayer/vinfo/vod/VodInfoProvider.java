/*
 * Turns a player's user and video info into CdnPicTester parameters and starts a new
 * VideoInfoRequest for each call, forwarding its results to the listener set with setCallback.
 * Normal and DLNA requests build nearly the same parameters; the DLNA variant differs in a few
 * fixed values. The listener, cache callback and log context are read when a request is made or
 * answered, so they should be set before requesting, because some results arrive before
 * requestVideoInfo returns.
 */
package com.tencent.qqlive.tvkplayer.vinfo.vod;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.callback.KeyValueResolver;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VodInfoCallbacks;
import com.tencent.qqlive.tvkplayer.vinfo.dom.VideoInfoCallback;

/**
 * 点播获取播放信息代理类
 */
public class VodInfoProvider implements VodInfoCallbacks {
    public Context mContext;
    public VodInfoListener mCallback;
    public KeyValueResolver mCacheCallback;
    public LogContext commonLogContext;

    public VodInfoProvider(Context context) {
        mContext = context;
    }

    @Override
    public void setCallback(VodInfoListener callback) {
        mCallback = callback;
    }

    @Override
    public void setCacheCallback(KeyValueResolver callback) {
        mCacheCallback = callback;
    }

    @Override
    public int requestVideoInfo(@NonNull TVKUserInfo userInfo,
                                @NonNull TVKPlayerVideoInfo playerVideoInfo,
                                @NonNull String adReportParams,
                                int playType, int reserveType) {
        // 使用higher definition的逻辑
        boolean use_higher_definition = false;

        // Higher definitions are allowed only when the config flag is on and the
        // "vinfo_key_previd" config value is non-empty.
        if ((TVKMediaPlayerConfig.PlayerConfig.cgi_use_higher_definition_from_proxy.getValue()) &&
                (!TextUtils.isEmpty(playerVideoInfo.getConfigMapValue("vinfo_key_previd", "")))) {
            use_higher_definition = true;
        }

        // The vid starts the builder; the remaining values come from the user, the player video
        // info, app and device helpers, and the flag above.
        CdnPicTester params = new CdnPicTester.Builder(playerVideoInfo.getVid())
                .a(userInfo.getUin())
                .b(0)
                .a(playType)
                .c(playerVideoInfo.isNeedCharge() ? 1 : 0)
                .a(playerVideoInfo.getProxyExtraMap())
                .b(playerVideoInfo.getExtraRequestParamsMap())
                .c(adReportParams)
                .d(userInfo.getLoginCookie())
                .e(AppInfo.f())
                .d(reserveType)
                .b(DeviceUtils.l(TVKCommParams.getApplicationContext()) ?
                        TVKCommParams.mOriginalUpc : "")
                .e(Integer.valueOf(AppInfo.d()))
                .f(DeviceUtils.j())
                .f(DeviceUtils.e(TVKCommParams.getApplicationContext()))
                .g(TVKMediaPlayerConfig.PlayerConfig.encrypt_ver.getValue())
                .h(DeviceUtils.h(mContext))
                .a(buildAccountInfo(userInfo))
                .g(userInfo.getWxOpenID())
                .h(userInfo.getUin())
                .i(TVKCommParams.getStaGuid())
                .a(use_higher_definition)
                .a();
        return request(params);
    }

    @Override
    public int requestDlnaVideoInfo(@NonNull TVKUserInfo userInfo,
                                    @NonNull TVKPlayerVideoInfo playerVideoInfo,
                                    @NonNull String adReportParams,
                                    int playType) {
        // This adds a "dlna" entry to the caller's own proxy map, so it stays there after this
        // call.
        playerVideoInfo.getProxyExtraMap().put("dlna", "dlna");
        // Compared with requestVideoInfo, d() gets a fixed 3, the second f() gets AppInfo.c(), and
        // the higher-definition flag is not set.
        CdnPicTester params = new CdnPicTester.Builder(playerVideoInfo.getVid())
                .a(userInfo.getUin())
                .b(0)
                .a(playType)
                .c(playerVideoInfo.isNeedCharge() ? 1 : 0)
                .a(playerVideoInfo.getProxyExtraMap())
                .b(playerVideoInfo.getExtraRequestParamsMap())
                .c(adReportParams)
                .d(userInfo.getLoginCookie())
                .e(AppInfo.f())
                .d(3)
                .b(DeviceUtils.l(TVKCommParams.getApplicationContext()) ?
                        TVKCommParams.mOriginalUpc : "")
                .e(Integer.valueOf(AppInfo.d()))
                .f(DeviceUtils.j())
                .f(AppInfo.c())
                .g(TVKMediaPlayerConfig.PlayerConfig.encrypt_ver.getValue())
                .h(DeviceUtils.h(mContext))
                .a(buildAccountInfo(userInfo))
                .g(userInfo.getWxOpenID())
                .h(userInfo.getUin())
                .i(TVKCommParams.getStaGuid())
                .a();
        return request(params);
    }

    /**
     * Returns null when userInfo is null or has an empty access token; otherwise all four account
     * values come from userInfo.
     */
    public static CdnPicTester.Account buildAccountInfo(TVKUserInfo userInfo) {
        CdnPicTester.Account account = null;
        if ((userInfo != null)
                && !TextUtils.isEmpty(userInfo.getAccessToken())) {
            account = new CdnPicTester.Account(
                    userInfo.getOpenId(), userInfo.getAccessToken(),
                    userInfo.getOauthConsumeKey(), userInfo.getPf());
        }
        return account;
    }

    private int request(CdnPicTester params) {
        // 传入包装的接口类作为回调，统一接口
        VideoInfoRequest request = new VideoInfoRequest();
        // The wrapper reads mCallback at delivery time, so a listener replaced later also receives
        // results from earlier requests.
        VideoInfoCallback callback = new VideoInfoCallback() {
            @Override
            public void onVideoInfo(int requestId, TVKVideoInfo videoInfo) {
                mCallback.onVideoInfo(requestId, videoInfo);
            }

            @Override
            public void onVideoError(int requestId, String vid, int errorType, int errorCode,
                                     String videoFormat) {
                mCallback.onVideoError(requestId, vid, errorType, errorCode, videoFormat);
            }
        };
        // The log context and cache callback have to be set before request(), because request()
        // may use them synchronously.
        request.setConfig(commonLogContext);
        // 设置缓存回调
        request.setCacheCallback(mCacheCallback);
        return request.request(params, callback);
    }

    public void setConfig(LogContext logContext) {
        this.commonLogContext = logContext;
    }

}
