/*
 * Contract for the ad module: queries for ad count, duration, progress and readiness, plus
 * commands to prepare, stop and configure ads. The parent interfaces supply logContext and
 * onAdEvent, which SwitchableAdManager overrides. AdManagerFactory returns RealAdManager or
 * NoAdManager as this type, and SwitchableAdManager forwards to whichever is current.
 */
package com.tencent.qqlive.tvkplayer.ad.manager;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;

/*
 * 广告模块接口
 *
 */
public interface AdManager extends LogContextAware, PlayerPlugin {
    int getAdCount();

    long getAdDuration();

    long getAdTimeAt(int i);

    AdInfo.StateInfo getAdStateInfo();

    int getAdProgress();

    boolean hasAdOfType(int type);

    boolean handleKeyEvent(KeyEvent event);

    boolean handleTouchEvent(View who, MotionEvent event);

    void prepareAd();

    void stopAd();

    void setAdMode(int adMode);

    void setAdEnabled(boolean enabled);

    void setVolume(float volume);

    void setVideoView(ITVKVideoViewBase videoView);

    void setUserInfo(TVKUserInfo userInfo);

    void updateAdParam(int paramType, Object param);

    boolean isAdReady();

    boolean isLoading();

    boolean isAdEnded();

    boolean isAdCompleted();

    boolean isAdShowing();
}
